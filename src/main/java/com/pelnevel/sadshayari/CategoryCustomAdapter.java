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

/**
 * Lists category names; a tap opens SmsListActivity for that category, so smsList and cat_id must
 * be parallel lists of equal length.
 */
public class CategoryCustomAdapter extends ArrayAdapter<String>{
	
	ArrayList<String> smsList ;
	Activity mContext;
	int mResource;
	ArrayList<Integer> cat_id;
	String category;
	
	public CategoryCustomAdapter(Activity context, int resource,ArrayList<String> smsList,ArrayList<Integer> cat_id,String category){
		
		
		super(context,resource,smsList);
        this.mContext=context;
        this.mResource=resource;
        this.smsList=smsList;
        this.cat_id=cat_id;
        this.category = category;
	
}
	/**
	 * Inflates a new row on every call and ignores convertView, so rows are never recycled.
	 */
	public View getView(final int position, View convertView, ViewGroup parent)
	  {
		
		LayoutInflater inflater =(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	    View myView = inflater.inflate(R.layout.custom_text_view,null);
	    TextView textView=(TextView)myView.findViewById(R.id.text1);
	    textView.setText(smsList.get(position).trim());
	    myView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				  Intent intent = new Intent(mContext,SmsListActivity.class);
		            	intent.putExtra("MsgType",smsList.get(position).toString());
		            	intent.putExtra("category",category);
		            	// The id is passed as a String; SmsListActivity reads it back with
		            	// getStringExtra.
		            	intent.putExtra("MsgId",cat_id.get(position).toString());
		            	mContext.startActivity(intent);
			}
		});
	    return myView;
	  }
	
}
