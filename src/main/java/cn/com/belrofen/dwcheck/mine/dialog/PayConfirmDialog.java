/*
 * A non-cancelable payment dialog that shows a formatted amount and collects a password through a
 * VerifyPasswordView. The entered text goes to a caller-supplied onPaymentInterface. onCreate
 * inflates the layout, then initView binds the views and the input listener, and initData fills in
 * the texts and the close button. The callback can be passed to the constructor or set later with
 * the setter, because the input listener reads the field only when input completes.
 */
package cn.com.belrofen.dwcheck.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.view.VerifyPasswordView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 支付Dialog
 */
public class PayConfirmDialog extends Dialog {

    private TextView            tv_pay_money;
    private TextView            tv_pay_type;

    private FrameLayout         fl_close;
    private VerifyPasswordView  verify_pwd_view;

    /**
     * Shown only as the value returned by DecimalUtils.formatToNumber; it is never recalculated
     * after construction.
     */
    private double              payAmount;
    /**
     * Chooses which label initData overrides: 0 and 3 set the title, 2 sets the type label, and
     * any other value keeps the layout's own texts.
     */
    private int                 paymentType;
    private Context             context;
    /**
     * May be null; in that case a completed, non-empty password reaches no one and the dialog
     * stays open.
     */
    private onPaymentInterface  paymentInterface;
    private TextView            tv_pay_title;

    public void setPaymentInterface (onPaymentInterface paymentInterface) {
        this.paymentInterface = paymentInterface;
    }

    public PayConfirmDialog (Context context, int paymentType, double payAmount) {
        super(context, R.style.ActionTransparentDialogStyle);
        this.payAmount = payAmount;
        this.context = context;
        this.paymentType = paymentType;
    }
    /**
     * Same as the three-argument constructor, except that the callback is set at once instead of
     * through setPaymentInterface.
     */
    public PayConfirmDialog (Context context, int paymentType, double payAmount, onPaymentInterface paymentInterface) {
        super(context, R.style.ActionTransparentDialogStyle);
        this.payAmount = payAmount;
        this.context = context;
        this.paymentType = paymentType;
        this.paymentInterface = paymentInterface;
    }


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        // Must run before initView and initData, because their findViewById calls only find views
        // after the layout is inflated.
        setContentView(R.layout.dialog_pay);
        initView();
        initEvent();
        initData();
    }

    private void initView () {
        // With cancel disabled, back or outside taps do not close the dialog; the fl_close click
        // in initData is the only dismiss path set up here.
        setCancelable(false);
        tv_pay_title = (TextView) findViewById(R.id.tv_pay_title);
        tv_pay_money = (TextView) findViewById(R.id.tv_pay_money);
        tv_pay_type = (TextView) findViewById(R.id.tv_pay_type);
        fl_close = (FrameLayout) findViewById(R.id.fl_close);
        verify_pwd_view = (VerifyPasswordView) findViewById(R.id.verify_pwd_view);
        // Asks the window to show the soft keyboard whenever the dialog gets focus, so the
        // password can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        verify_pwd_view.setInputCompleteListener(new VerifyPasswordView.InputCompleteListener() {
            @Override
            public void inputComplete () {
                // An empty entry shows a toast instead of calling back; a non-empty entry is
                // passed unchanged, with no length or digit check here.
                if (!TextUtils.isEmpty(verify_pwd_view.getEditContent())) {
                    if (paymentInterface != null) {
                        paymentInterface.onPayment(verify_pwd_view.getEditContent());
                    }
                } else {
                    ToastUtils.showShort("请输入支付密码");
                }
            }

            @Override
            public void invalidContent () {
            }
        });
    }

    private void initData () {
        // The "%s" format adds nothing beyond the text that formatToNumber already returns.
        tv_pay_money.setText(String.format("%s", DecimalUtils.formatToNumber(payAmount)));
        if (paymentType == 0) {
            tv_pay_title.setText("请输入平台6位数字支付密码");
        } else if (paymentType == 2) {
            tv_pay_type.setText("特殊钱包充值");
        }else if (paymentType == 3){
            tv_pay_title.setText("请输入平台6位数字支付密码");
        }
        // Closing only dismisses the dialog; the payment callback is not told that the user
        // cancelled.
        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                dismiss();
            }
        });
    }

    private void initEvent () {

    }

    private void initService () {

    }

    public interface onPaymentInterface {

        /**
         * Receives the raw text typed into the password view.
         */
        void onPayment (String password);//密码
    }
}
