// Stand-in for UnionPay's UPPayAssistEx: the pay control never opens, so the order stays unpaid.
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {
    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.w("UPPayAssistEx", "UnionPay not available, tn " + tn);
    }
}
