// Stand-in for the ChinaUMS face SDK's one-button dialog callback.
package com.chinaums.face.sdk.util;

public interface BaseDialogCallBack {
    void onConfirm();
}
