package com.platform.comm.okhttp.http;

import android.app.Activity;

import com.platform.comm.dialog.AbProgressDialog;

/**
 * Progress dialog bound to the activity a download runs for; subclasses show and dismiss it.
 */
public abstract class AbDownLoadFile extends AbProgressDialog {
    private final Activity activity;

    public AbDownLoadFile(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
