// Stand-in for com.google.analytics.tracking.android.EasyTracker of Google Analytics v3, with no
// network: one tracker for the process that keeps the fields set on it and the hits sent to it.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyTracker {
	private static EasyTracker instance;

	public final Map<String, String> fields = new HashMap<String, String>();
	/** Each hit sent, with the fields set at the time it was sent. */
	public final List<Map<String, String>> sent = new ArrayList<Map<String, String>>();

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public synchronized void set(String key, String value) {
		fields.put(key, value);
	}

	public synchronized void send(Map<String, String> params) {
		Map<String, String> hit = new HashMap<String, String>(fields);
		hit.putAll(params);
		sent.add(hit);
	}

	/**
	 * Does nothing here, unlike the library's EasyTracker, which records the activity's start for
	 * its tracking.
	 */
	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}
