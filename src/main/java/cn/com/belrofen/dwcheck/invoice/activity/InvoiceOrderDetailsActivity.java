/*
 * Shows the goods on one invoice order and their total. initData takes orderId and invoiceId from
 * the launching Intent and asks the presenter for the goods list. The presenter hands the result
 * back through findInvoiceReserveGoodsList, which keeps the bean in queryInvoiceBean and fills the
 * list and the total. When there are five or more goods, only the first four are shown, and
 * rl_more switches between that short list and the full one. The toggle's label text is the only
 * record of which state it is in. Tapping a row opens product details for that row's goods id.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.invoice.adapter.InvoiceOrderDetailAdapter;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOrderDetailBean;
import cn.com.belrofen.dwcheck.invoice.contract.InvoiceOrderDetailsContract;
import cn.com.belrofen.dwcheck.invoice.presenter.InvoiceOrderDetailsPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.MaxRecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceOrderDetailsActivity extends BaseActivity<InvoiceOrderDetailsPresenter> implements InvoiceOrderDetailsContract.View<ApiResponse> {
    InvoiceOrderDetailAdapter detailAdapter;
    /**
     * Stays null until the presenter's first callback; the rl_more handler reads its goods list.
     */
    InvoiceOrderDetailBean queryInvoiceBean;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.red_price)
    TextView red_price;
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "发票订单详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_order_details;
    }

    @Override
    protected void initView() {

        LinearLayoutManager mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);
        detailAdapter = new InvoiceOrderDetailAdapter();
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(InvoiceOrderDetailsActivity.this, ProductDetailsNewActivity.class);
                // position indexes the adapter's current data, which may be the four-item sublist,
                // so it matches the visible row and not the full list.
                intent.putExtra("goodsId", detailAdapter.getData().get(position).getGoodsId());
                intent.putExtra("activityType", "NORMAL");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, Color.parseColor("#17B970"), 0);
        String orderId = getIntent().getStringExtra("orderId");
        String invoiceId = getIntent().getStringExtra("invoiceId");
        // Both checks treat null and "" as empty, so the request goes out only when both ids are
        // present; otherwise the list stays empty.
        if (!TextUtils.isEmpty(orderId) &&  !StringUtils.isEmpty(invoiceId)  ){
            Map<String,String> map = new HashMap<>();
            map.put("orderId",orderId);
            map.put("invoiceId",invoiceId);
            presenter.findInvoiceReserveGoodsList(map);
        }
    }

    @OnClick({R.id.rl_more ,R.id.mImageView_back })
    public void onClick(View view){
        Drawable drawable = null;
        switch (view.getId()){
            case R.id.rl_more:
                // The label text is the toggle state: "收起" means the full list is showing, and
                // "全部展开" means the short list is showing. The callback sets "全部展开", so the first
                // click expands.
                if ( tv_open.getText().toString().equals("收起") ){
                    tv_open.setText("全部展开");
                    drawable = getResources().getDrawable(R.mipmap.down_arrow);
                    // With 7 goods, subList(0, 4) shows indices 0 to 3; it is a view backed by the
                    // bean's list, not a copy.
                    if (queryInvoiceBean.getInvoiceReverseGoodsList().size() >= 4) {
                        List<InvoiceOrderDetailBean.InvoiceReverseGoodsListBean> list = queryInvoiceBean.getInvoiceReverseGoodsList().subList(0, 4);
                        detailAdapter.setNewData(list);
                    }
                }else if ( tv_open.getText().toString().equals("全部展开") ){
                    tv_open.setText("收起");
                    drawable = getResources().getDrawable(R.mipmap.up_arrow);
                    if ( queryInvoiceBean != null  && queryInvoiceBean.getInvoiceReverseGoodsList() != null ){
                        detailAdapter.setNewData(queryInvoiceBean.getInvoiceReverseGoodsList());
                    }
                }

                // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are
                // set to its minimum size first.
                drawable.setBounds(0
                        , 0
                        , drawable.getMinimumWidth()
                        , drawable.getMinimumHeight());
                tv_open.setCompoundDrawables(null, null, drawable, null);
                break;
            case R.id.mImageView_back:
                finish();
                break;
        }
    }

    @Override
    public void findInvoiceReserveGoodsList(InvoiceOrderDetailBean queryInvoiceBean) {
        // Resets the toggle label so that every fresh result starts in the collapsed state,
        // matching the four-row list set below.
        tv_open.setText("全部展开");
        this.queryInvoiceBean = queryInvoiceBean;
        try {
            // Cut-off: 4 goods show whole with the toggle hidden; 5 goods show the first four with
            // the toggle visible.
            if (queryInvoiceBean.getInvoiceReverseGoodsList().size() < 5) {
                detailAdapter.setNewData(queryInvoiceBean.getInvoiceReverseGoodsList());
                rl_more.setVisibility(View.GONE);
            } else {
                List<InvoiceOrderDetailBean.InvoiceReverseGoodsListBean> list = new ArrayList<>();
                list = queryInvoiceBean.getInvoiceReverseGoodsList().subList(0, 4);
                detailAdapter.setNewData(list);
                rl_more.setVisibility(View.VISIBLE);
            }

            // Prefixes the yuan sign to the amount's text. A null amount throws here and lands in
            // the catch after the list is already set.
            red_price.setText(String.format("￥%s",queryInvoiceBean.getInvoiceReverseTotalAmount().toString()));

        } catch (Exception e) {
            // Any failure while binding, such as a null goods list, is logged with its stack trace
            // and reported with a short toast; views updated before the failure keep their new
            // values.
            Log.e("订单详情列表适配器", String.valueOf(e.getMessage()), e);
            Toast.makeText(this, "订单详情加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
