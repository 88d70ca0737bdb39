// Stand-in for the ChinaUMS face SDK's two-button dialog callback.
package com.chinaums.face.sdk.util;

public interface NormalDialogCallBack {
    void onConfirm();

    void onCancle();
}
