/*
 * Compresses a bitmap to JPEG and writes it to the given path. It first compresses at quality 100,
 * then lowers the quality by two at a time until the output is about 90 KB or less, or the quality
 * reaches zero.
 */
package com.example.administrator.yituiguang.activity;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

final class CompressBitmapRunnable implements Runnable {
    final Bitmap bitmap;
    final String path;
    CompressBitmapRunnable(Bitmap bitmap,String path){
        this.bitmap=bitmap;
        this.path=path;
    }
    @Override
    public void run() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality=100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // The size check uses integer division, so it passes below 93,184 bytes. For example,
        // 93,183 bytes gives 90 and the loop stops, while 93,184 gives 91 and the bitmap is
        // compressed again two points lower.
        while (bos.toByteArray().length / 1024 > 90) {
            bos.reset();// 清空bos
            quality -= 2;
            if(quality<0){
                quality=0;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            if(quality==0){
                break;
            }
        }

        try {
            // Any exception while writing is printed and swallowed, so the caller gets no result
            // either way.
            FileOutputStream out = new FileOutputStream(new File(path));
            out.write(bos.toByteArray());
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
