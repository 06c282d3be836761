/*
 * Starts the app's domestic ad SDKs: the image loader, Baidu with an app sid chosen by package
 * name, and the AdsMogo SDK. initSDK runs these steps in that order, each in its own try block, so
 * one failure does not stop the next. The AdsMogo init runs asynchronously. Its completion
 * callback sets hasInitTBAd, registers the saved activity classes, and replays a wall or icon
 * request when needReloadWall or needReloadIcon is set. Activity results are forwarded to the
 * AdsMogo account service.
 */
package com.brinedor.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.alimama.mobile.sdk.config.AdsMogoSDKFactory;
import com.alimama.mobile.sdk.config.MmuController;
import com.baidu.mobads.AdView;
import com.brinedor.ad.HomeWallFactory;
import com.brinedor.ad.StaticFlurryEvent;
import com.brinedor.adbuttonlib.TAdButtonGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPackageConstants;
import unnamed.AdSdkBase;
import unnamed.ImageLoader;
import unnamed.WallSwitch;

public class InlandNativeInit extends AdSdkBase {


    /**
     * Reset to false at the start of each initTBAd and set true only inside the async completion
     * callback, whatever that callback's success flag says.
     */
    public static boolean hasInitTBAd = false;

    public static boolean needReloadWall = false;//是否需要加裁淘宝广告墙的数据
    public static boolean needReloadIcon = false;//是否需要加裁淘宝图标广告的数据
    /**
     * Filled from the caller's list in initTBAd and read later by the completion callback, so
     * later changes to the caller's list do not reach the callback.
     */
    private ArrayList<Class<? extends Activity>> classtblist = new ArrayList<Class<? extends Activity>>();


    /**
     * Returns the empty string for any package not among the four constants, which makes initSDK
     * skip Baidu setup.
     */
    private static String getBaiduAppId(Context context) {

        String appid = "";
        String packageName = context.getPackageName();
        if (packageName.equalsIgnoreCase(AppPackageConstants.PACKAGE_1)) {
            appid = "BAIDU_APP_SID_1";
        } else if (packageName.equalsIgnoreCase(AppPackageConstants.PACKAGE_2)) {
            appid = "BAIDU_APP_SID_2";
        } else if (packageName.equalsIgnoreCase(AppPackageConstants.PACKAGE_3)) {
            appid = "BAIDU_APP_SID_3";
        } else if (packageName.equalsIgnoreCase(AppPackageConstants.PACKAGE_4)) {
            appid = "BAIDU_APP_SID_4";
        }
        return appid;
    }



    /**
     * 初始化各个广告sdk
     *
     * @param context
     */
    @Override
    public void initSDK(Context context, ArrayList<Class<? extends Activity>> classlist) {

        try {
            ImageLoader.init(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        /**百度sdk*/
        try {
            String bid = getBaiduAppId(context);

            if (bid != null && bid.length() > 0) {
              AdView.setAppSid(context, getBaiduAppId(context));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            StaticFlurryEvent.logThrowable(t);
        }

        this.initTBAd(context, classlist);
    }

    @Override
    public void cleatCacheData() {
        super.cleatCacheData();
        InlandDataManager.clearData();
    }


    /**
     * 处理广告apk可能存在的回调
     */
    @Override
    public boolean HandleResult(int requestCode, int resultCode, Intent intent, Activity activity) {
        // Every activity result is forwarded, whatever its request code.
        return AdsMogoSDKFactory.getAdsMogoSDK()
            .accountServiceHandleResult(requestCode, resultCode, intent, activity);
    }


    /**
     * The SDK is started only when the private "FBNativeInfo" preferences hold a non-zero
     * "taobaoWall" value (0 when the key is missing) and WallSwitch.isEnabled() is true; otherwise
     * hasInitTBAd stays false. ctx is cast to Application, so any other Context type throws
     * ClassCastException, which the outer catch logs.
     */
    public void initTBAd(final Context ctx, List<Class<? extends Activity>> classlist) {

        this.classtblist.clear();
        this.classtblist.addAll(classlist);

        try {

            hasInitTBAd = false;
            SharedPreferences sp = ctx.getSharedPreferences("FBNativeInfo", Context.MODE_PRIVATE);
            int istaobao = sp.getInt("taobaoWall", 0);

            if (istaobao != 0 && WallSwitch.isEnabled()) {
              AdsMogoSDKFactory.getAdsMogoSDK().initAsync((Application) ctx);
                AdsMogoSDKFactory.getAdsMogoSDK()
                        .setInitAsyncListener(new MmuController.InitAsyncComplete() {

                            @Override
                            public void onComplete(boolean success) {

                                hasInitTBAd = true;

                                Log.e("InlandNativeInit", "广告sdk异步初始化完成");

                                try {
                                    if(InlandNativeInit.this.classtblist.size()>0) {
                                        for (int i = 0; i < InlandNativeInit.this.classtblist.size(); i++) {
                                            AdsMogoSDKFactory.registerAcvitity(InlandNativeInit.this.classtblist.get(i));
                                        }
                                    }

                                    // Each flag is cleared before its request, so one completion
                                    // replays at most one wall request and one icon request.
                                    if(needReloadWall) {
                                        needReloadWall = false;
                                        HomeWallFactory.requestFBAdView(ctx);
                                    }


                                    if (needReloadIcon) {

                                        Log.e("InlandNativeInit", "needReload after native init complete");

                                        needReloadIcon = false;
                                        // The icon request uses the application context, not ctx
                                        // itself.
                                        TAdButtonGroup.instance(ctx.getApplicationContext())
                                            .delayRequestNativeAd();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    StaticFlurryEvent.logThrowable(e);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            StaticFlurryEvent.logThrowable(e);
        }
    }
}
