/*
 * Shrinks bitmaps in two stages. scaleBitmap re-encodes the image as JPEG, drops to quality 50
 * above 1 MB, and decodes with a sample size that brings it near 480 by 800. It then hands the
 * result to compressToLimit, which lowers JPEG quality in steps of 10 until the encoding is 100 KB
 * or less.
 */
package com.example.administrator.yituiguang.d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {
	
	public static int compressLevel = 0;
	public static boolean compressEnabled = true;
	public static List<Bitmap> bitmapCache = new ArrayList<Bitmap>();
	public static List<String> pathCache = new ArrayList<String>();
	
	/**
	 * 通过压缩图片的质量，把图片压缩到100KB以内
	 */
	public static Bitmap compressToLimit(Bitmap image) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int options = 100;
		boolean compressed = false;
		// Sizes are whole KB after truncation, so anything under 101 KB ends the loop. The passes
		// re-encode the original at quality 100, then 90, 80 and so on down to 0, after which the
		// loop breaks even if the result is still too large.
		while ( baos.toByteArray().length / 1024 > 100) {
			baos.reset();
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
			if(options != 0)
				options -= 10;
			else
				break;
			compressed = true;
		}
		// If any re-encoding happened, the JPEG bytes are decoded into a new bitmap and the input
		// is recycled, so callers must not reuse the bitmap they passed in. Otherwise the input
		// itself is returned.
		if(compressed) {
			Bitmap bitmap =null;
			
			if(baos!=null){
				bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
			}
			if(baos!=null){
				try {
					baos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			if (image != null && !image.isRecycled()) {
				image.recycle();
				image = null;
				System.gc();
			}
			return bitmap;
		}
		return image;
	}
	

    /**
     * 图片按比例大小压缩方法
     */
    public static Bitmap scaleBitmap(Bitmap image){

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Log.e("maxMemory", Runtime.getRuntime().maxMemory() + "");//获取系统分配的最大内存
        Log.e("totalMemory", Runtime.getRuntime().totalMemory() + "");//获取当前已分配的内存
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        if(baos.toByteArray().length / 1024>1024){//判断如果图片大于1MB,进行压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//这里按质量50压缩，把压缩后的数据存放到baos中
        }

        // The bytes are decoded twice: first for the dimensions only, then again from a fresh
        // stream with the chosen sample size.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();

        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        BitmapFactory.decodeStream(isBm, null, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // The sample size is the long side divided by its limit, truncated. A 2000x1000 landscape
        // gives 2000/480 = 4, and a 1000x3000 portrait gives 3000/800 = 3; images within the
        // limits keep 1.
        if (w >= h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        newOpts.inSampleSize = be;
        isBm = new ByteArrayInputStream(baos.toByteArray());

        Bitmap decodeStream = BitmapFactory.decodeStream(isBm, null, newOpts);
        if(baos!=null){
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The decoded bitmap still goes through the 100 KB quality loop, which may recycle it and
        // return a new one.
        return compressToLimit(decodeStream);
    }
}
