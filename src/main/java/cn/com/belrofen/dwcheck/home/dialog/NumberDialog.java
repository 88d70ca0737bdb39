/*
 * Shows a contact card built from an AffairsBean: a service label and a phone number. The close
 * image dismisses the dialog, and the call text opens the phone dialer with the bean's number.
 * ButterKnife binds both text views and routes both clicks to onViewClicked, which switches on the
 * view id.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;

public class NumberDialog extends Dialog {
    private Context context;
    private AffairsBean mAffairsBean;
    @BindView(R.id.tv_ser_name)
    TextView mTvSerName;
    @BindView(R.id.tv_ser_phone)
    TextView mTvSerPhone;

    public NumberDialog(Context context, AffairsBean mAffairsBean)    {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context=context;
        this.mAffairsBean=mAffairsBean;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initService();
        //设置Dialog布局；
        setContentView(R.layout.dialog_number);
        //初始化布局相关；
        initView();
        //初始化事件监听；
        initEvent();
        //初始化数据；
        initData();
    }

    private void initService() {
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    private void initEvent() {
    }

    private void initData() {
        // equals is called on the bean's value, so the bean must have a non-null user type; the
        // user type "DF" gets the fixed label 专属客服.
        if (mAffairsBean.getUserType().equals("DF")){
            mTvSerName.setText("专属客服");
        }else {
            // Any other user type shows the prefix followed by the nickname, e.g. nickname X gives
            // 专属开票-X.
            mTvSerName.setText("专属开票-"+mAffairsBean.getNickName());
        }
        mTvSerPhone.setText(mAffairsBean.getPhoneNumber());
    }

    @OnClick({R.id.mImageView_close, R.id.mTextView_call})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.mImageView_close:
                dismiss();//关闭dialog；
                break;
            case R.id.mTextView_call:
                // Dials the bean's current number, which can differ from the text shown if the
                // bean changed after onCreate.
                callPhone(mAffairsBean.getPhoneNumber());
                break;
        }
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // For a number 123 the URI is tel:123.
        intent.setData(Uri.parse("tel:"+phoneNum));
        // The context should be an Activity, because starting an activity from a non-activity
        // context without FLAG_ACTIVITY_NEW_TASK throws.
        context.startActivity(intent);
    }
}
