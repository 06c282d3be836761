/*
 * Downloads and caches the bitmap for a large loop image's first promoter and hands it to a single
 * listener. getMMPromoter picks the first promoter only when it has an image URL. loadImage
 * fetches that URL on a new background thread, decodes it, and posts the result to the main
 * looper, where it is stored and passed to the listener. A listener set before the download ends
 * gets the bitmap when it lands, and one set afterwards gets it at once, so the two calls may come
 * in either order.
 */
package com.brinedor.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.alimama.mobile.sdk.config.LoopImageController;
import com.alimama.mobile.sdk.config.MMPromoter;
import com.brinedor.ad.StaticFlurryEvent;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class AliNativeWallImageLoader {
    
    public interface AliLargeImageLoadLisener
    {
        void onImageLoad(Bitmap bitmap);
    }
    
    /**
     * Written only by the main-thread runnable, and only with a non-null bitmap; it stays null
     * after a failed download or decode, so a later loadImage tries again.
     */
    private Bitmap loadBitmap;
    
    /**
     * Holds a single listener; setting a new one replaces the previous one.
     */
    AliLargeImageLoadLisener lisener = null;
    
    private LoopImageController.  MMLargeImage mmLargeImage;
    
    public AliNativeWallImageLoader(LoopImageController.  MMLargeImage mmLargeImage) {
        this.mmLargeImage = mmLargeImage;
    }
    
    public void setOnImageLoadLisener(AliLargeImageLoadLisener l)
    {
        lisener = l;
        
        // Delivers an already cached, unrecycled bitmap right away, so a listener registered late
        // still receives the image.
        if(loadBitmap!=null&&!loadBitmap.isRecycled()&&lisener!=null)
        {
            lisener.onImageLoad(loadBitmap);
        }
        
    }
    public LoopImageController.MMLargeImage getMmLargeImage() {
        return mmLargeImage;
    }
    
    /**
     * Returns null when there is no large image, the promoter list is null or empty, or the first
     * entry is null or has no image URL. Entries after the first are never considered.
     */
    public  MMPromoter getMMPromoter()
    {
        if(mmLargeImage==null)
        {
            return null;
        }
        List<MMPromoter> promoters =  mmLargeImage.getPromoters();
        if (promoters != null && promoters.size() > 0){
            final MMPromoter promoter =  promoters.get(0);
            
            if(promoter==null||promoter.getImg()==null)
            {
                return null;
            }
            return promoter;
        }
        
        return null;
    }
    
    public void loadImage(final Context context )
    {
    
        // A cached bitmap skips the network, and each such call delivers it to the listener again.
        if(loadBitmap!=null&&!loadBitmap.isRecycled())
        {
            //图片已加载加好
            
            if(lisener!=null)
            {
                lisener.onImageLoad(loadBitmap);
            }
            return ;
        }
        
        MMPromoter promoter = getMMPromoter();
        
        if(promoter==null)
        {
            return;
        }
        //开始请求图片加载
        Log.e("AlinativeView", "start load image");
        final MMPromoter finalPromoter = promoter;
        // Each call made while no bitmap is cached starts its own download thread.
        new Thread(new Runnable() {
            
            @Override
            public void run() {
                
                try {
                    
                    URL url = null;
                    
                    url = new URL(finalPromoter.getImg());
                    
                    // The connection's content is cast to InputStream; for an HTTP image URL it is
                    // the response body.
                    InputStream is  = (InputStream) url.openConnection().getContent();
                    
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    
                    int ch;
                    byte[] b = new byte[4096];
                    
                    try {
                        // Copies the body in reads of at most 4096 bytes until read returns -1 at
                        // end of stream.
                        while (  (ch = is.read(b))!=-1  ) {
                            byteArrayOutputStream.write(b,0,ch);

                        }
                    } finally {
                        // The stream is closed even if a read throws; the exception then reaches
                        // the outer catch.
                        is.close();
                    }
                    
                    byte[] data = byteArrayOutputStream.toByteArray();
                    
                    // decodeByteArray returns null for bytes that are not a decodable image, and
                    // the posted runnable drops that case.
                    final Bitmap bitmap  =  BitmapFactory.decodeByteArray(data, 0, data.length);
                    
                    byteArrayOutputStream.close();
                    
                    // Posting to the context's main looper makes the cache write and the listener
                    // run on the UI thread, where the listener sets the image view.
                    Handler mainThread = new Handler(context.getMainLooper());
                    
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if(bitmap!=null) {
                                loadBitmap = bitmap;
                                
                                if (lisener != null) {
                                    lisener.onImageLoad(loadBitmap);
                                }
                            }
                        }
                    });
                    
                } catch (Exception e) {
                    // A bad URL, a network error or a read error is logged and reported; the
                    // listener is not called, so the view keeps whatever image it had.
                    e.printStackTrace();
                    StaticFlurryEvent.logThrowable(e);
                    
                }
                
            }
        }).start();
        
    }
    
    
    
}
