/*
 * Base for splash ad adapters: it holds the splash core, click and welcome listeners for
 * subclasses, and startSplashTimer starts the inherited request timer with a 3000 ms limit.
 */
package com.adsmogo.adapters;

import com.adsmogo.config.AdsMogoConfigInterface;
import com.adsmogo.config.Ration;
import com.adsmogo.listener.AdsMogoCoreClickListener;
import com.adsmogo.listener.AdsMogoSplashCoreListener;
import com.adsmogo.listener.AdsMogoWelcomeListener;

/**
 * @ClassName: AdsMogoSplashAdapter
 */
public abstract class AdsMogoSplashAdapter extends AdsMogoAdapter {

	/**
	 * This is null until setAdsMogoSplashListener is called, and no method here clears it.
	 */
	protected AdsMogoSplashCoreListener adsMogoSplashListener;

	protected AdsMogoCoreClickListener adsMogoCoreClickListener;

	protected AdsMogoWelcomeListener adsMogoWelcomeListener;
	/**
	 * Timeout in milliseconds, shorter than the 8000 ms banner and 15000 ms interstitial limits.
	 */
	private static  int SPLASH_REQ_TIMEOUT = 3000;

	/**
	 * Constructor
	 * @param adsMogoConfigInterface
	 * @param ration
	 */
	public AdsMogoSplashAdapter(
			AdsMogoConfigInterface adsMogoConfigInterface, Ration ration) {
		super(adsMogoConfigInterface, ration);
	}

	/**
	 * @desction: startSplashTimer
	 */
	public void startSplashTimer(){
		// Passes SPLASH_REQ_TIMEOUT to the inherited startTimer; the field is static, so all
		// splash adapters share one limit.
		startTimer(SPLASH_REQ_TIMEOUT);
	}

	/**
	 * @desction: setAdsMogoSplashListener
	 */
	public void setAdsMogoSplashListener(AdsMogoSplashCoreListener listener){
		adsMogoSplashListener = listener;
	}
	/**
	 * @desction: getAdsMogoSplashListener
	 * @return
	 */
	public AdsMogoSplashCoreListener getAdsMogoSplashListener() {
		return adsMogoSplashListener;
	}

	/**
	 * @desction: getAdsMogoCoreClickListener
	 * @return
	 */
	public AdsMogoCoreClickListener getAdsMogoCoreClickListener() {
		return adsMogoCoreClickListener;
	}

	/**
	 * @desction: setAdsMogoCoreClickListener
	 * @param adsMogoCoreClickListener
	 */
	public void setAdsMogoCoreClickListener(AdsMogoCoreClickListener adsMogoCoreClickListener) {
		this.adsMogoCoreClickListener = adsMogoCoreClickListener;
	}

	/**
	 * @desction: getAdsMogoWelcomeListener
	 * @return
	 */
	public AdsMogoWelcomeListener getAdsMogoWelcomeListener() {
		return adsMogoWelcomeListener;
	}

	/**
	 * @desction: setAdsMogoWelcomeListener
	 * @param adsMogoWelcomeListener
	 */
	public void setAdsMogoWelcomeListener(
			AdsMogoWelcomeListener adsMogoWelcomeListener) {
		this.adsMogoWelcomeListener = adsMogoWelcomeListener;
	}

}
