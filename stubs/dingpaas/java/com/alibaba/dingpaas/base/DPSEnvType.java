// Stand-in for DingPaaS' environments.
package com.alibaba.dingpaas.base;

public enum DPSEnvType {
    ENV_TYPE_PRE_RELEASE
}
