/*
 * Builds ready-configured image filter objects from a filter-type enum value, loading each
 * filter's bitmap textures from the app's bundled assets. The public factory switches on the type,
 * constructs one concrete filter, and applies fixed parameters before returning it as the common
 * BeautyFilter type: tone-curve control points, blend modes, intensities and frame rectangles. A
 * null context, a null type or an unlisted type yields null. Lookup-table types go through a
 * second switch, and those filters and the MF variants also get a skin-tone table, read from the
 * app's external files directory when a file is there and from a bundled asset otherwise. Every
 * bitmap read goes through one asset loader that returns null instead of throwing, and nothing is
 * cached, so each call decodes its bitmaps again and returns a fresh filter.
 */
package jp.co.cyberagent.android.gpuimage.grafika;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;

import java.io.File;
import java.io.InputStream;

import unnamed.BeautyFilter;
import unnamed.BiyeFilter;
import unnamed.BlendFilter;
import unnamed.BlendLookupFilter;
import unnamed.ChunvzuoFilter;
import unnamed.ColorLeakFilter;
import unnamed.CurveFilter;
import unnamed.GaussianBlurFilter;
import unnamed.GuimiFilter;
import unnamed.Instagram1977Filter;
import unnamed.InstagramAmaroFilter;
import unnamed.InstagramApolloFilter;
import unnamed.InstagramBrannanFilter;
import unnamed.InstagramClassicFilter;
import unnamed.InstagramEarlybirdFilter;
import unnamed.InstagramHefeFilter;
import unnamed.InstagramHudsonFilter;
import unnamed.InstagramInkwellFilter;
import unnamed.InstagramLomofiFilter;
import unnamed.InstagramLordKelvinFilter;
import unnamed.InstagramMayfairFilter;
import unnamed.InstagramNashvilleFilter;
import unnamed.InstagramRetroFilter;
import unnamed.InstagramRiseFilter;
import unnamed.InstagramSierraFilter;
import unnamed.InstagramSoocFilter;
import unnamed.InstagramSutroFilter;
import unnamed.InstagramToasterFilter;
import unnamed.InstagramValenciaFilter;
import unnamed.InstagramWaldenFilter;
import unnamed.InstagramWillowFilter;
import unnamed.InstagramXProIIFilter;
import unnamed.LookupTableFilter;
import unnamed.LvxingFilter;
import unnamed.MfFilter;
import unnamed.OldFilmFilter;
import unnamed.PhotoFilter;
import unnamed.PipFrameFilter;
import unnamed.SaturnRingsFilter;
import unnamed.ShenghuoFilter;
import unnamed.ShouziFilter;
import unnamed.SoftenFilter;
import unnamed.TemplateFilter1;
import unnamed.TemplateFilter2;
import unnamed.TemplateFilter3;
import unnamed.VignetteBlurFilter;
import unnamed.WomenFilter;
import unnamed.XiaoquexingFilter;
import unnamed.ZheshiwoFilter;

/**
 * Holds only static members and no fields, so separate callers share no state beyond the bundled
 * assets and the external skin-tone file they read.
 */
public class GPUImageBeautyFilterFactory {

    /**
     * Returns a new filter for the given type, or null. Bitmaps are read synchronously through
     * loadAssetBitmap, so a call decodes every image the chosen filter needs before it returns,
     * and the caller's thread pays for those decodes. A bitmap that fails to load reaches the
     * filter's constructor or setter as null; this method does not check for that itself.
     */
    public static BeautyFilter createBeautyFilter(
            Context context,
            BEAUTYCAM_FILTER_TYPE filterType) {
        // Both checks come first because a Java switch on a null enum reference throws
        // NullPointerException, and every asset load below dereferences the context. With either
        // argument null the caller gets null, the same result as for an unlisted type.
        if (null == filterType || null == context) {
            return null;
        }

        // Holds the filter built by whichever case runs. Every case assigns it, and the default
        // branch sets it to null, so the single return at the end reports the outcome.
        BeautyFilter f = null;
        // Each case body sits in its own braces, so local names such as filter and image can be
        // declared again in every case without clashing in the switch's shared scope.
        switch (filterType) {
            case BEAUTYCAM_FILTER_SOFTEN: {
                // The soften filter takes one vignette image from the filter asset folder. If that
                // asset is missing, loadAssetBitmap returns null and the constructor receives
                // null.
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/vignette-light1.jpg");
                f = new SoftenFilter(image);
            }
            break;
            // This case and the three template cases after it construct their filters with no
            // arguments and load no assets, so building them costs no bitmap decoding.
            case BEAUTYCAM_FILTER_BLEND: {
                f = new BlendFilter();
            }
            break;
            case BEAUTYCAM_FILTER_TEMPLATE1: {
                f = new TemplateFilter1();
            }
            break;
            case BEAUTYCAM_FILTER_TEMPLATE2: {
                f = new TemplateFilter2();
            }
            break;
            case BEAUTYCAM_FILTER_TEMPLATE3: {
                f = new TemplateFilter3();
            }
            break;
            // Picture-in-picture frames: each case loads a frame bitmap and a mask bitmap from its
            // own asset folder and pairs them with two Android Rects written as left, top, right,
            // bottom. The first rect is always 0,0,612,612, a 612 by 612 square; the second marks
            // a window inside it. Here the window spans x 74 to 516 and y 124 to 502, so it is 516
            // − 74 = 442 wide and 502 − 124 = 378 tall.
            case BEAUTYCAM_FILTER_PIP_LOVE_0: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                // The four arguments alternate bitmap and rect: frame image with its full rect,
                // then mask image with its window rect. Both bitmaps are decoded inside the
                // argument list, before setFrame runs.
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love0/love0.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love0/love0_mask.png"), new Rect(74, 124, 516, 502));
                // Every love, fashion and funny case calls updateFrame only after setFrame has
                // supplied both bitmaps and both rects; new frame cases should keep that order.
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 61..541 by 152..528, which is 480 wide and 376 tall inside the 612 square.
            case BEAUTYCAM_FILTER_PIP_LOVE_1: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love1/love1.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love1/love1_mask.png"), new Rect(61, 152, 541, 528));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 155..532 by 88..561: 377 wide and 473 tall. Unlike the first two love frames,
            // this window is taller than it is wide.
            case BEAUTYCAM_FILTER_PIP_LOVE_2: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love2/love2.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love2/love2_mask.png"), new Rect(155, 88, 532, 561));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 92..478 by 30..516, 386 by 486. Its top edge sits only 30 below the top of
            // the frame rect.
            case BEAUTYCAM_FILTER_PIP_LOVE_3: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love3/love3.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love3/love3_mask.png"), new Rect(92, 30, 478, 516));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 116..489 by 158..521, 373 wide and 363 tall.
            case BEAUTYCAM_FILTER_PIP_LOVE_4: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love4/love4.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love4/love4_mask.png"), new Rect(116, 158, 489, 521));
                filter.updateFrame();
                f = filter;
            }
            break;
            // The window's top is 0 and its right is 610, so it touches the top edge of the frame
            // rect and stops 2 short of its right edge at 612. It is 610 − 147 = 463 wide and 461
            // tall.
            case BEAUTYCAM_FILTER_PIP_LOVE_5: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love5/love5.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love5/love5_mask.png"), new Rect(147, 0, 610, 461));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 226..557 by 72..349, 331 by 277. At 331 × 277 = 91,687 it has the smallest
            // area among the love windows.
            case BEAUTYCAM_FILTER_PIP_LOVE_6: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love6/love6.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love6/love6_mask.png"), new Rect(226, 72, 557, 349));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 117..606 by 113..532, 489 by 419. It reaches to within 6 of the frame rect's
            // right edge.
            case BEAUTYCAM_FILTER_PIP_LOVE_7: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love7/love7.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love7/love7_mask.png"), new Rect(117, 113, 606, 532));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 77..457 by 40..414, 380 wide and 374 tall.
            case BEAUTYCAM_FILTER_PIP_LOVE_8: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love8/love8.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love8/love8_mask.png"), new Rect(77, 40, 457, 414));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 41..578 by 96..542, 537 by 446, the widest of the love windows.
            case BEAUTYCAM_FILTER_PIP_LOVE_9: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love9/love9.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love9/love9_mask.png"), new Rect(41, 96, 578, 542));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 119..450 by 208..567: 331 wide and 359 tall. Its top edge, 208, is the lowest
            // among the love windows.
            case BEAUTYCAM_FILTER_PIP_LOVE_10: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love10/love10.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love10/love10_mask.png"), new Rect(119, 208, 450, 567));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 44..507 by 75..593, 463 by 518, the tallest love window.
            case BEAUTYCAM_FILTER_PIP_LOVE_11: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love11/love11.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love11/love11_mask.png"), new Rect(44, 75, 507, 593));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 64..578 by 89..523, 514 wide and 434 tall.
            case BEAUTYCAM_FILTER_PIP_LOVE_12: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love12/love12.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love12/love12_mask.png"), new Rect(64, 89, 578, 523));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 153..463 by 107..415, nearly square at 310 by 308.
            case BEAUTYCAM_FILTER_PIP_LOVE_13: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/love/love13/love13.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/love/love13/love13_mask.png"), new Rect(153, 107, 463, 415));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Fashion frames use the same file names, fashion.png and fashion_mask.png, in
            // numbered folders, so only the folder tells the cases apart. This window runs
            // 205..612 by 0..609: 407 wide and 609 tall, flush with the frame rect's top and right
            // edges.
            case BEAUTYCAM_FILTER_PIP_FASHION_0: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion0/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion0/fashion_mask.png"), new Rect(205, 0, 612, 609));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 59..505 by 125..454, 446 by 329, wider than it is tall.
            case BEAUTYCAM_FILTER_PIP_FASHION_1: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion1/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion1/fashion_mask.png"), new Rect(59, 125, 505, 454));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 33..584 by 159..437: 551 wide but only 278 tall, a wide band across the
            // frame.
            case BEAUTYCAM_FILTER_PIP_FASHION_2: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion2/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion2/fashion_mask.png"), new Rect(33, 159, 584, 437));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 148..596 by 49..480, 448 wide and 431 tall.
            case BEAUTYCAM_FILTER_PIP_FASHION_3: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion3/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion3/fashion_mask.png"), new Rect(148, 49, 596, 480));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 93..499 by 44..447: 406 by 403, close to square.
            case BEAUTYCAM_FILTER_PIP_FASHION_4: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion4/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion4/fashion_mask.png"), new Rect(93, 44, 499, 447));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 90..451 by 61..541, 361 wide and 480 tall.
            case BEAUTYCAM_FILTER_PIP_FASHION_5: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion5/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion5/fashion_mask.png"), new Rect(90, 61, 451, 541));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 40..525 by 48..489, 485 by 441.
            case BEAUTYCAM_FILTER_PIP_FASHION_6: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion6/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion6/fashion_mask.png"), new Rect(40, 48, 525, 489));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 92..613 by 0..377, 521 wide and 377 tall, starting at the top edge of the
            // frame rect.
            case BEAUTYCAM_FILTER_PIP_FASHION_7: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion7/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion7/fashion_mask.png"), new Rect(92, 0, 613, 377));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 0..410 by 0..612: 410 wide and the full 612 tall, anchored at the top-left
            // corner of the frame rect.
            case BEAUTYCAM_FILTER_PIP_FASHION_8: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion8/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion8/fashion_mask.png"), new Rect(0, 0, 410, 612));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 97..448 by 160..579, 351 wide and 419 tall.
            case BEAUTYCAM_FILTER_PIP_FASHION_9: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion9/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion9/fashion_mask.png"), new Rect(97, 160, 448, 579));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 113..533 by 0..612: 420 wide and the full frame height.
            case BEAUTYCAM_FILTER_PIP_FASHION_10: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion10/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion10/fashion_mask.png"), new Rect(113, 0, 533, 612));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 64..546 by 76..551, 482 by 475. This is the last fashion case in the switch;
            // a fashion type without a case here falls to the default branch and yields null.
            case BEAUTYCAM_FILTER_PIP_FASHION_12: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/fashion/fashion12/fashion.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/fashion/fashion12/fashion_mask.png"), new Rect(64, 76, 546, 551));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Funny frames follow the fashion naming, funny.png and funny_mask.png in each
            // numbered folder. Window 27..386 by 132..452: 359 by 320, pushed toward the left side
            // of the frame.
            case BEAUTYCAM_FILTER_PIP_FUNNY_1: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny1/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny1/funny_mask.png"), new Rect(27, 132, 386, 452));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 92..478 by 93..479, an exact 386 by 386 square.
            case BEAUTYCAM_FILTER_PIP_FUNNY_2: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny2/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny2/funny_mask.png"), new Rect(92, 93, 478, 479));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 37..572 by 121..612, 535 by 491, reaching the bottom edge of the frame rect.
            case BEAUTYCAM_FILTER_PIP_FUNNY_3: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny3/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny3/funny_mask.png"), new Rect(37, 121, 572, 612));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 123..454 by 146..477, another exact square at 331 by 331.
            case BEAUTYCAM_FILTER_PIP_FUNNY_4: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny4/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny4/funny_mask.png"), new Rect(123, 146, 454, 477));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 117..524 by 58..465, square again at 407 by 407.
            case BEAUTYCAM_FILTER_PIP_FUNNY_5: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny5/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny5/funny_mask.png"), new Rect(117, 58, 524, 465));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 152..389 by 153..500: 237 wide and 347 tall, the narrowest window of any
            // frame case here.
            case BEAUTYCAM_FILTER_PIP_FUNNY_6: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny6/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny6/funny_mask.png"), new Rect(152, 153, 389, 500));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 154..587 by 158..586, 433 wide and 428 tall.
            case BEAUTYCAM_FILTER_PIP_FUNNY_7: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny7/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny7/funny_mask.png"), new Rect(154, 158, 587, 586));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 163..447 by 187..471, square at 284 by 284.
            case BEAUTYCAM_FILTER_PIP_FUNNY_8: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny8/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny8/funny_mask.png"), new Rect(163, 187, 447, 471));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 175..470 by 122..514, 295 wide and 392 tall.
            case BEAUTYCAM_FILTER_PIP_FUNNY_9: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny9/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny9/funny_mask.png"), new Rect(175, 122, 470, 514));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 120..487 by 88..498, 367 wide and 410 tall.
            case BEAUTYCAM_FILTER_PIP_FUNNY_10: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny10/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny10/funny_mask.png"), new Rect(120, 88, 487, 498));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Window 60..529 by 119..472, 469 wide and 353 tall.
            case BEAUTYCAM_FILTER_PIP_FUNNY_11: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/funny/funny11/funny.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/funny/funny11/funny_mask.png"), new Rect(60, 119, 529, 472));
                filter.updateFrame();
                f = filter;
            }
            break;
            // Builds a frame filter from bottle.png and bottle_mask.png, which sit directly in
            // pipFrame rather than in a numbered subfolder. The window spans 59..335 by 30..612,
            // so it is 276 wide and 582 tall.
            case BEAUTYCAM_FILTER_VALRIVEX_TEST: {
                final PipFrameFilter filter = new PipFrameFilter(1.f);
                filter.setFrame(loadAssetBitmap(context, "pipFrame/bottle.png"), new Rect(0, 0, 612, 612),
                        loadAssetBitmap(context, "pipFrame/bottle_mask.png"), new Rect(59, 30, 335, 612));
                f = filter;
            }
            break;
            // Needs no texture; the blur filter is built with its defaults.
            case BEAUTYCAM_FILTER_GAUSSIANBLUR: {
                f = new GaussianBlurFilter();
            }
            break;
            // Loads the same vignette asset that every filter in the later vignette-based curve
            // block uses, here for a blur filter. The filter is explicitly enabled and given full
            // strength 1.0 before it is returned.
            case BEAUTYCAM_FILTER_VIGNETEE_GAUSSIANBLUR: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg");
                final VignetteBlurFilter vignetteBlur = new VignetteBlurFilter(image);
                vignetteBlur.setEnabled(true);
                vignetteBlur.setStrength(1.f);
                f = vignetteBlur;
            }
            break;
            // The eight color-leak cases build the same filter class and differ only in the
            // numbered asset, colorleak1.jpg to colorleak8.jpg. A ninth variant needs both a new
            // case and the matching asset; otherwise the constructor receives null.
            case BEAUTYCAM_FILTER_COLORLEAK_1: {
                f = new ColorLeakFilter(loadAssetBitmap(context, "fotobeauty/filter/colorleak1.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_COLORLEAK_2: {
                f = new ColorLeakFilter(loadAssetBitmap(context, "fotobeauty/filter/colorleak2.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_COLORLEAK_3: {
                f = new ColorLeakFilter(loadAssetBitmap(context, "fotobeauty/filter/colorleak3.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_COLORLEAK_4: {
                f = new ColorLeakFilter(loadAssetBitmap(context, "fotobeauty/filter/colorleak4.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_COLORLEAK_5: {
                f = new ColorLeakFilter(loadAssetBitmap(context, "fotobeauty/filter/colorleak5.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_COLORLEAK_6: {
                f = new ColorLeakFilter(loadAssetBitmap(context, "fotobeauty/filter/colorleak6.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_COLORLEAK_7: {
                f = new ColorLeakFilter(loadAssetBitmap(context, "fotobeauty/filter/colorleak7.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_COLORLEAK_8: {
                f = new ColorLeakFilter(loadAssetBitmap(context, "fotobeauty/filter/colorleak8.jpg"));
            }
            break;
            // Each of these named filters takes one texture from the filter folder, loaded inline
            // as its constructor argument. The women filter below is the exception and takes none.
            case BEAUTYCAM_FILTER_ZZZ_SHENGHUO: {
                f = new ShenghuoFilter(loadAssetBitmap(context, "fotobeauty/filter/shenghuo.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_ZZZ_SHOUZI: {
                f = new ShouziFilter(loadAssetBitmap(context, "fotobeauty/filter/shouzi.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_ZZZ_ZHESHIWO: {
                f = new ZheshiwoFilter(loadAssetBitmap(context, "fotobeauty/filter/zheshiwo.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_ZZZ_LVXING: {
                f = new LvxingFilter(loadAssetBitmap(context, "fotobeauty/filter/lvxing.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_ZZZ_XIAOQUEXING: {
                f = new XiaoquexingFilter(loadAssetBitmap(context, "fotobeauty/filter/xiaoquexing.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_ZZZ_CHUNVZUO: {
                f = new ChunvzuoFilter(loadAssetBitmap(context, "fotobeauty/filter/chunvzuo.jpg"));
            }
            break;
            case BEAUTYCAM_FILTER_ZZZ_WOMEN: {
                f = new WomenFilter();
            }
            break;
            case BEAUTYCAM_FILTER_ZZZ_GUIMI: {
                f = new GuimiFilter(loadAssetBitmap(context, "fotobeauty/filter/guimi.jpg"));
            }
            break;
            // Takes two textures, the base image and then the overlay. Both parameters are plain
            // bitmaps, so swapping them would still compile; the argument order has to match the
            // constructor's parameter order.
            case BEAUTYCAM_FILTER_ZZZ_BIYE: {
                f = new BiyeFilter(loadAssetBitmap(context, "fotobeauty/filter/biye.jpg"),
                        loadAssetBitmap(context, "fotobeauty/filter/biye_overlay.jpg"));
            }
            break;
            // The plain lookup-table type uses the no-argument constructor and loads nothing. By
            // contrast, every LUT_ type below goes through createLookupTableFilter and gets a
            // lookup image plus the skin-tone table.
            case BEAUTYCAM_FILTER_LOOKUPTABLE: {
                f = new LookupTableFilter();
            }
            break;
            // Each LUT_ case passes the same filterType on to createLookupTableFilter, which has
            // its own switch. That switch has no default, so a LUT_ type added here but not there
            // comes back as null.
            case BEAUTYCAM_FILTER_LUT_TIANMI: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_LIANGBAI: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ABAO: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_MENGLONG: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ABAO_EARTH: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ABAO_LIBRA: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ABAO_FAIR: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            // This constant's name begins with a doubled B. It must be written exactly as the enum
            // declares it, both here and in the second switch.
            case BBEAUTYCAM_FILTER_LUT_UNA: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_XIARI: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_QINGXIN: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_QINGSHUANG: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_LIANGLI: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_XIAOQINGXIN: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_LUANFENG: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_JINGMI: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_HEIBAI: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_01: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_02: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_03: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_04: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_05: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_06: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_DREAM: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ROSY: {
                f = createLookupTableFilter(context, filterType);
            }
            break;
            // Builds a lookup filter with a blended texture on top. The lookup image goes to the
            // constructor, and the lomo texture is set as the blend bitmap with multiply mode.
            // That texture is then decoded a second time for setOverlay, so it occupies two
            // separate Bitmap objects. No intensity is set.
            case BEAUTYCAM_FILTER_LOMO: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/lookup_classiclomo.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/lomoclassic.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeMultiply);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/lomoclassic.jpg"));
                f = filter;
            }
            break;
            // Same recipe as the lomo case, using the earlybird lookup and its mask texture. The
            // mask is decoded twice, once for the blend bitmap and once for setOverlay.
            case BEAUTYCAM_FILTER_OLDTIME: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/lookup_earlybird.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/earlybird_mask.png"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeMultiply);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/earlybird_mask.png"));
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GRACE: {
                // Starts a texture-free tone-curve filter, with null as the constructor argument,
                // then gives it four point arrays. Each coordinate divides a 0..255 value by 255
                // in float math, so every point lies in 0..1: 88.0f/255 ≈ 0.345 and 84.0f/255 ≈
                // 0.329. The middle two arrays hold only the endpoints plus (0.5, 0.5), which lies
                // on the straight line from (0, 0) to (1, 1).
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(88.0f / 255, 84.0f / 255), new PointF(193.0f / 255, 211.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(0.5f, 0.5f), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(0.5f, 0.5f), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(63.0f / 255, 72.0f / 255), new PointF(213.0f / 255, 173.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // The first value is 1 minus a scaled term: 14 × 0.21 = 2.94, and 2.94 / 45 ≈
                // 0.0653, giving ≈ 0.9347. The second is 5/100 = 0.05 and the third is 0. The same
                // 1 − k × 0.21 / 45 form recurs in later cases with different k.
                filter.setHsb(new float[]{1.0f - 14.0f * 0.21f / 45.f, 5.0f / 100.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_AZURE: {
                // All four arrays have four points, each with two interior points. For example,
                // 54/255 ≈ 0.212 maps to 67/255 ≈ 0.263.
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(54.0f / 255, 67.0f / 255), new PointF(188.0f / 255, 195.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(65.0f / 255, 68.0f / 255), new PointF(202.0f / 255, 199.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(63.0f / 255, 62.0f / 255), new PointF(205.0f / 255, 204.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(45.0f / 255, 68.0f / 255), new PointF(189.0f / 255, 202.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 26 × 0.21 = 5.46, and 5.46 / 45 ≈ 0.1213, so the first value is ≈ 0.8787. The
                // second is 0.05, as in the grace case.
                filter.setHsb(new float[]{1.0f - 26.0f * 0.21f / 45.f, 5.0f / 100.f, 0.0f});
                f = filter;
            }
            break;
            // Only curves are set. setHsb is never called for this type, so the filter keeps
            // whatever HSB values CurveFilter starts with.
            case BEAUTYCAM_FILTER_SKY: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(69.0f / 255, 67.0f / 255), new PointF(174.0f / 255, 206.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(115.0f / 255, 151.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(0.5f, 0.5f), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(0.5f, 0.5f), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GLOAM: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(57.0f / 255, 58.0f / 255), new PointF(181.0f / 255, 202.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(0.5f, 0.5f), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(0.5f, 0.5f), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(67.0f / 255, 73.0f / 255), new PointF(210.0f / 255, 196.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 23 × 0.21 = 4.83, and 4.83 / 45 ≈ 0.1073, giving ≈ 0.8927. The second value is
                // 4/100 = 0.04, slightly below the 0.05 of the grace and azure cases.
                filter.setHsb(new float[]{1.0f - 23.0f * 0.21f / 45.f, 4.0f / 100.f, 0.0f});
                f = filter;
            }
            break;
            // Configures an old-film filter much like the blend-lookup cases, but without a lookup
            // image. One texture is decoded twice, for the blend bitmap and the overlay, with
            // multiply mode and intensity 1.0.
            case BEAUTYCAM_FILTER_OLDFILM: {
                final OldFilmFilter filter = new OldFilmFilter();
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/oldphoto.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeMultiply);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/oldphoto.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            // Identical setup to the case above, using old.jpg instead of oldphoto.jpg.
            case BEAUTYCAM_FILTER_OLDFILM_2: {
                final OldFilmFilter filter = new OldFilmFilter();
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/old.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeMultiply);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/old.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            // All light cases share the lookup image 06_ld.png, decoded anew for each filter, and
            // differ in blend texture, blend mode, setOverlay's first flag and intensity. Beam,
            // Sunshine and Glass use screen mode at 1.0. Firework, Disco, Galaxy and 7 use lighten
            // mode at 1.0. City and Novel pass true at 0.7, and Poem passes true at 0.5. Flower,
            // Texture, 11 and Ink use 0.5, and 13 uses 0.6.
            case BEAUTYCAM_FILTER_LIGHT_Beam: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light1.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light1.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_Sunshine: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light2.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light2.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_Glass: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light3.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light3.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            // First of the four lighten-mode light cases. Apart from the mode and the texture, it
            // matches the screen-mode cases before it.
            case BEAUTYCAM_FILTER_LIGHT_Firework: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light4.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeLighten);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light4.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_Disco: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light5.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeLighten);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light5.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_Galaxy: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light6.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeLighten);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light6.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_7: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light7.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeLighten);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light7.jpg"));
                filter.setIntensity(1.f);
                f = filter;
            }
            break;
            // City and Novel pass true as setOverlay's first argument and run at intensity 0.7,
            // below the 1.0 of the earlier light cases.
            case BEAUTYCAM_FILTER_LIGHT_City: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light_city.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(true, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light_city.jpg"));
                filter.setIntensity(0.7f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_Novel: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light_novel.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(true, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light_novel.jpg"));
                filter.setIntensity(0.7f);
                f = filter;
            }
            break;
            // Also passes true to setOverlay, but at intensity 0.5.
            case BEAUTYCAM_FILTER_LIGHT_Poem: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light_poem.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(true, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light_poem.jpg"));
                filter.setIntensity(0.5f);
                f = filter;
            }
            break;
            // From here on setOverlay gets false again; the first flower texture runs at 0.5.
            case BEAUTYCAM_FILTER_LIGHT_Flower: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light_flower1.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light_flower1.jpg"));
                filter.setIntensity(0.5f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_Texture: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light_flower2.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light_flower2.jpg"));
                filter.setIntensity(0.5f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_11: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light_green.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light_green.jpg"));
                filter.setIntensity(0.5f);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_LIGHT_Ink: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light_ink.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light_ink.jpg"));
                filter.setIntensity(0.5f);
                f = filter;
            }
            break;
            // The only light case with intensity 0.6.
            case BEAUTYCAM_FILTER_LIGHT_13: {
                BlendLookupFilter filter = new BlendLookupFilter(loadAssetBitmap(context, "fotobeauty/filter/06_ld.png"));
                filter.setBlendBitmap(loadAssetBitmap(context, "fotobeauty/filter/blend_light_oil.jpg"));
                filter.setBlendMode(GPUImageBeautyBlendMode.BlendModeScreen);
                filter.setOverlay(false, null, loadAssetBitmap(context, "fotobeauty/filter/blend_light_oil.jpg"));
                filter.setIntensity(0.6f);
                f = filter;
            }
            break;
            // The nine MF cases differ only in the integer passed to setVariant, 1 through 9. Each
            // one decodes the skin-tone table afresh through loadSkinToneLut, so the table can
            // come from the external files directory.
            case BEAUTYCAM_FILTER_MF1: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(1);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_MF2: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(2);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_MF3: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(3);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_MF4: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(4);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_MF5: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(5);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_MF6: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(6);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_MF7: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(7);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_MF8: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(8);
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_MF9: {
                MfFilter filter = new MfFilter(loadSkinToneLut(context));
                filter.setVariant(9);
                f = filter;
            }
            break;
            // Every filter in this block takes the same vignette image in its constructor and is
            // then tuned with curves and, for some, with HSB, HSB offset or channel-gain arrays.
            // Here the four curve arrays have 2, 13, 14 and 13 points, so this call site does not
            // require equal lengths. The first array starts at (0, 24/255 ≈ 0.094).
            case BEAUTYCAM_FILTER_INSTAGRAM_1977: {
                final Instagram1977Filter filter = new Instagram1977Filter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 24.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 75.0f / 255), new PointF(22.0f / 255, 81.0f / 255), new PointF(43.0f / 255, 82.0f / 255), new PointF(63.0f / 255, 113.0f / 255), new PointF(75.0f / 255, 128.0f / 255),
                                new PointF(96.0f / 255, 151.0f / 255), new PointF(119.0f / 255, 168.0f / 255), new PointF(147.0f / 255, 201.0f / 255), new PointF(164.0f / 255, 220.0f / 255), new PointF(191.0f / 255, 222.0f / 255),
                                new PointF(209.0f / 255, 219.0f / 255), new PointF(235.0f / 255, 225.0f / 255), new PointF(255.0f / 255, 231.0f / 255)},
                        new PointF[]{new PointF(0.0f, 54.0f / 255), new PointF(16.0f / 255, 59.0f / 255), new PointF(30.f / 255, 57.0f / 255), new PointF(43.0f / 255, 58.0f / 255), new PointF(76.0f / 255, 87.0f / 255),
                                new PointF(89.0f / 255, 104.0f / 255), new PointF(111.0f / 255, 124.0f / 255), new PointF(130.0f / 255, 144.0f / 255), new PointF(155.0f / 255, 169.0f / 255), new PointF(176.0f / 255, 190.0f / 255),
                                new PointF(188.0f / 255, 202.0f / 255), new PointF(216.0f / 255, 222.0f / 255), new PointF(237.0f / 255, 240.0f / 255), new PointF(255.0f / 255, 244.0f / 255)},
                        new PointF[]{new PointF(0.0f, 65.0f / 255), new PointF(23.0f / 255, 61.0f / 255), new PointF(40.0f / 255, 65.0f / 255), new PointF(67.0f / 255, 84.0f / 255), new PointF(90.0f / 255, 118.0f / 255),
                                new PointF(108.0f / 255, 134.0f / 255), new PointF(134.0f / 255, 167.0f / 255), new PointF(153.0f / 255, 188.0f / 255), new PointF(175.0f / 255, 209.0f / 255), new PointF(195.0f / 255, 214.0f / 255),
                                new PointF(211.0f / 255, 210.0f / 255), new PointF(234.0f / 255, 213.0f / 255), new PointF(255.0f / 255, 209.0f / 255)});
                // 0.6f × 0 is 0, so the first value is exactly 1.0; the expression just has the
                // same shape as the others with k = 0. The second value is -20/100 = -0.2.
                filter.setHsb(new float[]{1.0f - 0.6f * 0 / 45.f, -20.0f / 100.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Brannan: {
                final InstagramBrannanFilter filter = new InstagramBrannanFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 45.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(183.0f / 255, 148.0f / 255), new PointF(255.0f / 255, 255.0f / 255)});
                // 2 × 5 × 0.21 = 2.1, and 2.1 / 45 ≈ 0.0467, giving ≈ 0.9533. The second value is
                // 100/200 = 0.5.
                filter.setHsb(new float[]{1.0f - 2.0f * 5 * 0.21f / 45.f, 100.0f / 200.f, 0.0f});
                // 0/60.f is 0.0 and -75/250 = -0.3, so this offset array is (0, -0.3, 0).
                filter.setHsbOffset(new float[]{0 / 60.f, -75.0f / 250.f, 0.0f});
                f = filter;
            }
            break;
            // Uses channel gains instead of any HSB setter.
            case BEAUTYCAM_FILTER_INSTAGRAM_LordKelvin: {
                final InstagramLordKelvinFilter filter = new InstagramLordKelvinFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 34.0f / 255), new PointF(149.0f / 255, 229.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 28.0f / 255), new PointF(159.0f / 255, 181.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 32.0f / 255), new PointF(255.0f / 255, 189.0f / 255)});
                // Three components divided by 255 and a fourth given directly: 255/255 = 1.0,
                // 176/255 ≈ 0.690, 124/255 ≈ 0.486, and 0.2.
                filter.setChannelGains(new float[]{255.0f / 255.f, 176.0f / 255.f, 124.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Walden: {
                final InstagramWaldenFilter filter = new InstagramWaldenFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 30.0f / 255), new PointF(30.0f / 255, 30.0f / 255), new PointF(222.0f / 255, 221.0f / 255), new PointF(255.0f / 255, 221.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(121.0f / 255, 139.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(53.0f / 255, 72.0f / 255), new PointF(207.0f / 255, 191.0f / 255), new PointF(255.0f / 255, 255.0f / 255)});
                // 8 × 5 × 0.21 = 8.4, and 8.4 / 45 ≈ 0.1867, so the first value is ≈ 0.8133. The
                // second is 100/250 = 0.4.
                filter.setHsb(new float[]{1.0f - 8.0f * 5 * 0.21f / 45.f, 100.0f / 250.f, 0.0f});
                // -125/250 = -0.5, giving the offset array (0, -0.5, 0).
                filter.setHsbOffset(new float[]{0 / 60.f, -125.0f / 250.f, 0.0f});
                f = filter;
            }
            break;
            // Writes each division as x / 255.0f. Because the numerators are already floats, this
            // gives the same values as the /255 form used elsewhere; all three long arrays have 13
            // points.
            case BEAUTYCAM_FILTER_INSTAGRAM_XProII: {
                final InstagramXProIIFilter filter = new InstagramXProIIFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255.0f, 255.0f / 255.0f)},
                        new PointF[]{new PointF(0, 0), new PointF(23.0f / 255.0f, 13.0f / 255.0f), new PointF(44.0f / 255.0f, 28.0f / 255.0f),
                                new PointF(63.0f / 255.0f, 48.0f / 255.0f), new PointF(83.0f / 255.0f, 71.0f / 255.0f), new PointF(106.0f / 255.0f, 102.0f / 255.0f),
                                new PointF(128.0f / 255.0f, 131.0f / 255.0f), new PointF(149.0f / 255.0f, 160.0f / 255.0f), new PointF(170.0f / 255.0f, 185.0f / 255.0f),
                                new PointF(187.0f / 255.0f, 209.0f / 255.0f), new PointF(214.0f / 255.0f, 231.0f / 255.0f), new PointF(235.0f / 255.0f, 246.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 255.0f / 255.0f)},
                        new PointF[]{new PointF(0, 0), new PointF(20.0f / 255.0f, 10.0f / 255.0f), new PointF(42.0f / 255.0f, 26.0f / 255.0f),
                                new PointF(62.0f / 255.0f, 45.0f / 255.0f), new PointF(87.0f / 255.0f, 75.0f / 255.0f), new PointF(103.0f / 255.0f, 96.0f / 255.0f),
                                new PointF(128.0f / 255.0f, 130.0f / 255.0f), new PointF(146.0f / 255.0f, 154.0f / 255.0f), new PointF(167.0f / 255.0f, 183.0f / 255.0f),
                                new PointF(190.0f / 255.0f, 209.0f / 255.0f), new PointF(211.0f / 255.0f, 231.0f / 255.0f), new PointF(234.0f / 255.0f, 244.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 255.0f / 255.0f)},
                        new PointF[]{new PointF(0, 31.0f / 255.0f), new PointF(22.0f / 255.0f, 47.0f / 255.0f), new PointF(41.0f / 255.0f, 62.0f / 255.0f),
                                new PointF(64.0f / 255.0f, 79.0f / 255.0f), new PointF(82.0f / 255.0f, 95.0f / 255.0f), new PointF(105.0f / 255.0f, 111.0f / 255.0f),
                                new PointF(128.0f / 255.0f, 129.0f / 255.0f), new PointF(150.0f / 255.0f, 145.0f / 255.0f), new PointF(170.0f / 255.0f, 161.0f / 255.0f),
                                new PointF(191.0f / 255.0f, 180.0f / 255.0f), new PointF(212.0f / 255.0f, 196.0f / 255.0f), new PointF(234.0f / 255.0f, 212.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 224.0f / 255.0f)}
                );
                // The multiplier is 0, so the first value is exactly 1.0. The second is 75/250 =
                // 0.3.
                filter.setHsb(new float[]{1.0f - 0.6f * 0 / 45.f, 75.0f / 250.f, 0.0f});
                f = filter;
            }
            break;
            // Only curves, with 13 points in each of the last three arrays; no HSB or gain setter
            // is called.
            case BEAUTYCAM_FILTER_INSTAGRAM_Valencia: {
                final InstagramValenciaFilter filter = new InstagramValenciaFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 20.0f / 255), new PointF(24.0f / 255, 46.0f / 255), new PointF(52.0f / 255, 80.0f / 255), new PointF(61.0f / 255, 90.0f / 255),
                                new PointF(87.0f / 255, 121.0f / 255), new PointF(110.0f / 255, 144.0f / 255), new PointF(129.0f / 255, 161.0f / 255), new PointF(152.0f / 255, 184.0f / 255),
                                new PointF(166.0f / 255, 195.0f / 255), new PointF(196.0f / 255, 209.0f / 255), new PointF(213.0f / 255, 225.0f / 255), new PointF(232.0f / 255, 232.0f / 255),
                                new PointF(255.0f / 255, 242.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(19.0f / 255, 15.0f / 255), new PointF(41.0f / 255, 43.0f / 255), new PointF(62.0f / 255, 72.0f / 255),
                                new PointF(88.0f / 255, 106.0f / 255), new PointF(105.0f / 255, 129.0f / 255), new PointF(123.0f / 255, 152.0f / 255), new PointF(148.0f / 255, 178.0f / 255),
                                new PointF(172.0f / 255, 197.0f / 255), new PointF(189.0f / 255, 213.0f / 255), new PointF(212.0f / 255, 225.0f / 255), new PointF(234.0f / 255, 240.0f / 255),
                                new PointF(255.0f / 255, 231.0f / 255)},
                        new PointF[]{new PointF(0, 19.0f / 255), new PointF(22.0f / 255, 41.0f / 255), new PointF(42.0f / 255, 61.0f / 255), new PointF(64.0f / 255, 86.0f / 255),
                                new PointF(82.0f / 255, 104.0f / 255), new PointF(104.0f / 255, 124.0f / 255), new PointF(125.0f / 255, 144.0f / 255), new PointF(151.0f / 255, 164.0f / 255),
                                new PointF(173.0f / 255, 183.0f / 255), new PointF(194.0f / 255, 197.0f / 255), new PointF(215.0f / 255, 209.0f / 255), new PointF(232.0f / 255, 221.0f / 255),
                                new PointF(255.0f / 255, 228.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Toaster: {
                final InstagramToasterFilter filter = new InstagramToasterFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 62.0f / 255), new PointF(70.0f / 255, 153.0f / 255), new PointF(172.0f / 255, 220.0f / 255), new PointF(255.0f / 255, 220.0f / 255)},
                        new PointF[]{new PointF(0, 29.0f / 255), new PointF(29.0f / 255, 29.0f / 255), new PointF(135.0f / 255, 165.0f / 255), new PointF(219.0f / 255, 218.0f / 255), new PointF(255.0f / 255, 218.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(188.0f / 255, 190.0f / 255), new PointF(255.0f / 255, 190.0f / 255)});
                // Same first value as the Walden case, ≈ 0.8133. The second is -10/100 = -0.1.
                filter.setHsb(new float[]{1.0f - 8.0f * 5 * 0.21f / 45.f, -10.0f / 100.f, 0.0f});
                // -40/250 = -0.16.
                filter.setHsbOffset(new float[]{0 / 60.f, -40.0f / 250.f, 0.0f});
                f = filter;
            }
            break;
            // Two points use the literal 0.1f instead of a /255 fraction; 0.1 equals 25.5 on the
            // 0..255 scale.
            case BEAUTYCAM_FILTER_INSTAGRAM_Sutro: {
                final InstagramSutroFilter filter = new InstagramSutroFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 29.0f / 255), new PointF(226.0f / 255, 255.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(33.0f / 255, 0.1f), new PointF(255.0f / 255, 220.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(22.0f / 255, 0.1f), new PointF(255.0f / 255, 234.0f / 255)});
                // 10 × 5 × 0.21 = 10.5, and 10.5 / 45 ≈ 0.2333, giving ≈ 0.7667. The second is
                // -10/100 = -0.1.
                filter.setHsb(new float[]{1.0f - 10.0f * 5.f * 0.21f / 45.f, -10.0f / 100.f, 0.0f});
                // -70/100 = -0.7, a larger offset than the /250 values used by the Brannan,
                // Walden, Toaster and Apollo cases.
                filter.setHsbOffset(new float[]{0 / 60.f, -70.0f / 100.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_SOOC: {
                final InstagramSoocFilter filter = new InstagramSoocFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0.0f, 0), new PointF(44.0f / 255, 70.0f / 255), new PointF(128.0f / 255, 128.0f / 255), new PointF(197.0f / 255, 191.0f / 255), new PointF(212.0f / 255, 199.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0.0f, 0), new PointF(58.0f / 255, 66.0f / 255), new PointF(128.0f / 255, 128.0f / 255), new PointF(199.0f / 255, 189.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0.0f, 0), new PointF(53.0f / 255, 75.0f / 255), new PointF(130.0f / 255, 128.0f / 255), new PointF(205.0f / 255, 185.0f / 255), new PointF(255.0f / 255, 255.0f / 255)});
                // 222/255 ≈ 0.871 and 236/255 ≈ 0.925, a zero third component, and 0.1 as the
                // fourth.
                filter.setChannelGains(new float[]{222.0f / 255, 236.0f / 255, 0.0f, 0.1f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Sierra: {
                final InstagramSierraFilter filter = new InstagramSierraFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 70.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(125.0f / 255, 133.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)});
                // A zero multiplier gives 1.0; the second value is 115/500 = 0.23.
                filter.setHsb(new float[]{1.0f - 0.6f * 0 / 45.f, 115.0f / 500.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Rise: {
                final InstagramRiseFilter filter = new InstagramRiseFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 6.0f / 255), new PointF(118.0f / 255, 136.0f / 255), new PointF(255.0f / 255, 245.0f / 255)},
                        new PointF[]{new PointF(0, 18.0f / 255), new PointF(120.0f / 255, 138.0f / 255), new PointF(241.0f / 255, 255.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(8.0f / 255, 11.0f / 255), new PointF(131.0f / 255, 139.0f / 255), new PointF(246.0f / 255, 243.0f / 255), new PointF(255.0f / 255, 243.0f / 255)},
                        new PointF[]{new PointF(0, 29.0f / 255), new PointF(33.0f / 255, 29.0f / 255), new PointF(131.0f / 255, 120.0f / 255), new PointF(229.0f / 255, 227.0f / 255), new PointF(255.0f / 255, 227.0f / 255)});
                // 6 × 5 × 0.21 = 6.3, and 6.3 / 45 = 0.14, giving 0.86. The second is -20/50 =
                // -0.4.
                filter.setHsb(new float[]{1.0f - 6.0f * 5 * 0.21f / 45.f, -20.0f / 50.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Retro: {
                final InstagramRetroFilter filter = new InstagramRetroFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(91.0f / 255, 85.0f / 255), new PointF(182.0f / 255, 199.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(91.0f / 255, 136.0f / 255), new PointF(255.0f / 255, 255.0f / 255)});
                // 243/255 ≈ 0.953, 228/255 ≈ 0.894, 142/255 ≈ 0.557, and 0.6.
                filter.setChannelGains(new float[]{243.0f / 255.f, 228.0f / 255.f, 142.0f / 255.f, 0.6f});
                f = filter;
            }
            break;
            // The only case in this vignette block that sets secondary curves, channel gains and
            // an HSB offset together.
            case BEAUTYCAM_FILTER_INSTAGRAM_Nashville: {
                final InstagramNashvilleFilter filter = new InstagramNashvilleFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 38.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 127.0f / 255), new PointF(255.0f / 255, 255.0f / 255)});
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(24.0f / 255, 0.0f), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(0, 68.0f / 255), new PointF(255.0f / 255, 255.0f / 255)});
                // 246/255 ≈ 0.965, 216/255 ≈ 0.847, 172/255 ≈ 0.675, and 0.7.
                filter.setChannelGains(new float[]{246.0f / 255.f, 216.0f / 255.f, 172.0f / 255.f, 0.7f});
                // Like the Earlybird case, and unlike the other setHsbOffset calls, which pass 0
                // first, this one uses the 1 − k × 0.21 / 45 form. 6 × 5 × 0.21 = 6.3, and 6.3 /
                // 45 = 0.14, giving 0.86; the second value is 15/100 = 0.15.
                filter.setHsbOffset(new float[]{1.0f - 6.0f * 5.f * 0.21f / 45.f, 15.0f / 100.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Lomofi: {
                final InstagramLomofiFilter filter = new InstagramLomofiFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(90.0f / 255, 47.0f / 255), new PointF(170.0f / 255, 171.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)});
                // ≈ 0.7667, as in Sutro; the second value is 150/500 = 0.3.
                filter.setHsb(new float[]{1.0f - 10.0f * 5 * 0.21f / 45.f, 150.0f / 500.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Inkwell: {
                final InstagramInkwellFilter filter = new InstagramInkwellFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(16.0f / 255, 0), new PointF(82.0f / 255, 88.0f / 255), new PointF(151.0f / 255, 184.0f / 255), new PointF(255.0f / 255, 224.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)});
                // Here k is -2 and the multiplier is 0.6 rather than 0.21. -2 × 5 × 0.6 = -6, so
                // the first value is 1 − (-6 / 45) ≈ 1.1333, the only first value above 1 among
                // these HSB calls. The second is 100/200 = 0.5.
                filter.setHsb(new float[]{1.0f - (-2.0f) * 5 * 0.6f / 45.f, 100.0f / 200.f, 0.0f});
                // -100/100 = -1.0, the largest-magnitude second value passed to any setHsbOffset
                // call in the method.
                filter.setHsbOffset(new float[]{0 / 60.f, -100.0f / 100.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Mayfair: {
                final InstagramMayfairFilter filter = new InstagramMayfairFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                // Curves only, with 13 points in each of the last three arrays, all written in the
                // 255.0f/255.0f form.
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255.0f, 255.0f / 255.0f)},
                        new PointF[]{new PointF(0, 30.0f / 255.0f), new PointF(25.0f / 255.0f, 49.0f / 255.0f), new PointF(46.0f / 255.0f, 65.0f / 255.0f),
                                new PointF(66.0f / 255.0f, 88.0f / 255.0f), new PointF(85.0f / 255.0f, 109.0f / 255.0f), new PointF(104.0f / 255.0f, 141.0f / 255.0f),
                                new PointF(126.0f / 255.0f, 171.0f / 255.0f), new PointF(147.0f / 255.0f, 197.0f / 255.0f), new PointF(169.0f / 255.0f, 213.0f / 255.0f),
                                new PointF(195.0f / 255.0f, 224.0f / 255.0f), new PointF(214.0f / 255.0f, 232.0f / 255.0f), new PointF(233.0f / 255.0f, 235.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 243.0f / 255.0f)},
                        new PointF[]{new PointF(0, 15.0f / 255.0f), new PointF(23.0f / 255.0f, 38.0f / 255.0f), new PointF(41.0f / 255.0f, 57.0f / 255.0f),
                                new PointF(71.0f / 255.0f, 86.0f / 255.0f), new PointF(82.0f / 255.0f, 97.0f / 255.0f), new PointF(96.0f / 255.0f, 123.0f / 255.0f),
                                new PointF(144.0f / 255.0f, 197.0f / 255.0f), new PointF(155.0f / 255.0f, 204.0f / 255.0f), new PointF(166.0f / 255.0f, 208.0f / 255.0f),
                                new PointF(189.0f / 255.0f, 216.0f / 255.0f), new PointF(209.0f / 255.0f, 218.0f / 255.0f), new PointF(234.0f / 255.0f, 228.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 231.0f / 255.0f)},
                        new PointF[]{new PointF(0, 15.0f / 255.0f), new PointF(24.0f / 255.0f, 38.0f / 255.0f), new PointF(45.0f / 255.0f, 62.0f / 255.0f),
                                new PointF(66.0f / 255.0f, 88.0f / 255.0f), new PointF(87.0f / 255.0f, 116.0f / 255.0f), new PointF(107.0f / 255.0f, 141.0f / 255.0f),
                                new PointF(135.0f / 255.0f, 186.0f / 255.0f), new PointF(153.0f / 255.0f, 201.0f / 255.0f), new PointF(173.0f / 255.0f, 207.0f / 255.0f),
                                new PointF(192.0f / 255.0f, 214.0f / 255.0f), new PointF(213.0f / 255.0f, 223.0f / 255.0f), new PointF(234.0f / 255.0f, 231.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 228.0f / 255.0f)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Hudson: {
                final InstagramHudsonFilter filter = new InstagramHudsonFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                // Curves only, with 13 points in each of the last three arrays; no HSB or gain
                // setter follows.
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255.0f, 255.0f / 255.0f)},
                        new PointF[]{new PointF(0, 36.0f / 255.0f), new PointF(23.0f / 255.0f, 51.0f / 255.0f), new PointF(44.0f / 255.0f, 68.0f / 255.0f), new PointF(64.0f / 255.0f, 90.0f / 255.0f),
                                new PointF(86.0f / 255.0f, 116.0f / 255.0f), new PointF(106.0f / 255.0f, 143.0f / 255.0f), new PointF(125.0f / 255.0f, 166.0f / 255.0f), new PointF(149.0f / 255.0f, 187.0f / 255.0f),
                                new PointF(171.0f / 255.0f, 202.0f / 255.0f), new PointF(192.0f / 255.0f, 215.0f / 255.0f), new PointF(209.0f / 255.0f, 223.0f / 255.0f), new PointF(237.0f / 255.0f, 244.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 255.0f / 255.0f)},
                        new PointF[]{new PointF(0, 0), new PointF(24.0f / 255.0f, 29.0f / 255.0f), new PointF(45.0f / 255.0f, 59.0f / 255.0f), new PointF(68.0f / 255.0f, 90.0f / 255.0f),
                                new PointF(87.0f / 255.0f, 117.0f / 255.0f), new PointF(103.0f / 255.0f, 138.0f / 255.0f), new PointF(114.0f / 255.0f, 153.0f / 255.0f), new PointF(141.0f / 255.0f, 183.0f / 255.0f),
                                new PointF(165.0f / 255.0f, 200.0f / 255.0f), new PointF(192.0f / 255.0f, 215.0f / 255.0f), new PointF(206.0f / 255.0f, 225.0f / 255.0f), new PointF(232.0f / 255.0f, 239.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 255.0f / 255.0f)},
                        new PointF[]{new PointF(0, 0), new PointF(25.0f / 255.0f, 43.0f / 255.0f), new PointF(36.0f / 255.0f, 59.0f / 255.0f), new PointF(60.0f / 255.0f, 101.0f / 255.0f),
                                new PointF(90.0f / 255.0f, 149.0f / 255.0f), new PointF(106.0f / 255.0f, 168.0f / 255.0f), new PointF(126.0f / 255.0f, 195.0f / 255.0f), new PointF(145.0f / 255.0f, 208.0f / 255.0f),
                                new PointF(171.0f / 255.0f, 219.0f / 255.0f), new PointF(191.0f / 255.0f, 226.0f / 255.0f), new PointF(211.0f / 255.0f, 237.0f / 255.0f), new PointF(237.0f / 255.0f, 247.0f / 255.0f),
                                new PointF(255.0f / 255.0f, 247.0f / 255.0f)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Classic: {
                final InstagramClassicFilter filter = new InstagramClassicFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(147.0f / 255, 111.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 17.0f / 255), new PointF(63.0f / 255, 62.0f / 255), new PointF(192.0f / 255, 193.0f / 255), new PointF(255.0f / 255, 235.0f / 255)},
                        new PointF[]{new PointF(0, 35.0f / 255), new PointF(255.0f / 255, 226.0f / 255)});
                // This overload takes two four-element arrays. The first is 247/255 ≈ 0.969,
                // 218/255 ≈ 0.855, 174/255 ≈ 0.682, and 0.5. The second is 4/255 ≈ 0.016, 8/255 ≈
                // 0.031, 46/255 ≈ 0.180, and 1.0.
                filter.setChannelGains(new float[]{247.0f / 255.f, 218.0f / 255.f, 174.0f / 255.f, 0.5f},
                        new float[]{4.0f / 255.f, 8.0f / 255.f, 46.0f / 255.f, 1.f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Apollo: {
                final InstagramApolloFilter filter = new InstagramApolloFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 30.0f / 255), new PointF(30.0f / 255, 30.0f / 255), new PointF(120.0f / 255, 137.0f / 255), new PointF(222.0f / 255, 221.0f / 255), new PointF(255.0f / 255, 221.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(117.0f / 255, 141.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)});
                // ≈ 0.8133, as in Walden; the second value is -20/100 = -0.2.
                filter.setHsb(new float[]{1.0f - 8.0f * 5.f * 0.21f / 45.f, -20.0f / 100.f, 0.0f});
                // -0.5, the same offset the Walden case uses.
                filter.setHsbOffset(new float[]{0 / 60.f, -125.0f / 250.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Amaro: {
                final InstagramAmaroFilter filter = new InstagramAmaroFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                // Curves only, with 13 points in each of the last three arrays.
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 26.0f / 255), new PointF(15.0f / 255, 43.0f / 255), new PointF(32.0f / 255, 64.0f / 255), new PointF(65.0f / 255, 114.0f / 255), new PointF(83.0f / 255, 148.0f / 255),
                                new PointF(109.0f / 255, 177.0f / 255), new PointF(127.0f / 255, 193.0f / 255), new PointF(147.0f / 255, 202.0f / 255), new PointF(170.0f / 255, 208.0f / 255), new PointF(195.0f / 255, 218.0f / 255),
                                new PointF(215.0f / 255, 229.0f / 255), new PointF(234.0f / 255, 241.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(26.0f / 255, 32.0f / 255), new PointF(49.0f / 255, 72.0f / 255), new PointF(72.0f / 255, 123.0f / 255), new PointF(89.0f / 255, 147.0f / 255),
                                new PointF(115.0f / 255, 188.0f / 255), new PointF(147.0f / 255, 205.0f / 255), new PointF(160.0f / 255, 210.0f / 255), new PointF(177.0f / 255, 222.0f / 255), new PointF(189.0f / 255, 224.0f / 255),
                                new PointF(215.0f / 255, 235.0f / 255), new PointF(234.0f / 255, 246.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(30.0f / 255, 72.0f / 255), new PointF(57.0f / 255, 124.0f / 255), new PointF(74.0f / 255, 147.0f / 255), new PointF(87.0f / 255, 162.0f / 255),
                                new PointF(108.0f / 255, 175.0f / 255), new PointF(130.0f / 255, 184.0f / 255), new PointF(152.0f / 255, 189.0f / 255), new PointF(172.0f / 255, 195.0f / 255), new PointF(187.0f / 255, 203.0f / 255),
                                new PointF(215.0f / 255, 216.0f / 255), new PointF(239.0f / 255, 237.0f / 255), new PointF(255.0f / 255, 247.0f / 255)}
                );
                f = filter;
            }
            break;
            // No curves are set here, only gains and three HSB-style arrays.
            case BEAUTYCAM_FILTER_INSTAGRAM_Earlybird: {
                final InstagramEarlybirdFilter filter = new InstagramEarlybirdFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                // 252/255 ≈ 0.988, 243/255 ≈ 0.953, 214/255 ≈ 0.839, and 1.0.
                filter.setChannelGains(new float[]{252.0f / 255.f, 243.0f / 255.f, 214.0f / 255.f, 1.f});
                // 3 × 5 × 0.21 = 3.15, and 3.15 / 45 = 0.07, giving 0.93. The second is 0/250 = 0.
                filter.setHsbOffset(new float[]{1.0f - 3.0f * 5 * 0.21f / 45.f, 0.0f / 250.f, 0.0f});
                // -80/250 = -0.32.
                filter.setShadowHsb(new float[]{0 / 60.f, -80.0f / 250.f, 0.0f});
                // -50/250 = -0.2, a smaller magnitude than the shadow value above.
                filter.setHighlightHsb(new float[]{0 / 60.f, -50.0f / 250.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Hefe: {
                final InstagramHefeFilter filter = new InstagramHefeFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                filter.setCurves(new PointF[]{new PointF(0, 34.0f / 255), new PointF(62.0f / 255, 63.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(25.0f / 255, 17.0f / 255), new PointF(44.0f / 255, 34.0f / 255), new PointF(62.0f / 255, 56.0f / 255),
                                new PointF(86.0f / 255, 95.0f / 255), new PointF(108.0f / 255, 122.0f / 255), new PointF(130.0f / 255, 154.0f / 255), new PointF(144.0f / 255, 170.0f / 255),
                                new PointF(165.0f / 255, 192.0f / 255), new PointF(176.0f / 255, 202.0f / 255), new PointF(211.0f / 255, 230.0f / 255), new PointF(236.0f / 255, 243.0f / 255),
                                new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(21.0f / 255, 9.0f / 255), new PointF(46.0f / 255, 24.0f / 255), new PointF(65.0f / 255, 42.0f / 255), new PointF(85.0f / 255, 65.0f / 255),
                                new PointF(103.0f / 255, 91.0f / 255), new PointF(128.0f / 255, 129.0f / 255), new PointF(153.0f / 255, 160.0f / 255), new PointF(172.0f / 255, 182.0f / 255),
                                new PointF(193.0f / 255, 203.0f / 255), new PointF(213.0f / 255, 222.0f / 255), new PointF(235.0f / 255, 241.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(21.0f / 255, 9.0f / 255), new PointF(44.0f / 255, 17.0f / 255), new PointF(66.0f / 255, 32.0f / 255),
                                new PointF(87.0f / 255, 54.0f / 255), new PointF(104.0f / 255, 75.0f / 255), new PointF(126.0f / 255, 107.0f / 255), new PointF(150.0f / 255, 143.0f / 255),
                                new PointF(171.0f / 255, 166.0f / 255), new PointF(192.0f / 255, 189.0f / 255), new PointF(217.0f / 255, 211.0f / 255), new PointF(238.0f / 255, 225.0f / 255),
                                new PointF(255.0f / 255, 243.0f / 255)}
                );
                // 12 × 5 × 0.21 = 12.6, and 12.6 / 45 = 0.28, giving 0.72. The second is 0/200 =
                // 0.
                filter.setHsb(new float[]{1.0f - 12.0f * 5.f * 0.21f / 45.f, 0 / 200.f, 0.0f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_INSTAGRAM_Willow: {
                final InstagramWillowFilter filter = new InstagramWillowFilter(loadAssetBitmap(context, "fotobeauty/filter/instagram_vignette1.jpg"));
                // The four arrays have 2, 9, 10 and 6 points; no other setter follows.
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 28.0f / 255), new PointF(23.0f / 255, 48.0f / 255), new PointF(68.0f / 255, 105.0f / 255), new PointF(96.0f / 255, 146.0f / 255),
                                new PointF(118.0f / 255, 180.0f / 255), new PointF(145.0f / 255, 205.0f / 255), new PointF(177.0f / 255, 214.0f / 255), new PointF(212.0f / 255, 225.0f / 255),
                                new PointF(255.0f / 255, 242.0f / 255)},
                        new PointF[]{new PointF(0, 29.0f / 255), new PointF(21.0f / 255, 46.0f / 255), new PointF(54.0f / 255, 85.0f / 255), new PointF(89.0f / 255, 137.0f / 255),
                                new PointF(107.0f / 255, 162.0f / 255), new PointF(120.0f / 255, 180.0f / 255), new PointF(133.0f / 255, 189.0f / 255), new PointF(197.0f / 255, 212.0f / 255),
                                new PointF(252.0f / 255, 230.0f / 255), new PointF(255.0f / 255, 230.0f / 255)},
                        new PointF[]{new PointF(0, 31.0f / 255), new PointF(41.0f / 255, 70.0f / 255), new PointF(113.0f / 255, 168.0f / 255), new PointF(148.0f / 255, 197.0f / 255),
                                new PointF(186.0f / 255, 207.0f / 255), new PointF(255.0f / 255, 229.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_1: {
                // Ring filters take no texture. Each case sets up to three kinds of value: curves,
                // optional secondary curves, and three four-element ring arrays whose first three
                // parts are 0..255 values divided by 255.
                SaturnRingsFilter filter = new SaturnRingsFilter();
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(147.0f / 255, 183.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(72.0f / 255, 86.0f / 255), new PointF(165.0f / 255, 187.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // The first array uses hex literals: 0xfe/255 = 254/255 ≈ 0.996, 0xff/255 = 1.0,
                // and 0xa8/255 = 168/255 ≈ 0.659. All three arrays end in 1.
                filter.setRingColors(new float[]{0xfe / 255.f, 0xff / 255.f, 0xa8 / 255.f, 1.f},
                        new float[]{8.0f / 255.f, 57.0f / 255.f, 66.0f / 255.f, 1.f},
                        new float[]{2.0f / 255.f, 6.0f / 255.f, 30.0f / 255.f, 1.f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_2: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(88.0f / 255, 90.0f / 255), new PointF(167.0f / 255, 175.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(90.0f / 255, 76.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(116.0f / 255, 92.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 62/255 ≈ 0.243, 8/255 ≈ 0.031, 29/255 ≈ 0.114 for the first array; all three end
                // in 1.
                filter.setRingColors(new float[]{62.0f / 255.f, 8.0f / 255.f, 29.0f / 255.f, 1.f},
                        new float[]{252.0f / 255.f, 255.0f / 255.f, 29.0f / 255.f, 1.f},
                        new float[]{14.0f / 255.f, 28.0f / 255.f, 97.0f / 255.f, 1.f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_3: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(86.0f / 255, 104.0f / 255), new PointF(155.0f / 255, 183.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(70.0f / 255, 60.0f / 255), new PointF(187.0f / 255, 211.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 132/255 ≈ 0.518, 11/255 ≈ 0.043, 79/255 ≈ 0.310 for the first array; all three
                // end in 1.
                filter.setRingColors(new float[]{132.0f / 255.f, 11.0f / 255.f, 79.0f / 255.f, 1.f},
                        new float[]{247.0f / 255.f, 227.0f / 255.f, 170.0f / 255.f, 1.f},
                        new float[]{5.0f / 255.f, 20.0f / 255.f, 63.0f / 255.f, 1.f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_4: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(139.0f / 255, 193.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(163.0f / 255, 207.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 111/255 ≈ 0.435, 24/255 ≈ 0.094 twice for the first array; all three end in 1.
                filter.setRingColors(new float[]{111.0f / 255.f, 24.0f / 255.f, 24.0f / 255.f, 1.f},
                        new float[]{177.0f / 255.f, 255.0f / 255.f, 171.0f / 255.f, 1.f},
                        new float[]{1.0f / 255.f, 2.0f / 255.f, 23.0f / 255.f, 1.f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_5: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(102.0f / 255, 68.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(84.0f / 255, 48.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(84.0f / 255, 80.0f / 255), new PointF(177.0f / 255, 199.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // From this case on, most ring cases also set secondary curves.
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(82.0f / 255, 94.0f / 255), new PointF(165.0f / 255, 177.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(78.0f / 255, 80.0f / 255), new PointF(173.0f / 255, 205.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // The second and third arrays are all zeros, fourth element included; only the
                // first, 69/255 ≈ 0.271, 14/255 ≈ 0.055, 20/255 ≈ 0.078, ends in 1.
                filter.setRingColors(new float[]{69.0f / 255.f, 14.0f / 255.f, 20.0f / 255.f, 1.f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_6: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(120.0f / 255, 205.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(147.0f / 255, 205.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(143.0f / 255, 191.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(165.0f / 255, 187.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(126.0f / 255, 100.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(94.0f / 255, 74.0f / 255), new PointF(181.0f / 255, 191.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // The first and third arrays end in 0.5 instead of 1, and the second is all zeros.
                filter.setRingColors(new float[]{4.0f / 255.f, 5.0f / 255.f, 51.0f / 255.f, 0.5f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f},
                        new float[]{3.0f / 255.f, 11.0f / 255.f, 35.0f / 255.f, 0.5f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_7: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(102.0f / 255, 90.0f / 255), new PointF(185.0f / 255, 191.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(147.0f / 255, 205.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(171.0f / 255, 179.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(155.0f / 255, 175.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(78.0f / 255, 122.0f / 255), new PointF(173.0f / 255, 165.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(104.0f / 255, 84.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 134/255 ≈ 0.525, 15/255 ≈ 0.059, 160/255 ≈ 0.627 for the first array, and 89/255
                // ≈ 0.349, 79/255 ≈ 0.310, 9/255 ≈ 0.035 for the third, both ending in 1.
                filter.setRingColors(new float[]{134.0f / 255.f, 15.0f / 255.f, 160.0f / 255.f, 1.f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f},
                        new float[]{89.0f / 255.f, 79.0f / 255.f, 9.0f / 255.f, 1.f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_8: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                // The curves and secondary curves repeat SATURNRINGS_7 exactly; only the ring
                // arrays differ.
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(102.0f / 255, 90.0f / 255), new PointF(185.0f / 255, 191.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(147.0f / 255, 205.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(171.0f / 255, 179.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(155.0f / 255, 175.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(78.0f / 255, 122.0f / 255), new PointF(173.0f / 255, 165.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(104.0f / 255, 84.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // Keeps SATURNRINGS_7's first array and zeroes the third.
                filter.setRingColors(new float[]{134.0f / 255.f, 15.0f / 255.f, 160.0f / 255.f, 1.f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_9: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(102.0f / 255, 90.0f / 255), new PointF(185.0f / 255, 191.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(147.0f / 255, 205.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(171.0f / 255, 179.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(155.0f / 255, 175.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(78.0f / 255, 122.0f / 255), new PointF(173.0f / 255, 165.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(104.0f / 255, 84.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // Zeroes the first two arrays and keeps SATURNRINGS_7's third color, but ends it
                // in 0.5 instead of 1.
                filter.setRingColors(new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f},
                        new float[]{89.0f / 255.f, 79.0f / 255.f, 9.0f / 255.f, 0.5f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SATURNRINGS_10: {
                SaturnRingsFilter filter = new SaturnRingsFilter();
                // No curves are set, so this filter runs with whatever curves SaturnRingsFilter
                // has after construction. Only the first ring array is nonzero: 91/255 ≈ 0.357,
                // 7/255 ≈ 0.027, 8/255 ≈ 0.031, and 1.
                filter.setRingColors(new float[]{91.0f / 255.f, 7.0f / 255.f, 8.0f / 255.f, 1.f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f},
                        new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.f}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_3: {
                // These cases build texture-free curve filters and set only curves. Here the first
                // array starts at (0, 65/255 ≈ 0.255), so its output at zero input is above zero.
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 65.0f / 255), new PointF(73.0f / 255, 151.0f / 255), new PointF(140.0f / 255, 202.0f / 255), new PointF(184.0f / 255, 222.0f / 255), new PointF(255.0f / 255, 230.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(72.0f / 255, 63.0f / 255), new PointF(130.0f / 255, 127.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(33.0f / 255, 40.0f / 255), new PointF(78.0f / 255, 87.0f / 255), new PointF(124.0f / 255, 142.0f / 255), new PointF(220.0f / 255, 235.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(97.0f / 255, 130.0f / 255), new PointF(186.0f / 255, 212.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_4: {
                final CurveFilter filter = new CurveFilter(null);
                // The first array drops from (0, 65/255) to (29/255, 5/255 ≈ 0.020) before rising,
                // so its y values are not monotonic.
                filter.setCurves(new PointF[]{new PointF(0, 65.0f / 255), new PointF(29.0f / 255, 5.0f / 255), new PointF(75.0f / 255, 60.0f / 255),
                                new PointF(96.0f / 255, 121.0f / 255), new PointF(148.0f / 255, 190.0f / 255), new PointF(188.0f / 255, 212.0f / 255),
                                new PointF(255.0f / 255, 230.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(185.0f / 255, 194.0f / 255), new PointF(217.0f / 255, 229.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(110.0f / 255, 117.0f / 255), new PointF(198.0f / 255, 217.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_5: {
                final CurveFilter filter = new CurveFilter(null);
                // Two arrays begin at a nonzero x with y 0: 24/255 ≈ 0.094 and 30/255 ≈ 0.118. The
                // last array ends at x = 222/255 ≈ 0.871 rather than at 1.
                filter.setCurves(new PointF[]{new PointF(0, 65.0f / 255), new PointF(45.0f / 255, 72.0f / 255),
                                new PointF(167.0f / 255, 184.0f / 255), new PointF(255.0f / 255, 224.0f / 255)},
                        new PointF[]{new PointF(24.0f / 255, 0), new PointF(115.0f / 255, 89.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(30.0f / 255, 0), new PointF(114.0f / 255, 102.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(222.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_6: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 29.0f / 255), new PointF(36.0f / 255, 52.0f / 255),
                                new PointF(120.0f / 255, 145.0f / 255), new PointF(255.0f / 255, 232.0f / 255)},
                        new PointF[]{new PointF(30.0f / 255, 0), new PointF(93.0f / 255, 47.0f / 255), new PointF(178.0f / 255, 183.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 27.0f / 255), new PointF(83.0f / 255, 64.0f / 255), new PointF(197.0f / 255, 223.0f / 255), new PointF(234.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(71.0f / 255, 75.0f / 255), new PointF(209.0f / 255, 229.0f / 255), new PointF(255.0f / 255, 244.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_7: {
                final CurveFilter filter = new CurveFilter(null);
                // Two arrays place the literal (0.5f, 0.5f) between the /255 points; 0.5 is 127.5
                // on the 0..255 scale.
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 232.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(64.0f / 255, 23.0f / 255), new PointF(0.5f, 0.5f),
                                new PointF(192.0f / 255, 232.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 27.0f / 255), new PointF(81.0f / 255, 43.0f / 255), new PointF(0.5f, 0.5f),
                                new PointF(214.0f / 255, 242.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 24.0f / 255), new PointF(13.0f / 255, 37.0f / 255), new PointF(26.0f / 255, 47.0f / 255), new PointF(255.0f / 255, 228.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_8: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 232.0f / 255)},
                        new PointF[]{new PointF(0, 50.0f / 255), new PointF(97.0f / 255, 118.0f / 255), new PointF(192.0f / 255, 245.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(21.0f / 255, 1.0f / 255), new PointF(90.0f / 255, 116.0f / 255), new PointF(128.0f / 255, 182.0f / 255), new PointF(192.0f / 255, 227.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 52.0f / 255), new PointF(15.0f / 255, 53.0f / 255), new PointF(63.0f / 255, 81.0f / 255), new PointF(167.0f / 255, 180.0f / 255), new PointF(224.0f / 255, 217.0f / 255), new PointF(255.0f / 255, 225.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_9: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 60.0f / 255), new PointF(16.0f / 255, 61.0f / 255), new PointF(45.0f / 255, 89.0f / 255), new PointF(99.0f / 255, 167.0f / 255),
                                new PointF(216.0f / 255, 229.0f / 255), new PointF(255.0f / 255, 243.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(76.0f / 255, 68.0f / 255), new PointF(190.0f / 255, 192.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(7.0f / 255, 0), new PointF(45.0f / 255, 37.0f / 255), new PointF(132.0f / 255, 125.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 14.0f / 255), new PointF(27.0f / 255, 47.0f / 255), new PointF(128.0f / 255, 124.0f / 255), new PointF(202.0f / 255, 178.0f / 255), new PointF(255.0f / 255, 232.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_10: {
                final CurveFilter filter = new CurveFilter(null);
                // Only the first array bends, starting at x = 25/255 ≈ 0.098. The other three are
                // the identity endpoints (0, 0) and (1, 1).
                filter.setCurves(new PointF[]{new PointF(25.0f / 255, 0), new PointF(50.0f / 255, 59.0f / 255), new PointF(82.0f / 255, 122.0f / 255), new PointF(135.0f / 255, 188.0f / 255), new PointF(183.0f / 255, 214.0f / 255), new PointF(228.0f / 255, 233.0f / 255), new PointF(255.0f / 255, 243.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BXXX_11: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(26.0f / 255, 0), new PointF(65.0f / 255, 70.0f / 255), new PointF(202.0f / 255, 212.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(57.0f / 255, 71.0f / 255), new PointF(209.0f / 255, 232.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 20.0f / 255), new PointF(80.0f / 255, 80.0f / 255), new PointF(192.0f / 255, 221.0f / 255), new PointF(239.0f / 255, 255.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 43.0f / 255), new PointF(74.0f / 255, 73.0f / 255), new PointF(211.0f / 255, 211.0f / 255), new PointF(255.0f / 255, 241.0f / 255)}
                );
                f = filter;
            }
            break;

            case BEAUTYCAM_FILTER_GROUPSET1_1: {
                // Group-set cases build a texture-free CurveFilter and combine curves with one or
                // more of: secondary curves, channel gains, channel offsets, saturation, HSB and
                // tint arrays.
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(14.0f / 255, 0), new PointF(114.0f / 255, 132.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 90/255 ≈ 0.353, 62/255 ≈ 0.243, 125/255 ≈ 0.490, and 0.28.
                filter.setChannelGains(new float[]{90.0f / 255.f, 62.0f / 255.f, 125.0f / 255.f, 0.28f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET1_2: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 42.0f / 255), new PointF(117.0f / 255, 115.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(125.0f / 255, 117.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 18.0f / 255), new PointF(115.0f / 255, 111.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(80.0f / 255, 68.0f / 255), new PointF(167.0f / 255, 181.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 14.0f / 255), new PointF(123.0f / 255, 123.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 12.0f / 255), new PointF(123.0f / 255, 123.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 35/255 ≈ 0.137, 118/255 ≈ 0.463, 125/255 ≈ 0.490, and 0.14.
                filter.setChannelGains(new float[]{35.0f / 255.f, 118.0f / 255.f, 125.0f / 255.f, 0.14f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET1_3: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 42.0f / 255), new PointF(113.0f / 255, 113.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(116.0f / 255, 113.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(44.0f / 255, 29.0f / 255), new PointF(171.0f / 255, 184.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 14.0f / 255), new PointF(26.0f / 255, 27.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 12.0f / 255), new PointF(116.0f / 255, 113.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // Both this array and the tint below end in 0.00. The calls are still made, so the
                // filter receives their first three parts even with a zero fourth element.
                filter.setChannelGains(new float[]{41.0f / 255.f, 69.0f / 255.f, 104.0f / 255.f, 0.00f});
                filter.setHighlightTint(new float[]{99.0f / 255.f, 62.0f / 255.f, 56.0f / 255.f, 0.00f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET2_1: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(113.0f / 255, 124.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 27.0f / 255), new PointF(116.0f / 255, 112.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(125.0f / 255, 137.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 14.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 19.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 34.0f / 255), new PointF(128.0f / 255, 128.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 115/255 ≈ 0.451, 47/255 ≈ 0.184, 61/255 ≈ 0.239, and 0.25.
                filter.setHighlightTint(new float[]{115.0f / 255.f, 47.0f / 255.f, 61.0f / 255.f, 0.25f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET2_2: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(52.0f / 255, 44.0f / 255), new PointF(185.0f / 255, 196.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(31.0f / 255, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 36.0f / 255), new PointF(112.0f / 255, 118.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // Uses channel offsets rather than gains: 143/255 ≈ 0.561, 60/255 ≈ 0.235 twice,
                // and 0.38.
                filter.setChannelOffsets(new float[]{143.0f / 255.f, 60.0f / 255.f, 60.0f / 255.f, 0.38f});
                // 42/255 ≈ 0.165, 56/255 ≈ 0.220, 96/255 ≈ 0.376, and 0.32.
                filter.setHighlightTint(new float[]{42.0f / 255.f, 56.0f / 255.f, 96.0f / 255.f, 0.32f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET2_3: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 10.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 26.0f / 255), new PointF(109.0f / 255, 109.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(120.0f / 255, 133.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(80.0f / 255, 69.0f / 255), new PointF(192.0f / 255, 203.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 114/255 ≈ 0.447, 50/255 ≈ 0.196, 193/255 ≈ 0.757, and 0.26.
                filter.setChannelGains(new float[]{114.0f / 255.f, 50.0f / 255.f, 193.0f / 255.f, 0.26f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET3_1: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(123.0f / 255, 141.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(14.0f / 255, 0), new PointF(128.0f / 255, 138.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(114.0f / 255, 126.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 75/255 ≈ 0.294, 49/255 ≈ 0.192, 106/255 ≈ 0.416, and 0.38.
                filter.setChannelGains(new float[]{75.0f / 255.f, 49.0f / 255.f, 106.0f / 255.f, 0.38f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET3_2: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(94.0f / 255, 42.0f / 255), new PointF(181.0f / 255, 165.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 10.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 33.0f / 255), new PointF(115.0f / 255, 118.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 30.0f / 255), new PointF(125.0f / 255, 114.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(79.0f / 255, 60.0f / 255), new PointF(166.0f / 255, 169.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 25.0f / 255), new PointF(119.0f / 255, 120.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 16.0f / 255), new PointF(126.0f / 255, 126.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 0 / 60 is integer division, giving 0, which is widened to 0.0f in the float
                // array. The second value is -10/100 = -0.1, and the third, 0.08, is the only
                // nonzero third element among the setHsb calls in this method.
                filter.setHsb(new float[]{0 / 60, -10.0f / 100.f, 0.08f});
                // 82/255 ≈ 0.322, 131/255 ≈ 0.514, 141/255 ≈ 0.553, and 0.15.
                filter.setChannelOffsets(new float[]{82.0f / 255.f, 131.0f / 255.f, 141.0f / 255.f, 0.15f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET3_3: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(105.0f / 255, 61.0f / 255), new PointF(184.0f / 255, 179.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(135.0f / 255, 122.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(123.0f / 255, 128.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // -2/200.f = -0.01, a small nonzero first value where other group sets pass 0. The
                // second is 29/100 = 0.29.
                filter.setHsb(new float[]{-2 / 200.f, 29.0f / 100.f, 0.00f});
                // 134/255 ≈ 0.525, 92/255 ≈ 0.361, 149/255 ≈ 0.584, and 0.30.
                filter.setChannelOffsets(new float[]{134.0f / 255.f, 92.0f / 255.f, 149.0f / 255.f, 0.30f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET4_1: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(85.0f / 255, 70.0f / 255), new PointF(181.0f / 255, 185.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 12.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 24.0f / 255), new PointF(120.0f / 255, 138.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(73.0f / 255, 75.0f / 255), new PointF(175.0f / 255, 201.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
                // This case breaks inside its braces rather than after them; control still leaves
                // the switch the same way as in the other cases.
                break;
            }
            case BEAUTYCAM_FILTER_GROUPSET4_2: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 31.0f / 255), new PointF(101.0f / 255, 95.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // The first secondary array starts at (14/255, 16/255), about (0.055, 0.063),
                // rather than at x = 0.
                filter.setSecondaryCurves(new PointF[]{new PointF(14.0f / 255, 16.0f / 255), new PointF(77.0f / 255, 64.0f / 255), new PointF(166.0f / 255, 175.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(123.0f / 255, 112.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 18.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 203/255 ≈ 0.796, 186/255 ≈ 0.729, 92/255 ≈ 0.361, and 0.63.
                filter.setSaturation(new float[]{203.0f / 255.f, 186.0f / 255.f, 92.0f / 255.f, 0.63f});
                // 137/255 ≈ 0.537, 67/255 ≈ 0.263 twice, and 0.3.
                filter.setHighlightTint(new float[]{137.0f / 255.f, 67.0f / 255.f, 67.0f / 255.f, 0.3f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_GROUPSET4_4: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(113.0f / 255, 123.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(110.0f / 255, 133.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 22/100 = 0.22 as the second value, with zeros on either side.
                filter.setHsb(new float[]{0 / 60.f, 22.0f / 100.f, 0.00f});
                // 38/255 ≈ 0.149, 109/255 ≈ 0.427, 170/255 ≈ 0.667, and 0.36.
                filter.setChannelOffsets(new float[]{38.0f / 255.f, 109.0f / 255.f, 170.0f / 255.f, 0.36f});
                // 83/255 ≈ 0.325, 61/255 ≈ 0.239, 43/255 ≈ 0.169, and 0.58, the highest fourth
                // value among the tint calls.
                filter.setHighlightTint(new float[]{83.0f / 255.f, 61.0f / 255.f, 43.0f / 255.f, 0.58f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_ASSORTED_Lavender: {
                final CurveFilter filter = new CurveFilter(null);
                // No curves are set; only this HSB array, (0, 0.2, 0), and the offsets below.
                filter.setHsb(new float[]{0 / 60.f, 20.0f / 100.f, 0.0f});
                // 219/255 ≈ 0.859, 120/255 ≈ 0.471, 167/255 ≈ 0.655, and 0.50.
                filter.setChannelOffsets(new float[]{219.0f / 255.f, 120.0f / 255.f, 167.0f / 255.f, 0.50f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_ASSORTED_Lomo: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(156.0f / 255, 193.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(104.0f / 255, 105.0f / 255), new PointF(182.0f / 255, 211.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setHsb(new float[]{0 / 60.f, 22.0f / 100.f, 0.00f});
                // The only case that sets shadow, mid and highlight tints together, each ending in
                // 0.05.
                filter.setShadowTint(new float[]{163.0f / 255.f, 35.0f / 255.f, 35.0f / 255.f, 0.05f});
                filter.setMidTint(new float[]{152.0f / 255.f, 98.0f / 255.f, 45.0f / 255.f, 0.05f});
                filter.setHighlightTint(new float[]{110.0f / 255.f, 110.0f / 255.f, 110.0f / 255.f, 0.05f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_ASSORTED_Softpink: {
                final CurveFilter filter = new CurveFilter(null);
                // Only saturation is set: 253/255 ≈ 0.992, 196/255 ≈ 0.769, 1.0, and 0.5. Curves
                // and HSB stay at the filter's defaults.
                filter.setSaturation(new float[]{253.0f / 255.f, 196.0f / 255.f, 255.0f / 255.f, 0.5f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_ASSORTED_Exposed: {
                final CurveFilter filter = new CurveFilter(null);
                // 100/100 gives 1.0, the largest second value passed to any setHsb call in the
                // method.
                filter.setHsb(new float[]{0 / 60.f, 100.0f / 100.f, 0.0f});
                filter.setHighlightTint(new float[]{230.0f / 255.f, 220.0f / 255.f, 255.0f / 255.f, 0.1f});
                // Ends in 0.3, three times the highlight tint's 0.1.
                filter.setShadowTint(new float[]{207.0f / 255.f, 189.0f / 255.f, 252.0f / 255.f, 0.3f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_ASSORTED_BeachBlue_dusk: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(67.0f / 255, 64.0f / 255), new PointF(138.0f / 255, 150.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)}
                );
                filter.setSecondaryCurves(new PointF[]{new PointF(0, 0), new PointF(72.0f / 255, 66.0f / 255), new PointF(174.0f / 255, 178.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(71.0f / 255, 61.0f / 255), new PointF(179.0f / 255, 179.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                // 242/255 ≈ 0.949, 228/255 ≈ 0.894, 195/255 ≈ 0.765, and 0.65.
                filter.setSaturation(new float[]{242.0f / 255.f, 228.0f / 255.f, 195.0f / 255.f, 0.65f});
                // 39/255 ≈ 0.153 on all three parts, and 0.5.
                filter.setChannelOffsets(new float[]{39.0f / 255.f, 39.0f / 255.f, 39.0f / 255.f, 0.5f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_VINTANGE_1: {
                final CurveFilter f1 = new CurveFilter(null);
                // The vintage cases name their locals f1 to f4 instead of filter, and each still
                // ends by assigning to f. The second array stops at x = 215/255 ≈ 0.843 with y =
                // 1.0 instead of running to x = 1.
                f1.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(97.0f / 255, 67.0f / 255), new PointF(215.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(74.0f / 255, 85.0f / 255), new PointF(186.0f / 255, 208.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 23.0f / 255), new PointF(255.0f / 255, 244.0f / 255)}
                );
                // 45/250 = 0.18; the first two vintage cases share this value.
                f1.setHsb(new float[]{0 / 60.f, 45.0f / 250.f, 0.0f});
                f = f1;
            }
            break;
            case BEAUTYCAM_FILTER_VINTANGE_2: {
                final CurveFilter f2 = new CurveFilter(null);
                f2.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(97.0f / 255, 77.0f / 255), new PointF(223.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(85.0f / 255, 84.0f / 255), new PointF(200.0f / 255, 221.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 23.0f / 255), new PointF(255.0f / 255, 235.0f / 255)}
                );
                f2.setHsb(new float[]{0 / 60.f, 45.0f / 250.f, 0.0f});
                f = f2;
            }
            break;
            case BEAUTYCAM_FILTER_VINTANGE_3: {
                final CurveFilter f3 = new CurveFilter(null);
                f3.setCurves(new PointF[]{new PointF(0, 0), new PointF(58.0f / 255, 60.0f / 255), new PointF(219.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(55.0f / 255, 70.0f / 255), new PointF(189.0f / 255, 205.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 56.0f / 255), new PointF(255.0f / 255, 235.0f / 255)}
                );
                // 15/100 = 0.15; the third and fourth vintage cases share this smaller value.
                f3.setHsb(new float[]{0 / 60.f, 15.0f / 100.f, 0.0f});
                f = f3;
            }
            break;
            case BEAUTYCAM_FILTER_VINTANGE_4: {
                final CurveFilter f4 = new CurveFilter(null);
                f4.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(38.0f / 255, 29.0f / 255), new PointF(240.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(61.0f / 255, 83.0f / 255), new PointF(182.0f / 255, 208.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 50.0f / 255), new PointF(106.0f / 255, 156.0f / 255), new PointF(133.0f / 255, 171.0f / 255), new PointF(255.0f / 255, 231.0f / 255)}
                );
                f4.setHsb(new float[]{0 / 60.f, 15.0f / 100.f, 0.0f});
                f = f4;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_1: {
                final CurveFilter filter = new CurveFilter(null);
                // Selective-color cases only set curves on a texture-free CurveFilter, with arrays
                // of two to seven points.
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(66.0f / 255, 58.0f / 255), new PointF(194.0f / 255, 212.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(27.0f / 255, 32.0f / 255), new PointF(66.0f / 255, 57.0f / 255), new PointF(209.0f / 255, 222.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(122.0f / 255, 122.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(34.0f / 255, 34.0f / 255), new PointF(62.0f / 255, 63.0f / 255), new PointF(207.0f / 255, 195.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_2: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(122.0f / 255, 122.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(34.0f / 255, 50.0f / 255), new PointF(61.0f / 255, 72.0f / 255), new PointF(139.0f / 255, 144.0f / 255), new PointF(207.0f / 255, 205.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(71.0f / 255, 58.0f / 255), new PointF(128.0f / 255, 132.0f / 255), new PointF(215.0f / 255, 221.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(61.0f / 255, 65.0f / 255), new PointF(132.0f / 255, 129.0f / 255), new PointF(156.0f / 255, 162.0f / 255), new PointF(212.0f / 255, 225.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_3: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(73.0f / 255, 59.0f / 255), new PointF(198.0f / 255, 213.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 26.0f / 255), new PointF(98.0f / 255, 82.0f / 255), new PointF(137.0f / 255, 154.0f / 255), new PointF(201.0f / 255, 223.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(11.0f / 255, 2.0f / 255), new PointF(62.0f / 255, 61.0f / 255), new PointF(132.0f / 255, 132.0f / 255), new PointF(206.0f / 255, 211.0f / 255), new PointF(236.0f / 255, 253.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 24.0f / 255), new PointF(46.0f / 255, 52.0f / 255), new PointF(140.0f / 255, 125.0f / 255), new PointF(197.0f / 255, 157.0f / 255), new PointF(255.0f / 255, 240.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_5: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 53.0f / 255), new PointF(65.0f / 255, 83.0f / 255), new PointF(125.0f / 255, 127.0f / 255), new PointF(167.0f / 255, 168.0f / 255), new PointF(207.0f / 255, 199.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(56.0f / 255, 75.0f / 255), new PointF(126.0f / 255, 126.0f / 255), new PointF(192.0f / 255, 204.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 46.0f / 255), new PointF(80.0f / 255, 100.0f / 255), new PointF(159.0f / 255, 152.0f / 255), new PointF(218.0f / 255, 210.0f / 255), new PointF(255.0f / 255, 240.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_6: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 53.0f / 255), new PointF(36.0f / 255, 68.0f / 255), new PointF(105.0f / 255, 145.0f / 255), new PointF(142.0f / 255, 181.0f / 255), new PointF(200.0f / 255, 210.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(50.0f / 255, 41.0f / 255), new PointF(114.0f / 255, 119.0f / 255), new PointF(196.0f / 255, 209.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(83.0f / 255, 44.0f / 255), new PointF(179.0f / 255, 120.0f / 255), new PointF(255.0f / 255, 215.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_7: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 53.0f / 255), new PointF(47.0f / 255, 70.0f / 255), new PointF(130.0f / 255, 132.0f / 255), new PointF(171.0f / 255, 190.0f / 255), new PointF(206.0f / 255, 221.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(122.0f / 255, 122.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(122.0f / 255, 122.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_8: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 25.0f / 255), new PointF(71.0f / 255, 70.0f / 255), new PointF(195.0f / 255, 182.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(43.0f / 255, 9.0f / 255), new PointF(107.0f / 255, 115.0f / 255), new PointF(189.0f / 255, 179.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 57.0f / 255), new PointF(72.0f / 255, 83.0f / 255), new PointF(149.0f / 255, 140.0f / 255), new PointF(213.0f / 255, 207.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 88.0f / 255), new PointF(140.0f / 255, 134.0f / 255), new PointF(203.0f / 255, 186.0f / 255), new PointF(255.0f / 255, 209.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_10: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(122.0f / 255, 122.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(84.0f / 255, 50.0f / 255), new PointF(210.0f / 255, 189.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(36.0f / 255, 31.0f / 255), new PointF(123.0f / 255, 130.0f / 255), new PointF(199.0f / 255, 206.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(18.0f / 255, 24.0f / 255), new PointF(127.0f / 255, 148.0f / 255), new PointF(201.0f / 255, 223.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_11: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 15.0f / 255), new PointF(63.0f / 255, 60.0f / 255), new PointF(189.0f / 255, 199.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(48.0f / 255, 39.0f / 255), new PointF(128.0f / 255, 128.0f / 255), new PointF(204.0f / 255, 202.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(35.0f / 255, 37.0f / 255), new PointF(128.0f / 255, 126.0f / 255), new PointF(209.0f / 255, 202.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 29.0f / 255), new PointF(139.0f / 255, 139.0f / 255), new PointF(196.0f / 255, 167.0f / 255), new PointF(248.0f / 255, 209.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;

            case BEAUTYCAM_FILTER_SELECTIVECOLOR_12: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 21.0f / 255), new PointF(73.0f / 255, 63.0f / 255), new PointF(186.0f / 255, 190.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(43.0f / 255, 51.0f / 255), new PointF(97.0f / 255, 97.0f / 255), new PointF(162.0f / 255, 154.0f / 255), new PointF(212.0f / 255, 210.0f / 255), new PointF(255.0f / 255, 212.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(47.0f / 255, 36.0f / 255), new PointF(123.0f / 255, 127.0f / 255), new PointF(199.0f / 255, 201.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 33.0f / 255), new PointF(68.0f / 255, 76.0f / 255), new PointF(126.0f / 255, 126.0f / 255), new PointF(194.0f / 255, 184.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_13: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(70.0f / 255, 61.0f / 255), new PointF(196.0f / 255, 196.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(42.0f / 255, 39.0f / 255), new PointF(102.0f / 255, 111.0f / 255), new PointF(175.0f / 255, 195.0f / 255), new PointF(235.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 37.0f / 255), new PointF(133.0f / 255, 123.0f / 255), new PointF(192.0f / 255, 179.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_14: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 18.0f / 255), new PointF(131.0f / 255, 128.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 87.0f / 255), new PointF(122.0f / 255, 123.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(51.0f / 255, 52.0f / 255), new PointF(127.0f / 255, 126.0f / 255), new PointF(189.0f / 255, 194.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(62.0f / 255, 73.0f / 255), new PointF(127.0f / 255, 127.0f / 255), new PointF(255.0f / 255, 231.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_15: {
                final CurveFilter filter = new CurveFilter(null);
                // Several arrays hold y flat at both ends: for example (0, 34/255) then (34/255,
                // 34/255), and (227/255, 234/255) then (1, 234/255).
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(72.0f / 255, 60.0f / 255), new PointF(200.0f / 255, 206.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 34.0f / 255), new PointF(34.0f / 255, 34.0f / 255), new PointF(88.0f / 255, 84.0f / 255), new PointF(130.0f / 255, 128.0f / 255), new PointF(182.0f / 255, 185.0f / 255), new PointF(227.0f / 255, 234.0f / 255), new PointF(255.0f / 255, 234.0f / 255)},
                        new PointF[]{new PointF(0, 29.0f / 255), new PointF(30.0f / 255, 29.0f / 255), new PointF(74.0f / 255, 70.0f / 255), new PointF(172.0f / 255, 169.0f / 255), new PointF(214.0f / 255, 222.0f / 255), new PointF(255.0f / 255, 222.0f / 255)},
                        new PointF[]{new PointF(0, 33.0f / 255), new PointF(25.0f / 255, 33.0f / 255), new PointF(76.0f / 255, 73.0f / 255), new PointF(118.0f / 255, 104.0f / 255), new PointF(175.0f / 255, 161.0f / 255), new PointF(224.0f / 255, 217.0f / 255), new PointF(255.0f / 255, 217.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_16: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 24.0f / 255), new PointF(79.0f / 255, 74.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 60.0f / 255), new PointF(48.0f / 255, 92.0f / 255), new PointF(131.0f / 255, 142.0f / 255), new PointF(195.0f / 255, 201.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 34.0f / 255), new PointF(78.0f / 255, 80.0f / 255), new PointF(150.0f / 255, 149.0f / 255), new PointF(209.0f / 255, 219.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 36.0f / 255), new PointF(18.0f / 255, 36.0f / 255), new PointF(92.0f / 255, 90.0f / 255), new PointF(164.0f / 255, 158.0f / 255), new PointF(221.0f / 255, 233.0f / 255), new PointF(255.0f / 255, 233.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_18: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(122.0f / 255, 122.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 29.0f / 255), new PointF(26.0f / 255, 29.0f / 255), new PointF(78.0f / 255, 69.0f / 255), new PointF(171.0f / 255, 171.0f / 255), new PointF(233.0f / 255, 230.0f / 255), new PointF(255.0f / 255, 230.0f / 255)},
                        new PointF[]{new PointF(0, 13.0f / 255), new PointF(25.0f / 255, 13.0f / 255), new PointF(74.0f / 255, 52.0f / 255), new PointF(132.0f / 255, 127.0f / 255), new PointF(188.0f / 255, 186.0f / 255), new PointF(233.0f / 255, 234.0f / 255), new PointF(255.0f / 255, 234.0f / 255)},
                        new PointF[]{new PointF(0, 34.0f / 255), new PointF(22.0f / 255, 34.0f / 255), new PointF(78.0f / 255, 99.0f / 255), new PointF(145.0f / 255, 163.0f / 255), new PointF(193.0f / 255, 217.0f / 255), new PointF(255.0f / 255, 255.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_19: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 7.0f / 255), new PointF(69.0f / 255, 62.0f / 255), new PointF(198.0f / 255, 196.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 17.0f / 255), new PointF(30.0f / 255, 17.0f / 255), new PointF(84.0f / 255, 60.0f / 255), new PointF(125.0f / 255, 127.0f / 255), new PointF(174.0f / 255, 185.0f / 255), new PointF(224.0f / 255, 231.0f / 255), new PointF(255.0f / 255, 231.0f / 255)},
                        new PointF[]{new PointF(0, 18.0f / 255), new PointF(27.0f / 255, 18.0f / 255), new PointF(83.0f / 255, 74.0f / 255), new PointF(126.0f / 255, 130.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 37.0f / 255), new PointF(25.0f / 255, 37.0f / 255), new PointF(94.0f / 255, 107.0f / 255), new PointF(155.0f / 255, 141.0f / 255), new PointF(242.0f / 255, 224.0f / 255), new PointF(255.0f / 255, 224.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_SELECTIVECOLOR_20: {
                final CurveFilter filter = new CurveFilter(null);
                filter.setCurves(new PointF[]{new PointF(0, 0), new PointF(122.0f / 255, 122.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 15.0f / 255), new PointF(39.0f / 255, 15.0f / 255), new PointF(86.0f / 255, 71.0f / 255), new PointF(138.0f / 255, 122.0f / 255), new PointF(173.0f / 255, 182.0f / 255), new PointF(218.0f / 255, 240.0f / 255), new PointF(255.0f / 255, 240.0f / 255)},
                        new PointF[]{new PointF(0, 0), new PointF(24.0f / 255, 40.0f / 255), new PointF(72.0f / 255, 89.0f / 255), new PointF(124.0f / 255, 138.0f / 255), new PointF(197.0f / 255, 224.0f / 255), new PointF(255.0f / 255, 255.0f / 255)},
                        new PointF[]{new PointF(0, 24.0f / 255), new PointF(33.0f / 255, 24.0f / 255), new PointF(109.0f / 255, 84.0f / 255), new PointF(181.0f / 255, 201.0f / 255), new PointF(255.0f / 255, 224.0f / 255)}
                );
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Red: {
                final PhotoFilter filter = new PhotoFilter();
                // Photo-filter cases each set one four-element color: three 0..255 parts divided
                // by 255 and a fourth given directly, 0.2 in most cases. Red here is 194/255 ≈
                // 0.761 with 26/255 ≈ 0.102 twice.
                filter.setFilterColor(new float[]{194.0f / 255.f, 26.0f / 255.f, 26.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_DeepRed: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{255.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Green: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{25.0f / 255.f, 201.0f / 255.f, 25.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Blue: {
                final PhotoFilter filter = new PhotoFilter();
                // Blue uses 0.15, below the usual 0.2.
                filter.setFilterColor(new float[]{29.0f / 255.f, 53.0f / 255.f, 204.0f / 255.f, 0.15f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_DeepBlue: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{0.0f / 255.f, 34.0f / 255.f, 205.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Yellow: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{249.0f / 255.f, 227.0f / 255.f, 28.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_DeepYellow: {
                final PhotoFilter filter = new PhotoFilter();
                // Deep yellow uses 0.3.
                filter.setFilterColor(new float[]{255.0f / 255.f, 213.0f / 255.f, 0.0f / 255.f, 0.3f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Violet: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{155.0f / 255.f, 29.0f / 255.f, 234.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Magenta: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{227.0f / 255.f, 24.0f / 255.f, 227.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Sepia: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{172.0f / 255.f, 122.0f / 255.f, 51.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Cyan: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{29.0f / 255.f, 203.0f / 255.f, 234.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Orange: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{243.0f / 255.f, 132.0f / 255.f, 23.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Coolingfilter1: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{0.0f / 255.f, 109.0f / 255.f, 255.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Coolingfilter2: {
                final PhotoFilter filter = new PhotoFilter();
                // The first part is written as 0.5f, equal to 127.5/255, rather than as a /255
                // fraction.
                filter.setFilterColor(new float[]{0.5f, 172.0f / 255.f, 255.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Coolingfilter3: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{0.0f / 255.f, 181.0f / 255.f, 255.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Warmingfilter1: {
                final PhotoFilter filter = new PhotoFilter();
                // Uses 0.25 as the fourth value.
                filter.setFilterColor(new float[]{206.0f / 255.f, 128.0f / 255.f, 0.0f / 255.f, 0.25f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Warmingfilter2: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{246.0f / 255.f, 200.0f / 255.f, 130.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_Warmingfilter3: {
                final PhotoFilter filter = new PhotoFilter();
                // 0.35, the highest fourth value among the colored photo filters.
                filter.setFilterColor(new float[]{235.0f / 255.f, 107.0f / 255.f, 29.0f / 255.f, 0.35f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_DeepEmerald: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{0.0f / 255.f, 100.0f / 255.f, 0.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_PHOTOFILTER_UnderWater: {
                final PhotoFilter filter = new PhotoFilter();
                filter.setFilterColor(new float[]{0.0f / 255.f, 194.0f / 255.f, 177.0f / 255.f, 0.2f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BLACKWHITE_1: {
                final PhotoFilter filter = new PhotoFilter();
                // The black-and-white cases reuse the photo filter. This one passes mid gray, 0.5
                // on all three parts, with 0.7.
                filter.setFilterColor(new float[]{0.5f, 0.5f, 0.5f, 0.7f});
                f = filter;
            }
            break;
            case BEAUTYCAM_FILTER_BLACKWHITE_2: {
                final PhotoFilter filter = new PhotoFilter();
                // Passes 0 for all four parts, the only photo-filter case with a zero fourth
                // value.
                filter.setFilterColor(new float[]{0.0f / 255.f, 0.0f / 255.f, 0.0f / 255.f, 0.0f});
                f = filter;
            }
            break;
            // Reached by any enum value without a case above; the caller must handle the null.
            default: {
                f = null;
            }
        }

        // Null from the default branch, or from createLookupTableFilter when it has no case for
        // the type. Otherwise it is a newly built filter, and this class keeps no reference to it
        // or to the bitmaps passed into it.
        return f;
    }

    /**
     * Maps each LUT_ type to a lookup image in the asset folder and builds a LookupTableFilter
     * from that image and the skin-tone table. There is no default branch, so any other type,
     * including the plain lookup-table type, returns null.
     */
    private static LookupTableFilter createLookupTableFilter(Context context, BEAUTYCAM_FILTER_TYPE filterType) {
        LookupTableFilter f = null;
        switch (filterType) {
            case BEAUTYCAM_FILTER_LUT_TIANMI: {
                // Each case decodes its lookup image first and the skin-tone table second, passing
                // them as constructor arguments in that order. Two LUT filters built one after
                // another therefore hold separate skin-tone bitmaps.
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/01_tm.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_LIANGBAI: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/00_lb.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ABAO: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/02_abao.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ABAO_EARTH: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/Earth.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ABAO_LIBRA: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/Libra.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ABAO_FAIR: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/Fair.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_MENGLONG: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/23_nimin.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BBEAUTYCAM_FILTER_LUT_UNA: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/lookup_Una.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_XIARI: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/filter_3.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_QINGXIN: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/05_zr.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_QINGSHUANG: {
                // 06_ld.png is also the lookup image passed to every light blend case in the main
                // switch.
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/06_ld.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_LIANGLI: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/04_rg.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_XIAOQINGXIN: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/09_fl.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_LUANFENG: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/07_nn.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_JINGMI: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/11_ql.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_HEIBAI: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/03_bw.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_01: {
                // The six TEST types read lookup_test01.png to lookup_test06.png, matching their
                // numbers.
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/lookup_test01.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_02: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/lookup_test02.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_03: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/lookup_test03.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_04: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/lookup_test04.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_05: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/lookup_test05.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_TEST_06: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/lookup_test06.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_DREAM: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/dream.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
            case BEAUTYCAM_FILTER_LUT_ROSY: {
                final Bitmap image = loadAssetBitmap(context, "fotobeauty/filter/rosy.png");
                f = new LookupTableFilter(image, loadSkinToneLut(context));
            }
            break;
        }
        // Null when the type has no case in this switch.
        return f;
    }

    /**
     * Returns the skin-tone lookup bitmap, preferring a file named skinToneLUT.jpg in the app's
     * external files directory and falling back to the bundled defaultSkinToneLUT.png asset. It is
     * called once for each LUT or MF filter built and does no caching, so a file placed in that
     * directory takes effect for the next filter created.
     */
    private static Bitmap loadSkinToneLut(Context context) {
        // getExternalFilesDir(null) returns null when shared storage is unavailable, which sends
        // control to the asset fallback.
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir != null) {
            // A directory that does not exist also leads to the asset fallback.
            if (filesDir.exists()) {
                String path = "skinToneLUT.jpg";
                // Only an existing file is decoded; a missing one falls through to the bundled
                // default.
                File file = new File(filesDir.getAbsolutePath(), path);
                if (file != null && file.exists()) {
                    // Requests 32-bit ARGB pixels, the same format loadAssetBitmap asks for, so
                    // both sources yield the same bitmap configuration.
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // The path is rebuilt by string concatenation rather than taken from file, and
                    // it points at the same location. If the file exists but cannot be decoded,
                    // decodeFile returns null and that null is returned; the bundled default is
                    // not tried in that case.
                    return BitmapFactory.decodeFile(filesDir.getAbsolutePath() + "/" + "skinToneLUT.jpg", opts);
                }
            }
        }
        // Fallback for a null directory, a missing directory or an absent file.
        return loadAssetBitmap(context, "fotobeauty/filter/defaultSkinToneLUT.png");
    }

    /**
     * Decodes a bitmap from the app's assets by a relative path such as
     * fotobeauty/filter/rosy.png. Every failure, from a missing asset to undecodable data, ends in
     * a null return rather than an exception, so the null is the caller's only signal.
     */
    public static Bitmap loadAssetBitmap(Context context, String bitmapName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled false the decoder does not scale the image for screen density, so the
        // decoded size equals the stored size.
        options.inScaled = false;
        // ARGB_8888 stores 8 bits per channel, alpha included, so a 612 by 612 frame takes 612 ×
        // 612 × 4 = 1,498,176 bytes.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        InputStream is = null;
        // Stays null unless decoding succeeds.
        Bitmap bmp = null;
        try {
            // AssetManager.open throws an IOException when the path is not present; the catch
            // below turns that into a null result.
            AssetManager manager = context.getAssets();
            is = manager.open(bitmapName);
            // decodeStream returns null rather than throwing when the data is not a decodable
            // image, which also ends in a null return.
            bmp = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (Exception e) {

        }

        // The decoded bitmap, or null after any failure in the try block.
        return bmp;
    }
}
