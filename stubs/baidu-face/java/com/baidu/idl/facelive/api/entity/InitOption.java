// Stand-in for Baidu face liveness' licence options.
package com.baidu.idl.facelive.api.entity;

public class InitOption {
    public String licenseKey;
    public String licenseFileName;
}
