// Stand-in for OkGo 2.x's GetRequest: the parameters go into the URL's query.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request generateRequest() {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) url.addQueryParameter(p.getKey(), p.getValue());
        return new Request.Builder().url(url.build()).get().build();
    }
}
