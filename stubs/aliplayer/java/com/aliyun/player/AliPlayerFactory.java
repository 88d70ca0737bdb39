// Stand-in for Aliyun's AliPlayerFactory.
package com.aliyun.player;

import android.content.Context;

/**
 * Ignores the context.
 */
public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) { return new AliPlayer(); }
}
