// Stand-in for AliPlayer's InfoCode: the info events the project reads.
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition }
