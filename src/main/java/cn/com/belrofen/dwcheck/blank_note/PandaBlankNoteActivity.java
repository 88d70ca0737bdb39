/*
 * initData draws the not-approved state at once. Every onResume asks the presenter for loanInfo,
 * and resultsLoanInfo redraws all amounts and buttons from the reply. Repayment, loan detail and
 * protocol taps request an H5 URL from the presenter, and the matching results callback opens it
 * through openH5. tv_apply opens ApplyBlankNoteActivity directly, with no request.
 */
package cn.com.belrofen.dwcheck.blank_note;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.blank_note.bean.PandaNoteBean;
import cn.com.belrofen.dwcheck.blank_note.contract.PandaNoteContract;
import cn.com.belrofen.dwcheck.blank_note.presenter.PandaNotePresenter;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

/**
 * 熊猫白条：授信额度、可用额度、待还金额；授信通过（AUDIT_APPROVE）时可还款、看借款明细，否则去申请。
 * 还款、借款明细、协议都是服务端给的 H5 地址，在 WebViewActivity 中打开。
 */
public class PandaBlankNoteActivity extends BaseActivity<PandaNotePresenter> implements PandaNoteContract.View<ApiResponse> {
    @BindView(R.id.tv_available_amount)
    TextView tvAvailableAmount;
    @BindView(R.id.tv_credit_amount)
    TextView tvCreditAmount;
    @BindView(R.id.tv_loan_amount)
    TextView tvLoanAmount;
    @BindView(R.id.tv_failure_time)
    TextView tvFailureTime;
    @BindView(R.id.tv_repayment)
    TextView tvRepayment;
    @BindView(R.id.tv_loan_detail)
    TextView tvLoanDetail;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "熊猫白条";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panda_blank_note;
    }

    @Override
    protected void initView() {
        setTitleBar(getTitleName());
    }

    @Override
    protected void initData() {
        // 未拿到授信信息前按未授信显示
        resultsLoanInfo(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this page, so amounts refresh after coming back from a web
        // page.
        presenter.loanInfo();
    }

    @Override
    public void resultsLoanInfo(PandaNoteBean data) {
        // Any status other than exactly "AUDIT_APPROVE" counts as not approved, and so do null
        // data and a null status. In that case the amounts show "0", the date shows "--" and only
        // the apply button is visible.
        boolean approved = data != null && "AUDIT_APPROVE".equals(data.getCreditStatus());
        // Each amount goes through amount(), so a null value in approved data prints "0" rather
        // than "null".
        tvAvailableAmount.setText(String.format("可用额度 ¥%s", approved ? amount(data.getAvailableCreditAmount()) : "0"));
        tvCreditAmount.setText(String.format("授信额度 ¥%s", approved ? amount(data.getCreditAmount()) : "0"));
        tvLoanAmount.setText(String.format("待还金额 ¥%s", approved ? amount(data.getLoanAmount()) : "0"));
        // A null expiry prints "--" even when the credit is approved.
        tvFailureTime.setText(String.format("额度有效期至 %s", approved && data.getFailureTime() != null ? data.getFailureTime() : "--"));
        // Repayment and detail show only when approved, and apply only when not, so exactly one of
        // the two sides is visible.
        tvRepayment.setVisibility(approved ? View.VISIBLE : View.GONE);
        tvLoanDetail.setVisibility(approved ? View.VISIBLE : View.GONE);
        tvApply.setVisibility(approved ? View.GONE : View.VISIBLE);
    }

    private static String amount(Double value) {
        // A null value gives "0". Any other value is formatted by DecimalUtils.addComma.
        return value == null ? "0" : DecimalUtils.addComma(value);
    }

    @Override
    public void resultsFindRepaymentH5(String html) {
        openH5(html, "还款");
    }

    @Override
    public void resultsFindLoanDetailH5(String html) {
        openH5(html, "借款明细");
    }

    @Override
    public void resultsFindProtocolH5(String html) {
        openH5(html, "服务协议");
    }

    /**
     * 与“我的”页面打开还款 H5 的方式相同：地址放在 BannerBean 的 childLink，web_type 8。
     */
    private void openH5(String url, String title) {
        BannerBean bannerBean = new BannerBean();
        bannerBean.setChildLink(url);
        bannerBean.setChildName(title);
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("data", bannerBean);
        intent.putExtra("web_type", 8);
        // Unlike ApplyBlankNoteActivity, this page does not finish, so back returns here and
        // onResume reloads the figures.
        startActivity(intent);
    }

    @OnClick({R.id.tv_repayment, R.id.tv_loan_detail, R.id.tv_apply, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_repayment:
                presenter.findRepaymentH5();
                break;
            case R.id.tv_loan_detail:
                presenter.findLoanDetailH5();
                break;
            case R.id.tv_apply:
                // Needs no server reply. The other three buttons wait for a presenter callback
                // before anything opens.
                startActivity(new Intent(this, ApplyBlankNoteActivity.class));
                break;
            case R.id.tv_protocol:
                presenter.findProtocolH5();
                break;
            default:
                break;
        }
    }
}
