/*
 * Native adapter base for custom-event platforms. handle(int) checks the activity, starts the
 * timeout, creates a fresh infos list and hands off to startRequestNativeAd. The subclass adds
 * each ad with addNativeAdInfo and then calls notifyAdsmogoAdRequestAdSuccess or
 * notifyAdsmogoAdRequestAdFail, both routed to sendResult, and a timeout reports failure the same
 * way. Platform keys are read from the ration's JSON key string.
 */
package com.adsmogo.adapters;

import android.view.ViewGroup;

import com.adsmogo.config.AdsMogoConfigInterface;
import com.adsmogo.config.AdsMogoFeedAdInfo;
import com.adsmogo.config.Ration;
import com.adsmogo.listener.AdsMogoNativeAdapterListener;
import com.alimama.mobile.sdk.config.system.MMLog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class AdsMogoNativeCustomEventPlatformAdapter extends
		AdsMogoNativeAdapter {

	public AdsMogoNativeCustomEventPlatformAdapter(
			AdsMogoConfigInterface adsMogoConfigInterface, Ration ration) {
		super(adsMogoConfigInterface, ration);
		MMLog.d("AdsMogoNativeCustomEventPlatform start,name:" + ration.n);
	}

	public abstract void startRequestNativeAd(int modelType);

	@Override
	public void handle(int modelType) {
		// If the activity has been collected, the request is dropped without starting a timer or
		// sending any result.
		activity = weakReference.get();
		if (null == activity) {
			MMLog.e("activity is null!");
			return;
		}
		startTimer();
		// The list must exist before startRequestNativeAd so addNativeAdInfo can append to it, and
		// each handle call starts from an empty list.
		infos = new ArrayList<AdsMogoFeedAdInfo>();
		startRequestNativeAd(modelType);
	}

	@Override
	public void finish() {

	}

	@Override
	public void requestTimeOut() {
		MMLog.e("ad : " + getAdsPlatformName() + " time out");
		sendResult(false);
	}

	private String getAPPID(String id) {
		MMLog.d("AdsMogoNativeCustomEventPlatform getAPPID");
		String result = "";
		try {
			// Parses the ration key string as JSON and returns the named value, or "" for bad JSON
			// or a missing key; e.g. {"APPID-1":"abc"} gives "abc" from getAPPID_1 and "" from
			// getAPPID_2.
			JSONObject object = new JSONObject(getRation().k);
			result = object.getString(id);

		} catch (Exception e) {
			MMLog.e("AdsMogoNativeCustomEventPlatform getAPPID error:"
					+ e.getMessage());
		}
		return result;
	}

	public String getAPPID_1() {
		MMLog.d("AdsMogoNativeCustomEventPlatform getAPPID_1");
		return getAPPID("APPID-1");
	}

	public String getAPPID_2() {
		MMLog.d("AdsMogoNativeCustomEventPlatform getAPPID_2");
		return getAPPID("APPID-2");
	}

	protected String getAdsPlatformName() {
		String ret = "";
		// Returns "" instead of throwing when no ration is set.
		if (null != getRation()) {
			ret = getRation().n;
		}
		MMLog.d("AdsMogoNativeCustomEventPlatform getAdsPlatformName:" + ret);
		return ret;
	}

	public void addNativeAdInfo(HashMap<String, Object> content,
			AdsMogoNativeAdapterListener listener) {
		try {
			// The entry's listener is wrapped so the core hears of its first show and first click.
			// If any step throws, the exception is printed and the entry is not added.
			adsMogoNativeAdInfo = new AdsMogoFeedAdInfo();
			adsMogoNativeAdInfo.setContent(content);
			adsMogoNativeAdInfo.setAdsMogoNativeAdapterListener(new AdapterListener(listener));
			infos.add(adsMogoNativeAdInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void notifyAdsmogoAdRequestAdFail() {
		MMLog.d("AdsMogoBannerCustomEventPlatform notifyAdsmogoAdRequestAdFail");
		try {
			// Exceptions from reporting are printed, not passed back to the platform code.
			this.sendResult(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void notifyAdsmogoAdRequestAdSuccess() {
		MMLog.d("AdsMogoBannerCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");
		try {
			this.sendResult(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Wraps a platform listener. Events go to it first, then to the core: the first show and the
	 * first click only.
	 */
	class AdapterListener implements AdsMogoNativeAdapterListener {
		private AdsMogoNativeAdapterListener listener;
		/**
		 * These flags belong to each wrapper, so each ad info reports its own first show and first
		 * click.
		 */
		private boolean isSendShow = true;
		private boolean isSendClick = true;
		public AdapterListener(
				AdsMogoNativeAdapterListener listener) {
			this.listener=listener;
		}

		@Override
		public void onAttachAdView(ViewGroup adview) {
			if(listener!=null){
				listener.onAttachAdView(adview);
			}
			if(isSendShow){
				sendOnAttachAdView(getRation());
				isSendShow=false;
			}else{
				MMLog.d("Do not send OnAttachAdView");
			}

		}

		@Override
		public void onClickAd() {
			if(listener!=null){
				listener.onClickAd();
			}
			if(isSendClick){
				sendonClickAd(getRation());
				isSendClick=false;
			}else{
				MMLog.d("Do not send onClickAd");
			}
		}

		/**
		 * Back presses are ignored and not forwarded to the wrapped listener.
		 */
		@Override
		public void onBackPressed() {

		}

	}

}
