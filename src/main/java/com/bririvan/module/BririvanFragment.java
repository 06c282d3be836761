/*
 * Shows a web page in a WebView inside a support Fragment and links it to native features. The
 * WebViewClient turns some URLs into native actions: opening an app or its store page, or starting
 * a photo picker. The picked image is decoded, scaled down, JPEG-encoded to Base64 and handed back
 * to the page by calling its retBase64Image function. The WebViewClient callbacks set and clear
 * pageStarted, and handleBackPress reads it to decide whether a back press goes to the page's
 * back() function. Create the fragment with newInstance so that onCreate can read the from_share
 * flag; onDestroy takes the WebView down and delays its final destroy.
 */
package com.bririvan.module;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.AppUtils;
import unnamed.BackHandler;
import unnamed.FragmentChromeClient;
import unnamed.JsBridge;

public class BririvanFragment extends Fragment implements BackHandler {
    WebView  webView;
    View errorView;
    /**
     * Starts true, so handleBackPress declines every back press until the first onPageFinished
     * clears it.
     */
    boolean pageStarted = true;

    View             loadingView;


    private boolean fromShare = false;

    /**
     * Stores the flag in the arguments Bundle, which onCreate reads back under the same
     * "from_share" key.
     */
    public static BririvanFragment newInstance(boolean fromShare) {
        BririvanFragment frag = new BririvanFragment();
        final Bundle args = new Bundle();
        args.putBoolean("from_share", fromShare);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are null when the fragment was built without newInstance; fromShare then stays
        // false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromShare   = bundle.getBoolean("from_share");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mama_bririvan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup parent = (ViewGroup)view.findViewById(R.id.mama_population);
        // The WebView is built with the application context rather than the Activity, then added
        // to the container from the inflated layout.
        webView = new WebView(getActivity().getApplicationContext());
        parent.addView(webView);

        if (fromShare) {
            // INVISIBLE still lays out the view, so the page loads while it is hidden.
            webView.setVisibility(View.INVISIBLE);
        }
        loadingView = view.findViewById(R.id.bririvan_loading);

        // Gives the error view a white rounded rectangle with a 4dp corner radius and a 1dp pink
        // border, sized in pixels through AppUtils.dpToPx.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(AppUtils.dpToPx(getActivity(), 4.0F));
        gd.setStroke(AppUtils.dpToPx(getActivity(), 1.0F), Color.parseColor("#fd60a4"));
        gd.setColor(Color.WHITE);
        errorView = view.findViewById(R.id.bririvan_error);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the error view and reloads the start URL; if that load fails too,
                // onReceivedError shows the view again.
                errorView.setVisibility(View.GONE);
                webView.loadUrl("https://mobile-h5.example/");
            }
        });
        errorView.setBackgroundDrawable(gd);

        setupWebView();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setAllowFileAccess(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setVerticalFadingEdgeEnabled(false);
        webView.setFadingEdgeLength(0);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Set on every navigation, so handleBackPress stops forwarding back presses while
                // a page is loading.
                pageStarted = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageStarted = false;

                // Guards loadingView once the fragment has been detached, since callbacks can
                // arrive after that.
                if (!isDetached()) {
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                boolean flag = false;
                // Only the id query parameter is passed on; openAppOrMarket tries its own fixed
                // package first and uses this id only in its fallback.
                if (url != null && url.startsWith("market://")) {
                    openAppOrMarket(Uri.parse(url).getQueryParameter("id"));
                    flag = true;
                } else if (url != null && url.equals("brinedor://?type=callOCFuc&fucName=pickPhoto")) {
                    Intent intent = new Intent(getActivity(), BririVanSinglePhotoSelectorActivity.class);
                    startActivityForResult(intent, 1001);
                    flag = true;
                } else {
                    // For all other URLs the WebView keeps its default handling, which loads the
                    // page in place.
                    flag = super.shouldOverrideUrlLoading(view, url);
                }
                return flag;
            }


        });
        webView.setWebChromeClient(new FragmentChromeClient(this));
        // Exposes the JsBridge object to page scripts under the global name android.
        webView.addJavascriptInterface(new JsBridge(this), "android");
        webView.loadUrl("https://mobile-h5.example/");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a result with no data does nothing; a path in the "meimengpic"
        // extra starts decode, encode and send.
        if(resultCode == Activity.RESULT_OK && data != null){
            final String path = data.getStringExtra("meimengpic");
            if (path != null) {
                try {
                    Bitmap bitmap = decodeBitmap(path);
                    String baseStr = bitmapToBase64(bitmap);
                    sendImageToJs(baseStr);
                } catch (Exception e) {
                    Log.e("CCC","e2-->"+e.getMessage());
                    // Any failure in that chain is logged and the user sees a short toast.
                    Toast.makeText(getActivity(),"添加图片失败",Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Null in gives null out. NO_WRAP leaves out line breaks, which matters because sendImageToJs
     * embeds the result inside a JavaScript string literal. The finally block recycles the input
     * bitmap, so callers must not use it afterwards.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                    // Reached only when a stream was created, that is, only for a non-null bitmap.
                    bitmap.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public Bitmap decodeBitmap(String imagePath) {
        return decodeScaledBitmap(imagePath, true);
    }

    /**
     * Integer KB, rounded down. Example: 600x1200 in RGB_565 at 2 bytes per pixel is 1,440,000
     * bytes, which gives 1406.
     */
    public static long getBitmapSizeKb(Bitmap data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return data.getByteCount() / 1024;
        }
        return (data.getRowBytes() * data.getHeight()) / 1024;
    }

    /**
     * Works in two passes. A bounds-only decode picks a target size within 600x1200 that keeps the
     * aspect ratio, then a full-resolution decode follows; a result over 400 KB is center-cropped
     * and scaled to the target.
     */
    public static Bitmap decodeScaledBitmap(String imagePath, boolean isRgb565) {
        // 首先获取文件的宽高
        final BitmapFactory.Options options = new BitmapFactory.Options();
        float scale = 1;
        int dw = 600;
        int dh = 1200;
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight.
        BitmapFactory.decodeFile(imagePath, options);

        try {
            // Float division throws nothing, so the real guard is the check below, which resets a
            // non-positive ratio to 1.
            scale = (float) options.outHeight / options.outWidth;
        } catch (Exception e) {
        }

        if (scale <= 0) {
            scale = 1;
        }


        // Example: 3000x4000 gives scale 1.333; the width branch sets dh = min(800, 4000), so the
        // target is 600x800. Another: 500x2000 gives scale 4; the height branch sets dw = min(300,
        // 500), so the target is 300x1200.
        if (options.outWidth <= dw && options.outHeight <= dh) {
            dw = options.outWidth;
            dh = options.outHeight;
        } else if (options.outWidth >= dw) {
            dh = Math.min((int) (dw * scale), options.outHeight);// 保持图片比例，防止过分拉伸
        } else if (options.outHeight >= dh) {
            dw = Math.min((int) (dh / scale), options.outWidth);
        } else {
            dh = 800;
            dw = 400;
        }

        // 其次对图片进行缩小操作
        options.inJustDecodeBounds = false;
        if (isRgb565) {
            // RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888, halving memory.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        Bitmap thumbnail = null;
        // 2次采样
        if (getBitmapSizeKb(bitmap) > 400) {
            try {
                // extractThumbnail center-crops to exactly dw x dh, and OPTIONS_RECYCLE_INPUT
                // frees the full decode. Bitmaps of 400 KB or less are returned at their full
                // decoded size.
                thumbnail = ThumbnailUtils.extractThumbnail(bitmap, dw, dh,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            } catch (Exception e) {
            }
        }

        // If extractThumbnail threw, the uncropped decode is returned instead.
        return thumbnail == null ? bitmap : thumbnail;
    }


    /**
     * If the fixed target package is installed, its SplashActivity is launched directly; otherwise
     * its store page opens. Any exception falls back to the store page for the packageName
     * argument and is reported to Crashlytics.
     */
    public void openAppOrMarket(String packageName) {
        try {
            String targetPackageName = "com.brinedor.girls";

            if (AppUtils.isAppInstalled(getActivity(), targetPackageName)) {

                Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                launchIntent.setComponent(new ComponentName(targetPackageName,
                        targetPackageName + ".SplashActivity"));
                getActivity().startActivity(launchIntent);
            } else {
                Uri uri = Uri.parse("market://details?id=" + targetPackageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(intent);
            Crashlytics.logException(e);
        }

    }


    @Override
    public boolean handleBackPress() {

        boolean handle = false;

        // Consumed only when no load is in progress and the fragment is visible. Returning false
        // leaves the back press to the caller.
        if (!pageStarted && !isHidden()) {
            callJsBack();
            handle = true;
        } else {
            handle = false;
        }
        return handle;
    }


    private void callJsBack() {
        // Needs the loaded page to define a global back() function.
        webView.loadUrl("javascript:back();");
    }

    private void sendImageToJs(String baseStr) {

        // The Base64 alphabet has no quotes or backslashes, so the string literal stays valid,
        // though a large image makes a very long URL.
        String js = "javascript:retBase64Image(\"" + baseStr + "\");";
        webView.loadUrl(js);
    }


    @Override
    public void onDestroy() {
        // Takes the WebView out of its parent first; failures in each cleanup step are swallowed
        // so the remaining steps still run.
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (final Exception e) {
        }
        webView.clearCache(true);
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        try {
            webView.removeAllViews();
        } catch (final Exception e) {
        }
        try {
            webView.destroyDrawingCache();
        } catch (final Exception e) {
        }
        try {
            webView.clearHistory();
        } catch (final Exception ex) {
        }
        try {
            webView.clearFormData();
        } catch (final Exception ex) {
        }
        try {
            webView.clearView();
        } catch (final Exception ex) {
        }
        try {
            webView.freeMemory();
        } catch (final Exception ex) {
        }
        try {
            webView.getSettings().setBuiltInZoomControls(true);
        } catch (final Exception e) {
        }
        try {
            // The final destroy is posted to the main looper after the zoom-controls timeout. It
            // runs only if webView is still non-null, and it nulls the field so the step runs
            // once.
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.setVisibility(View.GONE);
                        webView.setEnabled(false);
                        webView.destroy();
                        webView = null;
                    }
                }
            }, timeout);
        } catch (final Exception e) {
        }
        super.onDestroy();
    }


}
