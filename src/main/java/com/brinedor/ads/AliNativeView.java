/*
 * Fills a native ad card from one of two sources. One is a feed ad whose content map supplies a
 * link and an image URL. The other is an AliNativeWallImageLoader that supplies a large loop image
 * and its first promoter. resetView sizes the card from the screen width. Each load method hides
 * the text widgets, installs a click handler that logs analytics events, and sets the image. For
 * the loop ad the bitmap comes through the loader's listener, so it appears at once if the loader
 * already holds one, or later when loadImage finishes.
 */
package com.brinedor.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.adsmogo.config.AdsMogoFeedAdInfo;
import com.alimama.mobile.sdk.config.LoopImageController;
import com.alimama.mobile.sdk.config.MMPromoter;
import com.brinedor.ad.StaticFlurryEvent;
import com.brinedor.customad.NativeBaseView;

import java.util.HashMap;

import nativead.WebBrowerActivity;

/*
* 阿里平台视图类
*
*
* */
public class AliNativeView extends NativeBaseView {

    public AliNativeView(Context context) {
        super(context);

        iconBG.setVisibility(View.VISIBLE);

    }

    @Override
    protected void resetView() {

        // The card is seven eighths of the screen width with a 300:207 width-to-height ratio; on a
        // 1080-pixel screen that is 1080 - 135 = 945 wide and 207 * 945 / 300 = 652.05, cast down
        // to 652 high.
        int screenw = mContext.getResources().getDisplayMetrics().widthPixels;
        float viewWidth  = screenw - screenw/8.0f;
        float viewHeight = 207.0f * viewWidth / 300.0f;

        // The casts here assume each view sits in a FrameLayout; other layout params would throw
        // ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)nativeFrame.getLayoutParams();
        lp.width = (int)viewWidth;
        lp.height = (int)viewHeight;
        nativeFrame.setLayoutParams(lp);

        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams)imageFrame.getLayoutParams();
        imageParams.width = (int)viewWidth;
        // Same 300-unit scale for the image height: on that 945-pixel card it is 157 * 3.15 =
        // 494.55, so 494.
        imageParams.height = (int)(157.0f * viewWidth / 300.0f);
        imageParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
        imageFrame.setLayoutParams(imageParams);

        FrameLayout.LayoutParams socialLpP = (FrameLayout.LayoutParams)nativeAdSocialContext.getLayoutParams();

        // Top margin on that card is 25 * 3.15 = 78.75, so 78 pixels.
        socialLpP.topMargin =  (int)(25.0f *  viewWidth / 300.0f);

        socialLpP.gravity = Gravity.TOP|Gravity.LEFT;


        nativeAdSocialContext.setLayoutParams(socialLpP);

        // INVISIBLE rather than GONE, so these frames stay hidden but still take up their space.
        iconFrame.setVisibility(View.INVISIBLE);
        textFrame.setVisibility(View.INVISIBLE);
        clickFrame.setVisibility(View.INVISIBLE);

        // Replaces this view's own params so the whole card is exactly the computed size, centred
        // in its parent.
        this.setLayoutParams(new FrameLayout.LayoutParams((int)viewWidth,(int)viewHeight, Gravity.CENTER));

    }


    /**
     * Nothing changes on the view when the map is null or empty. Otherwise "image_url" is read at
     * once and "link" on each click, each through toString, so both keys must hold non-null
     * values.
     */
    public void loadViewWithFeedAd(final AdsMogoFeedAdInfo feedAdInfo){

        final HashMap content = (HashMap) feedAdInfo.getContent();

        if (content != null && content.size() > 0) {

            nativeAdSocialContext.setText("赞助商");
            nativeAdCallToAction.setText("点击访问");
            nativeAdCallToAction.setClickable(false); //本身不能点击

            nativeAdTitle.setTypeface(Typeface.DEFAULT);
            nativeAdTitle.setTextSize(14);

            nativeAdCallToAction.setVisibility(View.GONE);
            nativeAdTitle.setVisibility(View.GONE);
            nativeAdBody.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.INVISIBLE);

            setBackgroundColor(Color.TRANSPARENT);
            imageFrame.setBackgroundColor(Color.WHITE);

            // The whole card is the click target; getContext must be an Activity because it is
            // cast to start WebBrowerActivity with the link under the "webUriString" extra.
            setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent((Activity)getContext(),WebBrowerActivity.class);
                    intent.putExtra("webUriString", content.get("link").toString());
                    ((Activity)getContext()).startActivity(intent);

                    StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.TBNativeAD, StaticFlurryEvent.adClicked);
                    StaticFlurryEvent.logADClickedEvent(getContext(), StaticFlurryEvent.TBNativeAD_Click);
                }
            });

            nativeAdImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LoadAdImage loadimage = new LoadAdImage();
            loadimage.getPicture(content.get("image_url").toString(), nativeAdImage);

        }

    }

    /**
     * Binds only when the loader has both a large image and a promoter with an image URL; if
     * either is null the view is left exactly as it was.
     */
    public void loadViewWithLoopAd(final AliNativeWallImageLoader imageLoader)
    {
        //get content
        final LoopImageController.MMLargeImage largeImage = imageLoader.getMmLargeImage();
        final MMPromoter promoter =  imageLoader.getMMPromoter();
        if(promoter!=null&&largeImage!=null) {

            // The large image is stored as the view's tag, so it can be looked up from the view
            // later.
            setTag(largeImage);


            nativeAdSocialContext.setText("赞助商");
            nativeAdSocialContext.setVisibility(View.GONE);

            nativeAdCallToAction.setVisibility(View.GONE);
            nativeAdTitle.setVisibility(View.GONE);
            nativeAdBody.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.INVISIBLE);

            setBackgroundColor(Color.TRANSPARENT);


            // The impression is reported as soon as the data is bound, before the bitmap has
            // necessarily arrived; the context must be an Activity.
            largeImage.reportImpression((Activity) getContext(), promoter);
            Log.e("AliNativeView", "淘宝广告 曝光展示");
            //set click view

            setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The click goes to the SDK with the same promoter used for the impression, so
                    // both reports refer to one ad.
                    largeImage.clickOnPromoter((Activity) mContext, promoter);
                    StaticFlurryEvent.logADEventWithKV(StaticFlurryEvent.TBNativeAD, StaticFlurryEvent.adClicked);
                    StaticFlurryEvent.logADClickedEvent(getContext(),StaticFlurryEvent.TBNativeAD_Click);
                    Log.e("AliNativeView", "淘宝广告被点击");

                }
            });

            // If the loader already caches a bitmap, this call delivers it immediately. Otherwise
            // the image is set when loadImage posts its result on the main thread.
            imageLoader.setOnImageLoadLisener(new AliNativeWallImageLoader.AliLargeImageLoadLisener() {

                @Override
                public void onImageLoad(Bitmap bitmap) {

                    nativeAdImage.setImageBitmap(bitmap);

                }
            });

        }

    }

}
