// Stand-in for com.google.android.gms.ads.AdSize of Google Mobile Ads: the banner size only.
package com.google.android.gms.ads;

public final class AdSize {
	/** 320 x 50 dp. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
