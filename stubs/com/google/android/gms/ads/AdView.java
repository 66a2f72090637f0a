// Stand-in for com.google.android.gms.ads.AdView of Google Mobile Ads, with no network: a plain
// grey banner of its AdSize that shows once an ad is loaded and is gone once destroyed, after
// which it loads no ad again. It keeps what it was handed in public fields.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public String adUnitId;
	public AdSize adSize;
	/** The request of the banner now loaded; null when none is loaded or it was destroyed. */
	public AdRequest request;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
		setVisibility(GONE);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Shows at once and calls no listener, unlike the library, which loads the ad later over the
	 * network.
	 */
	public void loadAd(AdRequest request) {
		if (destroyed)
			return;
		this.request = request;
		setVisibility(VISIBLE);
	}

	public void destroy() {
		destroyed = true;
		request = null;
		setVisibility(GONE);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
