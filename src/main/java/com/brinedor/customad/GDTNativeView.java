/*
 * Shows a native ad backed by a NativeADDataRef. resetView sizes the image, action bar, click and
 * text frames as fractions of seven eighths of the screen width. loadAdData then fills the title,
 * description, button label, picture and icon from that reference. It also forwards clicks on the
 * whole view and the exposure report back to the same reference.
 */
package com.brinedor.customad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.NativeADDataRef;

public class GDTNativeView extends NativeBaseView {

	public GDTNativeView(Context ctx) {
		super(ctx);

	}

	@Override
	protected void resetView() {
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();

		float width = dm.widthPixels;
		// On a 1080-pixel screen this gives width 945, H 652, an image height of 494 and an action
		// bar of 945 * 50 / 300 = 157.5, truncated to 157.
		width = width - width / (float) 8;
		float H = width * 207 / 300;

		FrameLayout.LayoutParams nativeParam = (FrameLayout.LayoutParams) nativeFrame.getLayoutParams();
		nativeParam.width = (int) width;
		nativeParam.height = (int) (H);
		nativeFrame.setLayoutParams(nativeParam);

		FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageFrame.getLayoutParams();
		imageParams.width = (int) width;
		imageParams.height = (int) (width * 157 / 300);
		imageParams.gravity = Gravity.TOP | Gravity.LEFT;
		imageFrame.setLayoutParams(imageParams);

		FrameLayout.LayoutParams adFromParams = (FrameLayout.LayoutParams) nativeAdSocialContext.getLayoutParams();
		adFromParams.gravity = (Gravity.LEFT | Gravity.TOP);
		nativeAdSocialContext.setLayoutParams(adFromParams);

		FrameLayout.LayoutParams actionParams = (FrameLayout.LayoutParams) actionFrame.getLayoutParams();
		actionParams.width = (int) width;
		actionParams.height = (int) (width * 50 / 300);
		actionFrame.setLayoutParams(actionParams);

		FrameLayout.LayoutParams adTitleParam = (FrameLayout.LayoutParams) nativeAdTitle.getLayoutParams();
		adTitleParam.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		// Only the gravity changes on the existing params object, so requestLayout is enough to
		// apply it without calling setLayoutParams.
		nativeAdTitle.requestLayout();

		FrameLayout.LayoutParams clickParams = (FrameLayout.LayoutParams) clickFrame.getLayoutParams();
		clickParams.height = (int) (width * 40 / 300);
		// The cast happens before the doubling, so the click frame is exactly twice as wide as it
		// is tall: 126 high and 252 wide in the example.
		clickParams.width = (int) (width * 40 / 300) * 2;
		clickFrame.setLayoutParams(clickParams);

		FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textFrame.getLayoutParams();
		textParams.height = (int) (width * 40 / 300);
		textParams.width = (int) (width * 150 / 300);
		textParams.gravity = Gravity.CENTER;
		textFrame.setLayoutParams(textParams);

		this.setLayoutParams(new FrameLayout.LayoutParams((int) width, (int) H, Gravity.CENTER));

	}

	
	/**
	 * 加载数据
	 * 
	 * @param ref
	 */
	public void loadAdData(final NativeADDataRef ref) {
		// A null reference leaves the view unchanged, with no listener, exposure report or image
		// load.
		if (ref == null)
			return;
		nativeAdSocialContext.setVisibility(View.INVISIBLE);

		String ADButtonString = getADButtonText(ref);
		nativeAdCallToAction.setText(ADButtonString);

		nativeAdCallToAction.setClickable(false);
		nativeAdTitle.setText(ref.getTitle());
		nativeAdTitle.setTypeface(Typeface.DEFAULT);
		nativeAdTitle.setTextSize(14);
		nativeAdBody.setText(ref.getDesc());

		imageFrame.setBackgroundColor(Color.WHITE);
		this.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ref.onClicked(v);
			}
		});

		// 必须对Item（或者item中的控件）进行曝光
		ref.onExposured(this);

		nativeAdImage.setScaleType(ImageView.ScaleType.FIT_XY);
		new LoadAdImage().getPicture(ref.getImgUrl(), nativeAdImage);

		new LoadAdImage().getPicture(ref.getIconUrl(), nativeAdIcon);

	}

	private static String getADButtonText(NativeADDataRef adItem) {
		if (adItem == null) {
			return "……";
		}
		if (!adItem.isAPP()) {
			return "详情";
		}
		// Non-app ads, and app ads whose status is not one of the listed cases, get the same label
		// as the default. Status 4 appends the current getProgress value and a percent sign to its
		// label.
		int status = adItem.getAPPStatus();
		switch (status) {
		case 1:
			return "启动";
		case 0:
			return "下载";
		case 4:
			return "下载中" + adItem.getProgress() + "%";
		case 2:
			return "更新";
		case 8:
			return "安装";
		case 16:
			return "下载失败";
		default:
			return "详情";
		}
	}
}
