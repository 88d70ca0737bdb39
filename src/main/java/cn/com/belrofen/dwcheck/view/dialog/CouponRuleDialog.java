/*
 * Centered fragment dialog that explains the coupon types and their usage rule, closed by a single
 * submit button. onCreateView renders a fixed HTML rule text into a scrollable TextView, and
 * onStart sizes the window to 80% of the screen width once the dialog exists. The static
 * formattingString helper splits a comma-separated string into a list and does not depend on any
 * dialog state.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.com.belrofen.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponRuleDialog extends DialogFragment {


    public CouponRuleDialog() {

    }

    /**
     * The text is stored in the arguments under the "stringList" key, so it survives fragment
     * recreation.
     */
    public static CouponRuleDialog newInstance(String stringList) {
        Bundle args = new Bundle();
        args.putString("stringList", stringList);
        CouponRuleDialog dialog = new CouponRuleDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_12_r));
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 80% of the screen width, truncated to whole pixels: 1080 px gives 864 px; height follows
        // the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels*0.8), ActionBar.LayoutParams.WRAP_CONTENT);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupon_rule_layout, container, false);
        TextView rule_tv = view.findViewById(R.id.tv_free);
        String rule = (String) getArguments().get("stringList");
        String replace = rule.replace("\\n", ",");
        // The rule text is HTML: each <br><br> leaves a blank line between items, and the last
        // sentence is wrapped in a font tag whose color is the wy_price_txt resource value written
        // as an integer.
        String freeGetStr = "1.立减券:满足使用条件，直接抵扣券面上的优惠金额<br><br>2.满减券:满足使用条件，满足条件按照券面上的金额进行抵扣。<br><br>3.折扣券:满足使用条件，满足条件按照券面上的折扣进行折算。<br><br>不同类型券使用说明:<font color='" + getResources().getColor(R.color.wy_price_txt) + "'>单笔订单不能同时享用多个优惠券。</font>";
        rule_tv.setText(Html.fromHtml(freeGetStr));
        // Lets the text scroll inside its own view when it is longer than the space the layout
        // gives it.
        rule_tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView submit=view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
    /**
     * Returns null, not an empty list, for null or empty input. Otherwise each comma-separated
     * piece becomes one entry in order, e.g. "a,b" gives [a, b] and "a,,b" gives [a, , b], while
     * String.split drops trailing empty pieces, so "a,b," gives [a, b]. A string without commas
     * yields a one-element list.
     */
    public static List<String> formattingString(String initialOutString){
        if (StringUtils.isEmpty(initialOutString)){
            return null;
        }
        List<String> outStringList = new ArrayList<String>();
        String[] outStrings = initialOutString.split(",");
        for(int in = 0; in < outStrings.length; in++){
            String outString = outStrings[in];
            outStringList.add(outString);
        }
        return outStringList;
    }

}
