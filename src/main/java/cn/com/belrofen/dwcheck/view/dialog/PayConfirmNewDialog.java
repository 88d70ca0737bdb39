/*
 * Shows a payment confirmation dialog: it displays the amount as a formatted value followed by 元,
 * and collects the payment password in a VerifyCodeView. onCreate sets the content view before
 * finding the views and wiring the submit button, so the views exist only once the dialog is first
 * shown. Submitting with input passes the entered text to onPayment, if a callback is set, and
 * closes the dialog. Empty input keeps the dialog open with a toast asking for the password.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.view.VerifyCodeView;

import com.blankj.utilcode.util.StringUtils;

import java.util.Map;

public class PayConfirmNewDialog extends Dialog {
    private TextView mTextView, mTextView_submit,mTextTitle;
    private VerifyCodeView verify_code_view;

    private String payAmount="";
    private PayConfirmNewDialog.onPaymentInterface paymentInterface;

    public void setPaymentInterface(PayConfirmNewDialog.onPaymentInterface paymentInterface) {
        this.paymentInterface = paymentInterface;
    }
    private Context context;
    private Map<String,Object> map;
    /**
     * Uses the ActionSheetDialogStyle theme; the callback can be given here or later through
     * setPaymentInterface, which replaces it.
     */
    public PayConfirmNewDialog(Context context,String payAmount,Map<String,Object> map, PayConfirmNewDialog.onPaymentInterface paymentInterface) {
        super(context, R.style.ActionSheetDialogStyle);
        this.payAmount = payAmount;
        this.context=context;
        this.map=map;
        this.paymentInterface=paymentInterface;
    }

    /**
     * Sets the text only when mTextTitle is non-null; otherwise the title is ignored, and the
     * dialog is still returned for chaining.
     */
    public PayConfirmNewDialog setTitle(String title) {
        if (mTextTitle != null) {
            mTextTitle.setText(title);
        }
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initService();
        setContentView(R.layout.dialog_pay);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        mTextView = findViewById(R.id.mTextView);
        mTextView_submit = findViewById(R.id.mTextView_submit);
        verify_code_view = findViewById(R.id.verify_code_view);
        // Asks for the soft keyboard to be shown whenever the window takes focus, so the password
        // field can be typed into directly.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void initData() {
        mTextView.setText(StringUtils.format("%s元",DecimalUtils.formatToNumber(payAmount)));
        mTextView_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the entered text before dismiss runs; when the callback is
                // null, the dialog still closes.
                if(!TextUtils.isEmpty(verify_code_view.getEditContent())){
                    if(paymentInterface!=null){
                        paymentInterface.onPayment(verify_code_view.getEditContent());
                    }
                    dismiss();
                }else{
                    ToastUtil.showS(context,"请输入支付密码");
                }
            }
        });
    }

    private void initEvent() {

    }

    private void initService() {

    }

    public interface onPaymentInterface{
        void onPayment(String psw);
    }
}
