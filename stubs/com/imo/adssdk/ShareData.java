// Stand-in for com.imo.adssdk.ShareData, the more-games SDK, with no network: it keeps what it was
// handed in public fields and counts the more-games calls. The callers' boolean flags are
// taken and not used.
package com.imo.adssdk;

import android.content.Context;

public class ShareData {
	public static final int top_pos = 0;

	public static Class<?> activityClass;
	public static int position;
	public static int moreGameCalls;

	public static void InitImoAds(Context context, int pos, Class<?> activityClass, boolean a,
			boolean b) {
		ShareData.activityClass = activityClass;
		position = pos;
	}

	public static void CallMoreGame(Context context, boolean a, int pos) {
		position = pos;
		moreGameCalls++;
	}
}
