/*
 * Fills a shared native-ad base view from one of two ad SDKs and lays that view out for several
 * screens. loadAdData takes a NativeADDataRef and loadBaiduData takes a Baidu NativeResponse; each
 * copies title, body, button text, image and icon into inherited views, fetching the images
 * through ImageLoader. The remaining methods set inherited LayoutParams as fractions of the screen
 * width on a 300-unit grid: resetView for the first layout, resetViewInLaunch_V1 for a full-width
 * launch card, resetViewInHomePage and resetViewInHomePage_V1 for a list card, and makeAnimation
 * to move the views into list positions. The constructor sets homeUI from the package name, and
 * that value chooses the icon placeholder and the button frame color. A main image that arrives
 * while position is 3 is blurred into the background at once; otherwise it is kept in tempBitmap
 * so resetViewInLaunch_V1 can blur it later.
 */
package com.brinedor.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobad.feeds.NativeResponse;
import com.brinedor.ad.StaticFlurryEvent;
import com.brinedor.customad.NativeBaseView;
import com.brinedor.fotochinalib.R;
import com.qq.e.ads.nativ.NativeADDataRef;

import unnamed.ImageLoader;
import unnamed.AppPackageConstants;
import unnamed.BitmapBlurUtil;
import unnamed.DensityUtils;

/**
 * 广点通原生广告适配view
 */
public class GDTNativeView extends NativeBaseView {

	/**
	 * Main image kept by the GDT load callback when it arrived while position was not 3, so
	 * resetViewInLaunch_V1 can blur it later. It keeps that value until the next such callback,
	 * and loadBaiduData never sets it.
	 */
	private Bitmap tempBitmap = null;

	public GDTNativeView(Context context) {
		super(context);

		String packagename = context.getPackageName();
		// homeUI is assigned only for these four package names, compared case-insensitively; any
		// other package leaves the inherited value untouched.
		if (packagename.equalsIgnoreCase(AppPackageConstants.HOME_STYLE_5_PACKAGE)
				|| packagename.equalsIgnoreCase(AppPackageConstants.HOME_STYLE_5_SECOND_PACKAGE)) {
			homeUI = 5;

		} else if (packagename.equalsIgnoreCase(AppPackageConstants.HOME_STYLE_4_PACKAGE)
				|| packagename.equalsIgnoreCase(AppPackageConstants.HOME_STYLE_4_SECOND_PACKAGE)) {

			homeUI = 4;

		}

		// The icon background is shown for every ad this view builds, whatever homeUI became.
		iconBG.setVisibility(View.VISIBLE);
	}

	// 初始化时候的view
	@Override
	protected void resetView() {
		// The card is seven eighths of the screen width. On a 1080 px screen that is 1080 - 135 =
		// 945, and the height is 945 * 207 / 300 = 652.05, cut to 652 by the int casts below.
		float screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		screenWidth = screenWidth - screenWidth / 8;
		float widthAll = screenWidth;
		float heightAll = widthAll * (150 + 57) / 300;

		whiteBg.setVisibility(View.INVISIBLE);

		FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) nativeFrame.getLayoutParams();
		frameLayoutParams.width = (int) (widthAll);
		frameLayoutParams.height = (int) (heightAll);
		nativeFrame.setLayoutParams(frameLayoutParams);

		// The image strip takes 157 of the 207 height units: 945 * 157 / 300 = 494 px. The rest
		// holds the icon, text and button.
		FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageFrame.getLayoutParams();
		imageParams.width = (int) (widthAll);
		imageParams.height = (int) (widthAll * 157 / 300);
		imageParams.gravity = Gravity.TOP | Gravity.LEFT;
		imageFrame.setLayoutParams(imageParams);

		FrameLayout.LayoutParams socialParams = (FrameLayout.LayoutParams) nativeAdSocialContext.getLayoutParams();
		socialParams.gravity = Gravity.RIGHT | Gravity.TOP;
		nativeAdSocialContext.setLayoutParams(socialParams);

		// Only the gravity field changes, in place. requestLayout makes the parent read it on the
		// next layout pass, because setLayoutParams is not called for the title.
		FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) nativeAdTitle.getLayoutParams();
		titleParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		nativeAdTitle.requestLayout();

		LinearLayout.LayoutParams titleParentParams = (LinearLayout.LayoutParams) titleParent.getLayoutParams();
		titleParentParams.weight = 2.8f;
		titleParent.setLayoutParams(titleParentParams);

		nativeAdBody.setLines(2); // 设置两行;

		// The button is a 2:1 box, 945 * 40 / 300 = 126 px high and 126 * 2 = 252 px wide on the
		// example screen.
		FrameLayout.LayoutParams clickParams = (FrameLayout.LayoutParams) clickFrame.getLayoutParams();
		clickParams.height = (int) (widthAll * 40 / 300);
		clickParams.width = (int) (widthAll * 40 / 300) * 2;
		clickFrame.setLayoutParams(clickParams);

		FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textFrame.getLayoutParams();
		textParams.height = (int) (widthAll * 45 / 300);
		textParams.width = (int) (widthAll * 150 / 300);
		textParams.gravity = Gravity.CENTER;
		textFrame.setLayoutParams(textParams);

		// Gives this view the same card rectangle as nativeFrame, centered in its parent.
		FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams((int) widthAll, (int) heightAll, Gravity.CENTER);
		setLayoutParams(viewParams);
	}

	/**
	 * Adds a 15 x 12 dp logo ImageView to the bottom-right corner of imageFrame. The MATCH_PARENT
	 * values passed to the constructor are overwritten at once. Each call adds a new view, and
	 * loadAdData calls it once per non-null ad.
	 */
	private void addQView() {

		FrameLayout.LayoutParams qLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		qLayoutParams.width = DensityUtils.dipToPx(getContext(), 15);
		qLayoutParams.height = DensityUtils.dipToPx(getContext(), 12);
		qLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;

		ImageView imageView = new ImageView(getContext(), null);
		imageView.setImageResource(R.drawable.gdt_logo);

		imageFrame.addView(imageView, qLayoutParams);

	}

	/**
	 * Fills the view from a GDT ad; a null model leaves every view as it was. isImageLoaded is
	 * cleared before the image request, so resetViewInLaunch_V1 blurs tempBitmap only after this
	 * ad's image has arrived.
	 */
	public void loadAdData(NativeADDataRef model) {
		if (model == null)
			return;
		addQView();
		isImageLoaded = false;
		nativeAdSocialContext.setText("广告");
		nativeAdSocialContext.setVisibility(View.VISIBLE);
		// The label comes from getADButtonText and follows the app's download state. The button
		// view itself is set non-clickable.
		nativeAdCallToAction.setText(getADButtonText(model));
		nativeAdCallToAction.setClickable(false);
		nativeAdTitle.setText(model.getTitle());
		nativeAdTitle.setTypeface(Typeface.DEFAULT);
		nativeAdTitle.setTextSize(14.0f);
		nativeAdBody.setText(model.getDesc());
		imageFrame.setBackgroundColor(Color.WHITE);
		
		nativeAdImage.setScaleType(ImageView.ScaleType.FIT_XY);
		// An exception thrown while starting the image request is printed, logged as an event and
		// swallowed, so the icon below is still loaded.
		try {
			ImageLoader.getInstance().loadImage(getContext(), model.getImgUrl(), nativeAdImage, 0.0f, new ImageLoader.ImageLoadListener() {
				@Override
				public void imageLoadComplete(Bitmap paramBitmap) {
				
					// Marks the image as ready for resetViewInLaunch_V1 and hides the progress
					// bar.
					isImageLoaded = true;

					progressBar.setVisibility(View.INVISIBLE);
					// At position 3 the blurred background is built now. At any other position the
					// bitmap is parked in tempBitmap, and resetViewInLaunch_V1 blurs it only if
					// position is 3 by the time it runs.
					if (position == 3) {
						addBlurBg(paramBitmap);
					} else {
						tempBitmap = paramBitmap;
					}

				}

				public void imageLoadFailed() {
					
				}

				@Override
				public void imageLoadComplete() {

				}
			});
		} catch (Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
		}

		// 广点通
		if (homeUI == 4 || homeUI == 5) {
			nativeAdIcon.setImageResource(R.drawable.circle_gray);
			ImageLoader.getInstance().loadIcon(getContext(), model.getIconUrl(), nativeAdIcon, true);
		} else
			ImageLoader.getInstance().loadIcon(getContext(), model.getIconUrl(), nativeAdIcon, false);

	}

	/**
	 * Maps a GDT ad's app state to the button label. Non-app ads get the details label. For app
	 * ads only the exact status values 0, 1, 2, 4, 8 and 16 have their own labels, so any other
	 * value, such as 3, falls to the default details label. The downloading label has the progress
	 * and a percent sign appended; progress 42 ends in "42%".
	 */
	public static String getADButtonText(NativeADDataRef model) {
		String text;
		if (model == null) {
			text = "……"; // 状态未知
		} else if (!model.isAPP()) {
			text = "详情"; // 非app类广告
		} else {
			switch (model.getAPPStatus()) // 判断DownloadApp对应的状态
			{
			case 0:
				text = "下载"; // 开始下载
				break;
			case 1:
				text = "启动"; // 开始启动
				break;
			case 2:
				text = "更新"; // 更新
				break;
			case 4:
				text = "下载中" + model.getProgress() + "%"; // 下载中
				break;
			case 8:
				text = "安装"; // 安装
				break;
			case 16:
				text = "下载失败"; // 下载失败
				break;
			default:
				text = "详情"; // 状态未知
				break;
			}
		}
		return text;
	}

	/**
	 * Fills the view from a Baidu ad the way loadAdData does, with these differences: no logo is
	 * added, and the button label depends only on isDownloadApp. The image callback only hides the
	 * progress bar, so isImageLoaded and tempBitmap are left alone and no blurred background is
	 * built.
	 */
	public void loadBaiduData(com.baidu.mobad.feeds.NativeResponse model) {
		if (model == null)
			return;
		try {

			nativeAdSocialContext.setText("广告");
			nativeAdSocialContext.setVisibility(View.VISIBLE);
			nativeAdCallToAction.setText(model.isDownloadApp() ? "下载" : "查看");
			nativeAdCallToAction.setClickable(false);
			nativeAdTitle.setText(model.getTitle());
			nativeAdTitle.setTypeface(Typeface.DEFAULT);
			nativeAdTitle.setTextSize(14.0f);
			nativeAdBody.setText(model.getDesc());
			imageFrame.setBackgroundColor(Color.WHITE);
			
			nativeAdImage.setScaleType(ImageView.ScaleType.FIT_XY);
			// The inner try blocks stop an image failure from skipping the icon load, and the
			// reverse. The outer block catches anything thrown while the texts are set.
			try {
				ImageLoader.getInstance().loadImage(getContext(), model.getImageUrl(), nativeAdImage, 0.0f, new ImageLoader.ImageLoadCallback() {
					@Override
					public void imageLoadComplete() {
						progressBar.setVisibility(View.INVISIBLE);
					}

					public void imageLoadFailed() {
						
					}

				});
			} catch (Throwable e) {
				e.printStackTrace();
				StaticFlurryEvent.logThrowable(e);
			}

			// 百度
			try {
				if (homeUI == 4 || homeUI == 5) {
					nativeAdIcon.setImageResource(R.drawable.circle_gray);
					ImageLoader.getInstance().loadIcon(getContext(), model.getIconUrl(), nativeAdIcon, true);
				} else
					ImageLoader.getInstance().loadIcon(getContext(), model.getIconUrl(), nativeAdIcon, false);
			} catch (Throwable e) {
				e.printStackTrace();
				StaticFlurryEvent.logThrowable(e);
			}
		} catch (Throwable e) {
			e.printStackTrace();
			StaticFlurryEvent.logThrowable(e);
		}

	}

	@Override
	public void addBlurBg(Bitmap paramBitmap) {
		// Only runs at position 3 with a bitmap. A bitmap narrower than 0.66 of its height is taken
		// whole.
		if (position == 3 && paramBitmap != null) {
			int height = paramBitmap.getHeight();

			// Crops a centered strip 0.66 times the height wide. A 600x400 bitmap gives blurWidth
			// 264 and start (600 - 264) / 2 = 168.
			int blurWidth = Math.min((int) (height * 0.66f), paramBitmap.getWidth());
			int start = (paramBitmap.getWidth() - blurWidth) / 2;
			Bitmap newBitmap = Bitmap.createBitmap(paramBitmap, start, 0, blurWidth, height);

			// The crop is recycled right after this call, so the view relies on blur returning a
			// bitmap separate from the one it was given.
			Bitmap blurBitmap = BitmapBlurUtil.blur(newBitmap, 40);
			newBitmap.recycle();
			imgBackground.setImageBitmap(blurBitmap);

			// Lays a translucent black fill over the blurred image and turns the title white.
			// resetViewInHomePage and makeAnimation clear both the image and this fill.
			nativeAdContainer.setBackgroundColor(0x58000000);
			nativeAdTitle.setTextColor(0xffffffff);
		}

	}

	/**
	 * Lays the card out at full screen width for the launch screen. The blur is applied first, and
	 * only when this ad's image has loaded; addBlurBg still needs position 3 and a non-null
	 * tempBitmap. Any exception during the layout is printed and swallowed, which can leave the
	 * views partly rearranged.
	 */
	@Override
	public void resetViewInLaunch_V1() {
		whiteBg.setVisibility(View.INVISIBLE);
		if (isImageLoaded) {
			addBlurBg(tempBitmap);
		}

		try {
			// Example on a 1080 px screen: heightAll = 1080 * 450 / 300 = 1620 and space = 72. The
			// image is then 565 px high, the icon is 216 px square at topMargin 565 + 72 = 637,
			// and the 864 x 288 text block starts at 565 + 216 + 144 = 925.
			float screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;

			float widthAll = screenWidth;
			float heightAll = widthAll * (150 + 300) / 300;

			float space = widthAll * (20) / 300;

			FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) nativeFrame.getLayoutParams();
			frameLayoutParams.width = (int) (widthAll);
			frameLayoutParams.height = (int) (heightAll);
			nativeFrame.setLayoutParams(frameLayoutParams);
			nativeFrame.setBackgroundColor(0x00ffffff);

			// imageFrame
			FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageFrame.getLayoutParams();
			imageParams.width = (int) (widthAll);
			imageParams.height = (int) (widthAll * 157 / 300);
			imageParams.gravity = Gravity.TOP;
			imageParams.topMargin = 0;
			imageFrame.setLayoutParams(imageParams);

			imageFrame.setBackgroundColor(0x19ffffff);

			// Social
			FrameLayout.LayoutParams socialParams = (FrameLayout.LayoutParams) nativeAdSocialContext.getLayoutParams();
			socialParams.gravity = Gravity.LEFT | Gravity.TOP;
			nativeAdSocialContext.setLayoutParams(socialParams);
			nativeAdSocialContext.setVisibility(View.VISIBLE);

			// iconFrame
			FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) iconFrame.getLayoutParams();
			iconParams.height = (int) (widthAll * 60 / 300);
			iconParams.width = (int) (widthAll * 60 / 300);
			iconParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			iconParams.topMargin = (int) (imageParams.height + space + 0);
			iconFrame.setLayoutParams(iconParams);

			FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textFrame.getLayoutParams();
			textParams.height = (int) (widthAll * 80 / 300);
			textParams.width = (int) (widthAll * 240 / 300);
			textParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			textParams.topMargin = (int) (imageParams.height + iconParams.height + 0 + 2 * space);
			textParams.leftMargin = 0;
			textParams.bottomMargin = 0;
			textFrame.setLayoutParams(textParams);

			// Title
			FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) nativeAdTitle.getLayoutParams();
			titleParams.gravity = Gravity.CENTER;
			nativeAdTitle.setLayoutParams(titleParams);
			nativeAdTitle.setGravity(Gravity.CENTER);
			nativeAdTitle.setTextColor(0xffffffff);
			nativeAdTitle.setTextSize(18.0f);
			nativeAdTitle.setShadowLayer(0.0f, 0.0f, 0.0f, 0xff9a9a9a);

			LinearLayout.LayoutParams titleParentParams = (LinearLayout.LayoutParams) titleParent.getLayoutParams();
			titleParentParams.weight = 3.0f;
			titleParent.setLayoutParams(titleParentParams);

			// Body
			FrameLayout.LayoutParams bodyParams = (FrameLayout.LayoutParams) nativeAdBody.getLayoutParams();
			bodyParams.gravity = Gravity.CENTER;
			nativeAdBody.setLayoutParams(bodyParams);
			nativeAdBody.setGravity(Gravity.CENTER);
			nativeAdBody.setTextColor(0xffffffff);
			nativeAdBody.setLines(4);
			nativeAdBody.setTextSize(13.0f);
			nativeAdBody.setShadowLayer(0.0f, 0.0f, 0.0f, 0xffffffff);

			// clickFrame
			FrameLayout.LayoutParams clickParams = (FrameLayout.LayoutParams) clickFrame.getLayoutParams();
			// The button spans 240 of 300 units like the text block and sits 2 * space above the
			// card bottom. On a 1080 px screen it is 864 x 144 with a 144 px bottom margin.
			clickParams.height = (int) (widthAll * 40 / 300);
			clickParams.width = (int) (widthAll * 240 / 300);

			clickParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
			clickParams.topMargin = 0;
			clickParams.bottomMargin = (int) space * 2;
			clickParams.rightMargin = 0;
			clickFrame.setLayoutParams(clickParams);

			nativeAdSocialContext.setTextSize(10.0f);

			// nativeAdCallToAction
			nativeAdCallToAction.setTextSize(20.0f);
			nativeAdCallToAction.setTextColor(Color.WHITE);
			// setBackgroundResource a few lines down replaces this color with the rounded blue
			// drawable, so the drawable is what shows.
			nativeAdCallToAction.setBackgroundColor(getColor(0));

			clickFrameBg.setVisibility(View.INVISIBLE);

			nativeAdCallToAction.setBackgroundResource(R.drawable.corner_btn_3dp_blue);

			FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams((int) widthAll, (int) (heightAll));
			setLayoutParams(viewParams);

		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	/**
	 * Clears the blur left by the launch layout, then calls the base class. whiteBg and the
	 * clickFrame color are set after the super call, so these are the values in place when it
	 * returns.
	 */
	@Override
	public void resetViewInHomePage(int padding_width) {
		// Blur bg
		imgBackground.setImageBitmap(null);
		// Removes the blur and overlay left by addBlurBg from the launch layout.
		nativeAdContainer.setBackgroundColor(0);

		this.setBackgroundColor(0x00ffffff);

		super.resetViewInHomePage(padding_width);
		whiteBg.setVisibility(View.INVISIBLE);

		// Styles 4 and 5 get a transparent button frame; every other style gets a white one.
		if (homeUI == 5 || homeUI == 4) {
			clickFrame.setBackgroundColor(0);
		} else {
			clickFrame.setBackgroundColor(Color.WHITE);
		}

	}

	/**
	 * Lays the card out for the home page at the screen width minus padding_width scaled by
	 * density. On a 1080 px screen where getDensity gives 3 and padding is 20, widthAll = 1020 and
	 * heightAll = 1020 * 208 / 300 = 707.
	 */
	@Override
	protected void resetViewInHomePage_V1(int padding_width) {

		float screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		screenWidth = screenWidth - padding_width * DensityUtils.getDensity(mContext);
		float widthAll = screenWidth;
		float heightAll = widthAll * (150 + 58) / 300;

		FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) nativeFrame.getLayoutParams();
		frameLayoutParams.width = (int) (widthAll);
		frameLayoutParams.height = (int) (heightAll);
		nativeFrame.setLayoutParams(frameLayoutParams);

		nativeFrame.setBackgroundColor(0x00ffffff);

		// imageFrame
		FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) imageFrame.getLayoutParams();
		imageParams.width = (int) (widthAll);
		// Here the image uses 168 of the 208 height units: 1020 * 168 / 300 = 571 px.
		imageParams.height = (int) (widthAll * 168 / 300);
		imageParams.gravity = Gravity.TOP;
		imageParams.topMargin = 0;
		imageFrame.setLayoutParams(imageParams);

		// Social
		FrameLayout.LayoutParams socialParams = (FrameLayout.LayoutParams) nativeAdSocialContext.getLayoutParams();
		socialParams.gravity = Gravity.LEFT | Gravity.TOP;
		socialParams.setMargins(0, 0, 0, 0);
		nativeAdSocialContext.setLayoutParams(socialParams);

		// iconFrame
		FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) iconFrame.getLayoutParams();
		iconParams.height = (int) (widthAll * 50 / 300);
		iconParams.width = (int) (widthAll * 50 / 300);
		iconParams.leftMargin = 0;
		// The icon top is the image height minus half the icon. In the example the 170 px icon
		// starts at 571 - 85 = 486, so it overlaps the bottom edge of the image.
		iconParams.topMargin = imageParams.height - iconParams.height / 2;
		iconParams.gravity = Gravity.LEFT | Gravity.TOP;
		iconFrame.setLayoutParams(iconParams);
		iconFrame.setVisibility(View.VISIBLE);

		iconFrame.setBackgroundColor(0x00ffffff);

		FrameLayout.LayoutParams clickParams = (FrameLayout.LayoutParams) clickFrame.getLayoutParams();
		clickParams.height = (int) (widthAll * 40 / 300);
		clickParams.width = (int) (widthAll * 40 / 300) * 2;
		clickParams.setMargins(0, 0, 0, 0);
		clickParams.bottomMargin = 0;
		clickParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		clickParams.rightMargin = (int) (widthAll * 5 / 300);
		clickFrame.setLayoutParams(clickParams);

		nativeAdCallToAction.setBackgroundColor(getRandomColor());

		// When iconFrame is invisible, iconadd widens the text block by 48 units and moves it left
		// by the same amount, into the space the icon would use.
		int iconadd = 0;

		if (iconFrame.getVisibility() == View.INVISIBLE) {
			iconadd = (int) (widthAll * 48 / 300);

		}

		FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textFrame.getLayoutParams();
		textParams.height = (int) (widthAll * 37 / 300);
		textParams.width = (int) (widthAll * 150 / 300) + iconadd;
		textParams.gravity = Gravity.LEFT | Gravity.TOP;
		// The text starts 3 units below the image and 53 units from the left, to the right of the
		// 50-unit icon. In the example that is 571 + 10 = 581 down and 180 px in.
		textParams.topMargin = imageParams.height + (int) (widthAll * 3 / 300);
		textParams.leftMargin = (int) (widthAll * 53 / 300) - iconadd;
		textFrame.setLayoutParams(textParams);

		FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) nativeAdTitle.getLayoutParams();
		titleParams.gravity = Gravity.LEFT | Gravity.TOP;
		nativeAdTitle.setLayoutParams(titleParams);
		nativeAdTitle.setTextColor(0xffffffff);
		nativeAdTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		nativeAdTitle.setShadowLayer(0.0f, 0.0f, 0.0f, 0xff000000);
		// Integer division lowers the title size by 1 for each full 20 of padding_width. Padding
		// 20 gives 14, 39 still gives 14, and 40 gives 13.
		nativeAdTitle.setTextSize(15 - padding_width / 20);
		nativeAdTitle.setTypeface(nativeAdTitle.getTypeface(), Typeface.BOLD);

		// Body
		FrameLayout.LayoutParams bodyParams = (FrameLayout.LayoutParams) nativeAdBody.getLayoutParams();
		bodyParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
		nativeAdBody.setLayoutParams(bodyParams);
		nativeAdBody.setTextColor(0xffffffff);
		nativeAdBody.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		nativeAdBody.setLines(2);
		nativeAdBody.setTextSize(9);
		nativeAdBody.setShadowLayer(0.0f, 0.0f, 0.0f, 0xff000000);

		adbodyParent.setVisibility(View.VISIBLE);

		LinearLayout.LayoutParams titleParentParams = (LinearLayout.LayoutParams) titleParent.getLayoutParams();
		titleParentParams.weight = 2.7f;
		titleParent.setLayoutParams(titleParentParams);

		LinearLayout.LayoutParams bodyParentParams = (LinearLayout.LayoutParams) adbodyParent.getLayoutParams();

		// The body weight is 2.1 on standard layouts and 2.5 otherwise. The params object is
		// changed in place, so it only takes effect at the next layout pass.
		bodyParentParams.weight = 2.1f;

		boolean isStandardLayout = DensityUtils.isStandardLayout();

		if (!isStandardLayout) {
			bodyParentParams.weight = 2.5f;
		}

		// nativeAdCallToAction
		if (getContext().getApplicationInfo().packageName.equalsIgnoreCase(AppPackageConstants.BLACK_TEXT_PACKAGE)
				|| getContext().getApplicationInfo().packageName.equalsIgnoreCase(AppPackageConstants.BLACK_TEXT_SECOND_PACKAGE)) {
			nativeAdTitle.setTextColor(0xff000000);
			nativeAdBody.setTextColor(0xff000000);
		}

		nativeAdCallToAction.setTextSize(14.0f);
		nativeAdCallToAction.setTypeface(nativeAdCallToAction.getTypeface(), Typeface.BOLD);

		FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams((int) widthAll, (int) (heightAll));
		setLayoutParams(viewParams);
	}

	/**
	 * Moves the views from the launch arrangement toward the list arrangement. Text and button are
	 * first placed at their list positions, offset down by logicArea - paddingTop, then animation
	 * helpers are started on the social label, icon, image and text, each with 800 as the last
	 * argument. All sizes use the full screen width with no padding.
	 */
	@Override
	public void makeAnimation(int scrollY, int logicArea, int paddingTop) {

		// Blur bg
		imgBackground.setImageBitmap(null);
		nativeAdContainer.setBackgroundColor(0);

		float screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		float iconSize = screenWidth * 60 / 300;
		float space = screenWidth * 20 / 300;
		float bottomSpace = screenWidth * 10 / 300;
		nativeFrame.setBackgroundColor(0x00ffffff);

		int iconadd = 0;

		if (iconFrame.getVisibility() == View.INVISIBLE) {
			iconadd = (int) (screenWidth * 48 / 300);

		}

		FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textFrame.getLayoutParams();
		textParams.height = (int) (screenWidth * 37 / 300);
		textParams.width = (int) (screenWidth * 150 / 300) + iconadd;
		textParams.gravity = Gravity.LEFT | Gravity.TOP;

		// With a 1080 px screen, logicArea 400 and paddingTop 100, this is 300 + 565 + 10 = 875.
		// The button below gets 300 + 565 = 865, so both sit just under the image once it is moved
		// down by the same offset.
		textParams.topMargin = logicArea - paddingTop + (int) (157 * screenWidth / 300) + (int) (3 * screenWidth / 300);

		textParams.leftMargin = (int) (screenWidth * 53 / 300) - iconadd;
		textFrame.setLayoutParams(textParams);

		FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) nativeAdTitle.getLayoutParams();
		titleParams.gravity = Gravity.LEFT | Gravity.TOP;
		nativeAdTitle.setLayoutParams(titleParams);
		nativeAdTitle.setTextColor(0xffffffff);
		nativeAdTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		nativeAdTitle.setShadowLayer(0.0f, 0.0f, 0.0f, 0xff000000);
		nativeAdTitle.setTextSize(15);
		nativeAdTitle.setTypeface(nativeAdTitle.getTypeface(), Typeface.BOLD);

		FrameLayout.LayoutParams bodyParams = (FrameLayout.LayoutParams) nativeAdBody.getLayoutParams();
		bodyParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
		nativeAdBody.setLayoutParams(bodyParams);
		nativeAdBody.setTextColor(0xffffffff);
		nativeAdBody.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		nativeAdBody.setLines(2);
		nativeAdBody.setTextSize(9);
		nativeAdBody.setShadowLayer(0.0f, 0.0f, 0.0f, 0xff000000);

		adbodyParent.setVisibility(View.VISIBLE);

		// clickFrame
		FrameLayout.LayoutParams clickParams = (FrameLayout.LayoutParams) clickFrame.getLayoutParams();
		clickParams.height = (int) (screenWidth * 40 / 300);
		clickParams.width = (int) (screenWidth * 40 / 300) * 2;

		clickParams.topMargin = logicArea - paddingTop + (int) (157 * screenWidth / 300);
		clickParams.gravity = Gravity.RIGHT | Gravity.TOP;
		clickParams.rightMargin = (int) (screenWidth * 5 / 300);
		clickFrame.setLayoutParams(clickParams);

		nativeAdCallToAction.setBackgroundColor(getRandomColor());
		nativeAdCallToAction.setTextSize(14.0f);
		nativeAdCallToAction.setTypeface(nativeAdCallToAction.getTypeface(), Typeface.BOLD);

		try {
			clickFrameBg.setVisibility(View.VISIBLE);
			clickRoundBg.setVisibility(View.INVISIBLE);

			clickRoundBg.setImageBitmap(null);
			nativeAdCallToAction.setBackgroundColor(getRandomColor());

		} catch (Throwable e) {
		}

		if (getContext().getApplicationInfo().packageName.equalsIgnoreCase(AppPackageConstants.BLACK_TEXT_PACKAGE)
				|| getContext().getApplicationInfo().packageName.equalsIgnoreCase(AppPackageConstants.BLACK_TEXT_SECOND_PACKAGE)) {
			nativeAdTitle.setTextColor(0xff000000);
			nativeAdBody.setTextColor(0xff000000);
		}

		LinearLayout.LayoutParams titleParentParams = (LinearLayout.LayoutParams) titleParent.getLayoutParams();
		titleParentParams.weight = 2.7f;
		titleParent.setLayoutParams(titleParentParams);

		LinearLayout.LayoutParams bodyParentParams = (LinearLayout.LayoutParams) adbodyParent.getLayoutParams();

		bodyParentParams.weight = 2.1f;

		boolean isStandardLayout = DensityUtils.isStandardLayout();

		if (!isStandardLayout) {
			bodyParentParams.weight = 2.5f;
		}

		makeTransYAnimation(nativeAdSocialContext, 0, 0, 0, logicArea - paddingTop, 800);
		// 0.8333333 is 50 / 60, the home icon size over the launch icon size. The x value
		// -(screenWidth - iconSize) / 2 is -432 on a 1080 px screen, which is the distance from a
		// centered 216 px icon to the left edge.
		makeComplexAnimation(iconFrame, 1, 0.8333333f, 1, 0.8333333f, 0, (int) -((screenWidth - iconSize) / 2),
				0, logicArea - scrollY - paddingTop + (int) -(iconSize / 2 + space - bottomSpace / 2), 1, 1, 800);

		makeTransYAnimation(imageFrame, 0, 0, 0, logicArea - scrollY - paddingTop, 800);

		// The text block fades from half to full opacity with the same 800 argument as the other
		// animations.
		makeAlphaAnimation(textFrame, 0.5f, 1f, 800);
	}

	@Override
	public void resetViewInSavePage() {
		super.resetViewInSavePage();
	}

}
