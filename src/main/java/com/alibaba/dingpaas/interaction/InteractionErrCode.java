/*
 * Error codes for the interaction module, each carrying a fixed integer, with a static lookup from
 * an integer back to its constant.
 */
package com.alibaba.dingpaas.interaction;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InteractionErrCode {
    INTERACTION_ERROR_CODE_START(1001),

    /** 初始化interaction manager的时候失败。*/
    INIT_INTERTACTION_MGR_ERROR(1002),

    /** 发送消息频繁，被限制了。*/
    SEND_COMMENT_TOO_FREQUENTLY(1003),

    /** 参数非法*/
    INVALID_PARAMETER(1500),

    /** 权限不足*/
    PERMISSION_DENIED(1501),

    /** 客户端发弹幕的时候触发敏感词*/
    SENSITIVE_FILTER(1502),

    INTERACTION_ERROR_CODE_END(2000),
    ;
    private final int value;

    /**
     * Filled once when the enum class initializes. All seven integers are distinct, so no entry
     * overwrites another.
     */
    private static final Map<Integer, InteractionErrCode> sValueToEnumMap = new HashMap<>();
    static {
        for (InteractionErrCode v : EnumSet.allOf(InteractionErrCode.class)) {
            sValueToEnumMap.put(v.getValue(), v);
        }
    }
    /**
     * Returns null for any integer that is not listed; for example, forValue(1004) gives null.
     */
    public static InteractionErrCode forValue(int value) {
        return sValueToEnumMap.get(value);
    }

    InteractionErrCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
