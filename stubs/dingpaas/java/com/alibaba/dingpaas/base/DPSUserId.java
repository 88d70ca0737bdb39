// Stand-in for DingPaaS' user id.
package com.alibaba.dingpaas.base;

public class DPSUserId {
    public String uid;

    public DPSUserId(String uid) { this.uid = uid; }

    @Override
    public String toString() { return "DPSUserId{uid=" + uid + "}"; }
}
