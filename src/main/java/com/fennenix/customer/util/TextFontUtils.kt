package com.fennenix.customer.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan

class TextFontUtils {
    companion object {
        /**
         * Empty input returns an empty builder before any span is set. Otherwise all but the last character
         * (the unit that callers append) is bold, 20dp converted to px, and coloured #111111.
         */
        @JvmStatic
        fun textFontSize(context: Context, string: String): SpannableStringBuilder {
            if (TextUtils.isEmpty(string)) return SpannableStringBuilder("")
            val style = SpannableStringBuilder(string)
            val colorStateList = ColorStateList.valueOf(Color.parseColor("#111111"))
            style.setSpan(
                TextAppearanceSpan("", Typeface.BOLD, DisplayUtil.dip2px(context, 20f), colorStateList, null),
                    0,
                    string.length - 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return style
        }
    }
}
