/*
 * Pages through one category's messages, starting at the tapped one, and offers copy, share,
 * WhatsApp and email actions on the page in view. The message list and the starting index come
 * from the launching intent; the ViewPager holds the current position, and every action reads it
 * through getCurrentItem. An interstitial ad is shown on opening, and click_count, shared by the
 * page listener and the previous and forward buttons, triggers another after every five page
 * moves. Each shared text is the message with the shareBy string appended.
 */
package com.pelnevel.sadshayari;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MessageDetailActivity extends AppCompatActivity {
	ArrayList<String> Messages;
	PagerAdapter adapter;
	ViewPager viewPager;
	int MsgId;
	TextView title;
	int pos = 0;
	/**
	 * Page moves since the last ad; reset to 0 each time it reaches 5.
	 */
	int click_count=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final StartApp startApp = new StartApp(this);
		setContentView(R.layout.activity_message_detail);
		startApp.showFullAd();
		Intent intent = getIntent();
		Messages =intent.getStringArrayListExtra("Messages");
		// MsgId is the list position sent by myCustomAdapter, not a database id; 0 opens the first
		// page if the extra is missing.
		MsgId = intent.getIntExtra("MsgId", 0);
		title = (TextView) findViewById(R.id.title);
		title.setText(intent.getCharSequenceExtra("MsgType").toString().trim());
		viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(MessageDetailActivity.this, Messages);
        viewPager.setAdapter(adapter);
        // Setting the start page before the listener is added keeps this jump out of click_count.
        viewPager.setCurrentItem(MsgId);
        
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				
				 // Counts each page move once, by swipe or button; the ad check runs on scroll
				 // state changes and in the button handlers.
				 click_count=click_count+1;
				
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				// Example: five swipes bring the counter to 5, so at the next scroll state change
				// the ad shows and the count restarts at 0.
				if(click_count == 5){
					click_count=0;
					startApp.showFullAd();
				}
				
			}
		});
      //show prev;
		 findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// pos is shared by both arrow buttons but is re-read from the pager on each
					// tap, so it always starts from the page shown.
					pos = viewPager.getCurrentItem();
					// At the first page this asks for -1, which ViewPager clamps: no page move, so
					// nothing is counted.
					pos = pos - 1;
					viewPager.setCurrentItem(pos);
					if(click_count == 5){
						click_count=0;
						startApp.showFullAd();
					}
					
						
					
				}
			});
      //show forward
		 findViewById(R.id.btn_forw).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					pos = viewPager.getCurrentItem();
					// Past the last page ViewPager clamps the index and nothing is counted.
					pos = pos + 1;
					viewPager.setCurrentItem(pos);
					if(click_count == 5){
						click_count=0;
						startApp.showFullAd();
					}
				}
			});
      //share
		 findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Share(Messages.get(viewPager.getCurrentItem()));
				}
			});
      //WhatsApp
		 findViewById(R.id.btn_what).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					WhatsApp(Messages.get(viewPager.getCurrentItem()));
				}
			});
      //copy to clipboard
		 findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					msgCopy();
				}
			});
      //back
		 findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					finish();
					
				}
			});
		 findViewById(R.id.btn_mail).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent email = new Intent(Intent.ACTION_SEND);
					  // The message/rfc822 type narrows the chooser to email apps; only the body
					  // text is set, with no subject or recipient.
					  email.putExtra(Intent.EXTRA_TEXT, Messages.get(viewPager.getCurrentItem())+getResources().getString(R.string.shareBy));
					  email.setType("message/rfc822");
					  startActivity(Intent.createChooser(email, "Select Email Client"));
				}
			});
		
	}
	 /**
	  * Copies the current page's message plus the shareBy string, then shows a dialog explaining
	  * how to paste it.
	  */
	 public void msgCopy(){
			
			// Before Honeycomb only the older android.text.ClipboardManager with setText exists;
			// later versions use ClipData on android.content.ClipboardManager.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				 android.text.ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
				 clipboard.setText(Messages.get(viewPager.getCurrentItem())+getResources().getString(R.string.shareBy));
				
			} else {
	           android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE); 
			   ClipData clip = ClipData.newPlainText("Copied Text", Messages.get(viewPager.getCurrentItem())+getResources().getString(R.string.shareBy));
			   clipboard.setPrimaryClip(clip);

			}
			AlertDialog.Builder alertDialog =new AlertDialog.Builder(this);
			alertDialog.setTitle("Message copied...");
			alertDialog.setMessage("This Message has been copied to clipboard.\nPlease use Long Press to paste it any where you want.\nExample:Go to your facebook wall LongPress to paste this message in your wall and share it.");

			
			// The OK button's handler is empty; the dialog closes on its own when the button is
			// pressed.
			alertDialog.setNegativeButton("OK",
			        new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog, int which) {
			            }
			        });
			alertDialog.show();
		}
	 
	  /**
	   * Sends the text to any app that accepts plain text, always through a chooser titled Share
	   * via.
	   */
	  private void Share(String msg)
	     {
	        //Sharing it with all options
	        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	        sharingIntent.setType("text/plain");
	        String shareBody =msg+getResources().getString(R.string.shareBy);
	        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
	        startActivity(Intent.createChooser(sharingIntent, "Share via"));
	    }
	    private void WhatsApp(String msg)
	    {
	       try
	       {
	           Intent sendIntent = new Intent();
	           sendIntent.setAction(Intent.ACTION_SEND);
	           sendIntent.putExtra(Intent.EXTRA_TEXT,msg+getResources().getString(R.string.shareBy));
	           sendIntent.setType("text/plain");
	           // Restricting the intent to the WhatsApp package makes startActivity throw when
	           // that app is absent, which the catch below turns into a toast.
	           sendIntent.setPackage("com.whatsapp");
	           startActivity(sendIntent);
	       }
	       catch(Exception e)
	       {
	           Toast.makeText(getApplicationContext(),"WhatsApp not Installed",Toast.LENGTH_LONG).show();
	       }
	    }
}
