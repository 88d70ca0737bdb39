// Stand-in for Baidu face liveness' background colours.
package com.baidu.idl.facelive.api.entity;

public enum ViewBackgroundType {
    WHITE
}
