package com.DataBaseHelp;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Opens one collection's database; when it is first created, runs assets/&lt;name&gt;.sql, whose
 * statements each end with ";" at the end of a line.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private Context mContext;
	private String mName;
	private SQLiteDatabase mDb;

	public DataBaseHelper(Context context, String name) {
		// The version is fixed at 1, so onUpgrade never runs and the script runs only when the
		// file is first created.
		super(context, name, null, 1);
		mContext = context;
		mName = name;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// Splitting on a ";" only where it ends a line keeps a ";" inside a line, such as in a
			// string literal, within one statement. A last statement with no line break after it
			// is still returned.
			Scanner sql = new Scanner(mContext.getAssets().open(mName + ".sql"), "UTF-8").useDelimiter(";\\s*\\n");
			while (sql.hasNext()) {
				db.execSQL(sql.next());
			}
			sql.close();
		} catch (IOException e) {
			// Rethrown unchecked so that a missing script makes opening the database fail.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * This must be called before getCategory or getMessage, which read mDb.
	 */
	public void open_database() {
		mDb = getReadableDatabase();
	}

	/** The categories whose sort id equals sortID, by id. */
	public CategoryBean getCategory(String sortID) {
		CategoryBean bean = new CategoryBean();
		// The sort id is bound as a parameter. No matching rows gives an empty bean.
		Cursor c = mDb.rawQuery("SELECT id, name FROM category WHERE sort_id = ? ORDER BY id", new String[] { sortID });
		while (c.moveToNext()) {
			bean.getShayarId().add(c.getInt(0));
			bean.getShayarName().add(c.getString(1));
		}
		c.close();
		return bean;
	}

	/** The messages of one category, by id. */
	public ArrayList<String> getMessage(String categoryId) {
		ArrayList<String> messages = new ArrayList<String>();
		Cursor c = mDb.rawQuery("SELECT text FROM message WHERE category_id = ? ORDER BY id", new String[] { categoryId });
		while (c.moveToNext()) {
			messages.add(c.getString(0));
		}
		c.close();
		return messages;
	}
}
