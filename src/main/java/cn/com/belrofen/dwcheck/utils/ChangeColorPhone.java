/*
 * Turns every literal occurrence of a phone number inside a text into a tappable link in the
 * primary colour that opens the dialer with that number.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeColorPhone {
    /**
     * Pattern.quote makes the phone match literally, so characters such as + or ( are not read as
     * regex syntax. If the phone never appears, the loop never runs and the TextView keeps its old
     * text rather than content.
     */
    public static void showRequestRecord(final Context context, TextView textView, String content, final String phone) {
        SpannableString spannableString = new SpannableString(content);
        Pattern compile = Pattern.compile(Pattern.quote(phone));
        Matcher matcher = compile.matcher(content);
        while(matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            // Each match gets its own span over start..end. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the link.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        // ACTION_DIAL only fills in the dialer and needs no call permission. If no
                        // app handles it, startActivity throws and the catch shows a short toast
                        // instead.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(context,"暂无该功能",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setColor(ContextCompat.getColor(context,R.color.colorPrimary));
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text is set inside the loop, so two matches set it twice. The last set carries
            // both spans because they share one SpannableString.
            textView.setText(spannableString);
            //解决textview中无法点击
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            //防止textview选中点击的时候颜色高亮
            textView.setHighlightColor(ContextCompat.getColor(context,android.R.color.transparent));

        }

    }
}
