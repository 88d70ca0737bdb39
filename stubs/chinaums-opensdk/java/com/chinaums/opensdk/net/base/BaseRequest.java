// Stand-in for ChinaUMS open SDK's request base.
package com.chinaums.opensdk.net.base;

import com.alibaba.fastjson.JSON;

public class BaseRequest {
    public String getActionCode() { return getClass().getName(); }

    public String toJsonString() { return JSON.toJSONString(this); }
}
