/*
 * Base for interstitial ad adapters, tracking one ad through request, optional staleness, show and
 * close. handle resolves the configuration interface, an InsertProperties config center and the
 * activity, throwing at the first missing one, and showInterstitialAd repeats the activity check
 * before display. A request result goes to the core listener once, and on success it may start a
 * timer that marks the loaded ad stale after STALE_DATED minutes. The show, close, cancel and end
 * paths all clear the request flag and both timers, while isEnd limits the show-success notice to
 * one delivery.
 */
package com.adsmogo.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.adsmogo.config.AdsMogoConfigInterface;
import com.adsmogo.config.Ration;
import com.adsmogo.listener.AdsMogoCoreClickListener;
import com.adsmogo.listener.AdsMogoInterstitialCloseedListener;
import com.adsmogo.listener.AdsMogoInterstitialCoreListener;
import com.alimama.mobile.sdk.config.InsertProperties;
import com.alimama.mobile.sdk.config.system.MMLog;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AdsMogoInterstitalAdapter extends AdsMogoAdapter {
	protected WeakReference<Activity> weakReference;
	protected Activity activity;

	protected AdsMogoInterstitialCoreListener adsMogoInterstitialCoreListener;
	protected AdsMogoInterstitialCloseedListener adsMogoInterstitialCloseedListener;
	protected AdsMogoCoreClickListener adsMogoCoreClickListener;
	protected InsertProperties configCenter;

	protected AdsMogoConfigInterface adsMogoConfigInterface;

	/**
	 * This timer is separate from the inherited request timer, and it runs onStaleDatedTimeOut on
	 * the Timer's own background thread.
	 */
	private Timer reqStaleDatedTimer;

	private boolean isRequestSucceed = false;
	private boolean isStaleDated = false;
	private boolean isSupportLoad = true;

	public AdsMogoInterstitalAdapter(
			AdsMogoConfigInterface adsMogoConfigInterface, Ration ration) {
		super(adsMogoConfigInterface, ration);
	}

	/**
	 * Request timeout in milliseconds, used by startFullTimer.
	 */
	private static  int REQ_TIMEOUT = 15000;
	/**
	 * This empty override means an expired request timer triggers nothing from this class.
	 */
	@Override
	public void requestTimeOut(){

	}

	public void startFullTimer(){
		startTimer(REQ_TIMEOUT);
	}

	/**
	 * Set to true by every end, close and failure path; only the ty 107 branch in
	 * sendInterstitialShowSucceed sets it back to false.
	 */
	private boolean isEnd = false;

	public abstract void sendAdapterCancel();

	/**
	 * Stale lifetime in minutes. At the default of -1 no stale timer is ever scheduled.
	 */
	protected static int STALE_DATED = -1;

	protected void startStaleDatedTimer() {
		// A load that has already gone stale, with no newer success, does not rearm the timer.
		if (isStaleDated && !isRequestSucceed) {
			return;
		}
		if (!isSupportLoad) {
			return;
		}

		if (STALE_DATED > 0) {
			MMLog.d("startStaleDatedTimer");
			// Any pending timer is cancelled first, so at most one stale timer is alive. The delay
			// converts minutes to milliseconds, e.g. STALE_DATED 30 gives 30 * 1000 * 60 =
			// 1,800,000 ms.
			shoutdownStaleDatedTimer();
			reqStaleDatedTimer = new Timer();
			reqStaleDatedTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					onStaleDatedTimeOut();
				}
			}, STALE_DATED * 1000 * 60);
		}
	}

	protected void onStaleDatedTimeOut() {
		MMLog.d("onStaleDatedTimeOut");
		setStaleDated(true);
		if (adsMogoInterstitialCoreListener != null) {
			// A fixed label is used when the ration name is null or empty.
			String ration = "补余";
			if (!TextUtils.isEmpty(getRation().n)) {
				ration = getRation().n;
			}
			adsMogoInterstitialCoreListener.onInterstitialStaleDated(ration);
		}
	}

	protected void shoutdownStaleDatedTimer() {
		if (reqStaleDatedTimer != null) {
			MMLog.i("shoutdownStaleDatedTimer");
			reqStaleDatedTimer.cancel();
			reqStaleDatedTimer = null;
		}
	}

	protected void sendInterstitialShowSucceed() {
		// Displaying the ad ends both the request timeout and the staleness window, and clears the
		// loaded flag.
		shoutdownTimer();
		shoutdownStaleDatedTimer();
		setRequestSucceed(false);

		// The first call notifies the listener; later calls skip it because isEnd is already true.
		if (!isEnd) {
			isEnd = true;
			if (adsMogoInterstitialCoreListener != null) {
				adsMogoInterstitialCoreListener.sendInterstitialShowSucceed(getRation());
			}
		}
		isEnd = true;
		try {
			// For ration type 107, isEnd is reset so the next show-success is reported again. Any
			// exception thrown while reading the ration is ignored.
			if (getRation() != null && getRation().ty == 107) {
				isEnd = false;
				MMLog.d("show type is gdt");
			}
		} catch (Exception e) {

		}
	}

	protected void sendInterstitialRequestResult(boolean result) {
		sendInterstitialRequestResult(null, result);
	}

	protected void sendInterstitialRequestResult(ViewGroup viewGroup,
			boolean result) {
		// The flag is set before startStaleDatedTimer runs so that a fresh success passes its
		// stale check.
		setRequestSucceed(result);
		shoutdownTimer();
		shoutdownStaleDatedTimer();

		if (adsMogoCoreListener != null) {
			if (!result) {
				isEnd = true;
				// Failure is reported with a null view even when a view group was passed. The
				// close listener is dropped, so no close or end notice follows.
				adsMogoCoreListener.requestAdFail(null);
				adsMogoInterstitialCloseedListener = null;
			} else {
				adsMogoCoreListener.requestAdSuccess(viewGroup,getRation().ty);
				startStaleDatedTimer();
			}
			// Only the first result reaches the core listener. With no core listener, a failure
			// goes to coreSendInterstitialEnd instead.
			adsMogoCoreListener = null;
		} else {
			if (!result) {
				coreSendInterstitialEnd();
			}
		}
	}

	public void sendInterstitialCloseed(boolean isAutomaticClosing) {
		isEnd = true;
		setRequestSucceed(false);
		shoutdownStaleDatedTimer();
		shoutdownTimer();

		// Both branches clear the close listener, so a close is signalled at most once per
		// listener assignment.
		if (isAutomaticClosing) {
			if (adsMogoInterstitialCloseedListener != null) {
				adsMogoInterstitialCloseedListener
						.onInterstitialAutomaticClosingCloseed();
			}
			adsMogoInterstitialCloseedListener = null;
		} else {
			if (adsMogoInterstitialCloseedListener != null) {
				adsMogoInterstitialCloseedListener.onInterstitialCloseed();
			}
			adsMogoInterstitialCloseedListener = null;
		}
	}

	protected void sendInterstitialClickCount() {
		MMLog.d("sendInterstitialClickCount");
		try {
			// Errors thrown by the click listener are printed rather than propagated.
			if (adsMogoCoreClickListener != null) {
				adsMogoCoreClickListener.countClick(getRation());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public Ration click() {
		return null;
	}

	public boolean onClickCloseButton() {
		// Returns the core listener's answer, or false when no listener is set.
		if (adsMogoInterstitialCoreListener != null) {
			return adsMogoInterstitialCoreListener.closeInterstitialButtonAD();
		} else {
			return false;
		}
	}
	public void showInterstitialAd(){
		// This reads adsMogoConfigInterface, which handle sets, so handle must run first or this
		// line throws NullPointerException.
		weakReference = adsMogoConfigInterface.getActivityReference();
		if (null == weakReference) {
			throw new NullPointerException("weakReference == null");
		}
		activity = weakReference.get();
		if (null == activity) {
			throw new NullPointerException("activity == null");
		}
		// A finishing activity is refused the same way as a missing one, with a
		// NullPointerException.
		if (activity.isFinishing()) {
			throw new NullPointerException("activity is finish");
		}

		// Showing consumes the loaded ad, so the request flag is cleared.
		setRequestSucceed(false);
	}
	public void closeInterstitialAD() {

	}

	public void cancelTimer() {
		setRequestSucceed(false);
		shoutdownTimer();
		shoutdownStaleDatedTimer();
	}

	/**
	 * Ends the ad cycle: it marks the cycle ended, stops both timers, and notifies
	 * onInterstitialEnd once before dropping the close listener.
	 */
	public void coreSendInterstitialEnd(){
		isEnd = true;
		setRequestSucceed(false);
		shoutdownTimer();
		shoutdownStaleDatedTimer();
		if (adsMogoInterstitialCloseedListener != null) {
			adsMogoInterstitialCloseedListener.onInterstitialEnd();
		}
		adsMogoInterstitialCloseedListener = null;
	}

	public void coreSendInterstitialFailure() {
		sendInterstitialRequestResult(false);
	}
	@Override
	public void handle() {
		adsMogoConfigInterface = adsMogoConfigInterfaceReference.get();
		if (null == adsMogoConfigInterface) {
			throw new NullPointerException("adsMogoConfigInterface == null");
		}
		// The cast throws ClassCastException if the config center is not an InsertProperties. Here
		// the config center is checked before the activity.
		configCenter = (InsertProperties) adsMogoConfigInterface
				.getAdsMogoConfigCenter();
		if (null == configCenter) {
			throw new NullPointerException("configCenter == null");
		}

		weakReference = adsMogoConfigInterface.getActivityReference();
		if (null == weakReference ) {
			throw new NullPointerException("weakReference == null");
		}
		activity = weakReference.get();
		if (null == activity ) {
			throw new NullPointerException("activity == null");
		}
	}
	public void changeCurrentActivity(){
		
	}

	@Override
	public boolean isSupportLoad() {
		return isSupportLoad;
	}

	@Override
	public void setSupportLoad(boolean isSupportLoad) {
		this.isSupportLoad = isSupportLoad;
	}

	public void setRequestSucceed(boolean isRequestSucceed) {
		this.isRequestSucceed = isRequestSucceed;
	}

	public boolean isRequestSucceed() {
		return isRequestSucceed;
	}

	public void setStaleDated(boolean isStaleDated) {
		this.isStaleDated = isStaleDated;
	}

	public boolean isStaleDated() {
		return isStaleDated;
	}

	public AdsMogoInterstitialCloseedListener getAdsMogoInterstitialCloseedListener() {
		return adsMogoInterstitialCloseedListener;
	}

	public void setAdsMogoInterstitialCloseedListener(
			AdsMogoInterstitialCloseedListener adsMogoInterstitialCloseedListener) {
		this.adsMogoInterstitialCloseedListener = adsMogoInterstitialCloseedListener;
	}

	public AdsMogoInterstitialCoreListener getAdsMogoInterstitialCoreListener() {
		return adsMogoInterstitialCoreListener;
	}

	public void setAdsMogoInterstitialCoreListener(
			AdsMogoInterstitialCoreListener adsMogoInterstitialCoreListener) {
		this.adsMogoInterstitialCoreListener = adsMogoInterstitialCoreListener;
	}

	public AdsMogoCoreClickListener getAdsMogoCoreClickListener() {
		return adsMogoCoreClickListener;
	}

	public void setAdsMogoCoreClickListener(
			AdsMogoCoreClickListener adsMogoCoreClickListener) {
		this.adsMogoCoreClickListener = adsMogoCoreClickListener;
	}

	/* (non-Javadoc)
	 * @see com.adsmogo.adapters.AdsMogoAdapter#finish()
	 */
	@Override
	public void finish() {
		
	}

}
