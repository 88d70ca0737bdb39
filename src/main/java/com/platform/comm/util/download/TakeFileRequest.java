/*
 * Bridges file picking to upload. Setting a result listener creates a fresh upload request with an
 * attachment hint, and later request calls post one path or several through it.
 */
package com.platform.comm.util.download;

import android.app.Activity;
import android.content.Context;

import com.platform.comm.okhttp.http.AbUploadFile;
import com.platform.comm.util.AbTakeFile;

import java.util.List;

public class TakeFileRequest extends AbTakeFile {

    private UploadFileRequest request;

    public TakeFileRequest(Context context) {
        super(context);
    }

    @Override
    public void setFileListener(AbUploadFile.OnResultUploadListener listener) {
        // The context must be an Activity or this cast throws; each call replaces any earlier
        // request and its listener.
        request = new UploadFileRequest((Activity) getContext());
        request.setHint("附件");
        request.setOnResultUploadListener(listener);
    }

    @Override
    public void setFileListener(AbUploadFile.OnUploadResultListener listener) {
        request = new UploadFileRequest((Activity) getContext());
        request.setHint("附件");
        request.setOnUploadResultListener(listener);
    }

    @Override
    public void request(String url) {
        // Until setFileListener has been called there is no request, so posting is silently
        // skipped.
        if (request != null)
            request.postFile(url);
    }

    @Override
    public void request(List<String> url) {
        if (request != null)
            request.postFile(url);
    }
}
