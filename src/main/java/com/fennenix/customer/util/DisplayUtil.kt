package com.fennenix.customer.util

import android.content.Context
import android.content.res.Resources

/** dp to px, rounded to the nearest pixel. */
object DisplayUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Same as dip2px, with the system display density. */
    @JvmStatic
    fun dipTopx(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
