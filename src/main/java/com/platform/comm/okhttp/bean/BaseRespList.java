package com.platform.comm.okhttp.bean;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Envelope whose data is a JSON array; list holds it parsed (OnHttpResultOutListCall).
 */
public class BaseRespList<T> extends BaseResponse<List<JsonElement>> {
    private transient List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
