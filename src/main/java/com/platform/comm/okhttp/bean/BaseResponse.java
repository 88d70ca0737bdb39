/*
 * Mutable bean with a getter and setter per envelope field; until set, errCode is 0, the success
 * value, and errMsg and data are null. Because it is Serializable, a non-null data must also be
 * serializable for the object to be written out.
 */
package com.platform.comm.okhttp.bean;

import java.io.Serializable;

/**
 * Envelope {errCode, errMsg, data}; errCode 0 is success.
 */
public class BaseResponse<T> implements Serializable {
    private int errCode;
    private String errMsg;
    private T data;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
