/*
 * Runs a launch-screen ad request that can race two sources and forwards the result to the
 * caller's AdLoadListener. One source is a GDT native ad, from FullLaunchGDTHelpr or through the
 * HomeWallFactory native wall. The other is an API ad from FullLaunchAPIHelpr. loadAd decides
 * which sources to request and how many failures must arrive before adFailed is passed on. When an
 * API request is also running, the GDT result is held back for the configured API wait time, and
 * hasResponse then keeps a later result from being delivered after the first.
 */
package com.brinedor.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.brinedor.ad.FAdConfigHelpr;
import com.brinedor.ad.HomeWallFactory;
import com.brinedor.fotovariant.nativeAds.FotoNativeBaseWall;

import unnamed.AdConstants;
import unnamed.AdInfo;

public class InlandNativeLaunch extends AdConstants
    implements HomeWallFactory.NativeAdWallLoadListener, AdConstants.AdLoadListener {

  private FotoNativeBaseWall sdkWall;
  private AdInfo sdkInfo;
  private AdLoadListener lisenter = null;
  /**
   * Number of sources requested: 0, 1 or 2. adFailed reports failure once faileCount reaches this
   * value. For example, with both sources requested, the first failure is swallowed and the second
   * is reported.
   */
  private int apiCount = 0;
  private int faileCount = 0;
  /**
   * Reset only when at least one source is requested. It is set when a result is handed to the
   * listener, and waitApiData and the API path check it.
   */
  private boolean hasResponse;
  private boolean needApi;
  @Override public void preLoadJS(Context context) {

  }

  @Override
  public void loadAd(Activity context, ViewGroup parent, AdLoadListener listener) {

    try {

      lisenter = listener;
      apiCount = 0;
      sdkWall = null;
      sdkInfo = null;

      boolean gdtType = FAdConfigHelpr.getInstance(context).needGdtLaunch();
      needApi = FAdConfigHelpr.getInstance(context).needApiLaunch();

      if (needApi && gdtType) {
        apiCount = 2;
      } else if (needApi || gdtType) {
        apiCount = 1;
      } else {
        apiCount = 0;
      }

      faileCount = 0;

      // With no source enabled, failure is reported at once and no request follows, because both
      // flags are false.
      if (apiCount == 0) {
        if (lisenter != null) {
          lisenter.adFailed();
        }
      }else{
        hasResponse = false;
      }

      if (gdtType) {
        // On the wall path the result arrives through onNativeAdLoaded. Otherwise
        // FullLaunchGDTHelpr reports back through adLoaded or adFailed on this object.
        if (FAdConfigHelpr.getInstance(context).needGdtLaunchUseWall()) {
          HomeWallFactory.addNativeAdWallListener(InlandNativeLaunch.this);
        } else {
          FullLaunchGDTHelpr.shareInstance().loadAd(context, parent, InlandNativeLaunch.this);
        }
      }



      if (needApi) {
        FullLaunchAPIHelpr.shareInstance().requestAd(context, InlandNativeLaunch.this);
      }
    } catch (Throwable t) {
      t.printStackTrace();
      if (lisenter != null) {
        lisenter.adFailed();
      }
    }
  }










  @Override public void loadNewJS(Context context) {

  }

  @Override public void registImpression(View view) {

    try {
      FullLaunchGDTHelpr.shareInstance().registImpression(view);
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  @Override public void attachClicked(View view) {

    try {
      FullLaunchGDTHelpr.shareInstance().attachClicked(view);
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * A result whose type is KGDTLAUNCH_NATIVE is the SDK ad. Any other result is treated as the API
   * ad and is delivered at once if nothing has been delivered yet.
   */
  @Override public void adLoaded(Object dat) {

    if (dat == null) {
      return;
    }

    try {

      AdInfo adInfo = null;

      if (dat instanceof String) {
        adInfo = AdInfo.parse((String) dat);
      } else if (dat instanceof AdInfo) {
        adInfo = (AdInfo) dat;
      }

      if (adInfo.type != null && adInfo.type.equalsIgnoreCase(AdConstants.KGDTLAUNCH_NATIVE)) {
        sdkInfo = adInfo;
        if (needApi) {
          // With an API request also pending, the SDK ad waits in sdkInfo and is delivered after
          // the wait only if no API ad has arrived. new Handler() binds to the calling thread's
          // Looper, so this callback must run on a thread that has one.
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              waitApiData();
            }
          }, FAdConfigHelpr.getInstance(null).getApiWaitTime_MS());
        } else if (lisenter != null) {
          hasResponse = true;
          lisenter.adLoaded(adInfo);
        }
      } else if (!hasResponse) {
        hasResponse = true;
        if (lisenter != null) {
          lisenter.adLoaded(adInfo);
        }
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Runs after the API wait time. If the API ad already arrived, hasResponse is true and the SDK
   * result is dropped. Otherwise a held wall takes priority over sdkInfo.
   */
  private void waitApiData() {
    try {
      if (!hasResponse) {
        hasResponse = true;
        if (lisenter != null) {
          if (sdkWall != null) {
            loadView();
          } else if (sdkInfo != null) {
            lisenter.adLoaded(sdkInfo);
          }
        }
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  @Override public void adLoaded(View view, String type) {

  }

  @Override public void adFailed() {

    try {
      faileCount++;
      if (faileCount >= apiCount && lisenter != null) {
        lisenter.adFailed();
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  @Override public void adClose() {

    try {
      if (lisenter != null) {
        lisenter.adClose();
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * The wall counterpart of the SDK branch in adLoaded: with an API request pending it waits in
   * sdkWall, otherwise it is shown at once.
   */
  @Override public void onNativeAdLoaded(FotoNativeBaseWall wall) {
    try {
      sdkWall = wall;
      if (needApi) {
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            waitApiData();
          }
        }, FAdConfigHelpr.getInstance(null).getApiWaitTime_MS());
      } else if (lisenter != null) {
        hasResponse = true;
        loadView();
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Switches the wall to its launch layout before handing it over tagged KGDTWALL_NATIVE. Any
   * error here is swallowed without logging.
   */
  private void loadView() {

    try {
      if (sdkWall != null) {
        sdkWall.changeToLaunchUI();
        if (lisenter != null) {
          lisenter.adLoaded(sdkWall, AdConstants.KGDTWALL_NATIVE);
        }
      }
    } catch (Throwable t) {

    }
  }

}
