/*
 * Centered dialog at 85% of the screen width that tells the user whom to contact, shown with a
 * swing animation and closed by a single confirm button. The message and the name line come from
 * the optional ContactPersonBean, with fixed fallback texts when it is absent or its fields are
 * empty.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.login.bean.ContactPersonBean;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.widget.base.BaseDialog;

public class ContactBusinessDialog extends BaseDialog<ContactBusinessDialog> {
    private TextView tv_msg;
    private TextView tv_name;
    private TextView confirm;
    private Context context;
    /**
     * Null when the one-argument constructor is used, which makes both text views fall back to
     * their defaults.
     */
    private ContactPersonBean title;

    public ContactBusinessDialog(Context context) {
        super(context);
        this.context=context;
    }

    public ContactBusinessDialog(Context context, ContactPersonBean title) {
        super(context);
        this.context=context;
        this.title=title;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        showAnim(new Swing());
        View inflate = View.inflate(context, R.layout.dialog_contact_business_view, null);
        confirm=inflate.findViewById(R.id.confirm);
        tv_msg=inflate.findViewById(R.id.tv_msg);
        tv_name=inflate.findViewById(R.id.tv_name);
        if (title!=null&&!TextUtils.isEmpty(title.getMessage())){
            tv_msg.setText(title.getMessage());
        }else {
            tv_msg.setText("完善信息后可用，请联系您的专属开票");
        }
        // Name and phone are both required; e.g. name "Li" and phone "123" show "Li-123", while
        // either one being empty shows the fallback line instead.
        if (title!=null&&!TextUtils.isEmpty(title.getSwName())&&!TextUtils.isEmpty(title.getPhonenumber())){
            tv_name.setText(String.format("%s-%s",title.getSwName(),title.getPhonenumber()));
        }else {
            tv_name.setText(String.format("张三-13800000000"));
        }
        return inflate;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setUiBeforShow() {
        if (confirm!=null){
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
