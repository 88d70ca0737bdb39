/*
 * Shows a product category screen whose tabs are the child groups of one group. initData takes the
 * group id and title either from a serialized BannerBean under "data" or from plain "param" and
 * "name" extras, then asks the presenter for the group. resultQueryGroupById builds one
 * GoodsFragment per child and links a ViewPager, its adapter and the TabLayout. Search text from
 * the search icon or the keyboard's search key goes to the currently shown fragment through
 * GoodsSearchListener. The fragments list stays null until the first group result, so search and
 * onActivityResult check it before use.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import cn.com.belrofen.dwcheck.home.contract.MedicalContract;
import cn.com.belrofen.dwcheck.home.fragment.GoodsFragment;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.presenter.MedicalPresenter;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter results come back through the MedicalContract.View callbacks below; the query itself
 * is sent from initData.
 */
public class MedicalActivity extends BaseActivity<MedicalPresenter> implements MedicalContract.View<ApiResponse> {


    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    @BindView(R.id.mTextView_name)
    EditText mTextView_name;
    /**
     * Filled from the "data" extra; it stays null when the screen was opened with plain extras or
     * when the cast fails, which sends initData to the bundle path.
     */
    private BannerBean data;
    /**
     * One GoodsFragment per child group, in the same order as the tab titles, so a tab or page
     * position indexes straight into it.
     */
    private List<Fragment> fragments;
    private GoodsSearchListener goodsItemListener;
    /**
     * After the loop this holds only the fragment for the last child group.
     */
    GoodsFragment goodsFragment;
    InputMethodUtil inputMethodUtil;


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public void resultQueryGroupById(HomeClassify homeClassify) {
        // A null group or a null child list leaves the screen with no tabs and no pages.
        if (homeClassify != null) {
            List<HomeClassify.GroupChildList> childList = homeClassify.getGroupChildList();
            if (childList != null) {
                List<String> list = new ArrayList<>();

                fragments = new ArrayList<>();

                for (HomeClassify.GroupChildList item : childList) {
                    // The + "" turns a null group name into the text "null" instead of a null
                    // title.
                    list.add(item.getGroupName() + "");

                    goodsFragment = GoodsFragment.newInstance(item);
                    fragments.add(goodsFragment);
                }
                // With zero or one child group, mLinearLayout is hidden; with two or more it keeps
                // whatever visibility initData gave it.
                if (childList.size() > 1) {

                } else {
                    mLinearLayout.setVisibility(View.GONE);
                }


                MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, list);
                // Five or more titles make the strip scroll; four or fewer share its width
                // equally.
                tab.setTabMode(list.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);

                tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tabItem) {
                        // Keeps the pager on the same page as the tapped tab.
                        viewPager.setCurrentItem(tabItem.getPosition());

                        //设置标签选中效果
                        View view = tabItem.getCustomView();
                        // Only tabs with a custom TextView get restyled; tabs built by
                        // setupWithViewPager have no custom view, so this block is skipped for
                        // them.
                        if (view != null && view instanceof TextView) {
                            TextView tabTitle = (TextView) view;
                            tabTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.tab_text_select));
                            tabTitle.setTextSize(2.1311662E09F);
                        }

                        ((GoodsFragment) fragments.get(tabItem.getPosition())).updata();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tabItem) {

                        View view = tabItem.getCustomView();
                        if (view != null && view instanceof TextView) {
                            TextView tabTitle = (TextView) view;
                            tabTitle.setTextSize(2.1311662E09F);
                            tabTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.color1));
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // Up to three pages on each side of the current one stay alive, so their loaded
                // lists survive swipes between nearby tabs.
                viewPager.setOffscreenPageLimit(3);
                viewPager.setAdapter(adapter);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Only a fragment that has reached the resumed state is asked to refresh,
                        // so a page not yet created is never called.
                        if (fragments.get(position).isResumed()) {
                            ((GoodsFragment) fragments.get(position)).updata();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Runs after setAdapter because setupWithViewPager builds the tabs from the
                // adapter's page titles.
                tab.setupWithViewPager(viewPager);
            }
        }

    }

    @Override
    public void resultQueryGroupGoodsById(List<HomeClassifyGoods> homeClassifyGoods) {

    }

    @Override
    public void addCartErr(String error) {
        // The positive button opens the receipt list, where the user can upload the missing
        // receipt; the negative button only closes the dialog.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传","取消",error);
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew addResult) {

    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {
        // Any non-null OtherResult shows the failed-cart message; a null result shows nothing.
        if (otherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initView() {
        inputMethodUtil=new InputMethodUtil(this);
    }

    @Override
    protected void initData() {
        BarUtils.StatusBarLightMode(this);
        try {
            // A non-empty "hint" extra hides mLinearLayout; any exception while reading the extras
            // is ignored.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("hint"))) {
                mLinearLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        try {
            // A failed cast is swallowed and leaves data null, so the bundle path below runs
            // instead.
            data = (BannerBean) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
        }
        if (data != null) {
            Map<String, String> params = new HashMap<>();
            // An empty childLink sends groupId "0".
            params.put("groupId", !StringUtils.isEmpty(data.getChildLink()) ? data.getChildLink() : "0");
            presenter.queryGroupById(params);
            // The page type picks the title only when childName is null; an unrecognized type
            // gives an empty title. Because the switch is on a String, pageType must not be null
            // here.
            if (data.getChildName() == null) {
                String title = "";
                switch (data.getPageType()) {
                    case "YL_GROUP":// 医疗器械
                        title = "医疗器械";
                        break;
                    case "ZY_GROUP":// 中药
                        title = "中药饮片";
                        break;
                    case "INJECTION_GROUP":// 针剂
                        title = "针剂专区";
                        break;
                    default:
                        break;
                }
                mTextView_title.setText(title);
            } else {
                mTextView_title.setText(data.getChildName());
            }

        } else {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                Log.d("keyset", "null==" + new Gson().toJson(bundle.keySet()));
                Set<String> set = bundle.keySet();
                // At least two keys are required; for example, a bundle holding only "param" sends
                // no query and leaves the title unchanged.
                if (set != null && set.size() > 1) {
                    String groupId = set.contains("param") ? bundle.getString("param") : null;
                    String name = set.contains("name") ? bundle.getString("name") : null;
                    Log.d("keyset", groupId + ":groupId  " + name + ":name");
                    Map<String, String> params = new HashMap<>();
                    // A missing or empty "param" falls back to groupId "0", the same default the
                    // BannerBean path uses.
                    params.put("groupId", !StringUtils.isEmpty(groupId) ? groupId : "0");
                    presenter.queryGroupById(params);
                    // A missing name shows the text "null" because of the string concatenation.
                    mTextView_title.setText("" + name);
                }
            }
        }

        // mImageView_search is declared further down but is bound by ButterKnife together with the
        // other views.
        mImageView_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is consumed; returning false for other actions lets
                // the default editor handling run.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.mImageView_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public String getTitleName() {
        return mTextView_title.getText().toString();
    }

    @BindView(R.id.mImageView_search)
    ImageView mImageView_search;


    /**
     * Hides the keyboard first, then passes the trimmed text to the page currently shown. It does
     * nothing before the fragments exist, and blank text shows a toast instead of searching. The
     * cast requires every page fragment to implement GoodsSearchListener.
     */
    void search(){
        inputMethodUtil.hideKeyboard();
        if (fragments!=null&&!fragments.isEmpty()){
            if (fragments.get(viewPager.getCurrentItem())!=null){
                goodsItemListener = (GoodsSearchListener) fragments.get(viewPager.getCurrentItem());
                if (goodsItemListener != null) {
                    if (TextUtils.isEmpty(mTextView_name.getText().toString().trim())){
                        ToastUtil.showS(MedicalActivity.this,"请输入商品名称/拼音首字母");
                        return;
                    }
                    goodsItemListener.setGoods(mTextView_name.getText().toString().trim());
                }
            }
        }


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment receives every result, whichever one started the request, so each
        // fragment has to check requestCode itself.
        if (fragments!=null&&!fragments.isEmpty()){
            for (Fragment item:fragments){
                item.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 加载普通布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.medical_aty;
    }

    /**
     * The left label goes on the positive button, which opens the receipt list; the right label
     * goes on the negative button, which only dismisses the dialog.
     */
    public void showCustomDialog(String title,String msg, String left,String rigth,String record){
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(left,
                (dialog, which) -> {
                    ReceiptListActivity.jumpTo(context);
                    dialog.dismiss();
                });

        builder.setNegativeButton(rigth,
                (dialog, which) -> {
                    dialog.dismiss();
                });

        builder.create().show();

    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the back stack and clears the
     * activities above it; the banner goes into the "data" extra that initData reads.
     */
    public static void jumpTo(Context context, BannerBean data) {
        Intent intent = new Intent(context, MedicalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }
}
