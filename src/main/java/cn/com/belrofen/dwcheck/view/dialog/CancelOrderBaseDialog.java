/*
 * Centered confirmation dialog at 85% of the screen width, with a message, an optional extra line
 * and two buttons. The views are looked up in onCreateView, setData fills them afterwards, and
 * setUiBeforShow wires the buttons. The negative button closes the dialog, while the positive one
 * only reports code 1 through the CustomClickListener and leaves closing to the caller.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CancelOrderBaseDialog extends BaseDialog<CancelOrderBaseDialog> {
    private TextView message;
    private TextView message_type;
    private TextView negativeTextView;
    private TextView positiveTextView;
    private Context context;
    private CustomClickListener customClickListener;

    public CancelOrderBaseDialog(Context context) {
        super(context);
        this.context=context;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_cancel_order_view, null);
        // Transparent fill with 5 dp rounded corners, so the look of the dialog comes from the
        // inflated layout.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00ffffff"),dp2px(5)));
        negativeTextView = inflate.findViewById(R.id.negativeTextView);
        positiveTextView = inflate.findViewById(R.id.positiveTextView);
        message=inflate.findViewById(R.id.message);
        message_type=inflate.findViewById(R.id.message_type);
        return inflate;
    }

    /**
     * Has effect only once onCreateView has run; before that both views are null and the call does
     * nothing. A type of true shows message_type, and false removes it from the layout with GONE.
     */
    public void setData(String message_string,boolean type){
        if (message!=null){
            message.setText(message_string);
        }
        if (message_type!=null){
            if (type){
                message_type.setVisibility(View.VISIBLE);
            }else {
                message_type.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void setUiBeforShow() {
        if (negativeTextView!=null){
            negativeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (positiveTextView!=null){
            positiveTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener!=null){
                        // The dialog stays open; the listener has to dismiss it if the action
                        // should close it.
                        customClickListener.onClick(1);
                    }
                }
            });
        }
    }
}
