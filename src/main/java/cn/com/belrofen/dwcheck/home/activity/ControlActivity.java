/*
 * Shows one category group as tabs over a pager of goods lists, with a search box that passes the
 * typed query to the page being shown. initData reads a BannerBean from the intent's "data" extra
 * and asks the presenter for that group. resultQueryGroupById then builds one GoodsFragment and
 * one tab per child group, and hides mLinearLayout when there is at most one. The fragments list
 * links the pager, search and onActivityResult, and it is null until that callback runs.
 * Add-to-cart errors show either a message or a dialog that opens the receipt list.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.contract.ControlContract;
import cn.com.belrofen.dwcheck.home.fragment.GoodsFragment;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.presenter.ControlPresenter;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlActivity extends BaseActivity<ControlPresenter>
    implements ControlContract.View<ApiResponse> {
    /**
     * Bound by ControlActivity_ViewBinding; null before binding and again after unbind.
     */
    @BindView(R.id.mTextView_title) TextView mTextView_title;
    @BindView(R.id.tab) TabLayout tab;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.mImageView_search) ImageView mImageView_search;
    @BindView(R.id.mTextView_name) EditText mTextView_name;
    /**
     * Hidden when the group has zero or one child.
     */
    @BindView(R.id.mLinearLayout) LinearLayout mLinearLayout;

    private BannerBean data;
    private GoodsSearchListener goodsItemListener;
    /**
     * Created in initView and used by search to hide the keyboard, so search depends on initView
     * having run.
     */
    InputMethodUtil inputMethodUtil;
    /**
     * Page fragments in pager order, matching tab and pager positions; null until
     * resultQueryGroupById has run.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.control_aty;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * Returns whatever the title view shows at call time: the layout's text before initData, and
     * the extra's child name after it.
     */
    @Override
    public String getTitleName() {
        return mTextView_title.getText().toString();
    }

    /**
     * Builds titles and one GoodsFragment per child group in list order, then attaches the adapter
     * and tab listener. A null result or null list leaves no pages. For example, a list of one
     * entry hides mLinearLayout but still creates a one-page pager.
     */
    @Override
    public void resultQueryGroupById(HomeClassify result) {
        if (result!= null){
            List<HomeClassify.GroupChildList> groupChildList = result.getGroupChildList();
            if (groupChildList!=null){
                if (groupChildList.size()<=1){
                    mLinearLayout.setVisibility(View.GONE);
                }
                List<String> titles = new ArrayList<>();
                fragments= new ArrayList<>();
                for (HomeClassify.GroupChildList g:groupChildList){
                    // Concatenating "" gives "null" for a missing group name rather than a null
                    // title.
                    titles.add(g.getGroupName()+"");
                    GoodsFragment goodsFragment = GoodsFragment.newInstance(g);
                    fragments.add(goodsFragment);
                }
                MyFragmentPagerAdapter adapter=new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
                tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                        View customView = tab.getCustomView();
                        // Restyles only tabs whose custom view is a TextView; other tabs keep
                        // TabLayout's defaults.
                        if (customView !=null){
                            if (customView instanceof TextView){
                                TextView textView=(TextView) customView;
                                textView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.tab_text_select));
                                textView.setTextSize(2.1311662E9F);
                            }
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Undoes the selected color on the tab being left.
                        View customView = tab.getCustomView();
                        if (customView !=null){
                            if (customView instanceof TextView){
                                TextView textView=(TextView) customView;
                                textView.setTextSize(2.1311662E9F);
                                textView.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color1));

                            }
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Keeps one page on each side of the current page alive, so neighbouring fragments
                // keep their state while the user swipes.
                viewPager.setOffscreenPageLimit(1);
                viewPager.setAdapter(adapter);
                // Ties tab selection and page swipes together; tab labels come from the titles
                // given to the adapter.
                tab.setupWithViewPager(viewPager);
            }
        }
    }

    @Override
    public void resultQueryGroupGoodsById(List<HomeClassifyGoods> result) {

    }

    @Override
    protected void initView() {
        inputMethodUtil =new InputMethodUtil(this);
    }

    @Override
    protected void initData() {
        BarUtils.StatusBarLightMode(this);
        // Without this extra no request is made, fragments stays null and search does nothing
        // beyond hiding the keyboard.
        data = (BannerBean) getIntent().getSerializableExtra("data");
        if (data!=null){
            Map<String, String> params = new HashMap<>();
            // The child link is sent unchanged as the groupId parameter.
            params.put("groupId",data.getChildLink());
            presenter.queryGroupById(params);
            mTextView_title.setText(data.getChildName());
        }


        mImageView_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Editor action id 3 triggers a search and consumes the event; other actions
                // return false and fall through to default handling.
                if (actionId == 3){
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Passes each result to every page fragment whatever the request code, so fragments must
     * filter by code themselves.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments!=null && !fragments.isEmpty()){
            for (Fragment f:fragments){
                f.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    @OnClick(R.id.mImageView_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew result) {

    }

    @Override
    public void resultOtherResult(OtherResult result) {
        // A non-null result means the add failed and shows the failure text; a null result is
        // ignored.
        if (result != null){
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }


    /**
     * Hides the keyboard, then gives the trimmed query to the page currently shown. With no pages
     * it stops there, and blank text such as "  " shows a prompt instead of searching.
     */
    void search() {
        inputMethodUtil.hideKeyboard();
        if (fragments == null || fragments.isEmpty()){
            return;
        }
        // The cast requires the current page to implement GoodsSearchListener; every page made
        // here is a GoodsFragment.
        goodsItemListener = (GoodsSearchListener)fragments.get(viewPager.getCurrentItem());

        if (goodsItemListener != null){
            if (TextUtils.isEmpty(mTextView_name.getText().toString().trim())){
                ToastUtil.showS(this,"请输入商品名称/拼音首字母");
                return;
            }
            goodsItemListener.setGoods(mTextView_name.getText().toString().trim());
        }
    }

    /**
     * Two-button dialog in which the positive button opens ReceiptListActivity and then dismisses,
     * and the negative button only dismisses; msg1 is not shown.
     */
    public void showCustomDialog(String title, String msg, String yesText, String noText, final String msg1){
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(yesText, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });
        builder.setNegativeButton(noText, (dialog, which) -> {

            dialog.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void addCartErr(String msg) {
        // Always shows a fixed explanation with upload and cancel choices, and the incoming msg
        // goes only into msg1.
        showCustomDialog("","您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。","去上传","取消", msg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
