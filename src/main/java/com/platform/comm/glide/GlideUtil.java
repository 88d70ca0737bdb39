/*
 * Routes Glide's network image loads through the shared OkHttp client from OkHttpUtils. initHttps
 * swaps the GlideUrl-to-InputStream loader in Glide's registry for one whose fetcher builds an
 * OkHttp request from the URL and its headers. The fetcher enqueues the call asynchronously and
 * hands the response body stream to Glide on success, or reports a failure otherwise. It closes
 * the response when Glide calls cleanup and aborts the call on cancel.
 */
package com.platform.comm.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.platform.comm.okhttp.OkHttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Glide set-up: http(s) images are fetched through OkHttpUtils' client.
 */
public class GlideUtil {

    public static void initHttps(Context context) {
        // replace drops the loaders already registered for GlideUrl to InputStream, so loads
        // started after this call use only this factory.
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        // The GlideUrl itself is the cache key. Each load gets its own fetcher, so
                        // call and response state is never shared between loads.
                        return new LoadData<>(url, new OkHttpFetcher(url));
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    private static class OkHttpFetcher implements DataFetcher<InputStream> {
        private final GlideUrl url;
        private Call call;
        private Response response;

        OkHttpFetcher(GlideUrl url) {
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            // Headers set on the GlideUrl are copied onto the request. addHeader keeps repeated
            // names rather than overwriting them.
            for (Map.Entry<String, String> e : url.getHeaders().entrySet()) builder.addHeader(e.getKey(), e.getValue());
            call = OkHttpUtils.getSSLOkHttpClient().newCall(builder.build());
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call c, @NonNull IOException e) {
                    callback.onLoadFailed(e);
                }

                @Override
                public void onResponse(@NonNull Call c, @NonNull Response r) {
                    // Kept so cleanup can close it, which also closes the body stream handed to
                    // Glide.
                    response = r;
                    // A 404 reaches Glide as an HttpException carrying that code. A success
                    // without a body fails the same way.
                    if (r.isSuccessful() && r.body() != null) callback.onDataReady(r.body().byteStream());
                    else callback.onLoadFailed(new HttpException(r.message(), r.code()));
                }
            });
        }

        @Override
        public void cleanup() {
            if (response != null) response.close();
        }

        @Override
        public void cancel() {
            // call is null when cancel comes before loadData. Cancelling an enqueued call ends in
            // onFailure, which reports it to Glide as a load failure.
            if (call != null) call.cancel();
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
