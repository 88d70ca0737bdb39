/*
 * A centred dialog at 80% of the screen width that shows a notice layout. It reports a tap on its
 * close text to an optional CustomClickListener.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.flyco.dialog.widget.base.BaseDialog;

public class StopNoticeDialog extends BaseDialog<StopNoticeDialog> {

    private Context context;
    private TextView tv_close;

    public StopNoticeDialog(Context context) {
        super(context);
        this.context = context;
    }

    private CustomClickListener customClickListener;

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        // 0.8f is the fraction of the screen width the dialog takes.
        widthScale(0.8f);

        View inflate = View.inflate(context, R.layout.dialog_new_stop_notice_view, null);

        tv_close = inflate.findViewById(R.id.tv_close);
        return inflate;
    }

    public void setData(String content) {
    }

    @Override
    public void setUiBeforShow() {

        // tv_close is assigned only in onCreateView, so it is null before that.
        if (tv_close != null) {
            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        // Only code 1 is reported; the dialog stays open unless the listener
                        // dismisses it.
                        customClickListener.onClick(1);
                    }
                }
            });
        }

    }

}
