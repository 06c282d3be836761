/*
 * Drives the web fragment inside ValriVexActivity with no network by calling its WebViewClient
 * callbacks directly and reading what the WebView was last told to load. The setup finds the
 * fragment at android.R.id.content, takes the WebView as the first child of its mama_population
 * container, and keeps the client from the shadow. The tests cover the loading and error views,
 * back handling, URL routing, the photo round trip through the selector as a Base64 JavaScript
 * call, and the size rules of decodeScaledBitmap.
 */
package com.bririvan.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrivex.activity.ValriVexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BririvanFragmentTest {

	/**
	 * The first URL the fragment loads, and the URL a retry reloads.
	 */
	private static final String PAGE = "https://mobile-h5.example/";

	private ValriVexActivity activity;
	private BririvanFragment fragment;
	private WebView webView;
	private WebViewClient client;

	@Before
	public void openWebScreen() {
		activity = Robolectric.buildActivity(ValriVexActivity.class).setup().get();
		fragment = (BririvanFragment) activity.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		ViewGroup population = (ViewGroup) fragment.getView().findViewById(R.id.mama_population);
		webView = (WebView) population.getChildAt(0);
		// Holding the client lets each test fire page events such as onPageFinished and
		// onReceivedError by hand.
		client = shadowOf(webView).getWebViewClient();
	}

	/**
	 * Writes a solid green JPEG of the given size into the cache directory, named by its size, so
	 * two calls with the same size reuse one file.
	 */
	private File jpeg(int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GREEN);
		File file = new File(activity.getCacheDir(), width + "x" + height + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	@Test
	public void pageLoadsAndPickedPhotoReachesThePage() throws Exception {
		assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
		View loading = fragment.getView().findViewById(R.id.bririvan_loading);
		assertEquals(View.VISIBLE, loading.getVisibility());
		// Calling onPageFinished by hand counts as the page finishing, and that hides the loading
		// view.
		client.onPageFinished(webView, PAGE);
		assertEquals(View.GONE, loading.getVisibility());

		assertTrue(client.shouldOverrideUrlLoading(webView,
				"brinedor://?type=callOCFuc&fucName=pickPhoto"));
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(BririVanSinglePhotoSelectorActivity.class.getName(),
				pick.intent.getComponent().getClassName());

		File photo = jpeg(300, 500);
		// The selector's reply is passed back with the path under "meimengpic", the same key the
		// selector test reads.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("meimengpic", photo.getPath()));

		String js = shadowOf(webView).getLastLoadedUrl();
		assertTrue(js.startsWith("javascript:retBase64Image(\""));
		assertTrue(js.endsWith("\");"));
		// The Base64 text sits inside a JavaScript string literal, so it must stay on one line.
		assertFalse(js.contains("\n"));
		// The prefix javascript:retBase64Image(" is 27 characters and the suffix "); is 3, so what
		// remains is the bare Base64 text.
		String base64 = js.substring("javascript:retBase64Image(\"".length(), js.length() - 3);
		byte[] sent = Base64.decode(base64, Base64.DEFAULT);
		Bitmap picture = BitmapFactory.decodeByteArray(sent, 0, sent.length);
		// 300x500 lies within the limits tested below, so the photo comes back at its own size.
		assertEquals(300, picture.getWidth());
		assertEquals(500, picture.getHeight());
	}

	@Test
	public void backGoesToThePageOnceLoaded() {
		// Back is handled by the page only once it has loaded; the fragment then sends
		// javascript:back(); and the activity stays open.
		client.onPageFinished(webView, PAGE);
		activity.onBackPressed();
		assertEquals("javascript:back();", shadowOf(webView).getLastLoadedUrl());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void resultWithoutPathChangesNothing() {
		client.shouldOverrideUrlLoading(webView, "brinedor://?type=callOCFuc&fucName=pickPhoto");
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		// An OK result with no path and a cancelled result with null data both leave PAGE as the
		// last URL, so no JavaScript is sent.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void loadErrorShowsRetryThatReloadsThePage() {
		View error = fragment.getView().findViewById(R.id.bririvan_error);
		assertEquals(View.GONE, error.getVisibility());
		// Loading the second URL first makes the check below show that a retry loads PAGE again
		// rather than the URL that failed.
		webView.loadUrl("http://mobile-h5.example/next");
		client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline",
				"http://mobile-h5.example/next");
		assertEquals(View.VISIBLE, error.getVisibility());

		error.performClick();
		assertEquals(View.GONE, error.getVisibility());
		assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void urlRoutingOpensAppOrMarket() {
		assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"));
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.brinedor.girls", market.getDataString());

		PackageInfo girls = new PackageInfo();
		girls.packageName = "com.brinedor.girls";
		shadowOf(activity.getPackageManager()).installPackage(girls);
		// Once the package is installed, the same URL launches its SplashActivity with the
		// launcher category.
		assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"));
		Intent app = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.brinedor.girls.SplashActivity", app.getComponent().getClassName());
		assertTrue(app.hasCategory(Intent.CATEGORY_LAUNCHER));

		// Plain http URLs are not consumed and start nothing, so the WebView loads them itself.
		assertFalse(client.shouldOverrideUrlLoading(webView, "http://mobile-h5.example/a"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private static void assertScaled(int width, int height, Bitmap bitmap) {
		assertEquals(width, bitmap.getWidth());
		assertEquals(height, bitmap.getHeight());
		// Every result, including one left at its own size, is expected in RGB_565.
		assertEquals(Bitmap.Config.RGB_565, bitmap.getConfig());
	}

	@Test
	public void decodeScaledBitmapKeepsSmallAndCropsLarge() throws Exception {
		// Within 600x1200 and under 400 KB: as it is.
		assertScaled(300, 500, BririvanFragment.decodeScaledBitmap(jpeg(300, 500).getPath(), true));
		// Wide: 600 across, and as high as the height/width ratio allows.
		assertScaled(600, 300, BririvanFragment.decodeScaledBitmap(jpeg(1600, 800).getPath(), true));
		// A width over 600 is scaled to 600 even when the height then passes 1200: 1000x3000 gives
		// 600x1800. 400x2000 keeps its width under 600, so its height is capped instead: 1200 high
		// and 1200*400/2000 = 240 wide.
		assertScaled(600, 1800,
				BririvanFragment.decodeScaledBitmap(jpeg(1000, 3000).getPath(), true));
		// Narrow and tall: 1200 high, the width from the ratio.
		assertScaled(240, 1200, BririvanFragment.decodeScaledBitmap(jpeg(400, 2000).getPath(), true));
	}
}
