// Stand-in for DingPaaS' log levels.
package com.alibaba.dingpaas.base;

public enum DPSLogLevel {
    DPS_LOG_LEVEL_DEBUG, DPS_LOG_LEVEL_INFO, DPS_LOG_LEVEL_WARNING
}
