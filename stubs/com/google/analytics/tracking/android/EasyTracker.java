// Stands in for Google Analytics' EasyTracker: one tracker that sends nothing, as no analytics server is reached.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {
	private static EasyTracker sInstance;

	public static EasyTracker getInstance(Context pContext) {
		if (sInstance == null)
			sInstance = new EasyTracker();
		return sInstance;
	}

	public void activityStart(Activity pActivity) {
	}

	public void activityStop(Activity pActivity) {
	}
}
