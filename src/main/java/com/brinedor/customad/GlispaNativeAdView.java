/*
 * Renders a native ad from a JSON response and reports its impression and click tracking URLs with
 * HTTP GETs. resetView sizes the frames from seven eighths of the screen width, hides the sponsor
 * label and makes the call-to-action non-clickable. handleAdDataByJsonObject then reads the first
 * ad, fills in its text and images, and sets a click handler. That handler fires the click tracker
 * and opens the ad's URL in WebBrowerActivity.
 */
package com.brinedor.customad;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.crashlytics.android.Crashlytics;
import com.brinedor.fotoadpackage.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import nativead.WebBrowerActivity;
import unnamed.JsonHelper;

public class GlispaNativeAdView extends NativeBaseView {

	public GlispaNativeAdView(Context ctx) {
		super(ctx);

	}

	@Override
	protected void resetView() {
		// Any failure, such as a parent params object that is not FrameLayout.LayoutParams, is
		// reported and skips the remaining sizing steps.
		try {
			DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
			float width = dm.widthPixels;
			width = width - width / (float) 8;
			float H = width * 207 / 300;
			FrameLayout.LayoutParams nativeParam = (FrameLayout.LayoutParams) nativeFrame.getLayoutParams();
			nativeParam.width = (int) width;
			nativeParam.height = (int) H;
			nativeFrame.setLayoutParams(nativeParam);

			FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageFrame.getLayoutParams();
			imageParams.width = (int) width;
			imageParams.height = (int) (width * 157 / 300);
			imageFrame.setLayoutParams(imageParams);

			FrameLayout.LayoutParams actionParams = (FrameLayout.LayoutParams) actionFrame.getLayoutParams();
			actionParams.width = (int) width;
			actionParams.height = (int) (width * 50 / 300);
			actionFrame.setLayoutParams(actionParams);

			FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) iconFrame.getLayoutParams();
			iconParams.height = (int) (width * 40 / 300);
			iconParams.width = (int) (width * 40 / 300);
			iconFrame.setLayoutParams(iconParams);

			FrameLayout.LayoutParams clickParams = (FrameLayout.LayoutParams) clickFrame.getLayoutParams();
			clickParams.height = (int) (width * 40 / 300);
			clickParams.width = (int) (width * 40 / 300) * 2;
			clickFrame.setLayoutParams(clickParams);

			FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textFrame.getLayoutParams();
			textParams.height = (int) (width * 40 / 300);
			textParams.width = (int) (width * 150 / 300);
			textFrame.setLayoutParams(textParams);

			nativeAdSocialContext.setVisibility(View.GONE);
			nativeAdCallToAction.setClickable(false);

			// Unlike the other two ad views, no gravity is passed here, so the view takes
			// FrameLayout's default position.
			this.setLayoutParams(new FrameLayout.LayoutParams((int) width, (int) H));
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}

	public void handleAdDataByJsonObject(JSONObject dataObject) {
		try {
			JSONArray adArray = JsonHelper.getArray(dataObject, "ads");
			// Only the first entry in "ads" is used. A missing or empty array makes this call
			// throw, and the catch below reports it and leaves the view unfilled.
			JSONObject adObject = adArray.getJSONObject(0);

			final String curl = JsonHelper.getString(adObject, "curl");

			String impressionUrl = "";
			String clickTrackUrl = "";
			JSONObject callbackObject = JsonHelper.getObject(adObject, "callbacks");
			JSONArray ipmArray = JsonHelper.getArray(callbackObject, "impression");
			if (ipmArray != null && ipmArray.length() > 0) {
				impressionUrl = ipmArray.getString(0);
			}
			JSONArray ctArray = JsonHelper.getArray(callbackObject, "click");
			if (ctArray != null && ctArray.length() > 0) {
				clickTrackUrl = ctArray.getString(0);
			}
			// The value is copied into a final local because the click listener captures it. Only
			// the first click and impression URLs are kept, and each stays an empty string when
			// its array is absent or empty.
			final String ctrack = clickTrackUrl;
			JSONObject dataJsonObject = JsonHelper.getObject(adObject, "data");
			// This return comes before the click listener and impression report are set up. An ad
			// without "data" therefore gets no text, no click handling and no impression call.
			if (dataJsonObject == null || dataJsonObject.length() <= 0)
				return;
			String title = JsonHelper.getString(dataJsonObject, "title");
			nativeAdTitle.setText(title);
			String desc = JsonHelper.getString(dataJsonObject, "description");
			nativeAdBody.setText(desc);

			nativeAdCallToAction.setText(mContext.getString(R.string.install));

			String icon = JsonHelper.getString(dataJsonObject, "icon_128");
			new LoadAdImage().getPicture(icon, nativeAdIcon);

			JSONObject imagesJsonObject = JsonHelper.getObject(dataJsonObject, "images");
			if (imagesJsonObject != null && imagesJsonObject.length() > 0) {
				// Only the "564x294" image set is read; if it is absent, the main image is not
				// loaded.
				JSONArray jsonArray = JsonHelper.getArray(imagesJsonObject, "564x294");
				if (jsonArray != null && jsonArray.length() > 0) {
					String imgUrl = jsonArray.getString(0);
					new LoadAdImage().getPicture(imgUrl, nativeAdImage);
				}
			}

			this.setTag(curl);
			this.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					postEvent(ctrack);
					Intent i = new Intent(mContext, WebBrowerActivity.class);
					i.putExtra("webUriString", curl);
					mContext.startActivity(i);

				}
			});
			// The impression is reported last. It is sent only if every step above succeeded and
			// the URL is non-empty.
			if (impressionUrl != null && !impressionUrl.equals(""))
				postEvent(impressionUrl);
		} catch (Exception e) {
			Crashlytics.logException(e);
		}

	}

	/**
	 * Sends a GET to the tracking URL and ignores the reply through an empty handler. The request
	 * runs asynchronously, so only errors raised while starting it reach this catch block.
	 */
	final void postEvent(final String url) {
		try {
			AsyncHttpClient client = new AsyncHttpClient();
			client.get(url, new JsonHttpResponseHandler() {
			});
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
	}

}
