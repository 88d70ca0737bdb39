/*
 * Dialog 90% of the screen width that shows rule text rendered from HTML in a scrollable TextView
 * and closes from its confirm text. setData fills the text after onCreateView has bound the views.
 * setUiBeforShow attaches the dismiss handler to the confirm text.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class LiveRuleDialog extends BaseDialog<LiveRuleDialog> {

    private Context context;
    private TextView tv_rule_content;
    private TextView tv_rule_confirm;

    private CustomClickListener customClickListener;

    public LiveRuleDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        View inflate = View.inflate(context, R.layout.dialog_live_rule_view, null);

        tv_rule_confirm = (TextView) inflate.findViewById(R.id.tv_rule_confirm);
        tv_rule_content = (TextView) inflate.findViewById(R.id.tv_rule_content);
        // The scrolling movement method lets long content scroll inside the TextView itself,
        // without a surrounding ScrollView.
        tv_rule_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        return inflate;
    }

    public void setData(String date){
        // Null or empty input leaves the current text unchanged; FROM_HTML_MODE_COMPACT separates
        // block elements with single line breaks.
        if (!StringUtils.isEmpty(date)){
            tv_rule_content.setText(Html.fromHtml(date, Html.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    public void setUiBeforShow() {
        if (tv_rule_confirm != null){
            tv_rule_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
