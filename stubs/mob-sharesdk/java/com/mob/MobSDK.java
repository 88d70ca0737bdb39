// Stand-in for MobTech's MobSDK: keeps the application context; nothing is sent.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) { context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx; }

    public static Context getContext() { return context; }

    public static void submitPolicyGrantResult(boolean granted) { }
}
