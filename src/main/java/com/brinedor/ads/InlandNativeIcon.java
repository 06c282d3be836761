/*
 * Loads a native icon ad for a FotoNativeIcon view from one of two ad networks, GDT (com.qq.e) or
 * Baidu, and reports the outcome to a NativeIconListener. loadNativeAd picks the network: it
 * starts from a random type from FAdConfigHelpr and forces GDT when the given id differs from the
 * stored GDT icon id. Either network's callback writes the chosen ad into the shared
 * InlandNativeItem, assigns that item to the inherited nativeItem and then calls adIconLoaded.
 * Every constructor creates the item first, so the callbacks find it present.
 */
package com.brinedor.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.brinedor.ad.ADEnum;
import com.brinedor.ad.FAdConfigHelpr;
import com.brinedor.ad.FotoAdMediationDB;
import com.brinedor.ad.GdtAdDataFilter;
import com.brinedor.ad.NativeAdWrapper;
import com.brinedor.ad.StaticFlurryEvent;
import com.brinedor.fotovariant.nativeAds.FotoNativeIcon;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;

public class InlandNativeIcon extends FotoNativeIcon {

  private static String TAG = "InlandNativeIcon";

  /**
   * Created once by initNativeAD and reused across loads. Each successful load overwrites only the
   * field for its own network, so a value set by an earlier load from the other network stays in
   * place.
   */
  private InlandNativeItem inlandNativeItem = null;

  /**
   * Set by loadNativeAd. The Baidu callback reads this field when it fires, while the GDT path
   * captures the listener passed to createGDNativeIcon instead.
   */
  NativeIconListener mListener = null;//添加广告的监听





  public InlandNativeIcon(Context context) {
    super(context);
    initNativeAD();
  }

  public InlandNativeIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
    initNativeAD();
  }

  public InlandNativeIcon(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initNativeAD();
  }


  /**
   * When NativeAdWrapper.needGDTIconNative refuses, this only reports failure, and only if a
   * listener was given. A null id keeps the random type. A non-null id that does not match the
   * stored GDT icon id (case ignored) forces GDT. So only a null id or a matching id lets the
   * random choice of Baidu stand. The Baidu request reads its own stored id and ignores adIconid.
   */
  @Override public void loadNativeAd(String adIconid, NativeIconListener lisener) {
    mListener = lisener;

    if (NativeAdWrapper.needGDTIconNative(getContext())) {

      ADEnum.InlandAdType adtype = FAdConfigHelpr.getInstance(getContext()).getIconRandomType();

      if (adIconid != null) {
        String id = FotoAdMediationDB.getGDTIconADID(getContext());
        if (!adIconid.equalsIgnoreCase(id)) {
          adtype = ADEnum.InlandAdType.InlandGdt;
        }
      }

      if (adtype == ADEnum.InlandAdType.InlandGdt) {
        createGDNativeIcon(getContext(), adIconid, mListener);
      } else {
        requestBaiduAd(getContext());
      }
    } else if (mListener != null) {
      mListener.adIconFailed();
    }
  }

  @Override public void destroyNativeIcon() {

  }

  @Override public void registImpression() {

  }


  private void initNativeAD() {
    if (inlandNativeItem == null) {
      inlandNativeItem = new InlandNativeItem();
    }
  }


  /**
   * The allowance is checked again here for the given context. A null or empty icon id requests
   * nothing and reports failure.
   */
  private void createGDNativeIcon(final Context context, final String iconid, final NativeIconListener lisener) {

    if (NativeAdWrapper.needGDTIconNative(context)) {
      try {
        String appid = FotoAdMediationDB.getGDTAPPID(context);
        if (iconid != null && iconid.length() > 0) {

          // The listener runs later, when the SDK answers. It captures iconid and lisener, so a
          // later loadNativeAd does not redirect this response.
          NativeAD nativeAD = new NativeAD(context, appid, iconid, new NativeAD.NativeAdListener() {
            @Override public void onADLoaded(List<NativeADDataRef> list) {
              isLoading = false;
              try {
                Log.e(TAG, "广点通icon广告数据已经准备好," + iconid);


                NativeADDataRef dataRef = null;
                // Picks the first entry whose app status is neither 1 nor 2 and that
                // GdtAdDataFilter has not yet recorded. If nothing breaks the loop, dataRef is
                // left as the last entry, and only the check below decides on it.
                for (int i = 0; i < list.size(); i++) {
                  dataRef = list.get(i);
                  if (dataRef != null
                      && dataRef.getAPPStatus() != 1
                      && dataRef.getAPPStatus() != 2) {
                    boolean iscontainData = GdtAdDataFilter.isContainData(dataRef.toString());

                    if (!iscontainData) {
                      break;
                    }
                  }
                }


                // An empty list leaves dataRef null, and a null last entry or one with status 1 or
                // 2 is rejected here; in those cases nothing is stored and the listener is not
                // called. Example: for [A with status 1, B already recorded] the loop never
                // breaks, dataRef ends as B, B passes this check and is delivered again.
                if (dataRef != null
                    && dataRef.getAPPStatus() != 1
                    && dataRef.getAPPStatus() != 2) {

                  //保存广告数据
                  GdtAdDataFilter.addIconGdtData(dataRef.toString());


                  // After the ad is recorded in GdtAdDataFilter so later loads skip it, the icon
                  // id picks the InlandDataManager slot. The stored GDT icon id fills slot 1, and
                  // any other id fills slot 2.
                  String id = FotoAdMediationDB.getGDTIconADID(context);

                  if (iconid.equalsIgnoreCase(id)) {
                    InlandDataManager.setIcon1Data(dataRef);
                  } else {
                    InlandDataManager.setIcon2Data(dataRef);
                  }


                  if (inlandNativeItem != null) {
                    inlandNativeItem.adDataRef = dataRef;
                    nativeItem = inlandNativeItem;
                  }

                  if (lisener != null) {
                    lisener.adIconLoaded(InlandNativeIcon.this);
                  }

                  StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.GDTNativeIconAD,
                      StaticFlurryEvent.adLoaded);
                }
              } catch (Exception e) {
                StaticFlurryEvent.logThrowable(e);
                e.printStackTrace();
              }
            }

            @Override public void onNoAD(int i) {
              isLoading = false;
              Log.e(TAG, "NoAd");
              if (lisener != null) {
                lisener.adIconFailed();
              }
            }

            @Override public void onADError(NativeADDataRef nativeADDataRef, int i) {
              Log.e(TAG, "onADError " + i);
            }

            @Override public void onADStatusChanged(NativeADDataRef nativeADDataRef) {

            }
          });
          nativeAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);

          nativeAD.loadAD(5);

          Answers.getInstance().logCustom(new CustomEvent("request_icon_GDT"));

          StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.GDTNativeIconAD,
              StaticFlurryEvent.adRequest);
        } else {
          // A null or empty icon id sends no request and fails at once.
          isLoading = false;
          if (lisener != null) {
            lisener.adIconFailed();
          }
        }
      } catch (Exception e) {
        // Exceptions while building or starting the request are logged through StaticFlurryEvent
        // and clear isLoading.
        StaticFlurryEvent.logThrowable(e);
        e.printStackTrace();
        isLoading = false;
      }
    } else {
      // The allowance is checked again because createGDNativeIcon takes its own context.
      isLoading = false;
      if (lisener != null) {
        lisener.adIconFailed();
      }
    }
  }


  /**
   * The Baidu icon id comes from FotoAdMediationDB, not from an argument. A null or empty id sends
   * no request and calls no listener.
   */
  public void requestBaiduAd(final Context context) {
    //baidu ad
    try {
      String id = FotoAdMediationDB.getBaiduIconId(context);

      if (id != null && id.length() > 0) {
        BaiduNative baidu =
            new BaiduNative(context, id, new BaiduNative.BaiduNativeNetworkListener() {
              // Only logs; mListener is not told of the failure.
              @Override public void onNativeFail(NativeErrorCode code) {
                Log.e("ListViewActivity", "onNativeFail reason:" + code.name());
              }

              @Override public void onNativeLoad(List<NativeResponse> list) {
                try {
                  if (list != null && list.size() > 0) {
                    // Takes the first response that reports itself available for this context and
                    // stops there. If none is available, nothing is stored and mListener is not
                    // called.
                    for (NativeResponse nrAd : list) {

                      if (nrAd != null && nrAd.isAdAvailable(context)) {

                        if (inlandNativeItem != null) {
                          inlandNativeItem.duAd = nrAd;
                          nativeItem = inlandNativeItem;
                        }

                        if (mListener != null) {
                          mListener.adIconLoaded(InlandNativeIcon.this);
                        }

                        StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.BDNativeIconAD,
                            StaticFlurryEvent.adLoaded);

                        break;
                      }
                    }
                  }
                } catch (Throwable throwable) {
                  throwable.printStackTrace();
                  StaticFlurryEvent.logThrowable(throwable);
                }
              }
            });

        baidu.makeRequest(
            new RequestParameters.Builder().downloadAppConfirmPolicy(1)
                .build());

        StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.BDNativeIconAD,
            StaticFlurryEvent.adRequest);
      }
    } catch (Throwable t) {
      t.printStackTrace();
      StaticFlurryEvent.logThrowable(t);
    }
  }
}
