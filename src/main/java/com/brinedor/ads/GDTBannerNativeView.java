/*
 * Renders a GDT native ad as a banner card, using the views that NativeBaseView's initView finds.
 * The constructor swaps any existing children for the banner layout and gives the call-to-action a
 * green rounded background. loadAdData then fills the title, description, icon and main image from
 * a NativeADDataRef. resetView adds the small GDT logo in the frame's bottom-left corner.
 */
package com.brinedor.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brinedor.ad.StaticFlurryEvent;
import com.brinedor.customad.NativeBaseView;
import com.brinedor.customad.RoundRectDrawable;
import com.brinedor.fotochinalib.R;
import com.qq.e.ads.nativ.NativeADDataRef;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

public class GDTBannerNativeView extends NativeBaseView {
	public GDTBannerNativeView(Context context) {
		super(context);

		// Clears whatever the base constructor added before inflating this layout; initView has to
		// run after inflate so that it can find the layout's views.
		removeAllViews();

		layoutRes = R.layout.native_ad_material_banner_view;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layoutRes, this, true);

		initView(this);

		nativeAdSocialContext.setVisibility(View.VISIBLE);
		// The progress bar stays up until the main image finishes loading in loadAdData.
		progressBar.setVisibility(View.VISIBLE);
		iconBG.setVisibility(View.INVISIBLE);
		icon_roundbg.setVisibility(View.VISIBLE);

		RoundRectDrawable bgd = new RoundRectDrawable();
		bgd.setRadius(DensityUtils.dipToPx(mContext, 2));
		bgd.setColor(0xFF53AB23);
		nativeAdCallToAction.setBackgroundDrawable(bgd);

	}

	@Override
	protected void resetView() {

		try {
			setCardView0();

			addQView(0);

		} catch (final Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
		}
	}

	/**
	 * moveUp is a bottom margin in pixels. The logo is 15 by 12 dp, pinned to the bottom-left of
	 * nativeFrame, and each call adds another ImageView.
	 */
	private void addQView(int moveUp) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);

		params.width = DensityUtils.dipToPx(getContext(), 15);
		params.height = DensityUtils.dipToPx(getContext(), 12);

		params.gravity = Gravity.BOTTOM | Gravity.LEFT;
		params.bottomMargin = moveUp;

		ImageView iv = new ImageView(getContext(), null);
		iv.setImageResource(R.drawable.gdt_logo);
		nativeFrame.addView(iv, params);
	}
	
	public void loadAdData(NativeADDataRef data) {
		if (data == null) {
			return;
		}

		nativeAdSocialContext.setText("广告");
		nativeAdSocialContext.setVisibility(View.VISIBLE);
		nativeAdCallToAction.setText(getADButtonText(data));
		
		// The button only shows text; with setClickable(false) it handles no taps itself.
		nativeAdCallToAction.setClickable(false);
		nativeAdTitle.setText(data.getTitle());
		nativeAdTitle.setTypeface(Typeface.DEFAULT);
		nativeAdTitle.setTextSize(14);
		nativeAdBody.setText(data.getDesc());
		imageFrame.setBackgroundColor(0xFFFFFFFF);
		nativeAdImage.setScaleType(ImageView.ScaleType.FIT_XY);

		String iconurl = data.getIconUrl();
		if (iconurl != null) {
			try {
				ImageLoader.getInstance().load(getContext(), iconurl,
						icon_roundbg, 5);
			} catch (Throwable e) {
				e.printStackTrace();
				// If ImageLoader throws, the icon is fetched with LoadAdImage instead; the main
				// image has no such fallback.
				LoadAdImage loaderRunnable = new LoadAdImage();
				loaderRunnable.getPicture(data.getIconUrl(), icon_roundbg);
			}
		} else {
			icon_roundbg.setImageBitmap(null);
		}

		final String imgUrl = data.getImgUrl();
		if (imgUrl != null) {
			try {
				ImageLoader.getInstance().load(getContext(), imgUrl,
						nativeAdImage, 0, new ImageLoader.ImageLoadListener2() {

							public void imageLoadComplete() {
								progressBar.setVisibility(View.INVISIBLE);
							}

							// On failure the progress bar stays visible.
							public void imageLoadFailed() {

							}
						});
			} catch (Throwable e) {
				e.printStackTrace();
				StaticFlurryEvent.logThrowable(e);
			}

		} else {
			nativeAdImage.setImageBitmap(null);
		}
	}

	/**
	 * Maps the SDK's app status codes to button labels. Non-app ads and unknown codes get 详情, and
	 * code 4 appends the download progress; for example progress 37 gives 下载中37%.
	 */
	private static String getADButtonText(NativeADDataRef ad) {
		String text;
		if (ad == null) {
			text = "……";
		} else if (!ad.isAPP()) {
			text = "详情";
		} else {
			switch (ad.getAPPStatus()) {
			case 0:
				text = "下载";
				break;
			case 1:
				text = "启动";
				break;
			case 2:
				text = "更新";
				break;
			case 4:
				text = "下载中"+ad.getProgress()+"%";
				break;
			case 8:
				text = "安装";
				break;
			case 16:
				text = "下载失败";
				break;
			default:
				text = "详情";
				break;
			}
		}
		return text;
	}

}
