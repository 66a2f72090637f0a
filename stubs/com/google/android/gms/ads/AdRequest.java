// Stand-in for com.google.android.gms.ads.AdRequest of Google Mobile Ads: a request with no
// targeting, built by its Builder.
package com.google.android.gms.ads;

public final class AdRequest {
	AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
