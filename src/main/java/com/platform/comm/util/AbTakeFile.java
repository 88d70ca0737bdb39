package com.platform.comm.util;

import android.content.Context;

import com.platform.comm.okhttp.http.AbUploadFile;

import java.util.List;

/**
 * Takes files (one path or several) and sends them to the upload set by setFileListener.
 */
public abstract class AbTakeFile {
    private final Context context;

    public AbTakeFile(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void setFileListener(AbUploadFile.OnResultUploadListener listener);

    public abstract void setFileListener(AbUploadFile.OnUploadResultListener listener);

    public abstract void request(String url);

    public abstract void request(List<String> url);
}
