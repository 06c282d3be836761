/*
 * Wraps the Baidu SplashAd SDK for the launch screen, relaying its callbacks to one
 * AdConstants.AdLoadListener kept on a shared singleton. loadAd picks a placement id by the app's
 * package name and either starts a SplashAd in the given container or fails at once. When the ad
 * is presented the listener gets adLoaded with InlandNativeLaunch.SDKSUCCESS; dismissal and click
 * both map to adClose.
 */
package com.brinedor.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.brinedor.ad.StaticFlurryEvent;

import unnamed.AdConstants;
import unnamed.AppPackageConstants;
import unnamed.FlurryEventCategory;

public class FullLaunchBaiduHelpr implements SplashAdListener {
	
	private static FullLaunchBaiduHelpr instance = null;

	SplashAd splashAd = null;
	AdConstants.AdLoadListener lisenter = null;

	public static String getBaiduPosId(Context ctx) {
		// 百度开屏id
		String pkgName = ctx.getPackageName();

		// Only FIRST_APP_PACKAGE has a placement id; every other package yields an empty string,
		// which loadAd treats as failure.
		if (pkgName.equalsIgnoreCase(AppPackageConstants.FIRST_APP_PACKAGE)) {
			return "2567873";

		}  else if (pkgName.equalsIgnoreCase(AppPackageConstants.SECOND_APP_PACKAGE)) {
			return "";
		} else if (pkgName.equalsIgnoreCase(AppPackageConstants.THIRD_APP_PACKAGE)) {
			return "";
		} else if (pkgName.equalsIgnoreCase(AppPackageConstants.FOURTH_APP_PACKAGE)) {
			return "";
		}else {
			return "";
		}
	}
	
	public static FullLaunchBaiduHelpr shareInstance(){
		synchronized (FullLaunchBaiduHelpr.class) {
			if (instance == null) {
				instance = new FullLaunchBaiduHelpr();
			}
			
			return instance;
		}
	}
	

	public void loadAd(Activity activity, ViewGroup adContainer,
			AdConstants.AdLoadListener listener) {
		lisenter = listener;
		String id = getBaiduPosId(activity);
		if (id != null && id.length() > 0) {
			// The SplashAd reports back through this object's SplashAdListener methods, which use
			// the listener stored above.
			splashAd = new SplashAd(activity, adContainer, this, id, true);
		} else {
			if (lisenter != null) {
				lisenter.adFailed();
			}
		}
	}

	@Override
	public void onAdPresent() {
		if (lisenter != null) {
			lisenter.adLoaded(InlandNativeLaunch.SDKSUCCESS);
		}
	}

	@Override
	public void onAdDismissed() {
		if (lisenter != null) {
			lisenter.adClose();
		}
	}

	@Override
	public void onAdFailed(String reason) {
		if (lisenter != null) {
			lisenter.adFailed();
		}
	}

	@Override
	public void onAdClick() {
		// A click is logged as a launch-ad event and then closes the launch ad, just as dismissal
		// does.
		StaticFlurryEvent.logFabricEvent(FlurryEventCategory.LAUNCH_AD_EVENT, AdConstants.KBAIDULAUNCH, "click");
		if (lisenter != null) {
			lisenter.adClose();
		}
	}
}
