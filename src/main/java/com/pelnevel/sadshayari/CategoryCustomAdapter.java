/*
 * Turns each category name into a clickable list row; a tap starts SmsListActivity carrying the
 * row's name, the database name shared by every row and that row's id from cat_id, so the next
 * screen can query messages for that category.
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

/**
 * Lists category names; a tap opens SmsListActivity for that category, so categoryNames and cat_id must
 * be parallel lists of equal length.
 */
public class CategoryCustomAdapter extends ArrayAdapter<String>{
	
	ArrayList<String> categoryNames ;
	Activity mContext;
	int mResource;
	ArrayList<Integer> cat_id;
	String db_name;
	
	public CategoryCustomAdapter(Activity context, int resource,ArrayList<String> categoryNames,ArrayList<Integer> cat_id,String db_name){
		
		
		super(context,resource,categoryNames);
        this.mContext=context;
        this.mResource=resource;
        this.categoryNames=categoryNames;
        this.cat_id=cat_id;
        this.db_name = db_name;
	
}
	/**
	 * Each call inflates a new custom_text_view row and leaves convertView unused; the name is
	 * trimmed only for display, while the tap sends the untrimmed name.
	 */
	public View getView(final int position, View convertView, ViewGroup parent)
	  {
		
		LayoutInflater inflater =(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	    View myView = inflater.inflate(R.layout.custom_text_view,null);
	    TextView textView=(TextView)myView.findViewById(R.id.text1);
	    textView.setText(categoryNames.get(position).trim());
	    myView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				  Intent intent = new Intent(mContext,SmsListActivity.class);
		            	intent.putExtra("MsgType",categoryNames.get(position).toString());
		            	intent.putExtra("category",db_name);
		            	// The id travels as a String, which SmsListActivity reads back with
		            	// getStringExtra.
		            	intent.putExtra("MsgId",cat_id.get(position).toString());
		            	mContext.startActivity(intent);
			}
		});
	    return myView;
	  }
	
}
