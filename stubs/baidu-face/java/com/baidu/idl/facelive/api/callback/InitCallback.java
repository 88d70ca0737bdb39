// Stand-in for Baidu face liveness' init callback.
package com.baidu.idl.facelive.api.callback;

public interface InitCallback {
    void onSuccess(int code, String msg);

    void onError(int code, String msg);
}
