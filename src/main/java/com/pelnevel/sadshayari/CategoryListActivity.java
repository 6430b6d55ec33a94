/*
 * Shows the categories of one message database: it reads the database name, screen title and sort
 * id from the launching intent, loads a CategoryBean for that sort id, and lists its names and ids
 * through CategoryCustomAdapter.
 */
package com.pelnevel.sadshayari;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.DataBaseHelp.CategoryBean;
import com.DataBaseHelp.DataBaseHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryListActivity extends AppCompatActivity {
	
	private DataBaseHelper mDbHelper;
	ListView CategoryList;
	private CategoryBean category;
	private String db_name;
	ArrayList<HashMap<String, String>> arraylist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category_list);
		Intent i = getIntent();
		// All three extras must be present, since toString is called on each without a null check.
		db_name = i.getCharSequenceExtra("db_name").toString();
		TextView tvTitle = (TextView)findViewById(R.id.title);
		tvTitle.setText(i.getCharSequenceExtra("title").toString());
		mDbHelper = new DataBaseHelper(this, db_name);
		mDbHelper.open_database();
		category = mDbHelper.getCategory(i.getCharSequenceExtra("sortID").toString());
		// The database is closed right after the query; the adapter only uses the lists already
		// held by the bean.
		mDbHelper.close();
		CategoryCustomAdapter adapter=new CategoryCustomAdapter(this,R.layout.custom_text_view,category.getShayarName(),category.getShayarId(),db_name);
	    
	    /** Link Listview object with the listview defined in the layout */
	    CategoryList = (ListView)findViewById(R.id.categoryList);
        
	    /** Asign adapter to the listview */
	    CategoryList.setAdapter(adapter);	
	    
	    findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
				
			}
		});
	}

}
