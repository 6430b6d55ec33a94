/*
 * Wraps the StartApp ad SDK: each instance initialises the SDK with its context, and showFullAd
 * shows an interstitial over that context.
 */
package com.pelnevel.sadshayari;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartApp  {

	
	Context mContext;

	public StartApp(Context ctx) {
		super();
		mContext = ctx;
		// Initialize StartAppAd
		StartAppSDK.init(mContext, "YOUR_STARTAPP_APP_ID", true);
	}



	/**
	 * Shows the interstitial AD.
	 */
	public void showFullAd() {

		StartAppAd.showAd(mContext);

	}

}
