/*
 * Shows one native ad inside a wall container, fetched either from the GDT native SDK or from
 * Baidu's native SDK, depending on which type FAdConfigHelpr returns for the request. loadAd and
 * loadInlandWallAd pick the network and its ad id, and set isInlandGdt. The network callback
 * builds a GDTNativeView, tags it with that network's tag, and swaps it in for any older view with
 * the same tag. It reports adLoaded only when its network is the chosen one; otherwise the view
 * stays as a hidden fallback. reloadView, makeAnimation and registerImpression later find both
 * views by tag, show the preferred one, lay it out for the home, save or launch page, and route
 * clicks and impressions to curGdtData or curDuData.
 */
package com.brinedor.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.brinedor.customad.NativeBaseView;
import com.brinedor.fotovariant.nativeAds.FotoNativeBaseWall;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;

import java.util.List;

import unnamed.AppPackageConstants;
import unnamed.DensityUtils;

/**
 * Each successful load removes the child that carries the same tag before adding its new view, so
 * at most one view per network is meant to be present under each tag.
 */
public class InlandNaitveWall extends FotoNativeBaseWall {

    static String TAG = "InlandNaitveWall";

    /**
     * Every lookup of a child goes through findViewWithTag with one of these two strings; the
     * second marks views filled with Baidu data.
     */
    static String GDT_NATIVE_WALL_TAG = "gdtnativewalltag";
    static String DU_NATIVE_WALL_TAG = "dunativewalltag";


    /**
     * Listener from the latest load. The Baidu callback reports through this field, not through a
     * captured copy, so a newer load redirects the result of an earlier Baidu request.
     */
    private FotoNativeBaseWall.AdWallListener lisenter;

    /**
     * Ad data behind the tagged views; handleAdClicked and registerImpression forward clicks and
     * impressions here, so each is set in its callback before the matching view is added.
     */
    NativeADDataRef curGdtData = null;
    NativeResponse curDuData = null;

    boolean hasResponse = false;

    public InlandNaitveWall(Context context) {
        super(context);
    }

    /**
     * A null listener makes the call a no-op with no callback. If needGDTNative is false or the
     * context is null, adFailed is reported synchronously; otherwise the result arrives later
     * through a network callback.
     */
    @Override
    public void loadAd(Context context, AdWallListener l, String id, boolean isAdmob) {
        if (l != null) {
            lisenter = l;
            if (NativeAdWrapper.needGDTNative(context) && context != null) {
                hasResponse = false;
                // isInlandGdt must be set before the request, because both callbacks read it to
                // decide whether to report the ad or add it hidden.
                if (FAdConfigHelpr.getInstance(context).getRandomType() == ADEnum.InlandAdType.InlandGdt) {
                    isInlandGdt = true;
                    String gdtId = com.brinedor.ad.FotoAdMediationDB.getGDTWallADID(context);
                    createGDTNativeView(context, gdtId, l);
                } else {
                    isInlandGdt = false;
                    String baiduId = com.brinedor.ad.FotoAdMediationDB.getBaiduWallId(context);
                    // The Baidu path reports through lisenter, assigned above, rather than through
                    // l.
                    requestBaiduAd(context, baiduId);
                }
            } else {
                l.adFailed();
            }
        }
    }

    /**
     * Same flow as loadAd, but the network and ad id come from home-screen or save-screen getters.
     * Any Throwable is printed and swallowed, so in that case the listener may get no callback at
     * all.
     */
    @Override
    public void loadInlandWallAd(Context mContext, boolean isHomeScreen, AdWallListener l) {
        try {
            if (l != null) {
                lisenter = l;
                if (NativeAdWrapper.needGDTNative(mContext) && mContext != null) {
                    hasResponse = false;
                    boolean isGdtType;
                    if (isHomeScreen) {
                        isGdtType = FAdConfigHelpr.getInstance(mContext).getRandomType_H() == ADEnum.InlandAdType.InlandGdt;
                    } else {
                        isGdtType = FAdConfigHelpr.getInstance(mContext).getRandomType_S() == ADEnum.InlandAdType.InlandGdt;
                    }
                    if (isGdtType) {
                        isInlandGdt = true;
                        // For example, isHomeScreen true with a GDT type requests the GDT home
                        // wall id; false requests the save wall id.
                        String gdtId = isHomeScreen ? com.brinedor.ad.FotoAdMediationDB.getGDTHomeWallADID(mContext) : com.brinedor.ad.FotoAdMediationDB.getGDTSaveWallADID(mContext);
                        createGDTNativeView(mContext, gdtId, l);
                    } else {
                        isInlandGdt = false;
                        String baiduId = isHomeScreen ? com.brinedor.ad.FotoAdMediationDB.getBaiduHomeWallId(mContext) : com.brinedor.ad.FotoAdMediationDB.getBaiduSaveWallId(mContext);
                        requestBaiduAd(mContext, baiduId);
                    }
                } else {
                    l.adFailed();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing: the child views and the ad data stay in place until a later load replaces
     * them.
     */
    @Override
    public void destroyAdWall() {

    }


    /**
     * Forwards a click to the ad data of whichever tagged view is visible, checking GDT first,
     * then logs it and notifies the listener. If neither view is visible, nothing happens. Errors
     * are printed and logged rather than thrown.
     */
    private void handleAdClicked(View view) {
        try {
            GDTNativeView curGdtView = null;
            // A view with this tag that is not a GDTNativeView is treated as absent. A load replaces
            // the view with its tag, so findViewWithTag returns the newest.
            try {
                curGdtView = (GDTNativeView)findViewWithTag(GDT_NATIVE_WALL_TAG);
            } catch (Exception e) {
            }
            GDTNativeView curDuView = null;
            try {
                curDuView = (GDTNativeView)findViewWithTag(DU_NATIVE_WALL_TAG);
            } catch (Exception e) {
            }
            if (curGdtView != null && curGdtView.getVisibility() == VISIBLE) {
                curGdtData.onClicked(view);
                StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.GDTNativeAD, StaticFlurryEvent.adClicked);
                // Position 2 is the save page. moreDp is zeroed first, so the reload below gives
                // the view a moreDp of 0, the same value it gets when it is a fallback view.
                if (this.postion == 2) {
                    moreDp = 0;
                    reloadView(null, 2);
                }
                if (lisenter != null) {
                    lisenter.adClicked();
                }
            } else if (curDuView != null && curDuView.getVisibility() == VISIBLE) {
                curDuData.handleClick(view);
                StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.BaiduNativeAD, StaticFlurryEvent.adClicked);
                if (this.postion == 2) {
                    moreDp = 0;
                    reloadView(null, 2);
                }
                if (lisenter != null) {
                    lisenter.adClicked();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            StaticFlurryEvent.logThrowable(e);
        }
    }

    @Override
    public void registerImpression(Context cxt, View anchorView) {
        try {
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the initial press is logged. Returning false for every event lets the
                    // touch go on to the normal click handling.
                    if (event.getAction() != MotionEvent.ACTION_DOWN){
                        return false;
                    }
                    try {
                        boolean isClickOptimized = false;
                        float pointY = event.getY();
                        // The optimized zone is the top strip whose height is moreDp converted by
                        // dpToPx, used only on the save page. For example, with a converted height
                        // of 60 px, a touch at y 40 is logged as optimize and one at y 80 as
                        // normal.
                        if (moreDp > 0 && postion == 2){
                            float pointChange = DensityUtils.dpToPx(getContext(), moreDp);
                            isClickOptimized = (pointY <= pointChange ? true : false);
                        }

                        GDTNativeView curGdtView = null;
                        try {
                            curGdtView = (GDTNativeView)findViewWithTag(GDT_NATIVE_WALL_TAG);
                        } catch (Exception e) {

                        }
                        GDTNativeView curDuView = null;
                        try {
                            curDuView = (GDTNativeView)findViewWithTag(DU_NATIVE_WALL_TAG);
                        } catch (Exception e) {
                        }

                        if (postion == 3){
                            // touches on the launch page are not logged
                        } else if (curGdtView != null && curGdtView.getVisibility() == VISIBLE) {

                            String adPostion;

                            // Any position other than 1 and 3 is logged under the save-page name,
                            // not only position 2.
                            if (postion == 1){
                                adPostion = "gdt_home";
                                //homepage
                            } else {
                                //savepage
                                adPostion = "gdt";
                            }

                            StaticFlurryEvent.logFabricEvent("InlandWallClick", adPostion, isClickOptimized ? "optimize" : "normal");
                        } else if (curDuView != null && curDuView.getVisibility() == VISIBLE) {
                            String adPostion;
                            if (postion == 1){
                                adPostion = "baidu_home";
                                //homepage
                            } else {
                                //savepage
                                adPostion = "baidu";
                            }
                            StaticFlurryEvent.logFabricEvent("InlandWallClick", adPostion, isClickOptimized ? "optimize" : "normal");
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        StaticFlurryEvent.logThrowable(e);
                    }
                    return false;
                }
            });

            // Clicks on the wall are ignored on the launch page, position 3.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (postion != 3) {
                        handleAdClicked(view);
                    }
                }
            });

            GDTNativeView curGdtView = null;
            try {
                curGdtView = (GDTNativeView)findViewWithTag(GDT_NATIVE_WALL_TAG);
            } catch (Exception e) {
            }
            GDTNativeView curDuView = null;
            try {
                curDuView = (GDTNativeView)findViewWithTag(DU_NATIVE_WALL_TAG);
            } catch (Exception e) {
            }
            if (curGdtView != null && curGdtView.getVisibility() == VISIBLE) {

                // This listener calls handleAdClicked without checking the position, so on the
                // launch page the GDT clickFrame still delivers clicks even though the wall does
                // not.
                curGdtView.clickFrame.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleAdClicked(view);
                    }
                });

                // Exposure is reported for both the clickFrame and the whole wall.
                curGdtData.onExposured(curGdtView.clickFrame);
                curGdtData.onExposured(this);
            } else if (curDuView != null && curDuView.getVisibility() == VISIBLE) {
                // For Baidu, the clickFrame impression is recorded only on the launch page; the
                // wall's impression is recorded on every page.
                if (postion == 3){
                    curDuData.recordImpression(curDuView.clickFrame);
                }
                curDuData.recordImpression(this);
            }
        } catch (Throwable e){
            e.printStackTrace();
            StaticFlurryEvent.logThrowable(e);
        }
    }

    /**
     * Builds a NativeAD from the app id stored in FotoAdMediationDB and the given slot id, then
     * calls loadAD. A failure while building or starting the request is reported as adFailed
     * synchronously. onNoAD reports through the captured listener l, not through lisenter.
     */
    private void createGDTNativeView(final Context context, String adItemID, final AdWallListener l) {
        try {
            String appId = com.brinedor.ad.FotoAdMediationDB.getGDTAPPID(context);
            // The callbacks run later, after this method has returned. No ad reaches the listener
            // as adFailed; an error on one ad's data is only logged.
            NativeAD nativeAD = new NativeAD(context, appId, adItemID, new NativeAD.NativeAdListener() {
                @Override
                public void onNoAD(int errorCode) {
                    Log.e(TAG, "NoAd");
                    if (l != null) {
                        l.adFailed();
                    }
                }

                @Override
                public void onADStatusChanged(NativeADDataRef adData) {

                }

                @Override
                public void onADError(NativeADDataRef nativeADDataRef, int i) {
                    Log.e(TAG, "ADError " + i);
                }

                @Override
                public void onADLoaded(List<NativeADDataRef> list) {
                    // Examples of the selection: for [A status 1, B already held, C new], A is
                    // skipped, B becomes tmpData, and the loop breaks at C, which then wins below.
                    // For [B held, D held], the loop runs out and D is used. For [A status 1]
                    // alone, A becomes tmpData below and is then rejected, so adFailed is
                    // reported.
                    NativeADDataRef tmpData = null;
                    try {
                        if (list != null && list.size() > 0) {
                            NativeADDataRef data = null;
                            for (int index = 0; index < list.size(); index++) {
                                data = list.get(index);
                                if (data != null) {
                                    // Entries with status 1 or 2 are skipped here and rejected
                                    // again after the loop. The loop stops at the first other
                                    // entry that the filter does not already hold. If every entry
                                    // is already held, the scan runs to the end and the last
                                    // eligible entry is used, so a repeat can still be shown.
                                    if (data.getAPPStatus() != 1 && data.getAPPStatus() != 2) {
                                        boolean ifContainData = GdtAdDataFilter.isContainData(data.toString());
                                        if (!ifContainData) {
                                            break;
                                        }
                                        tmpData = data;
                                    }
                                }
                            }
                            // the last examined entry wins if it is eligible or nothing else is
                            if (data != null && data.getAPPStatus() != 1 && data.getAPPStatus() != 2 || tmpData == null) {
                                tmpData = data;
                            }

                            if (tmpData != null){
                                if (tmpData.getAPPStatus() == 1 || tmpData.getAPPStatus() == 2){
                                    tmpData = null;
                                } else {
                                    // Recording the chosen ad in the filter makes the next load's
                                    // scan pass over it while other entries are available. The
                                    // data is also handed to InlandDataManager with the current
                                    // isInlandGdt.
                                    GdtAdDataFilter.addWallGdtData(tmpData.toString());
                                    InlandDataManager.setWallData(tmpData, isInlandGdt);
                                }
                            }

                            if (tmpData != null && tmpData.getAPPStatus() != 1 && tmpData.getAPPStatus() != 2) {
                                StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.GDTNativeAD, StaticFlurryEvent.adLoaded);

                                GDTNativeView gDTNativeView = new GDTNativeView(context);
                                gDTNativeView.loadAdData(tmpData);

                                // Set before the view is added, so click and impression handlers
                                // never see this view paired with older data.
                                curGdtData = tmpData;

                                if (gDTNativeView.getParent() != null) {
                                    ((ViewGroup) gDTNativeView.getParent()).removeView(gDTNativeView);
                                }
                                InlandNaitveWall.this.removeView(findViewWithTag(GDT_NATIVE_WALL_TAG));
                                gDTNativeView.setTag(GDT_NATIVE_WALL_TAG);

                                InlandNaitveWall.this.addView(gDTNativeView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                                if (l != null) {
                                    // The GDT view is announced only when GDT is the chosen
                                    // network. Otherwise it is kept hidden so reloadView and
                                    // makeAnimation can fall back to it. With a null listener, the
                                    // view stays visible.
                                    if (isInlandGdt) {
                                        l.adLoaded(InlandNaitveWall.this);
                                    } else {
                                        gDTNativeView.setVisibility(INVISIBLE);
                                    }
                                }
                            } else {
                                if (l != null) {
                                    l.adFailed();
                                }
                            }
                        } else {
                            if (l != null) {
                                l.adFailed();
                            }
                        }

                    } catch (Exception e) {
                        StaticFlurryEvent.logThrowable(e);
                        e.printStackTrace();
                        if (l != null) {
                            l.adFailed();
                        }
                    }

                }
            });
            // Only starts the request; the outcome arrives in the callbacks above, after the
            // request events below have been logged.
            nativeAD.loadAD(5);

            Answers.getInstance().logCustom(new CustomEvent("request_wall_GDT"));
            StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.GDTNativeAD, StaticFlurryEvent.adRequest);
        } catch (Exception e) {
            e.printStackTrace();
            StaticFlurryEvent.logThrowable(e);
            if (l != null) {
                l.adFailed();
            }
        }
    }

    /**
     * A null or empty id does nothing and calls back nothing. onNativeFail only logs, so a failed
     * Baidu request never reaches the listener as adFailed.
     */
    public void requestBaiduAd(Context context, String baiduAdID) {
        try {
            if (baiduAdID != null && baiduAdID.length() > 0) {

                BaiduNative mBaiduNative = new BaiduNative(context, baiduAdID,
                        new BaiduNative.BaiduNativeNetworkListener() {
                            @Override
                            public void onNativeFail(NativeErrorCode reason) {
                                Log.e("ListViewActivity",
                                        "onNativeFail reason:" + reason.name());
                            }

                            @Override
                            public void onNativeLoad(List<NativeResponse> list) {
                                try {
                                    if (list != null && list.size() > 0) {
                                        for (NativeResponse nrAd : list) {
                                            if (nrAd != null) {
                                                // Only the first response that reports itself
                                                // available is used; the break after adding it skips
                                                // the rest.
                                                if (nrAd.isAdAvailable(context)) {
                                                    final GDTNativeView nWall = new GDTNativeView(context);
                                                    nWall.loadBaiduData(nrAd);

                                                    curDuData = nrAd;

                                                    // The flag passed is the inverse of isInlandGdt, so
                                                    // it is true when Baidu is the chosen network.
                                                    InlandDataManager.setWallDataDu(nrAd, !isInlandGdt);

                                                    if (nWall.getParent() != null) {
                                                        ((ViewGroup) nWall.getParent()).removeView(nWall);
                                                    }

                                                    StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.BaiduNativeAD, StaticFlurryEvent.adLoaded);

                                                    InlandNaitveWall.this.removeView(findViewWithTag(DU_NATIVE_WALL_TAG));
                                                    nWall.setTag(DU_NATIVE_WALL_TAG);

                                                    InlandNaitveWall.this.addView(nWall, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                                                    if (lisenter != null) {
                                                        // This mirrors the GDT path: the listener is told
                                                        // only when Baidu is the chosen network, and
                                                        // otherwise the view is added hidden as a fallback.
                                                        if (!isInlandGdt) {
                                                            lisenter.adLoaded(InlandNaitveWall.this);
                                                        } else {
                                                            nWall.setVisibility(INVISIBLE);
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    StaticFlurryEvent.logThrowable(e);
                                }
                            }
                        });

                RequestParameters requestParameters = new RequestParameters.Builder()
                        .downloadAppConfirmPolicy(1).build();
                // The listener is attached at construction, so results from this request go to
                // onNativeLoad or onNativeFail.
                mBaiduNative.makeRequest(requestParameters);

                StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.BaiduNativeAD, StaticFlurryEvent.adRequest);
            }
        } catch (Throwable e){
            e.printStackTrace();
            StaticFlurryEvent.logThrowable(e);
        }
    }

    /**
     * Only a non-null NativeBaseView child is animated. The start offset centers the wall in the
     * space between a top area of appMaxHigh and a block of appIconHigh. The offset is half of 10
     * dp, or zero when there is at most one ad.
     */
    private void animationContainer(View child){
        try {
            if (child != null && child != null && child instanceof NativeBaseView){
                NativeBaseView wall = (NativeBaseView) child;

                int animHeight = DensityUtils.dpToPx(getContext(), 10);
                if (getAdCount() <= 1){
                    animHeight = 0;
                }

                float wScreen = getContext().getResources().getDisplayMetrics().widthPixels;
                float hScreen = getContext().getResources().getDisplayMetrics().heightPixels;
                float appMaxHigh = DensityUtils.dpToPx(getContext(), 41);
                // These heights scale with screen width. The package checks below only swap in
                // other constants for specific app packages.
                float appIconHigh = 210 * wScreen / 320 ;
                if (getContext().getPackageName().equalsIgnoreCase(AppPackageConstants.PACKAGE_NAME_F)){
                    appMaxHigh = DensityUtils.dpToPx(getContext(), 47);
                    appIconHigh = 229 * wScreen / 320;
                } else if (getContext().getPackageName().equalsIgnoreCase(AppPackageConstants.PACKAGE_NAME_E)) {
                    appMaxHigh = DensityUtils.dpToPx(getContext(), 45);
                    appIconHigh = 229 * wScreen / 320;
                } else if (getContext().getPackageName().equalsIgnoreCase(AppPackageConstants.PACKAGE_NAME_I)) {
                    appMaxHigh = DensityUtils.dpToPx(getContext(), 50);
                    appIconHigh = 229 * wScreen / 320;
                } else if (getContext().getPackageName().equalsIgnoreCase(AppPackageConstants.PACKAGE_NAME_C)) {
                    appMaxHigh = DensityUtils.dpToPx(getContext(), 48);
                    appIconHigh = 229 * wScreen / 320;
                }
                float hVWall = 197 * wScreen / 300;

                // Worked example with a width of 1080, a height of 1920 and appMaxHigh 120 px:
                // appIconHigh is 708.75 and hVWall is 709.2. That gives 120 + (1920 - 120 - 708.75
                // - 709.2) / 2 = 311.025, truncated to 311.
                int startY = (int)(appMaxHigh + (hScreen - appMaxHigh - appIconHigh - hVWall) / 2);

                wall.makeAnimation(0, startY, animHeight/2);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the preferred network's view and hides the other one. If the preferred view is
     * missing, it falls back to the other, then animates whichever view was shown; with no view,
     * nothing is animated.
     */
    @Override
    public void makeAnimation() {
        GDTNativeView curGdtView = null;
        try {
            curGdtView = (GDTNativeView)findViewWithTag(GDT_NATIVE_WALL_TAG);
        } catch (Exception e) {
        }
        GDTNativeView curDuView = null;
        try {
            curDuView = (GDTNativeView)findViewWithTag(DU_NATIVE_WALL_TAG);
        } catch (Exception e) {
        }
        View child = null;
        if (isInlandGdt){
            if (curGdtView != null){
                curGdtView.setVisibility(VISIBLE);
                if (curDuView != null) {
                    curDuView.setVisibility(INVISIBLE);
                }
                child = curGdtView;
            } else if (curDuView != null){
                curDuView.setVisibility(VISIBLE);
                child = curDuView;
            }
        } else {
            if (curDuView != null){
                curDuView.setVisibility(VISIBLE);
                if (curGdtView != null) {
                    curGdtView.setVisibility(INVISIBLE);
                }
                child = curDuView;
            } else if (curGdtView != null){
                curGdtView.setVisibility(VISIBLE);
                child = curGdtView;
            }
        }
        animationContainer(child);
    }

    @Override
    public void changeToLaunchUI() {
        // Position 3 also makes the wall-level touch and click listeners skip logging and click
        // routing.
        reloadView(null, 3);
    }

    /*
    postion: 2 save page, 3 launch page, otherwise home page
     */
    @Override
    public void reloadView(Activity activity, int position){
        try {
            postion = position;

            GDTNativeView curGdtView = null;
            try {
                curGdtView = (GDTNativeView)findViewWithTag(GDT_NATIVE_WALL_TAG);
            } catch (Exception e) {
            }
            GDTNativeView curDuView = null;
            try {
                curDuView = (GDTNativeView)findViewWithTag(DU_NATIVE_WALL_TAG);
            } catch (Exception e) {
            }

            GDTNativeView curNativeAdView = null;
            boolean isCanReloadView = false;
            if (isInlandGdt){
                if (curGdtView != null) {
                    curNativeAdView = curGdtView;

                    curNativeAdView.setVisibility(VISIBLE);
                    if (curDuView != null) {
                        curDuView.setVisibility(INVISIBLE);
                    }
                } else if (curDuView != null) {
                    isCanReloadView = true;

                    curNativeAdView = curDuView;

                    curNativeAdView.setVisibility(VISIBLE);
                }
            } else {
                if (curDuView != null) {
                    curNativeAdView = curDuView;

                    curNativeAdView.setVisibility(VISIBLE);
                    if (curGdtView != null) {
                        curGdtView.setVisibility(INVISIBLE);
                    }
                } else if (curGdtView != null){
                    isCanReloadView = true;

                    curNativeAdView = curGdtView;

                    curNativeAdView.setVisibility(VISIBLE);
                }
            }
            if (curNativeAdView != null) {
                isNewStyle = true;

                if (isCanReloadView){
                    moreDp = 0;
                }

                curNativeAdView.position = position;
                if (position == 2){
                    // Only the preferred network's view keeps the current moreDp on the save page;
                    // a fallback view always gets 0.
                    curNativeAdView.moreDp = (isCanReloadView ? 0 : moreDp);
                    curNativeAdView.resetViewInSavePage();

                    isNewStyleInSavePage = true;
                } else if (position == 3){
                    // 0xFFFFFF has a zero alpha byte, so as an Android color int it paints a
                    // transparent background.
                    curNativeAdView.setBackgroundColor(0xFFFFFF);
                    curNativeAdView.moreDp = 0;
                    curNativeAdView.resetViewInLaunch_V1();

                    isNewStyleInSavePage = true;
                } else {
                    curNativeAdView.setBackgroundColor(0xFFFFFF);
                    curNativeAdView.moreDp = 0;
                    curNativeAdView.resetViewInHomePage(edgeDp);

                    isNewStyleInSavePage = false;
                }

                // Both casts throw if the params are of another class. The outer catch then logs
                // the error and the wall keeps its previous size.
                FrameLayout.LayoutParams viewParams = (FrameLayout.LayoutParams) curNativeAdView.getLayoutParams();

                FrameLayout.LayoutParams tempParams =((FrameLayout.LayoutParams) getLayoutParams());
                // A wall that has not been laid out yet has no params, so new ones are built from
                // the child's size before being adjusted below.
                if (tempParams == null){
                    tempParams = new FrameLayout.LayoutParams(viewParams.width, viewParams.height);
                }
                if (tempParams != null) {
                    tempParams.width = viewParams.width;
                    tempParams.height = viewParams.height;
                    tempParams.gravity = Gravity.CENTER;
                    setLayoutParams(tempParams);
                    requestLayout();
                }
            } else {
                isNewStyle = false;
            }

        }catch (Throwable e){
            e.printStackTrace();
            StaticFlurryEvent.logThrowable(e);
        }
    }

}
