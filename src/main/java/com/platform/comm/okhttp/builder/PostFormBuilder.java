/*
 * Picks the body by whether any file was added. Without files it is a url-encoded form; with files
 * it is a multipart form that puts all params first, then one part per file, in insertion order.
 */
package com.platform.comm.okhttp.builder;

import com.platform.comm.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST of params as a form, or as a multipart form when files are added.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    /**
     * One field name serves every file; a second files() call replaces it for the files already
     * added too.
     */
    private String fileKey;
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostFormBuilder files(String key, Map<String, File> files) {
        this.fileKey = key;
        // The key is set even when the map is null, and files accumulate across calls, with later
        // entries replacing equal names.
        if (files != null) this.files.putAll(files);
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        // Without files the params go out as a plain url-encoded form, skipping null values as in
        // the multipart branch.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) multi.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                // Each file becomes a part named fileKey whose filename is the map key and whose
                // type is octet-stream whatever the file holds: key file with entry a.jpg gives
                // name=file; filename=a.jpg.
                multi.addFormDataPart(fileKey, e.getKey(), RequestBody.create(e.getValue(), STREAM));
            }
            body = multi.build();
        }
        return new RequestCall(requestBuilder().url(url).post(body).build(), id);
    }
}
