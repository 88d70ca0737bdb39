// Stand-in for DingPaaS' module descriptor.
package com.alibaba.dingpaas.base;

public class DPSModuleInfo {
}
