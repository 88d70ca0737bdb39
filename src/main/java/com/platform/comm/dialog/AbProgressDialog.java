/*
 * Base for progress indicators: subclasses supply show and dismiss, a flag defaulting to true says
 * whether to show, and destroy is an overridable no-op.
 */
package com.platform.comm.dialog;

/**
 * 自定义进度条提示，只需要继承即可
 */
public abstract class AbProgressDialog {

    private boolean isShowDialog = true;

    public void setShowDialog(boolean showDialog) {
        this.isShowDialog = showDialog;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    protected abstract void show();

    protected abstract void dismiss();

    protected void destroy() {
    }
}
