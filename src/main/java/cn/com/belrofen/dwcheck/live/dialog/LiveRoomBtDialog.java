/*
 * Full-width bottom menu for the live room with a cancel text and four rows. onCreateView inflates
 * dialog_live_room_bt_white_view and caches the views. setUiBeforShow attaches clicks to the
 * LinearLayout row containers, not the icons, so a tap anywhere in a row counts. Each row sends
 * its own action string to the constructor's LotteryClickListener: "winRecord", "meMsg", "meStar"
 * or "draw". The menu then dismisses.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;

import com.flyco.dialog.widget.base.BottomBaseDialog;

public class LiveRoomBtDialog extends BottomBaseDialog<LiveRoomBtDialog> {

    private Context context;

    private LotteryClickListener customClickListener;

    public LiveRoomBtDialog(Context context, LotteryClickListener customClickListener) {
        super(context);
        this.context = context;
        this.customClickListener = customClickListener;
    }

    TextView cancel_tv;

    /**
     * Looked up in onCreateView but given no listener; taps are handled by img_prize_record_ll.
     */
    ImageView img_prize_record;

    LinearLayout img_prize_record_ll;

    ImageView img_message;

    LinearLayout img_message_ll;

    ImageView bt_me_star;

    LinearLayout bt_me_star_ll;

    ImageView img_draw;

    LinearLayout img_draw_ll;

    @Override
    public View onCreateView() {
        widthScale(1f);
        View inflate = View.inflate(context, R.layout.dialog_live_room_bt_white_view, null);

        cancel_tv = inflate.findViewById(R.id.cancel_tv);
        img_prize_record = inflate.findViewById(R.id.img_prize_record);
        img_prize_record_ll = inflate.findViewById(R.id.img_prize_record_ll);
        img_message = inflate.findViewById(R.id.img_message);
        img_message_ll = inflate.findViewById(R.id.img_message_ll);
        bt_me_star = inflate.findViewById(R.id.bt_me_star);
        bt_me_star_ll = inflate.findViewById(R.id.bt_me_star_ll);
        img_draw = inflate.findViewById(R.id.img_draw);
        img_draw_ll = inflate.findViewById(R.id.img_draw_ll);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Cancel only dismisses and sends no action.
        if (cancel_tv != null) {
            cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // Listener first, then dismiss: the action fires before the sheet closes.
        if (img_prize_record_ll != null) {
            img_prize_record_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        // All four rows pass an empty string, 0 and -1 after the action name, so
                        // only the name tells them apart.
                        customClickListener.click("winRecord", "", 0, -1);
                    }

                    // Runs even when customClickListener is null, so the row still closes the
                    // menu.
                    dismiss();
                }
            });
        }

        if (img_message_ll != null) {
            img_message_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        customClickListener.click("meMsg", "", 0, -1);
                    }

                    dismiss();
                }
            });
        }

        if (bt_me_star_ll != null) {
            bt_me_star_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        customClickListener.click("meStar", "", 0, -1);
                    }

                    dismiss();
                }
            });
        }

        if (img_draw_ll != null) {
            img_draw_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        // Same "draw" action as the prize image in LiveBtDialog, but here the menu
                        // also closes.
                        customClickListener.click("draw", "", 0, -1);
                    }

                    dismiss();
                }
            });
        }
    }
}
