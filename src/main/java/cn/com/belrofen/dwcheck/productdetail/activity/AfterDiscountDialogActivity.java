/*
 * Shows a bottom sheet-style activity that lists the discounts on a product and the resulting
 * price. initView pins the window to the bottom at full width and half the screen height. initData
 * reads a GoodsDiscount from the "data" extra and, when present, fills the three price lines and
 * hands the discount list to a DiscountAdapter. The close button finishes the activity with a
 * bottom slide animation.
 */
package cn.com.belrofen.dwcheck.productdetail.activity;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.productdetail.adapter.DiscountAdapter;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDiscount;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

public class AfterDiscountDialogActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.sale_price_tv)
    TextView mSalePriceTv;
    @BindView(R.id.discount_total_tv)
    TextView mDiscountTotalTv;
    @BindView(R.id.price_total_tv)
    TextView mPriceTotalTv;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Created in initData only when a GoodsDiscount was passed, so it stays null if the extra is
     * missing.
     */
    private DiscountAdapter adapter;
    private GoodsDiscount mGoodsDiscount;



    @Override
    protected int getLayoutId() {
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
        // Changing gravity on a copy of the window attributes has no effect until setAttributes is
        // called with it.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        //获取屏幕的高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is the full display width and height is half the display height in pixels, using
        // integer division. For a 1080 x 2340 display this gives 1080 x 1170, and an odd height
        // such as 2339 rounds down to 1169.
        getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels / 2);
        setTitle(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the bottom navigation stays hidden after
        // returning from another screen.
        StatusBarUtil.hideBottomUIMenu(this);
    }

    @Override
    protected void initData() {
        mGoodsDiscount = (GoodsDiscount) getIntent().getSerializableExtra("data");
        // Without the extra, the screen keeps the layout's default texts and an empty list.
        if (mGoodsDiscount == null) return;

        String tip = tvDesc.getText().toString();
        // Strips that bracketed phrase from the layout's description text before showing it. If
        // the phrase is absent, the text is unchanged.
        tip = tip.replace("【记得领券哦】", "");
        tvDesc.setText(tip);

        mSalePriceTv.setText(String.format("¥%s", mGoodsDiscount.getSalePrice()));
        // The maximum discount is shown with a leading minus sign. For example, a value of 20
        // renders as -¥20, between a sale price such as ¥120 and a final price such as ¥100.
        mDiscountTotalTv.setText(String.format("-¥%s", mGoodsDiscount.getMaxDiscountPrice()));
        mPriceTotalTv.setText(String.format("¥%s", mGoodsDiscount.getMaxPromotionPrice()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DiscountAdapter(this);
        // The list is set before the adapter is attached to the RecyclerView, so the first layout
        // already shows the data.
        adapter.setData(mGoodsDiscount.getDiscountInfoList());
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.close_iv)
    void viewClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
               finish();
                // The transition override is applied right after finish so it replaces the default
                // exit animation.
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
