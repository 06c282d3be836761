/*
 * Flattens a GDT NativeADDataRef or a Baidu NativeResponse into one set of display strings and
 * keeps the source object in nativeData. infoFromNative is the public entry point. It picks the
 * converter by runtime type and returns null for null, for any other type, or when a converter
 * throws. Later click and impression calls dispatch on the same runtime type back to the matching
 * SDK method and catch any Throwable.
 */
package com.brinedor.ads;

import android.view.View;

import com.baidu.mobad.feeds.NativeResponse;
import com.brinedor.ad.StaticFlurryEvent;
import com.qq.e.ads.nativ.NativeADDataRef;

public class InlandNativeInfo {

    public String action;

    public String title;

    public String detail;

    public String iconUrl;

    public String imageUrl;

    /**
     * Holds a NativeADDataRef or a NativeResponse when built by infoFromNative. Any other value is
     * ignored by the click, impression and isBaidu checks.
     */
    public Object nativeData;

    /**
     * Does nothing for a null view or null data. Errors are printed but, unlike in
     * registerViewForInteraction, not passed to StaticFlurryEvent.
     */
    public void handleClickAction(View v) {

        try {
            if (nativeData != null && v != null) {
                if (nativeData instanceof NativeADDataRef) {
                    NativeADDataRef odata = (NativeADDataRef) nativeData;
                    odata.onClicked(v);
                } else if (nativeData instanceof NativeResponse) {
                    ((NativeResponse) nativeData).handleClick(v);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * True only for a Baidu NativeResponse. A null nativeData gives false, because instanceof is
     * false for null.
     */
    public boolean isBaidu() {
        try {
            if (nativeData instanceof NativeResponse) {
                return true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View v) {
        try {
            if (nativeData != null && v != null) {
                if (nativeData instanceof NativeADDataRef) {
                    NativeADDataRef odata = (NativeADDataRef) nativeData;
                    odata.onExposured(v);
                } else if (nativeData instanceof NativeResponse) {
                    ((NativeResponse) nativeData).recordImpression(v);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            StaticFlurryEvent.logThrowable(t);
        }
    }

    /**
     * If reading any field throws, this returns null rather than an object with only some fields
     * set.
     */
    private static InlandNativeInfo infoFromGDTNative(NativeADDataRef nativeADDataRef) {
        InlandNativeInfo info = null;
        try {
            info = new InlandNativeInfo();
            info.action = GDTNativeView.getADButtonText(nativeADDataRef);
            info.title = nativeADDataRef.getTitle();
            info.detail = nativeADDataRef.getDesc();
            info.iconUrl = nativeADDataRef.getIconUrl();
            info.imageUrl = nativeADDataRef.getImgUrl();

            info.nativeData = nativeADDataRef;
        } catch (Throwable t) {
            t.printStackTrace();
            StaticFlurryEvent.logThrowable(t);
            info = null;
        }
        return info;
    }

    private static InlandNativeInfo infoFromDUNative(NativeResponse nativeResponse) {
        InlandNativeInfo info = null;
        try {
            info = new InlandNativeInfo();
            // The button label depends on whether the Baidu response is an app download: "下载" for
            // a download, "查看" otherwise.
            info.action = nativeResponse.isDownloadApp() ? "下载" : "查看";
            info.title = nativeResponse.getTitle();
            info.detail = nativeResponse.getDesc();
            info.iconUrl = nativeResponse.getIconUrl();
            info.imageUrl = nativeResponse.getImageUrl();

            info.nativeData = nativeResponse;
        } catch (Throwable t) {
            t.printStackTrace();
            StaticFlurryEvent.logThrowable(t);
            info = null;
        }
        return info;
    }

    public static InlandNativeInfo infoFromNative(Object native_obj) {

        InlandNativeInfo info = null;

        try {
            if (native_obj != null && native_obj instanceof NativeADDataRef) {
                info = InlandNativeInfo.infoFromGDTNative((NativeADDataRef) native_obj);
            } else if (native_obj != null && native_obj instanceof NativeResponse) {
                info = InlandNativeInfo.infoFromDUNative((NativeResponse) native_obj);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            StaticFlurryEvent.logThrowable(t);
        }

        return info;
    }
}
