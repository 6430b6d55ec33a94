/*
 * Lists the messages of one category: it takes the database name, category title and category id
 * from CategoryCustomAdapter's intent, loads the message texts with one query, and hands them to
 * myCustomAdapter, whose rows open MessageDetailActivity.
 */
package com.pelnevel.sadshayari;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.DataBaseHelp.DataBaseHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class SmsListActivity extends AppCompatActivity {

	private DataBaseHelper mDbHelper;
	private ArrayList<String> smsList;
	String MsgType;
	String msgType;
	String MsgId;
	String db_name;
	
	ArrayList<HashMap<String, String>> arraylist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartApp startApp = new StartApp(this);
		setContentView(R.layout.activity_sms_list);
		startApp.showFullAd();
		Intent i = getIntent();
		db_name = i.getCharSequenceExtra("category").toString();
		MsgType = i.getCharSequenceExtra("MsgType").toString().trim();
		// MsgId is read as a String, matching how CategoryCustomAdapter puts it; getStringExtra
		// gives null if it is absent.
		MsgId = i.getStringExtra("MsgId");
		TextView messageType = (TextView) findViewById(R.id.title);
		messageType.setText(MsgType);

		mDbHelper = new DataBaseHelper(this, db_name);
		mDbHelper.open_database();
		smsList = mDbHelper.getMessage(MsgId);
		mDbHelper.close();
		myCustomAdapter adapter = new myCustomAdapter(this,
				R.layout.custom_list, smsList, MsgType);
		ListView lv = (ListView) findViewById(R.id.ListSMS);
		lv.setAdapter(adapter);
		findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View arg0, MotionEvent arg1) {
						// Any touch event on the back button, including the first press, finishes
						// the screen; returning false leaves the event to the button.
						finish();
						return false;
					}
				});		
	}
}
