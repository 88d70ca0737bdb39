/*
 * Shows a dialog at 75% of the screen width, on a white background with 5 dp rounded corners, that
 * offers to open the notification permission settings. onCreateView inflates the layout and finds
 * both buttons, and setUiBeforShow then attaches their listeners, so it relies on onCreateView
 * having run first. Disagree only closes the dialog, while agree opens the settings through
 * NotificationUtils and then closes.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.notification.NotificationUtils;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class NotifiactionBaseDialog extends BaseDialog<NotifiactionBaseDialog> {
   private TextView disagree,agree;
   /**
    * Kept so the layout can be inflated and the agree button can start the settings screen from
    * it.
    */
   private Context context;
    public NotifiactionBaseDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View inflate = View.inflate(context, R.layout.dialog_notifiaction_view, null);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        disagree=inflate.findViewById(R.id.disagree);
        agree=inflate.findViewById(R.id.agree);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        if(disagree!=null){
            disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        if(agree!=null){
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NotificationUtils.openPermissionSetting(context);
                    dismiss();
                }
            });
        }

    }
}
