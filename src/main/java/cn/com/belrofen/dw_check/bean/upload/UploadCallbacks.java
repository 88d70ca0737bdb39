/*
 * Receives upload progress percentages, errors and a completion signal.
 */
package cn.com.belrofen.dw_check.bean.upload;

public interface UploadCallbacks {
    void onProgressUpdate(int percentage);

    void onError();

    void onFinish();
}
