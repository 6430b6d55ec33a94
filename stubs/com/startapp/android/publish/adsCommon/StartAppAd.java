// Stand-in for the StartApp ad SDK, which no registry here serves: logs where an interstitial
// would show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public static void showAd(Context context) {
		// Only logs here; the real SDK shows an interstitial.
		Log.i("StartAppAd", "interstitial on " + context.getClass().getSimpleName());
	}
}
