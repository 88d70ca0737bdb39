/*
 * Shows the user's saved invoice details as read-only text. initData sets the title and status bar
 * and asks the presenter for the invoice data, which arrives through resultQueryInvoice. That
 * method fills the same set of views first from the COMMON part and then from the SPECIAL part.
 * When both parts are present, the SPECIAL block runs last, so its values overwrite the shared
 * fields and hide the electronic-acceptance row. The e-mail row is shown or hidden only from the
 * COMMON part.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.InvoiceResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceShowContract;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceShowPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.L;

public class InvoiceShowActivity extends BaseActivity<InvoiceShowPresenter> implements InvoiceShowContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_rl)
    LinearLayout imgRl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.code_et)
    TextView codeEt;
    @BindView(R.id.check_accept_rl)
    RelativeLayout checkAcceptRl;
    @BindView(R.id.bank_et)
    TextView bankEt;
    @BindView(R.id.count_et)
    TextView countEt;
    @BindView(R.id.address_et)
    TextView addressEt;
    @BindView(R.id.phone_et)
    TextView phoneEt;
    @BindView(R.id.check_accept)
    TextView checkAccept;
    @BindView(R.id.mail_tv)
    TextView mailTv;
    @BindView(R.id.mail_rl)
    RelativeLayout mailRl;

    @Override
    public void resultQueryInvoice(InvoiceResult result) {
        L.show("MMMMMMMMMMMMMMMMMMMMMMMMMM");
        // A null result leaves every view as the layout defines it.
        if (result != null) {
            InvoiceResult.COMMON common = result.getCOMMON();
            InvoiceResult.SPECIAL special = result.getSPECIAL();
            if (common != null) {
                // Only "COMMON" and "SPECIAL" change the type label and image row; any other value
                // leaves both as they were.
                if (common.getInvoicelType().equals("COMMON")) {
                    typeTv.setText("普通发票");
                    imgRl.setVisibility(View.GONE);
                } else if (common.getInvoicelType().equals("SPECIAL")) {
                    typeTv.setText("专用发票");
                    if (!TextUtils.isEmpty(special.getLicenseImage())) {
                        imgRl.setVisibility(View.VISIBLE);
                        // Loads the licence image into img, with qualification_bg passed to the
                        // loader alongside it.
                        GlideEngine.defaultImg(img, special.getLicenseImage(), R.mipmap.qualification_bg);
                    } else {
                        imgRl.setVisibility(View.GONE);
                    }
                }
                // Concatenating with "" turns a null field into the text "null" instead of
                // throwing.
                nameTv.setText("" + common.getCompanyName());
                codeEt.setText("" + common.getTaxpayerNumber());
                // The row is made visible before the value is checked, so it stays visible even
                // when the value is neither "YES" nor "NO"; in that case the label keeps its
                // previous text.
                checkAcceptRl.setVisibility(View.VISIBLE);
                // Putting the constant first makes a null value simply fail the comparison.
                if ("YES".equals(common.getElectronicInvoice())) {
                    checkAccept.setText("可接受");
                    checkAcceptRl.setVisibility(View.VISIBLE);
                    mailTv.setText("" + common.getMail());
                    mailRl.setVisibility(View.VISIBLE);
                } else if ("NO".equals(common.getElectronicInvoice())) {
                    checkAccept.setText("不接受");
                    checkAcceptRl.setVisibility(View.VISIBLE);
                    // For "NO" the mail row is hidden; for any other value it keeps its current
                    // visibility.
                    mailRl.setVisibility(View.GONE);
                }
                bankEt.setText("" + common.getOpenBank());
                countEt.setText("" + common.getOpenAccount());
                addressEt.setText("" + common.getCompanyAddress());
                phoneEt.setText("" + common.getCompanyPhone());
            }
            // This block runs after the COMMON one and writes the same views, so when both parts
            // exist these values are the ones left on screen.
            if (special != null) {
                if (special.getInvoicelType().equals("COMMON")) {
                    typeTv.setText("普通发票");
                    imgRl.setVisibility(View.GONE);

                } else if (special.getInvoicelType().equals("SPECIAL")) {
                    typeTv.setText("专用发票");
                    if (!TextUtils.isEmpty(special.getLicenseImage())) {
                        imgRl.setVisibility(View.VISIBLE);
                        GlideEngine.defaultImg(img, special.getLicenseImage(), R.mipmap.qualification_bg);
                    } else {
                        imgRl.setVisibility(View.GONE);
                    }
                }

                nameTv.setText("" + special.getCompanyName());
                codeEt.setText("" + special.getTaxpayerNumber());
                // The acceptance label is still updated here even though its row is hidden a few
                // lines below.
                if ("YES".equals(special.getElectronicInvoice())) {
                    checkAccept.setText("可接受");
                } else if ("NO".equals(special.getElectronicInvoice())) {
                    checkAccept.setText("不接受");
                }
                L.show(special.getOpenBank() + "====");
                L.show(special.getOpenAccount() + "====");
                L.show(special.getCompanyAddress() + "====");
                L.show(special.getCompanyPhone() + "====");
                // A special invoice never shows the electronic-acceptance row, and the mail row is
                // left as the COMMON block set it.
                checkAcceptRl.setVisibility(View.GONE);
                bankEt.setText("" + special.getOpenBank());
                countEt.setText("" + special.getOpenAccount());
                addressEt.setText("" + special.getCompanyAddress());
                phoneEt.setText("" + special.getCompanyPhone());
            }
        }


    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.invoice_show_aty;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleName() {
        return "发票管理";
    }

    @Override
    protected void initData() {
        // The header is a plain TextView in the layout, so the title from getTitleName is copied
        // into it by hand.
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);

        // The answer comes back through resultQueryInvoice; until then, the views show their
        // layout defaults.
        presenter.queryInvoice();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds this activity's annotated fields only after the base onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        //绑定注解
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
