// Stand-in for com.google.android.gms.ads.InterstitialAd of Google Mobile Ads, with no network:
// a load always succeeds and reports onAdLoaded on the main thread, as the real load answers
// later; show records that the ad was shown. It keeps what it was handed in public fields.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	public String adUnitId;
	public AdRequest request;
	public AdListener listener;
	public boolean loaded, shown;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Only sets a flag here, unlike the library, which opens a full-screen ad and reports
	 * onAdOpened and onAdClosed to the listener.
	 */
	public void show() {
		shown = true;
	}
}
