/*
 * Shows a dialog at 75% of screen width from the dialog_zi_zhi_view layout, whose agree view only
 * closes it. dismiss also runs clearHandler, which nulls mHandler; the handler is never posted to
 * in this class.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CustomZiZhiDialog extends BaseDialog<CustomZiZhiDialog> {

    private TextView agree;

    private CustomClickListener customClickListener;
    private Context context;
    private Handler mHandler = new Handler();

    public CustomZiZhiDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View inflate = View.inflate(context, R.layout.dialog_zi_zhi_view, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00ffffff"), dp2px(5)));
        agree = inflate.findViewById(R.id.agree);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // The listener is attached only if onCreateView found the agree view, so a layout without
        // it leaves the dialog with no close action from that view.
        if (agree != null) {
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomZiZhiDialog.this.dismiss();
                }
            });
        }
    }
    @Override
    public void dismiss() {

        super.dismiss();

        // clearHandler nulls mHandler and skips an already null handler, so a second dismiss on the
        // same instance is safe.
        clearHandler();
    }

    /**
     * Public, so it can also be called before dismiss; after it runs, mHandler stays null.
     */
    public void clearHandler() {
        if (mHandler == null) {
            return;
        }
        mHandler.removeCallbacks(null);
        mHandler = null;
    }

}
