/*
 * Loads one GDT native ad into this wall view. loadAd reads the placement ID from JSON and calls
 * requestGDTId, which asks the SDK for five ads. onADLoaded picks one whose app status is neither
 * 1 nor 2 and records it with GdtAdDataFilter. It then builds a banner or dialog view according to
 * the constructor's NativeMode, wires click and exposure reporting, and adds that view as a child.
 * The listener from loadAd gets adLoaded with this wall on success, or adFailed when there is no
 * ad, no eligible pick, or an exception while parsing or handling the loaded ads.
 */
package com.brinedor.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brinedor.ad.FotoAdMediationDB;
import com.brinedor.ad.GdtAdDataFilter;
import com.brinedor.ad.StaticFlurryEvent;
import com.brinedor.customad.NativeBaseView;
import com.brinedor.fotovariant.abstractor.IVariantFactory;
import com.brinedor.fotovariant.nativeAds.FotoNativeBaseWall;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;

import org.json.JSONObject;

public class FotoModeInlandWall extends FotoNativeBaseWall {

	static String GDT_NATIVE_WALL_TAG = "gdtnativewalltag";

	/**
	 * The SDK callbacks read this field when they fire, so a later loadAd redirects the callbacks
	 * of a request still pending from an earlier one.
	 */
	FotoNativeBaseWall.b lisenter  = null;
	/**
	 * Null when built with the one-argument constructor, which leads to the dialog view.
	 */
	private IVariantFactory.NativeMode mode;
	String eventName = "FotoModeInlandWall";

	public FotoModeInlandWall(Context context) {
		super(context);
	}

	public FotoModeInlandWall(Context context, IVariantFactory.NativeMode mode) {
		super(context);
		this.mode = mode;
	}

	@Override
	public void reloadView(Activity context, int width) {

	}

	/**
	 * dataJSONString must hold KGDTIDTAG. Bad JSON or a missing key throws into the catch, which
	 * logs it and reports adFailed.
	 */
	@Override
	public void loadAd(Context context, FotoNativeBaseWall.b adListener, String dataJSONString, boolean isBig) {

		try {

			lisenter = adListener;

			JSONObject obj = new JSONObject(dataJSONString);

			String gdtId = obj.getString(KGDTIDTAG);

			// getString returns a string for a present key, so in practice this branch rejects
			// only an empty ID, reporting adFailed without a request.
			if ( gdtId != null && gdtId.length()>0) {

				requestGDTId(context, gdtId);
				
			}else {
				
				if(lisenter!= null){
					lisenter.adFailed();
				}
				
			}

		}catch (Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
			if(lisenter!= null){
				lisenter.adFailed();
			}
		}
	}

	@Override
	public void destroyAdWall() {

	}

	@Override
	public void registerImpression(Context context, View view) {

	}

	/*
	 * 设置 事件唯一标识字符串
	 *
	 * */
	@Override
	public void setFabricEvent(String eventString){

		eventName = eventString;
	}

	private void requestGDTId(final Context context, String gdtId) {

		try {

			StaticFlurryEvent.logFabricEvent(eventName, "gdt", "request");
		
			String appID = FotoAdMediationDB.getGDTAPPID(context);

			NativeAD	nativeAD = new NativeAD(context,appID,gdtId, new NativeAD.NativeAdListener() {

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
				public void onADLoaded(List<NativeADDataRef>  adList) {

					try {

						if ( adList != null &&  adList.size()>0){
							NativeADDataRef adInfo = null;
							NativeADDataRef pickedInfo = null;

							// The loop scans entries in order and stores each eligible one
							// (non-null, status not 1 or 2) in pickedInfo. It stops at the first
							// eligible entry for which isContainData returns false, leaving adInfo
							// on that entry. With statuses [1, 0 already recorded, 0 new], entry 1
							// is picked, then entry 2 breaks the loop.
							for (int i = 0; i < adList.size(); i++) {
								adInfo = adList.get(i);
								
								if (adInfo!=null&&adInfo.getAPPStatus()!=1&&adInfo.getAPPStatus()!=2) {
									
									String adString = adInfo.toString();
									
									if (GdtAdDataFilter.isContainData(adString) == false) {
										
										break;
										
									}
									
									pickedInfo = adInfo;
								}
								
							}
							
							// the last examined entry wins if it is eligible or nothing else is
							if (adInfo != null && adInfo.getAPPStatus() != 1 && adInfo.getAPPStatus() != 2 || pickedInfo == null) {
								
								// && binds tighter than ||, so adInfo wins when it is eligible, or
								// whenever nothing was picked. In the example above entry 2 is
								// eligible and replaces entry 1; if the scan ends on an ineligible
								// entry, an earlier pick stays.
								pickedInfo = adInfo;
							}

							final NativeADDataRef iteminfo = pickedInfo;
							
							// The fallback can leave an ineligible entry here, so status is
							// checked again; with every entry at status 1 the result is adFailed.
							if (iteminfo != null && iteminfo.getAPPStatus()!=1&&iteminfo.getAPPStatus()!=2 ) {
								
								StaticFlurryEvent.logFabricEvent(eventName, "gdt", "loadData");

								String adDataString = iteminfo.toString();

								// Recording the ad string lets later isContainData checks
								// recognise this ad.
								GdtAdDataFilter.addWallGdtData(adDataString);

								NativeBaseView adView = null;

								// Only MAT_BANNER_MODE gets the banner view; any other mode,
								// including null, gets the dialog view.
								if (mode == IVariantFactory.NativeMode.MAT_BANNER_MODE) {

									adView = new GDTBannerNativeView(context);

									GDTBannerNativeView adBannerView = (GDTBannerNativeView) adView;

									adBannerView.loadAdData(iteminfo);

								}else {

									adView = new GDTDialogNativeView(context);

									GDTDialogNativeView adDialogView = (GDTDialogNativeView) adView;

									adDialogView.loadAdData(iteminfo);
								}

								adView.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {

										StaticFlurryEvent.logFabricEvent(eventName, "gdt", "clicked");
										
										iteminfo.onClicked(v);
									}
								});

								// Exposure is reported as soon as the view is built, before it is
								// added to this wall.
								iteminfo.onExposured(adView);


								if (adView.getParent() != null) {

									ViewGroup container = (ViewGroup) adView.getParent();
									container.removeView(adView);

								}

								adView.setTag(GDT_NATIVE_WALL_TAG);
								// The new view is added beside any children already present;
								// nothing here removes earlier ad views.
								addView(adView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

								if (lisenter != null) {

									lisenter.adLoaded(FotoModeInlandWall.this);
								}

							}else {

								if (lisenter != null) {

									lisenter.adFailed();
								}
							}


						}else {
							if (lisenter != null) {
								lisenter.adFailed();
							}
						}

					}catch (Exception e) {

						StaticFlurryEvent.logThrowable(e);
						e.printStackTrace();
						if (lisenter != null) {

							lisenter.adFailed();
						}
					}

				}
			});

			// The count asks the SDK for five ads; onADLoaded chooses one of those returned.
			nativeAD.loadAD( 5);


		}catch (Throwable e) {
			// Errors thrown while building or starting the request are only logged here, and the
			// listener is not told of a failure.
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);	}
	}
}
