/*
 * Invoice detail screen that reads an invoiceId from the launching intent, asks the presenter for
 * that invoice and renders the result. resultQueryInvoiceById fills the header fields. It then
 * switches on the invoice status to set the explanatory text and to decide which of the action
 * button, the preview label, the taxpayer row and the remark row are shown. The invoice's orders
 * feed both the RecyclerView adapter and the action button, which opens InvoiceManagerActivity
 * with those order ids. Only an issued invoice of type COMMON gets a tappable preview image.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseBackActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.invoice.adapter.DetailAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.OrderListBean;
import cn.com.belrofen.dwcheck.invoice.bean.QueryInvoiceByIdBean;
import cn.com.belrofen.dwcheck.invoice.constants.Constants;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceDetailContract;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceDetailPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票详情
 */
public class InvoiceDetailActivity extends BaseBackActivity<InvoiceDetailPresenter> implements InvoiceDetailContract.View<ApiResponse> {

    @BindView(R.id.mTextView_companyName)
    TextView mTextView_companyName;
    @BindView(R.id.mTextView_taxpayerNumber)
    TextView mTextView_taxpayerNumber;
    @BindView(R.id.mTextView_invoiceAmount)
    TextView mTextView_invoiceAmount;
    @BindView(R.id.mTextView_createTime)
    TextView mTextView_createTime;
    @BindView(R.id.mTextView_remark)
    TextView mTextView_remark;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTextView_invoiceStatus)
    TextView mTextView_invoiceStatus;
    @BindView(R.id.mTextView_type)
    TextView mTextView_type;
    @BindView(R.id.mTextView_button)
    TextView mTextView_button;
    @BindView(R.id.mImageView_img)
    ImageView mImageView_img;
    @BindView(R.id.tv_yulan)
    TextView tv_yulan;
    @BindView(R.id.mLinearLayout_taxpayerNumber)
    LinearLayout mLinearLayout_taxpayerNumber;
    @BindView(R.id.mLinearLayout_remark)
    LinearLayout mLinearLayout_remark;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoicedetail;
    }

    @Override
    public String getTitleName() {
        return "发票详情";
    }

    @Override
    protected void initView() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        // The list needs a layout manager, so one is set here, before resultQueryInvoiceById
        // assigns the adapter; LinearLayoutManager lays rows out vertically by default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected String getPageTitle() {
        return "发票详情";
    }

    @Override
    protected void initData() {
        // The id is passed on as it is, so a missing extra puts null into the request map.
        String invoiceId = getIntent().getStringExtra("invoiceId");
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("invoiceId", invoiceId);
        presenter.queryInvoiceById(requestMap);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void resultQueryInvoiceById(QueryInvoiceByIdBean queryInvoiceByIdBean) {
        mTextView_companyName.setText(queryInvoiceByIdBean.getInvoice().getCompanyName()); // 公司名称
        mTextView_taxpayerNumber.setText(queryInvoiceByIdBean.getInvoice().getTaxpayerNumber()); // 税号
        // An empty or null amount is shown as 0; otherwise the string is parsed and formatted to
        // two decimals, e.g. "12.5" gives "12.50元" and "" gives "0.00元".
        String amount = String.format("%.2f", TextUtils.isEmpty(queryInvoiceByIdBean.getInvoice().getInvoiceAmount()) ? 0 : Double.valueOf(queryInvoiceByIdBean.getInvoice().getInvoiceAmount()));
        mTextView_invoiceAmount.setText(amount + "元"); // 发票金额
        mTextView_createTime.setText(queryInvoiceByIdBean.getInvoice().getCreateTime());
        mTextView_remark.setText(queryInvoiceByIdBean.getInvoice().getRemark());
        String status = queryInvoiceByIdBean.getInvoice().getInvoiceStatus();
        // The label comes from the status lookup map, so a status that is not in the map yields
        // null.
        mTextView_invoiceStatus.setText(Constants.checkMap.get(status));
        // Switching on a null String would throw NullPointerException, so null is mapped to an
        // empty string. That matches no case and leaves every visibility as the layout set it.
        switch (status == null ? "" : status) {
            // 发票正在开票
            case "MAKE_INVOICE":
                mTextView_type.setText("发票正在开票\n暂不能预览");
                mTextView_button.setVisibility(View.GONE);
                tv_yulan.setVisibility(View.GONE);
                break;
            // 发票已作废
            case "INVALID_INVOICE":
                mTextView_type.setText("发票已作废\n暂不能预览");
                mLinearLayout_taxpayerNumber.setVisibility(View.VISIBLE);
                // Invalid and audit-failed invoices show the action button so their orders can be
                // sent to InvoiceManagerActivity; the other handled statuses hide it.
                mTextView_button.setVisibility(View.VISIBLE);
                tv_yulan.setVisibility(View.GONE);
                break;
            // 已开票
            case "ALREADY_INVOICE":
                mTextView_button.setVisibility(View.GONE);
                tv_yulan.setVisibility(View.VISIBLE);
                // Only COMMON invoices get the preview image and tap handler; for any other type
                // the text says the invoice was mailed to the delivery address.
                if (queryInvoiceByIdBean.getInvoice().getInvoiceType().equals("COMMON")) {
                    Glide.with(context).load(R.mipmap.invoice).into(mImageView_img);
                    mLinearLayout_taxpayerNumber.setVisibility(View.VISIBLE);
                    // The tap opens the preview only when a PDF url is present, and it passes the
                    // image url along with it; with no PDF the tap does nothing.
                    mImageView_img.setOnClickListener(view -> {
                        String pdf = queryInvoiceByIdBean.getInvoice().getNuonuoPdf();
                        if (!TextUtils.isEmpty(pdf)) {
                            Intent intent = new Intent(this, PDFPreActivity.class);
                            intent.putExtra("url", pdf);
                            intent.putExtra("urlht", queryInvoiceByIdBean.getInvoice().getNuonuoImage());
                            intent.putExtra("title", "发票预览");
                            startActivity(intent);
                        }
                    });
                } else {
                    mTextView_type.setText("请注意查收～\n已通过快递邮寄到你的收货地址");
                }
                break;
            // 发票正在审核
            case "AUDIT_INVOICE":
                mTextView_type.setText("发票正在审核\n暂不能预览");
                mTextView_button.setVisibility(View.GONE);
                tv_yulan.setVisibility(View.GONE);
                break;
            // 发票审核失败
            case "AUDIT_FAILURE":
                mTextView_type.setText("发票审核失败\n暂不能预览");
                mLinearLayout_remark.setVisibility(View.VISIBLE);
                mTextView_button.setVisibility(View.VISIBLE);
                tv_yulan.setVisibility(View.GONE);
                break;
        }

        // The listener is attached whatever the status, so whether the button can be tapped
        // depends only on the visibility set above.
        mTextView_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InvoiceDetailActivity.this, InvoiceManagerActivity.class);
                String orderId = "";
                // Joins the order ids with commas, e.g. orders A1, B2, C3 give "A1,B2,C3"; an
                // empty list leaves an empty string.
                for (int i = 0; i < queryInvoiceByIdBean.getOrderList().size(); i++) {
                    if (i == 0) {
                        orderId = ((OrderListBean) queryInvoiceByIdBean.getOrderList().get(i)).getOrderId();
                    } else {
                        orderId = orderId + "," + ((OrderListBean) queryInvoiceByIdBean.getOrderList().get(i)).getOrderId();
                    }
                }
                intent.putExtra("orderIds", orderId);
                startActivity(intent);
            }
        });

        // Each result creates a new adapter that replaces any previous one.
        DetailAdapter adapter = new DetailAdapter(InvoiceDetailActivity.this, queryInvoiceByIdBean.getOrderList());
        mRecyclerView.setAdapter(adapter);
        // The nested checks guard against a null or empty status and apply type before comparing.
        // Only an issued invoice whose apply type is RED_INVOICE passes its id to the adapter.
        if (!StringUtils.isEmpty(queryInvoiceByIdBean.getInvoice().getInvoiceStatus())) {
            if (queryInvoiceByIdBean.getInvoice().getInvoiceStatus().equals("ALREADY_INVOICE")) {
                if (!StringUtils.isEmpty(queryInvoiceByIdBean.getInvoice().getInvoiceApplyType())) {
                    if (queryInvoiceByIdBean.getInvoice().getInvoiceApplyType().equals("RED_INVOICE")) {
                        adapter.setInvoiceId(queryInvoiceByIdBean.getInvoice().getInvoiceId());
                    }
                }
            }
        }
    }

}
