package com.platform.comm.okhttp.bean;

import java.util.List;

/**
 * Envelope whose data object holds a list (rows, filled by OnHttpResultListCall).
 */
public class BaseResponseList<T> extends BaseResponse<Object> {
    private transient List<T> rows;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
