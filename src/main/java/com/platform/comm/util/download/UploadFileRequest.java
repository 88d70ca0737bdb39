/*
 * Hooks the shared progress dialog into a file upload: it shows the dialog for the request's
 * activity and, when done, closes every open progress dialog.
 */
package com.platform.comm.util.download;

import android.app.Activity;

import com.platform.comm.okhttp.http.AbUploadFile;

public class UploadFileRequest extends AbUploadFile {

    public UploadFileRequest(Activity context) {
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
