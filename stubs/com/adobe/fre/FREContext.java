// Stand-in for the AIR runtime's Java API: status events go to android.util.Log.
package com.adobe.fre;

import java.util.Map;

import android.app.Activity;
import android.util.Log;

public abstract class FREContext {
	public Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		Log.i(code, level);
	}
}
