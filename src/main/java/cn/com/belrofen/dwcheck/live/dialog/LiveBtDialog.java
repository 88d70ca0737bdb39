/*
 * Bottom sheet with a cancel text and a prize-record image. onCreateView inflates
 * dialog_live_bt_white_view at full width and caches both views. setUiBeforShow then reads those
 * cached fields: cancel dismisses, and the image sends the listener's "draw" action.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;

import com.flyco.dialog.widget.base.BottomBaseDialog;

public class LiveBtDialog extends BottomBaseDialog<LiveBtDialog> {

    private Context context;

    private LotteryClickListener customClickListener;

    public LiveBtDialog(Context context, LotteryClickListener customClickListener) {
        super(context);
        this.context = context;
        this.customClickListener = customClickListener;
    }

    TextView cancel_tv;

    ImageView img_prize_record;

    @Override
    public View onCreateView() {
        // Scale 1f asks the base dialog to span the full screen width.
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_live_bt_white_view, null);

        cancel_tv = inflate.findViewById(R.id.cancel_tv);
        img_prize_record = inflate.findViewById(R.id.img_prize_record);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // findViewById returns null when the layout lacks the id, so each view is wired only if it
        // was found.
        if (cancel_tv != null) {
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (img_prize_record != null) {
            img_prize_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        // The "draw" action comes with an empty string, 0 and -1. Unlike the draw
                        // row in LiveRoomBtDialog, this sheet stays open after the tap.
                        customClickListener.click("draw", "", 0, -1);
                    }
                }
            });
        }

    }
}
