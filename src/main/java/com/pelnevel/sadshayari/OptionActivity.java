/*
 * Start screen: shows an interstitial, then two buttons open CategoryListActivity for different
 * databases and a third opens the more-apps link.
 */
package com.pelnevel.sadshayari;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class OptionActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final StartApp startApp = new StartApp(this);
		setContentView(R.layout.activity_option);
		startApp.showFullAd();
		 //first option
		 findViewById(R.id.option1).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Option one pairs the db_option2 database with the option1 title and db_sort1
					// sort id; these strings become the extras CategoryListActivity reads.
					gotoNext(getResources().getString(R.string.db_option2), getResources().getString(R.string.option1), getResources().getString(R.string.db_sort1));
					
				}
			});
		 //second option
		 findViewById(R.id.option2).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					gotoNext(getResources().getString(R.string.db_option1), getResources().getString(R.string.option2), getResources().getString(R.string.db_sort2));
					
				}
	         });
		 //More Apps
		 findViewById(R.id.option3).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// ACTION_VIEW on the parsed link lets the system pick an app able to open it.
					startActivity(new Intent( Intent.ACTION_VIEW,
			                Uri.parse(getResources().getString(R.string.more_app_link))));
					
				}
			});
		
	}
	  /**
	   * Passes the database name, screen title and sort id as String extras under the keys
	   * CategoryListActivity expects: db_name, title and sortID.
	   */
	  public void gotoNext(String db_name,String title,String id){
		  Intent i = new Intent(this,CategoryListActivity.class);
			i.putExtra("db_name", db_name);
			i.putExtra("title", title);
			i.putExtra("sortID", id);
			startActivity(i);
			
	   }
}
