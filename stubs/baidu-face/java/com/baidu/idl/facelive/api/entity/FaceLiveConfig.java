// Stand-in for Baidu face liveness' config: the settings are accepted and unused (no camera runs).
package com.baidu.idl.facelive.api.entity;

import android.content.Context;

public class FaceLiveConfig {
    public void setQualityLevel(Context context, int level) { }
    public void setIsOpenColorLive(boolean open) { }
    public void setIsOpenActionLive(boolean open) { }
    public void setLivenessValueModel(LivenessValueModel model) { }
    public void setCompressValue(int value) { }
    public void setSound(boolean sound) { }
    public void setOpenRecord(boolean record) { }
    public void setBackgroundType(ViewBackgroundType type) { }
    public void setIsShowTimeoutDialog(boolean show) { }
    public void setShowResultView(boolean show) { }
}
