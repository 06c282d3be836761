/*
 * Base for banner ad adapters: handle resolves the configuration interface, its activity and a
 * BannerProperties config center into fields, throwing NullPointerException at the first missing
 * piece, so subclasses can rely on them afterward. A subclass starts the 8000 ms request timer and
 * then reports once through sendResult, which cancels the timer and clears the core listener so
 * that later results are dropped. clearCache releases the listeners and references held here.
 */
package com.adsmogo.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.adsmogo.config.AdsMogoConfigInterface;
import com.adsmogo.config.Ration;
import com.adsmogo.listener.AdsMogoCoreClickListener;
import com.adsmogo.listener.AdsMogoCoreStateListener;
import com.alimama.mobile.sdk.config.BannerProperties;

import java.lang.ref.WeakReference;

public abstract class AdsMogoBannerAdapter extends AdsMogoAdapter {
	
    /**
     * Request timeout in milliseconds, passed to the inherited startTimer by the no-argument
     * overload.
     */
    private static  int BANNER_REQ_TIMEOUT = 8000;

    public AdsMogoBannerAdapter(AdsMogoConfigInterface adsMogoConfigInterface,
	    Ration ration){
		super(adsMogoConfigInterface, ration);
	}

	protected WeakReference<Activity> weakReference;
	protected Activity activity;
	protected AdsMogoConfigInterface adsMogoConfigInterface;
	protected BannerProperties configCenter;

	protected AdsMogoCoreClickListener adsMogoCoreClickListener;
	protected AdsMogoCoreStateListener adsMogoCoreStateListener;

	public void startTimer(){
		startTimer(BANNER_REQ_TIMEOUT);
	}

	@Override
	public void handle() {
		// The configuration interface is held weakly, so a collected reference shows up here as a
		// NullPointerException rather than as a later failure.
		adsMogoConfigInterface = adsMogoConfigInterfaceReference.get();
		if (null == adsMogoConfigInterface) {
			throw new NullPointerException();
		}
		weakReference = adsMogoConfigInterface.getActivityReference();
		if (null == weakReference) {
			throw new NullPointerException();
		}
		activity = weakReference.get();
		if (null == weakReference.get()) {
			throw new NullPointerException();
		}
		// The cast throws ClassCastException if the config center is not a BannerProperties.
		configCenter = (BannerProperties) adsMogoConfigInterface
				.getAdsMogoConfigCenter();
		if (null == configCenter) {
			throw new NullPointerException();
		}
	}
	
	public void showAd(){
		
	}

	public boolean onBackPressed() {

		return false;
	}
	public  void sendResult(boolean result,ViewGroup adview) {
		// The timeout is cancelled first so it cannot fire after a result has been delivered.
		shoutdownTimer();
		if (adsMogoCoreListener != null) {
			if(!result){
				adsMogoCoreListener.requestAdFail(adview);
			}
			else{
				adsMogoCoreListener.requestAdSuccess(adview,getRation().ty);
			}
			// Clearing the listener makes reporting one-shot: a second call, or a call after the
			// listener was already cleared, does nothing.
			adsMogoCoreListener = null;
		}
	}
	// 默认屏幕宽度+ 默认广告宽度
	public void sendResult(ViewGroup adview, int screenDefaultWidth,
			int adDefaultWidth) {
		// This success-only variant also passes the two default widths to the core listener, and
		// like the other overload it fires at most once.
		shoutdownTimer();
		if (adsMogoCoreListener != null) {
			adsMogoCoreListener.requestAdSuccess(adview,getRation().ty, screenDefaultWidth,
					adDefaultWidth);
			adsMogoCoreListener = null;
		}
	}

	public AdsMogoCoreClickListener getAdsMogoCoreClickListener() {
		return adsMogoCoreClickListener;
	}

	public void setAdsMogoCoreClickListener(
			AdsMogoCoreClickListener adsMogoCoreClickListener) {
		this.adsMogoCoreClickListener = adsMogoCoreClickListener;
	}

	public AdsMogoCoreStateListener getAdsMogoCoreStateListener() {
		return adsMogoCoreStateListener;
	}

	public void setAdsMogoCoreStateListener(
			AdsMogoCoreStateListener adsMogoCoreStateListener) {
		this.adsMogoCoreStateListener = adsMogoCoreStateListener;
	}

	@Override
	public void clearCache() {
		// Parent state is cleared first, then this class's listeners and references, so the
		// adapter no longer holds the activity.
		super.clearCache();
		adsMogoCoreClickListener = null;
		adsMogoCoreStateListener = null;
		adsMogoConfigInterface = null;
		configCenter = null;
		activity = null;
	}

}
