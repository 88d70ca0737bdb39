/*
 * Shows the same bottom half-screen dialog layout as the after-discount screen, but initData hides
 * the discount list, the coupon row and the trade price row, so only the remaining price lines
 * stay visible. No extra is read and no adapter is filled. The close button finishes with a bottom
 * slide animation.
 */
package cn.com.belrofen.dwcheck.productdetail.activity;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.productdetail.adapter.DiscountAdapter;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDiscount;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

public class CouponDiscountDialogActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sale_price_tv)
    TextView mSalePriceTv;
    @BindView(R.id.discount_total_tv)
    TextView mDiscountTotalTv;
    @BindView(R.id.price_total_tv)
    TextView mPriceTotalTv;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.rl_trade_price)
    RelativeLayout rl_trade_price;

    private DiscountAdapter adapter;
    private GoodsDiscount mGoodsDiscount;



    @Override
    protected int getLayoutId() {
        // Uses the same layout as AfterDiscountDialogActivity, so ll_coupon and rl_trade_price
        // must exist in that layout or binding throws.
        return R.layout.after_discount_dialog_aty;
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initView() {
        //放下面
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        //获取屏幕的高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full display width and half the display height. For a 1440 x 3200 display the window
        // becomes 1440 x 1600.
        getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels / 2);
        setTitle(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume so the bottom navigation is hidden again after the activity returns
        // to the front.
        StatusBarUtil.hideBottomUIMenu(this);
    }

    @Override
    protected void initData() {
        // GONE rather than INVISIBLE, so these sections take no space and the rest of the layout
        // closes up.
        mRecyclerView.setVisibility(View.GONE);
        ll_coupon.setVisibility(View.GONE);
        rl_trade_price.setVisibility(View.GONE);
    }

    @OnClick(R.id.close_iv)
    void viewClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
               // Calling overridePendingTransition right after finish sets the exit animation for
               // this close.
               finish();
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
