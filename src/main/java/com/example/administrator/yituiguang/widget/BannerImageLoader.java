/*
 * Loads banner images. A path that does not start with "http" goes straight to
 * ImageView.setImageURI. Anything else is fetched asynchronously with a shared OkHttpClient,
 * decoded to a Bitmap on the OkHttp callback thread, and posted to the main thread for display.
 */
package com.example.administrator.yituiguang.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * banner图片加载：网络图片下载后显示，本地 file:// 与 content:// 图片直接显示
 */
public class BannerImageLoader extends ImageLoader {

    /**
     * One static client shares its connection pool and threads across every banner image and every
     * loader instance.
     */
    private static final OkHttpClient client = new OkHttpClient();

    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {
        String url = String.valueOf(path);
        // The prefix test also matches "https" URLs; a null path becomes the text "null" through
        // String.valueOf and takes the local branch.
        if (!url.startsWith("http")) {
            imageView.setImageURI(Uri.parse(url));
            return;
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure is only logged, and the ImageView keeps whatever it was already showing.
                Log.e("BannerImageLoader", "图片加载失败", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                // Closing after decoding releases the connection back to the client's pool.
                response.close();
                // Views may only be changed on the main thread, so the bitmap is posted to the
                // main Looper rather than set from the network callback thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
