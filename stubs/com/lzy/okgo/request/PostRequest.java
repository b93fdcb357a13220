// Stand-in for OkGo 2.x's PostRequest: the parameters go as a form body.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    Request generateRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.entrySet()) body.add(p.getKey(), p.getValue());
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
