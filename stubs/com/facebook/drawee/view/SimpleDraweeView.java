// Stand-in for Fresco's SimpleDraweeView (Fresco's native image pipeline cannot load on the JVM): a plain ImageView that
// fetches http(s) images with okhttp3 off the main thread and shows local ones directly.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SimpleDraweeView extends ImageView {
    private static final OkHttpClient client = new OkHttpClient();
    private Uri uri;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    @Override
    public void setImageURI(final Uri uri) {
        this.uri = uri;
        if (uri == null || !String.valueOf(uri.getScheme()).startsWith("http")) {
            super.setImageURI(uri);
            return;
        }
        // The view is cleared while loading and stays empty after a failure, since this stub has
        // no placeholder or failure image as Fresco's hierarchy can show.
        setImageDrawable(null);
        client.newCall(new Request.Builder().url(uri.toString()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("SimpleDraweeView", "cannot load " + uri, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    final Bitmap bitmap = r.isSuccessful() ? BitmapFactory.decodeStream(r.body().byteStream()) : null;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (uri.equals(SimpleDraweeView.this.uri) && bitmap != null) setImageBitmap(bitmap);
                    });
                }
            }
        });
    }
}
