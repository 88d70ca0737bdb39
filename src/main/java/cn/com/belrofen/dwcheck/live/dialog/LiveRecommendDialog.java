/*
 * Dialog listing CouponBean items in a RecyclerView under the ActionSheetDialogStyle_NoBackground
 * theme. onCreate sets dialog_recommend, binds the views, creates the adapter and then shows any
 * list given to the constructor. setList stores a list and also pushes it into that adapter, so it
 * relies on onCreate having run. Tapping a child view of an item hands that item's coupon to
 * RecommendDialogListener; the close image dismisses.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.live.adapter.NewLiveDiscountCouponDialogAdapter;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LiveRecommendDialog extends Dialog {

    private Context context;
    private List<CouponBean> list;

    public LiveRecommendDialog(Context context) {
        // Both constructors use the same theme; the two-argument one also keeps the list for
        // onCreate.
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
    }

    public LiveRecommendDialog(Context context, List<CouponBean> list) {
        super(context, R.style.ActionSheetDialogStyle_NoBackground);
        this.context = context;
        this.list = list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
        udpData(list);
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private NewLiveDiscountCouponDialogAdapter fullReductionDialogAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend);
        // Order matters: binding fills mRecyclerView for initData, and udpData needs the adapter
        // that initData creates.
        initView();
        initData();
        // With a null list the adapter stays empty, and no empty view is installed.
        if (list != null) {
            udpData(list);
        }
    }


    private void initView() {
        ButterKnife.bind(this);
    }

    private void initData() {
        fullReductionDialogAdapter = new NewLiveDiscountCouponDialogAdapter();
        RecycleviewLinearLayoutManager manager = new RecycleviewLinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(fullReductionDialogAdapter);
        fullReductionDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the coupon by the tapped position in the adapter's current data.
                mRecommendDialogListener.getCoupon(fullReductionDialogAdapter.getData().get(position));
            }
        });
    }

    public void udpData(List<CouponBean> data) {
        // A non-empty list replaces the adapter data. An empty one clears it and installs the
        // item_live_coupon_empty view.
        if (data.size() > 0) {
            fullReductionDialogAdapter.setNewData(data);
        } else {
            fullReductionDialogAdapter.setNewData(data);
            View emptyView = LayoutInflater.from(context).inflate(R.layout.item_live_coupon_empty, mRecyclerView, false);
            fullReductionDialogAdapter.setEmptyView(emptyView);
        }
        fullReductionDialogAdapter.notifyDataSetChanged();
    }



    @OnClick(R.id.mImageView_close)
    public void onViewClicked(View view) {
        // Only mImageView_close is bound to this method, so there is a single case.
        switch (view.getId()) {
            case R.id.mImageView_close:
                this.dismiss();
                break;
        }
    }

    public void setmRecommendDialogListener(RecommendDialogListener mRecommendDialogListener) {
        this.mRecommendDialogListener = mRecommendDialogListener;
    }

    private RecommendDialogListener mRecommendDialogListener;

    /**
     * Implemented by the caller to receive the coupon of a tapped item.
     */
    public interface RecommendDialogListener {
        void getCoupon(CouponBean couponBean);
    }

}
