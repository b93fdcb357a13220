// Stand-in for OkGo 2.x's BaseRequest: collects parameters, runs the call on okhttp3's threads and hands the reply to the callback.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {
    final String url;
    final Map<String, String> params = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    /** A null value is left out, as an absent parameter. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        // isReplace is ignored, so a repeated key always replaces its value; OkGo keeps both
        // values when isReplace is false.
        if (value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    abstract Request generateRequest();

    /** Callbacks come on the main looper, as OkGo delivers them. */
    public <T> void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore(this);
        final Request request;
        try {
            request = generateRequest();
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onError(null, null, e));
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code() + " " + url);
                    T result = callback.convertSuccess(response);
                    main.post(() -> callback.onSuccess(result, call, response));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
