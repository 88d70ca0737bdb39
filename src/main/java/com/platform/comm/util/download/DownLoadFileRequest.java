/*
 * Hooks the shared progress dialog into a file download: showing builds or reuses the dialog for
 * this activity, and dismissing closes every open one.
 */
package com.platform.comm.util.download;

import android.app.Activity;

import com.platform.comm.okhttp.http.AbDownLoadFile;

public class DownLoadFileRequest extends AbDownLoadFile {

    private NetProgressDialog dialog;

    public DownLoadFileRequest(Activity context) {
        super(context);
    }

    @Override
    protected void show() {
        NetProgressDialog.getInstance().builder(getActivity()).show();
    }


    @Override
    protected void dismiss() {
        NetProgressDialog.getInstance().dismiss();
    }

}
