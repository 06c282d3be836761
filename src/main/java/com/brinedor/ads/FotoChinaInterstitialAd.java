/*
 * Wraps a GDT interstitial ad. laodInterstitialAd builds a fresh InterstitialAD from IDs in
 * FotoAdMediationDB and requests it; the listener marks it loaded and, with autoDisplay, tries to
 * show it ten seconds later. showInterstitialAd, reached from displayInterstitialAd or that
 * delayed task, shows only when an ad exists, has loaded, and FotoAdFactory.needShowInterstitialAd
 * allows it. A shown ad is dropped, so each load is shown at most once, and the show time is saved
 * to shared preferences.
 */
package com.brinedor.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.util.Log;

import com.brinedor.ad.ApplicationState;
import com.brinedor.ad.FotoAdFactory;
import com.brinedor.ad.FotoAdMediationDB;
import com.brinedor.ad.StaticFlurryEvent;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;

import java.util.Date;

import unnamed.InterstitialAdBase;

public class FotoChinaInterstitialAd extends InterstitialAdBase {

	private String TAG = "FotoInterstitialAd";
	
	private InterstitialAD interstitialAD;
	
	/**
	 * Set only by onADReceive and cleared on every new request or show, so it always refers to the
	 * current interstitialAD.
	 */
	private boolean isInterstitialLoaded = false;
	
	@Override
	public boolean isValid() {
		return false;
	}

	@Override
	public void laodInterstitialAd(final Context context,
			String interstitialId, final boolean autoDisplay,
			boolean needDisplay) {

		try {

			// The SDK constructor needs an Activity, so any other context makes this call do
			// nothing.
			if (context instanceof Activity) {
				String gdtId = FotoAdMediationDB
						.getGDTInterstitialID(context);

	
				// A null or empty ID skips the request and leaves any previously loaded ad in
				// place.
				if (gdtId != null && gdtId.length()>0) {

					// The old ad is destroyed and the flag cleared before replacing it, so a stale
					// loaded flag cannot make the new, unloaded ad look ready.
					if (interstitialAD != null) {
						interstitialAD.destory();
						interstitialAD = null;
					}

					isInterstitialLoaded = false;

					interstitialAD = new InterstitialAD((Activity) context,
							FotoAdMediationDB.getGDTAPPID(context), gdtId);

					interstitialAD.setADListener(new InterstitialADListener() {

						@Override
						public void onADReceive() {
							
							isInterstitialLoaded = true;
														
							StaticFlurryEvent.logFabricEvent("FotoChinaInterstitialAd", "state", "loaded");
							
							if (autoDisplay) {

								// new Handler() binds to the looper of the thread running this
								// callback, and the delay is 10 * 1000 = 10,000 ms.
								Handler mHandler = new Handler();

								mHandler.postDelayed(new Runnable() {

									@Override
									public void run() {

										// Goes through the same checks as a manual show; if
										// displayInterstitialAd already showed this ad, the field
										// is null and this only logs "isnull".
										showInterstitialAd(context);
									}
								}, 10 * 1000);

							}

						}

						@Override
						public void onNoAD(int errorCode) {
							Log.i(TAG, "onNoAD: " + errorCode);
	
						}

						@Override
						public void onADOpened() {

						}

						@Override
						public void onADExposure() {

						}

						@Override
						public void onADClicked() {

						}

						@Override
						public void onADLeftApplication() {

						}

						@Override
						public void onADClosed() {

						}

					});
					
					StaticFlurryEvent.logFabricEvent("FotoChinaInterstitialAd", "state", "request");

					interstitialAD.loadAD();

				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns true only when showInterstitialAd displayed an ad; a thrown error leaves it false.
	 */
	@Override
	public boolean displayInterstitialAd(Context context,
			boolean needCheckAutoDispalyMode) {

		boolean retShow = false;

		try {

			retShow = showInterstitialAd(context);

		} catch (Throwable e) {
			e.printStackTrace();
		}


		return retShow;
	}

	private boolean showInterstitialAd(Context context) {
		
		boolean retShow = false;
		
		try {
			
			if (interstitialAD != null && isInterstitialLoaded && FotoAdFactory.needShowInterstitialAd) {
				
				StaticFlurryEvent.logFabricEvent("FotoChinaInterstitialAd", "state", "show");
				
				// The ad is shown on ApplicationState's current activity, not on the context
				// passed in.
				interstitialAD.show(ApplicationState.getCurActivity());

				// Clearing both fields means another laodInterstitialAd must complete before the
				// next show can succeed.
				interstitialAD = null;
				isInterstitialLoaded = false;
				
				SharedPreferences preferences = context
						.getSharedPreferences(
								"FotoAdStrategy",
								Context.MODE_PRIVATE);
				
				Editor editor = preferences.edit();

				// Records the show time in epoch milliseconds under "FotoAdStrategy"; apply writes
				// the change asynchronously.
				editor.putLong(
						"InterstitialDisplayTime",
						new Date().getTime());

				editor.apply();
				
				retShow = true;
				
			}else {
				
				String unshow = "unknow";
				
				// The checks run in the same order as the show condition, so the first failing one
				// names the reason; a null ad reports "isnull" even if the factory flag is also
				// false.
				if (interstitialAD == null) {
					unshow = "isnull";
				}else if (isInterstitialLoaded == false) {
					unshow = "unloaded";
				}else if (FotoAdFactory.needShowInterstitialAd == false) {
					unshow = "unneedshow";
				}
				
				StaticFlurryEvent.logFabricEvent("FotoChinaInterstitialAd", "unshow", unshow);
				
			}
			
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		return retShow;
		
	}
  
	@Override
	public void destoryInterstitialAd() {

	}

}
