/*
 * Wraps binary download responses so that reading their body logs percentage progress. intercept
 * proceeds with the chain and then checks the content type. Only application/octet-stream or
 * application/vnd.android.package-archive bodies are replaced by a ProgressResponseBody; every
 * other response is returned unchanged. The wrapper lazily builds one buffered ForwardingSource
 * over the original source, and each read adds to a running byte count and logs when the whole
 * percentage changes. Progress therefore appears only as the caller consumes the body, and only
 * when the length is known.
 */
package cn.com.belrofen.dw_check.model.network.interceptor;

import android.util.Log;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载进度：文件流（octet-stream / apk）的响应体在读取时按百分比记录进度。
 */
public class DownloadProgressInterceptor implements Interceptor {

    private static final String TAG = "DownloadProgress";

    @Inject
    public DownloadProgressInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A missing body gives a null type, which takes the early return, so the wrapper never
        // holds a null body.
        MediaType type = body == null ? null : body.contentType();
        if (type == null || !("application".equals(type.type())
                && ("octet-stream".equals(type.subtype()) || "vnd.android.package-archive".equals(type.subtype())))) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(body, chain.request().url().toString()))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final String url;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, String url) {
            this.responseBody = responseBody;
            this.url = url;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                // Built once and cached, so repeated source() calls share one counting stream; a
                // new wrapper on each call would restart the count at zero.
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                // Per-stream counters; lastProgress starts at -1 so the first read always logs,
                // even at 0%.
                long totalBytesRead = 0L;
                int lastProgress = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // At end of stream read returns -1, which is counted as 0 so the total never
                    // shrinks.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    long total = contentLength();
                    // contentLength is -1 when the length is unknown, so nothing is logged then,
                    // and division by zero cannot happen.
                    if (total > 0) {
                        // Multiplying before dividing keeps integer precision: 2500 of 10000 bytes
                        // gives 250000 / 10000 = 25.
                        int progress = (int) (100 * totalBytesRead / total);
                        // Many small reads inside the same percent produce a single log line.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            Log.d(TAG, url + " " + progress + "%");
                        }
                    }
                    return bytesRead;
                }
            };
        }
    }
}
