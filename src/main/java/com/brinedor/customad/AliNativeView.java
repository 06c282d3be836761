/*
 * Shows one sponsored ad in the shared native-ad layout, fed either from a data map or from a
 * large-image object that holds promoter entries. resetView sizes the frames from the screen
 * width. Each load method hides the text parts, sets a click listener and starts loading the
 * picture into nativeAdImage. Feed clicks open the map's link in WebBrowerActivity, while loop
 * clicks are passed back to the ad object and logged to analytics. The click handlers and the loop
 * download cast the context to Activity, so the view needs an Activity context.
 */
package com.brinedor.customad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alimama.mobile.sdk.config.LoopImageController.MMLargeImage;
import com.alimama.mobile.sdk.config.MMPromoter;
import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;

import nativead.WebBrowerActivity;
import unnamed.AdDataMap;

public class AliNativeView extends NativeBaseView {

	public AliNativeView(Context ctx) {
		super(ctx);

	}

	@Override
	protected void resetView() {

		// The ad is seven eighths of the screen width and keeps a 300:207 ratio; on a 1080-pixel
		// screen, width = 1080 - 135 = 945 and H = 945 * 207 / 300 = 652.05, which is truncated to
		// 652.
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		float width = dm.widthPixels;
		width = width - width / (float) 8;
		float H = width * 207 / 300;
		FrameLayout.LayoutParams nativeParam = (FrameLayout.LayoutParams) nativeFrame.getLayoutParams();
		nativeParam.width = (int) width;
		nativeParam.height = (int) H;
		nativeFrame.setLayoutParams(nativeParam);

		// The image height is 157/300 of the width, which gives 494 pixels in that example.
		FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageFrame.getLayoutParams();
		imageParams.width = (int) width;
		imageParams.height = (int) (width * 157 / 300);
		imageParams.gravity = Gravity.CENTER;
		imageFrame.setLayoutParams(imageParams);

		// Moves the sponsor label down by 25/300 of the width, which is 78 pixels in the example.
		FrameLayout.LayoutParams adFromParams = (FrameLayout.LayoutParams) nativeAdSocialContext.getLayoutParams();
		adFromParams.topMargin = (int) (width * 25 / 300);
		adFromParams.gravity = (Gravity.LEFT | Gravity.TOP);
		nativeAdSocialContext.setLayoutParams(adFromParams);

		this.setLayoutParams(new FrameLayout.LayoutParams((int) width, (int) H, Gravity.CENTER));

	}

	
	/**
	 * The data map must hold "link" and "image_url" entries, because calling toString on a missing
	 * entry throws. A null or empty map returns at once and leaves the view unchanged.
	 */
	public void loadViewWithFeedAd(final AdDataMap feedAd) {
		final HashMap map = feedAd.getData();
		if (map == null || map.size() <= 0)
			return;
		nativeAdSocialContext.setText("赞助商");

		nativeAdCallToAction.setText("点击访问");
		nativeAdCallToAction.setClickable(false);
		nativeAdTitle.setTypeface(Typeface.DEFAULT);
		nativeAdTitle.setTextSize(14);
		nativeAdCallToAction.setVisibility(View.GONE);
		nativeAdTitle.setVisibility(View.GONE);

		nativeAdBody.setVisibility(View.GONE);
		nativeAdContainer.setVisibility(View.INVISIBLE);

		this.setBackgroundColor(Color.TRANSPARENT);
		imageFrame.setBackgroundColor(Color.WHITE);
		this.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent((Activity) getContext(), WebBrowerActivity.class);
				i.putExtra("webUriString", map.get("link").toString());
				((Activity) getContext()).startActivity(i);

			}
		});

		nativeAdImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		new LoadAdImage().getPicture(map.get("image_url").toString(), nativeAdImage);
	}

	public void loadViewWithLoopAd(final MMLargeImage adImage) {

		// Only the first promoter is shown. The method returns without touching the view when the
		// list is null or empty, or when that promoter is null or has no image URL.
		final List<MMPromoter> promoters = adImage.getPromoters();
		if (promoters == null || promoters.size() <= 0)
			return;
		final MMPromoter promoter = promoters.get(0);
		if (promoter == null || promoter.getImg() == null)
			return;
		this.setTag(adImage);

		nativeAdSocialContext.setText("赞助商");

		nativeAdSocialContext.setVisibility(View.GONE);
		nativeAdCallToAction.setVisibility(View.GONE);
		nativeAdTitle.setVisibility(View.GONE);

		nativeAdBody.setVisibility(View.GONE);
		nativeAdContainer.setVisibility(View.INVISIBLE);

		this.setBackgroundColor(Color.TRANSPARENT);
		this.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adImage.clickOnPromoter((Activity) mContext, promoter);
				FlurryAgent.logEvent("HomeWall_TB_Click");
				Log.e("AliNativeView", "淘宝广告被点击");
			}
		});

		// Download the promoter image off the UI thread, then show it on the UI thread
		new Thread(new Runnable() {

			public void run() {
				try {
					URL url = new URL(promoter.getImg());
					URLConnection con = url.openConnection();
					// getContent is cast to InputStream, so any other content type throws
					// ClassCastException, which the catch block below handles.
					InputStream is = (InputStream) con.getContent();
					ByteArrayOutputStream outstream = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int lens = 0;
					try {
						// Copies the whole response into memory in 4096-byte chunks; the finally
						// block closes the network stream even if a read fails.
						while ((lens = is.read(buffer)) != -1) {
							outstream.write(buffer, 0, lens);
						}
					} finally {
						is.close();
					}

					byte[] datas = outstream.toByteArray();

					// decodeByteArray returns null when the bytes are not an image, and the posted
					// runnable then clears nativeAdImage.
					final Bitmap bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);
					((Activity) getContext()).runOnUiThread(new Runnable() {

						public void run() {
							nativeAdImage.setImageBitmap(bitmap);
						}
					});

					outstream.close();
				} catch (Exception e) {
					// Any network, cast or decoding failure is printed and reported to
					// Crashlytics, and the image view is left as it was.
					e.printStackTrace();
					Crashlytics.logException(e);
				}
			}
		}).start();

	}
}
