// Stand-in for UMeng's honor push channel: registers nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) { }
}
