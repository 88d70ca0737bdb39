// Stand-in for DingPaaS' log sink.
package com.alibaba.dingpaas.base;

public interface DPSLogHandler {
    void onLog(DPSLogLevel level, String log);
}
