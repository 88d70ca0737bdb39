/*
 * Turns the shared builder state into a GET RequestCall, with headers taken from requestBuilder().
 */
package com.platform.comm.okhttp.builder;

import com.platform.comm.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * GET with params appended to the url's query.
 */
public class GetStringBuilder extends OkHttpRequestBuilder<GetStringBuilder> {

    @Override
    public RequestCall build() {
        // HttpUrl.get rejects a malformed url with IllegalArgumentException, thrown here at build
        // time rather than when the call runs.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Parameters are percent-encoded and appended in insertion order after any query
            // already in the url: url .../list?a=1 with page=2 gives .../list?a=1&page=2.
            if (e.getValue() != null) urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return new RequestCall(requestBuilder().url(urlBuilder.build()).get().build(), id);
    }
}
