/*
 * Dialog showing a user's message and the anchor's reply, closed by an image button. Its width is
 * 50% of the screen when built with switchFull true and 80% otherwise. initView fills both lines
 * once the views exist. Every dismiss, from the close button or elsewhere, notifies the optional
 * LotteryClickListener with two empty strings and two zeros.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;

import com.flyco.dialog.widget.base.BaseDialog;

public class LiveMessageDialog extends BaseDialog<LiveMessageDialog> {

    private Context context;

    /**
     * Read only in onCreateView, so only the two-argument constructor can change it.
     */
    private boolean switchFull = false;


    public LiveMessageDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LiveMessageDialog(Context context, boolean switchFull) {
        super(context);
        this.context = context;
        this.switchFull = switchFull;
    }

    private LotteryClickListener lotteryClickListener;

    public void setLotteryClickListener(LotteryClickListener lotteryClickListener) {
        this.lotteryClickListener = lotteryClickListener;
    }

    private ImageView img_close_bt;

    private TextView tv_me_message;

    private TextView tv_anchor_message;

    @Override
    public View onCreateView() {
        if (switchFull) {
            widthScale(0.5f);
        } else {
            widthScale(0.8f);
        }
        View inflate = View.inflate(context, R.layout.dialog_live_message_item, null);
        img_close_bt = inflate.findViewById(R.id.img_close_bt);
        tv_me_message = inflate.findViewById(R.id.tv_me_message);
        tv_anchor_message = inflate.findViewById(R.id.tv_anchor_message);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (img_close_bt != null) {
            img_close_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    /**
     * The cached TextViews must exist, so onCreateView must have run first. For example, "u1",
     * "hi", "ok" shows u1:hi and 主播:ok.
     */
    public void initView(String userName, String userMessage, String anchorMessage) {
        tv_me_message.setText(String.format("%s:%s",userName, userMessage));
        tv_anchor_message.setText(String.format("主播:%s", anchorMessage));
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, so the dialog is already closing when the listener is called.
        super.dismiss();
        if (lotteryClickListener != null) {
            lotteryClickListener.click("", "", 0 , 0);
        }
    }

}
