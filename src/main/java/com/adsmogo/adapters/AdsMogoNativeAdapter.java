/*
 * Base for native feed ad adapters, keeping its own ration copy, request timer and result list.
 * The constructor captures the activity reference. A subclass's handle(int) fills activity and
 * infos, starts the 8000 ms timer and eventually calls sendResult, which cancels the timer and
 * reports either success with infos or failure to the native core listener, at most once. If the
 * timer fires first, requestTimeOut runs on the Timer thread. Show and click events are forwarded
 * through sendOnAttachAdView and sendonClickAd.
 */
package com.adsmogo.adapters;

import android.app.Activity;

import com.adsmogo.config.AdsMogoConfigInterface;
import com.adsmogo.config.AdsMogoFeedAdInfo;
import com.adsmogo.config.Ration;
import com.adsmogo.listener.AdsMogoNativeCoreListener;
import com.alimama.mobile.sdk.config.system.MMLog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AdsMogoNativeAdapter extends AdsMogoAdapter {

	protected static int TIMEOUT_TIME = 15000;
	
    /**
     * Request timeout in milliseconds. A negative value makes startTimer skip scheduling, and zero
     * schedules the timeout immediately.
     */
    private static  int NATIVE_REQ_TIMEOUT = 8000;
    
	/**nativeAdListener*/
	public AdsMogoNativeCoreListener adsMogoNativeCoreListener;

	/**current feed ad info*/
	public AdsMogoFeedAdInfo adsMogoNativeAdInfo;

	/**infos  list*/
	public List<AdsMogoFeedAdInfo> infos;

	/**activity reference*/
	public Activity activity;
	
	public WeakReference<Activity> weakReference;
	/**
	 * Constructor
	 * @param adsMogoConfigInterface
	 * @param ration
	 */
	public AdsMogoNativeAdapter(
			AdsMogoConfigInterface adsMogoConfigInterface, Ration ration) {
		super(adsMogoConfigInterface, ration);
		this.adsMogoConfigInterface=adsMogoConfigInterface;
		this.supRation=ration;
		// The activity reference is read at construction, so a null configuration interface throws
		// NullPointerException here.
		weakReference = adsMogoConfigInterface.getActivityReference();
	}
	/**supRation*/
	private Ration supRation = null;
	private int modelType;
	private Timer reqTimeListenerTimer;
	/**isSendRequstSuccessOrFailure*/
	private boolean isSendRequstSuccessOrFailure = true;

	protected AdsMogoConfigInterface adsMogoConfigInterface;

	/**
	 * @desction: handle
	 */
	@Override
	@Deprecated
	public void handle() {
		
	}
	/**
	 * @desction: handle
	 * @param modelType
	 */
	public abstract void handle(int modelType);

	/**
	 * @desction: sendResult
	 * @param result
	 */
	public synchronized void sendResult(boolean result) {

		// The method is synchronized so a timeout on the Timer thread and a platform callback
		// cannot interleave here. The timeout is cancelled even when the result is then
		// suppressed.
		shoutdownTimer();

		// With no activity, or a finishing one, nothing is reported and the one-shot flag stays
		// true, so a later call can still report.
		if(null != activity && !activity.isFinishing())
		{
			if (adsMogoNativeCoreListener != null&& isSendRequstSuccessOrFailure) {
				if(!result){
					adsMogoNativeCoreListener.onRequestFailure(getRation());
				}
				else{
					adsMogoNativeCoreListener.onRequestSuccess(infos,getRation());
				}
				// The flag is private and never reset, so an adapter reports one result in its
				// lifetime, whichever of the timeout or the platform callback arrives first.
				isSendRequstSuccessOrFailure = false;
			}
			else {
				MMLog.e("Do not send,isSendRequstSuccessOrFailure is " + isSendRequstSuccessOrFailure);
			}
		}
	}

	/**
	 * @desction: click
	 */
	@Override
	public Ration click() {
		
		return null;
	}

	/**
	 * @desction: finish
	 */
	@Override
	public abstract void finish();

	/**
	 * @desction: requestTimeOut
	 */
	@Override
	public abstract void requestTimeOut();

	/**
	 * @desction: startTimer
	 */
	public void startTimer()
	{
		MMLog.i("startTimer time:" + NATIVE_REQ_TIMEOUT);

		if(NATIVE_REQ_TIMEOUT < 0){
			MMLog.e("startTimer time < 0");
			return ;
		}

		// Cancelling the previous timer keeps only one timeout pending when startTimer is called
		// again.
		if(null != reqTimeListenerTimer)
		{
			reqTimeListenerTimer.cancel();
			reqTimeListenerTimer = null;
		}
		reqTimeListenerTimer = new Timer();
		reqTimeListenerTimer.schedule(new TimerTask()
		{
			public void run()
			{
				// Runs on the Timer's background thread, not the caller's thread.
				requestTimeOut();
			}
		},NATIVE_REQ_TIMEOUT);
	}

	/**
	 * @desction: shoutdownTimer
	 */
	@Override
	public void shoutdownTimer()
	{
		MMLog.i("shoutdownTimer");
		if(null != reqTimeListenerTimer)
		{
			reqTimeListenerTimer.cancel();
			reqTimeListenerTimer = null;
		}
	}

	/**
	 * @desction: getRation
	 * @return
	 */
	@Override
	public Ration getRation() {
		// Returns the ration copy held here; the constructor stores the ration it was given and
		// setRation replaces it.
		return supRation;
	}

	/**
	 * @desction: setRation
	 * @param supRation
	 */
	@Override
	public void setRation(Ration supRation) {
		this.supRation = supRation;
	}

	/**
	 * @desction: getAdsMogoNativeCoreListener
	 * @return
	 */
	public AdsMogoNativeCoreListener getAdsMogoNativeCoreListener() {
		return adsMogoNativeCoreListener;
	}

	/**
	 * @desction: setAdsMogoNativeCoreListener
	 * @param adsMogoNativeCoreListener
	 */
	public void setAdsMogoNativeCoreListener(
			AdsMogoNativeCoreListener adsMogoNativeCoreListener) {
		this.adsMogoNativeCoreListener = adsMogoNativeCoreListener;
	}
	public int getModelType() {
		return modelType;
	}
	public void setModelType(int modelType) {
		this.modelType = modelType;
	}

	public void sendOnAttachAdView(Ration ration){
		// This forwards every call; AdapterListener limits each ad info to one show and one click.
		if(adsMogoNativeCoreListener!=null){
			adsMogoNativeCoreListener.onShowSuccess(ration);
		}
	}
	public void sendonClickAd(Ration ration){
		if(adsMogoNativeCoreListener!=null){
			adsMogoNativeCoreListener.onClickAd(ration);
		}
	}

}
