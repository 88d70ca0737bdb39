/*
 * Sends one body under a fixed JSON content type; build() uses whichever content was set last, or
 * an empty body if none was.
 */
package com.platform.comm.okhttp.builder;

import com.google.gson.Gson;
import com.platform.comm.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * POST of a string body; any other object is sent as its JSON.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String content = "";

    public PostStringBuilder content(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    public PostStringBuilder content(Object content) {
        // Overload choice is static: a String-typed argument goes to the String version and is
        // sent as is, while a String held in an Object variable is serialized by Gson and arrives
        // quoted. A null becomes an empty body.
        return content(content == null ? null : new Gson().toJson(content));
    }

    @Override
    public RequestCall build() {
        // The JSON media type is applied even to plain text set through content(String).
        return new RequestCall(requestBuilder().url(url).post(RequestBody.create(content, JSON)).build(), id);
    }
}
