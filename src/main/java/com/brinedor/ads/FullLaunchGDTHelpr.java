/*
 * Loads a GDT launch ad. Each call chooses, by FAdConfigHelpr's random launch type, between the
 * SDK's full-screen SplashAD and a NativeAD whose data the app draws itself. Each outcome reaches
 * the caller's AdConstants.AdLoadListener as adLoaded, adFailed or adClose. On the native path the
 * chosen NativeADDataRef is kept in curData on the shared singleton. registImpression and
 * attachClicked therefore act on the latest native ad once adLoaded has fired, and each new native
 * request clears it first.
 */
package com.brinedor.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.brinedor.ad.ADEnum;
import com.brinedor.ad.FAdConfigHelpr;
import com.brinedor.ad.FotoAdMediationDB;
import com.brinedor.ad.GdtAdDataFilter;
import com.brinedor.ad.StaticFlurryEvent;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

import java.util.Date;
import java.util.List;

import unnamed.AdConstants;
import unnamed.AdInfo;
import unnamed.FlurryEventCategory;

public class FullLaunchGDTHelpr {
	
	private static FullLaunchGDTHelpr instance = null;
	
	public static FullLaunchGDTHelpr shareInstance(){
		synchronized (FullLaunchGDTHelpr.class) {
			if (instance == null) {
				instance = new FullLaunchGDTHelpr();
			}
			
			return instance;
		}
	}

	/**
	 * Null until a native ad has been chosen, so both reporters below do nothing before then.
	 */
	private NativeADDataRef curData = null;
	
	/**
	 * 注册广点通视图曝光监测
	 * @param view
	 */
	public void registImpression(View view) {
		try {
			// A null view or no current native ad is ignored; SDK errors are only printed.
			if (curData != null && view != null) {
				curData.onExposured(view);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 关联广点通View的点击
	 * @param view
	 */
	public void attachClicked(View view) {
		try {
			// Same guards as registImpression; the click is passed to the SDK for the current
			// native ad.
			if (curData != null && view != null) {
				curData.onClicked(view);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 请求GDT 开屏广告
	 * */
	public void loadAd(Context ctx ,ViewGroup container, final AdConstants.AdLoadListener lisenter) {
		try {
			// Any type other than NATIVE or SPLASH, including null, fails straight away.
			ADEnum.GDTLaunchType type = FAdConfigHelpr.getInstance(ctx).getRandomGDTLaunchType();
			if (type == ADEnum.GDTLaunchType.NATIVE) {
				requestGDTNative(ctx, container, lisenter);
			} else if (type == ADEnum.GDTLaunchType.SPLASH) {
				requestGDTSplalsh(ctx, container, lisenter);
			} else {
				if (lisenter != null) {
					lisenter.adFailed();
				}
			}
		} catch (final Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
			if (lisenter != null) {
				lisenter.adFailed();
			}
		}
	}
	private void requestGDTSplalsh(Context ctx ,ViewGroup container, final AdConstants.AdLoadListener lisenter) {
		try {
			// SplashAD needs an Activity and a container to draw in, so anything else fails before
			// a request is made.
			if (ctx == null || !(ctx instanceof Activity) || container == null) {
				if (lisenter != null) {
					lisenter.adFailed();
				}
				return;
			}

			String appidString = FotoAdMediationDB.getGDTAPPID(ctx);
			String adUnitIDstring = FotoAdMediationDB.getGDTSplashAdId(ctx);
			
			StaticFlurryEvent.logFabricEvent(FlurryEventCategory.LAUNCH_AD_EVENT, AdConstants.KGDTLAUNCH, "request");
			final long requtesTime = new Date().getTime();
			// Each SDK callback below is moved onto the UI thread before the listener is called.
			SplashAD mSplashAD = new SplashAD((Activity)ctx, container, appidString, adUnitIDstring, new SplashADListener() {
				
				@Override
				public void onNoAD(int errorCode) {
					if (ctx != null) {
						((Activity)ctx).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Log.i("InlandLaunch", "loadSDKAD onNoAD: " + errorCode);
								if (lisenter != null) {
									lisenter.adFailed();
								}
							}
						});
					}
					
				}
				
				@Override
				public void onADTick(long millisUntilFinished) {
				}
				
				@Override
				public void onADPresent() {
					if (ctx != null) {
						((Activity)ctx).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Log.i("InlandLaunch", "loadSDKAD onADPresent: ");
								if (lisenter != null) {
									// Load time is logged in 500 ms buckets; for example 1,700 ms
									// after the request logs 3. The AdInfo carries only apiName,
									// since the SDK draws this ad itself.
									long endTime = new Date().getTime();
									StaticFlurryEvent.logFabricEvent("GDTSplashTime", "500ms",(int)((endTime - requtesTime)/500) + "");
									
									AdInfo info = new AdInfo();
									info.apiName = AdConstants.KGDTLAUNCH;
									lisenter.adLoaded(info);
								}
							}
						});
					}
					
				}
				
				@Override
				public void onADDismissed() {
					if (ctx != null) {
						((Activity)ctx).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Log.i("InlandLaunch", "loadSDKAD onADDismissed: ");
								if (lisenter != null) {
									lisenter.adClose();
								}
							}
						});
					}
					
				}
				
				@Override
				public void onADClicked() {
					// A click ends the splash the same way dismissal does, after logging a click
					// event.
					if (ctx != null) {
						((Activity)ctx).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Log.i("InlandLaunch", "loadSDKAD onADClicked: ");
								StaticFlurryEvent.logFabricEvent(FlurryEventCategory.LAUNCH_AD_EVENT, AdConstants.KGDTLAUNCH, "click");
								if (lisenter != null) {
									lisenter.adClose();
								}
							}
						});
					}
					
				}
			},3);

		} catch (Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
			if (lisenter != null) {
				lisenter.adFailed();
			}
		}
	}
	
	private void requestGDTNative(Context ctx ,ViewGroup container, final AdConstants.AdLoadListener lisenter) {
		try {
			// Cleared first so that a failed request leaves no earlier ad for the impression and
			// click reporters.
			curData = null;
			final String appidString = FotoAdMediationDB.getGDTAPPID(ctx);
			final String adUnitIDstring = FotoAdMediationDB.getGDTNativeLaunchID(ctx);
			// A null app id or unit id fails without making a request.
			if (appidString == null || appidString.length() < 0 || adUnitIDstring == null || adUnitIDstring.length() < 0) {
				if (lisenter != null) {
					lisenter.adFailed();
				}
				return;
			}
			
			NativeAD.NativeAdListener	mAdListener = new NativeAD.NativeAdListener() {
				
				@Override
				public void onNoAD(int errorCode) {
					if (lisenter != null) {
						lisenter.adFailed();
					}
				}
				
				@Override
				public void onADStatusChanged(NativeADDataRef adData) {
				}
				
				@Override
				public void onADError(NativeADDataRef adData, int errorCode) {
				}
				
				@Override
				public void onADLoaded(List<NativeADDataRef> data) {
					// goodContent remembers the last candidate that the filter already holds;
					// content ends up as the item the loop stopped on.
					NativeADDataRef goodContent = null;
					NativeADDataRef content = null;
					try {
						if (data != null && data.size() > 0) {
							for (int i = 0; i < data.size(); i++) {
								content = data.get(i);
								// Statuses 1 and 2 are skipped; the banner view labels them 启动 and
								// 更新. The first remaining ad that GdtAdDataFilter does not yet
								// hold ends the search, and ads it does hold are kept as a
								// fallback.
								if (content != null && content.getAPPStatus() != 1 && content.getAPPStatus() != 2) {
		
									String dataString = content.toString();
									if (!GdtAdDataFilter.isContainData(dataString)) {
										break;
									}else{
										goodContent = content;
									}
								}
							}
							
							// fall back to the last already-shown ad when the loop ended on nothing usable
							if (content == null || content.getAPPStatus() == 1 || content.getAPPStatus() == 2) {
								if (goodContent != null) {
									content = goodContent;
								}
							}
							
							// Example: with statuses [1, 0 already held, 2] the loop ends on the
							// status-2 item, the fallback swaps in the held ad, and that ad is
							// used. With [1, 2] nothing qualifies and adFailed is sent.
							if (content != null && content.getAPPStatus() != 1 && content.getAPPStatus() != 2) {
								NativeADDataRef ref = content;

								// Passes the chosen ad's string to the same filter that the loop
								// checks with isContainData.
								GdtAdDataFilter.addWallGdtData(ref.toString());
								
								curData = ref;
								
								FAdConfigHelpr configHelpr = FAdConfigHelpr.getInstance(ctx);
								
								AdInfo info = new AdInfo();
								info.apiName = AdConstants.KGDTLAUNCH_NATIVE;
								info.adType = 0;
								info.isApp = false;
								info.enabled = true;
								// The click area comes from FAdConfigHelpr rather than from the
								// ad, and targetUrl is left empty.
								info.clickArea = configHelpr.getGdtLaunchClickArea();
								info.imageUrl = ref.getImgUrl();
								info.targetUrl = "";
								info.style = 1;
								info.startTime = 0;
								// Expires one hour after load: 60 * 60 * 1000 = 3,600,000 ms.
								info.expireTime = new Date().getTime() + 60 * 60 * 1000;
								
								if (lisenter != null) {
									lisenter.adLoaded(info);
								}
							}else{
								if (lisenter != null) {
									lisenter.adFailed();
								}
							}
	
						}else{
							if (lisenter != null) {
								lisenter.adFailed();
							}
						}
					} catch (Throwable e) {
						StaticFlurryEvent.logThrowable(e);
						e.printStackTrace();
						if (lisenter != null) {
							lisenter.adFailed();
						}
					}
				}
			};
			
			NativeAD adData  = new NativeAD(ctx, appidString, adUnitIDstring, mAdListener);
			
			StaticFlurryEvent.logFabricEvent(FlurryEventCategory.LAUNCH_AD_EVENT, AdConstants.KGDTLAUNCH_NATIVE, "request");
			
			// onADLoaded receives the returned list and picks one ad from it.
			adData.loadAD(5);

		} catch (Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
			if (lisenter != null) {
				lisenter.adFailed();
			}
		}
	}
}
