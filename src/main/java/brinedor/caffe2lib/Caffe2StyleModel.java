/*
 * Wraps native Caffe2 style-transfer calls behind static helpers. loadModelFromFiles reads the
 * model and weights files, decrypts both with FileEnDecrypt and passes the bytes to the native
 * initializer. styleBitmap sets the native size cap to 320, copies the bitmap's pixels into an int
 * array, runs the native style call and builds a new bitmap from the result. getTotalMemoryMb
 * derives a figure from /proc/meminfo and caches it in a static field.
 */
package brinedor.caffe2lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.brinedor.photoplus.common.FileEnDecrypt;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

/**
 * CAFFE2 JNI model
 */

public class Caffe2StyleModel {
    /**
     * Cache for getTotalMemoryMb: -1 means not yet computed, and 0 means the read failed.
     */
    static int memoryMb = -1;
    public native int[] styleFromCaffe2Int(int h,int w,int[] pixels,boolean useFX);
    public static native boolean initCaffe2ModelFromArray(byte[] model, long length, byte[] weights,long length1);
    public static native void setMaxSize(int maxSize);
    static {
        // Native dependencies are loaded here only on API 21 and above.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            System.loadLibrary("glog");
            System.loadLibrary("gnustl_shared");
            System.loadLibrary("opencv_java3");
        }
    }
    /////////////////////////////////////////////////////////////////////////////
    //  helper methods
    //     memory detect ,
    //      model data loading
    //      style bitmap interface
    ////////////////////////////////////////////////////////////////////////////////
    public static Bitmap styleBitmap(Bitmap bitmap,Context context){
        Log.i("CAFFE", "Max size:320");
        // The cap is set before every call, so each styled image uses 320.
        setMaxSize(320);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        Caffe2StyleModel model = new Caffe2StyleModel();
        // The native call takes height before width; its result is read back below as w*h pixels
        // in row order.
        int[] result = model.styleFromCaffe2Int(h,w,pix, false);
        // RGB_565 has no alpha channel, so any transparency in the source is dropped.
        Bitmap bmOut = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bmOut.setPixels(result, 0, w, 0, 0, w, h);
        return bmOut;
    }

    public static int getTotalMemoryMb(Context context) {
        // A failed read stores 0, so later calls return 0 without reading the file again.
        if(memoryMb != -1){
            return memoryMb;
        }
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bf = new BufferedReader(fileReader, 8192);
            // Takes the second whitespace-separated token of the first line, e.g. "MemTotal:
            // 3921316 kB" gives "3921316".
            String  MemTotal = bf.readLine().split("\\s+")[1];
            bf.close();
            if (MemTotal != null) {
                memoryMb = (int)Math.ceil(new Float(Float.valueOf(MemTotal) / (1024 * 1024)).doubleValue());
            }
        }catch (Exception e){
            e.printStackTrace();
            memoryMb = 0;
        }
        return memoryMb;
    }

    public static boolean loadModelFromFiles(String model,String weights){
        // Returns false when reading or decrypting throws or the native init fails.
        boolean result = true;
        try {
            InputStream is = new FileInputStream(model);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            byte[] buffer1;
            is = new FileInputStream(weights);
            size = is.available();
            buffer1 = new byte[size];
            is.read(buffer1);
            is.close();
            String secKey = "1234567887654321";
            // Both buffers are decrypted with the same key before their lengths are taken, so the
            // native init receives decrypted sizes.
            buffer = FileEnDecrypt.decryptByte(buffer, secKey);
            buffer1 = FileEnDecrypt.decryptByte(buffer1, secKey);
            result = initCaffe2ModelFromArray(buffer,buffer.length,buffer1,buffer1.length);
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }


}
