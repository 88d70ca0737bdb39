// Stand-in for Baidu face liveness' action settings.
package com.baidu.idl.facelive.api.entity;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    public int actionRandomNumber;
    public List<LivenessTypeEnum> actionList = new ArrayList<>();
}
