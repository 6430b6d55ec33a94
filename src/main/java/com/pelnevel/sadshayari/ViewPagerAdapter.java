/*
 * Builds each page on demand as a padded TextView holding one message, and hands that view back as
 * the page's key, so the pager's add, match and remove steps all work on the same view object.
 */
package com.pelnevel.sadshayari;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One page per message, showing its text.
 */
public class ViewPagerAdapter extends PagerAdapter {

	Context mContext;
	ArrayList<String> Messages;

	public ViewPagerAdapter(Context context, ArrayList<String> Messages) {
		this.mContext = context;
		this.Messages = Messages;
	}

	@Override
	public int getCount() {
		return Messages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page's key is its own view, so the match is by identity and no separate key is stored.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		TextView page = new TextView(mContext);
		page.setPadding(24, 24, 24, 24);
		page.setTextSize(20);
		page.setText(Messages.get(position));
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
