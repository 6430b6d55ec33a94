/*
 * Shows each message text as a clickable row; a tap opens MessageDetailActivity with the whole
 * message list, the category title and the tapped row's position, so the detail screen can page
 * through every message from that point.
 */
package com.pelnevel.sadshayari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class myCustomAdapter extends ArrayAdapter<String>{
	
	ArrayList<String> smsList ;
	Activity mContext;
	int mResource;
	String smsCat;

	public myCustomAdapter(Activity context, int resource, ArrayList<String> smsList,String smsCat){
		
		
		super(context,resource,smsList);
        this.mContext=context;
        this.mResource=resource;
        this.smsList=smsList;
        this.smsCat = smsCat;
	
}
	
	/**
	 * Each call inflates a fresh custom_list row and leaves convertView unused; the displayed text
	 * is trimmed, but the list passed on keeps the original strings.
	 */
	public View getView(final int position, View convertView, ViewGroup parent)
	  {
		
		LayoutInflater inflater =(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	    View myView = inflater.inflate(R.layout.custom_list,null);
	    TextView textView=(TextView)myView.findViewById(R.id.text1);
	    textView.setText(smsList.get(position).trim());
	    myView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				  Intent intent = new Intent(mContext,MessageDetailActivity.class);
		            	//pass the messages and the selected position to MessageDetailActivity
		            	intent.putExtra("MsgType", smsCat);
		            	intent.putStringArrayListExtra("Messages", smsList);
		            	// The position is sent as an int, which MessageDetailActivity reads with
		            	// getIntExtra as its starting page.
		            	intent.putExtra("MsgId", position);
		            	mContext.startActivity(intent);	
			}
		});
	    return myView;
	  }
	
}
