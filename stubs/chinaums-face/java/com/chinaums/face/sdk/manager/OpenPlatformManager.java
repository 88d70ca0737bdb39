// Stand-in for the ChinaUMS face SDK's open-platform manager: loads the per-environment key table.
package com.chinaums.face.sdk.manager;

import android.content.Context;

public class OpenPlatformManager {
    private static final OpenPlatformManager INSTANCE = new OpenPlatformManager();

    public static OpenPlatformManager getInstance() { return INSTANCE; }

    public void init(Context context) { OpenNetConfig.getInstance().init(); }
}
