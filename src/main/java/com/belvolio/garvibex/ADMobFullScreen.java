package com.belvolio.garvibex;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ADMobFullScreen {
	// Admob full screen.
	Context mContext;
	private InterstitialAd interstitial;
	public void showAd(Context ctx) {
		this.mContext = ctx;
	}

	/**
	 * Each call replaces the interstitial field with a new one for ctx. The built request is
	 * loaded only into the given adView.
	 */
	public void showBanerAd(Context ctx,AdView adView) {
		this.interstitial = new InterstitialAd(ctx);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		//Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();

		//Load ads into the banner
		adView.loadAd(adRequest);

	}

}
