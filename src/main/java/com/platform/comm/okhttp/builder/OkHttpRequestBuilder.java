/*
 * Holds the state every request builder shares. Through the self-typed parameter T, each setter
 * returns the concrete subclass, so chains can reach subclass methods such as files or content and
 * end in build(). Subclasses read url, id and params directly and call requestBuilder() to start
 * an OkHttp request with the headers applied.
 */
package com.platform.comm.okhttp.builder;

import com.platform.comm.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Common part of the request builders: url, id, headers and params (null maps are ignored;
 * param values are sent as String.valueOf, null values are left out).
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    /**
     * Stays 0 when id() is never called; OkHttpUtils passes it back in every callback.
     */
    protected int id;
    protected Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Linked maps keep insertion order, so headers and params go out in the order first added; a
     * repeated key replaces the value but keeps its place.
     */
    protected Map<String, Object> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        if (headers != null) this.headers.putAll(headers);
        return (T) this;
    }

    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    /**
     * Entries are merged, so a later call overrides earlier values for the same keys instead of
     * clearing the map.
     */
    public T params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return (T) this;
    }

    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // header() replaces rather than appends, so each name is sent once; an entry with a
            // null key or value is skipped.
            if (e.getKey() != null && e.getValue() != null) builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    public abstract RequestCall build();
}
