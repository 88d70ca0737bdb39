/*
 * Bottom sheet showing lottery rules at full width and half the screen height. onCreateView
 * inflates dialog_lottery_des_view and makes tv_rule scrollable. setUiBeforShow makes close_share
 * dismiss, and initView renders an HTML description into tv_rule once the view exists.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.cart.listener.LogisClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.List;

public class LotteryDesDialog extends BottomBaseDialog<LotteryDesDialog> {

    private Context context;
    List<String> tabs = new ArrayList<>();

    private LogisClickListener customClickListener;

    public void setCustomClickListener(LogisClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }


    public LotteryDesDialog(Context context) {
        super(context);
        this.context = context;
    }

    ImageView close_share;

    ViewPager2 view_pager_prize;

    TextView tv_rule;

    @Override
    public View onCreateView() {
        widthScale(1f);
        // 0.5 gives half the screen height; rules longer than that scroll inside tv_rule rather
        // than growing the sheet.
        heightScale(0.5f);
        View inflate = View.inflate(context, R.layout.dialog_lottery_des_view, null);
        close_share = inflate.findViewById(R.id.close_share);
        tv_rule = inflate.findViewById(R.id.tv_rule);
        // Without a movement method, text longer than the TextView's height is cut off rather than
        // scrolled.
        tv_rule.setMovementMethod(ScrollingMovementMethod.getInstance());
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (close_share != null) {
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void initView(String description) {
        // A null or empty description leaves the current text unchanged. The two-argument
        // Html.fromHtml with FROM_HTML_MODE_COMPACT requires API level 24.
        if (!StringUtils.isEmpty(description)) {
            tv_rule.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        }

    }
}
