/*
 * Adapts a GDT NativeADDataRef or a Baidu NativeResponse to the AdItemBase interface used by ad
 * views. When both are set, the getters prefer the GDT object, and they return null when neither
 * is set. Impression and click calls go to every object that is set. InlandNativeIcon sets one
 * field per successful load and reuses the same item.
 */
package com.brinedor.ads;

import android.util.Log;
import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.brinedor.ad.StaticFlurryEvent;
import com.qq.e.ads.nativ.NativeADDataRef;

import unnamed.AdItemBase;

public class InlandNativeItem extends AdItemBase {


  private final String TAG = "InlandNativeItem";



  public NativeADDataRef adDataRef = null;
  public NativeResponse duAd = null;//百度广告

  public InlandNativeItem() {
    super();
  }




  @Override public String getAdTitle() {
    if (adDataRef != null) {
      return adDataRef.getTitle();
    } else if (duAd != null) {

      return duAd.getTitle();
    }
    return null;
  }



  @Override public String getAdUrl() {
    return null;
  }

  /**
   * Returns the icon URL; getBigAdImageUrl returns the large image instead.
   */
  @Override public String getAdImageUrl() {
    if (adDataRef != null) {
      return adDataRef.getIconUrl();
    } else if (duAd != null) {
      return duAd.getIconUrl();
    }
    return null;
  }

  @Override public String getBigAdImageUrl() {
    if (adDataRef != null) {
      return adDataRef.getImgUrl();
    } else if (duAd != null) {
      return duAd.getImageUrl();
    }
    return null;
  }


  @Override public String getAdDescription() {
    if (adDataRef != null) {
      return adDataRef.getDesc();
    } else if (duAd != null) {
      return duAd.getDesc();
    }
    return null;
  }

  @Override public String getAdButtonText() {
    return null;
  }

  @Override public void registerImpression() {

  }

  /**
   * Unlike the getters, this has no preference: if both objects are set, both record an
   * impression.
   */
  @Override public void registerImpression(View v) {
    if (adDataRef != null) {
      adDataRef.onExposured(v);
    }

    if (duAd != null) {
      duAd.recordImpression(v);
    }
  }

  @Override public void unregisterView() {

  }

  /**
   * GDT clicks are logged before the SDK click call and Baidu clicks after it. The view-based
   * click event is logged only for GDT and only when the view is non-null.
   */
  @Override public void adClicked(View v) {

    if (adDataRef != null) {

      StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.GDTNativeIconAD,
          StaticFlurryEvent.adClicked);
      if (v != null) {
        StaticFlurryEvent.logADClickedEvent(v.getContext(),
            StaticFlurryEvent.GDTNativeIconAD_Click);
      }

      adDataRef.onClicked(v);


      Log.e(TAG, "广点通icon广告 点击");
    }

    if (duAd != null) {

      duAd.handleClick(v);

      StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.BDNativeIconAD,
          StaticFlurryEvent.adClicked);

      Log.e(TAG, "baidu icon广告 点击");
    }
  }
}
