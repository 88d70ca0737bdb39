/*
 * Shows one invoice: the header comes from the invoice cached in the FPGLUtils singleton, and
 * below it a RecyclerView lists the invoice's orders, loaded one page at a time through the
 * presenter. The pageNum field links request and response: getOderList sends it as currPage, and
 * resultQueryInvoiceById reads it to decide which refresh indicator to stop and to pass along to
 * the adapter. Pull-to-refresh resets pageNum to 1, load-more increments it, and a page with fewer
 * than 10 rows turns load-more off. The adapter is created in initView, so initView has to run
 * before the first result arrives.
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
import cn.com.belrofen.dwcheck.invoice.adapter.DetailWYAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.FPGLUtils;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataOderBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceDetailWYContract;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceDetailWYPresenter;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class InvoiceDetailWYActivity extends BaseBackActivity<InvoiceDetailWYPresenter> implements InvoiceDetailWYContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mTextView_companyName)
    TextView mTextView_companyName;
    @BindView(R.id.mTextView_taxpayerNumber)
    TextView mTextView_taxpayerNumber;
    @BindView(R.id.mTextView_invoiceAmount)
    TextView mTextView_invoiceAmount;
    @BindView(R.id.mTextView_createTime)
    TextView mTextView_createTime;
    @BindView(R.id.mTextView_invoiceStatus)
    TextView mTextView_invoiceStatus;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTextView_type)
    TextView mTextView_type;
    @BindView(R.id.mImageView_img)
    ImageView mImageView_img;
    @BindView(R.id.mLinearLayout_taxpayerNumber)
    LinearLayout mLinearLayout_taxpayerNumber;
    @BindView(R.id.mLinearLayout_remark)
    LinearLayout mLinearLayout_remark;
    @BindView(R.id.mTextView_remark)
    TextView mTextView_remark;
    @BindView(R.id.mTextView_button)
    TextView mTextView_button;
    @BindView(R.id.tv_yulan)
    TextView tv_yulan;
    /**
     * The pull-to-refresh container for the order list; only this activity's binding fills it.
     */
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout sm_refresh;

    private DetailWYAdapter detailAdapter;
    /**
     * One-based number of the page last requested; resultQueryInvoiceById relies on it still
     * matching the page the response belongs to.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wy_invoicedetail;
    }

    @Override
    protected void injectPresenter() {
        // Fills the presenter field that getOderList calls, so injection has to happen before
        // initData.
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "发票详情";
    }

    @Override
    protected void initView() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        LinearLayoutManager managerDevice = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(managerDevice);
        detailAdapter = new DetailWYAdapter(this);
        mRecyclerView.setAdapter(detailAdapter);
    }

    @Override
    protected String getPageTitle() {
        return "发票详情";
    }

    @Override
    protected void initData() {
        // The first page is requested with pageNum still at 1, before the refresh listeners are
        // attached.
        getOderList();
        sm_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that the response is treated as page 1 and stops the
                // refresh indicator rather than the load-more one.
                pageNum = 1;
                getOderList();
            }
        });
        sm_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before asking for it, for example from 1 to 2, which then
                // goes out as currPage "2".
                pageNum++;
                getOderList();
            }
        });
        initDataTop();

    }

    /**
     * Builds the paging query from pageNum and the cached invoice's infoId and serialNos, then
     * hands it to the presenter, whose answer comes back through resultQueryInvoiceById.
     */
    private void getOderList() {
        Map<String, String> map = new HashMap<>();
        map.put("currPage", "" + pageNum);
        // The page size of 10 must match the limit in resultQueryInvoiceById that decides whether
        // more pages exist.
        map.put("pageSize", "10");
        map.put("infoId", "" + FPGLUtils.getInstance().getData().getInfoId());
        map.put("serialNos", FPGLUtils.getInstance().getData().getSerialNos());

        presenter.queryInvoiceById(map);
    }


    @OnClick({R.id.back_rl})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void resultQueryInvoiceById(BasePageEntity<InvoiceDataOderBean> listBeanEntity) {
        // pageNum 1 means the call came from the first load or a pull-to-refresh; any higher page
        // came from load-more.
        if (pageNum == 1) {
            sm_refresh.finishRefresh();
        } else {
            sm_refresh.finishLoadMore();
        }
        // A short page means it was the last one: 7 rows turns load-more off, while exactly 10
        // leaves it on, and a following empty page then turns it off.
        boolean hasMore = true;
        if (listBeanEntity.getList().isEmpty() || listBeanEntity.getList().size() < 10) {
            hasMore = false;
        }
        sm_refresh.setEnableLoadMore(hasMore);
        // The page number goes along with the rows so that the adapter can tell the first page
        // from later ones.
        detailAdapter.setData(listBeanEntity.getList(), pageNum);

    }

    /**
     * Fills the header once from the cached invoice; the list below reloads separately through
     * getOderList.
     */
    private void initDataTop() {
        mTextView_companyName.setText(FPGLUtils.getInstance().getData().getSerialNos());
        // The amount is shown with the currency character appended, so a sum of 100.00 reads
        // "100.00元".
        mTextView_invoiceAmount.setText(FPGLUtils.getInstance().getData().getInvoiceSum() + "元");
        mTextView_createTime.setText(FPGLUtils.getInstance().getData().getUpdateTime());
        mTextView_invoiceStatus.setText(FPGLUtils.getInstance().getData().getInvoiceStatusStr());
        // Only statuses 3 and 5 change the preview area; for any other status the preview views
        // keep what the layout declares.
        switch (FPGLUtils.getInstance().getData().getInvoiceStatus()) {
            case 3:
                tv_yulan.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.invoice).into(mImageView_img);
                // The PDF address is read when the image is tapped, not when the listener is set,
                // and an empty or null address makes the tap do nothing.
                mImageView_img.setOnClickListener(v -> {
                    String url = FPGLUtils.getInstance().getData().getInvoicePdf();
                    if (!TextUtils.isEmpty(url)) {
                        // PDFPreActivity receives the document address under "url" and the page
                        // heading under "title".
                        Intent intent = new Intent(InvoiceDetailWYActivity.this, PDFPreActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "发票预览");
                        startActivity(intent);
                    }
                });
                break;
            case 5:// 发票已作废
                // For a voided invoice no image is loaded and no click handler is set, so the only
                // change is this message and the hidden preview label.
                mTextView_type.setText("发票已作废\n暂不能预览");
                tv_yulan.setVisibility(View.GONE);
                break;

        }
    }


}
