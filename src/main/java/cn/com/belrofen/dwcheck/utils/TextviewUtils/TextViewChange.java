/*
 * Colors the first occurrence of a tag inside a message and sets the result as the TextView's
 * text.
 */
package cn.com.belrofen.dwcheck.utils.TextviewUtils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextViewChange {


    /**
     * 关键字变色
     *
     * @param textView
     * @param color
     * @param tags
     * @param message
     */
    public static void stringInterceptionChangeColor(TextView textView, String color, String tags, String message) {
        // A null tag leaves the view untouched. A tag that is empty or only whitespace also
        // returns early, so a zero-length span is never built.
        if (tags != null) {
            if (tags.trim().length() == 0) {
                return;
            }

            //判断message中是否包含tag,不包含就不进行下个操作
            if (message.contains(tags)) {
                // Only the first match is colored. For message "hello world" and tag "world",
                // start is 6 and end is 11.
                int start = message.indexOf(tags);
                //需要变色的字符串的结束位置
                int end = tags.length() + start;

                if (end == 0 || start == -1) {
                    //如果结束位置是0或者包含tag的位置为-1，则跳出此方法
                    return;
                }

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(message);
                //根据传入进来的色值变色，范围是tag的起始索引到结束索引
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The text is replaced only when the tag is found. Otherwise the view keeps its
                // previous text. Color.parseColor throws on an unparseable color string.
                textView.setText(spannableStringBuilder);
            } else {
                return;
            }
        }
    }
}
