/*
 * Shows two full-gift lists as pages of a ViewPager under a search box and sends searches to
 * whichever page is current. initData must run before any search or click, because it builds the
 * page list, the pager adapter and the keyboard helper that both use. A query travels from the
 * edit box, through search or the text watcher, to the current page's fragment, which is cast to
 * GoodsSearchListener. Selecting a page refreshes that fragment if it is resumed and posts a
 * refresh map on the EventBus. The list position and the pager index are the same number, so the
 * list order fixes which fragment each index means.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.home.fragment.MoreFullGiftDataFragment;
import cn.com.belrofen.dwcheck.home.fragment.SingleFullGiftFragment;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.order.adapter.MyOrderPagerAdapter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FullGiftActivity extends BaseActivity {
    private static final String TAG = "FullGiftActivity";

    @BindView(R.id.delete_one_rl)
    RelativeLayout delete_one_rl;

    @BindView(R.id.mImageView_back)
    ImageView mImageView_back;
    @BindView(R.id.mImageView_search)
    ImageView mImageView_search;

    @BindView(R.id.mTextView_name)
    EditText mTextView_name;

    @BindView(R.id.mTextView_title)
    TextView mTextView_title;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    InputMethodUtil inputMethodUtil;

    private ArrayList<Fragment> fragments;

    private MoreFullGiftDataFragment mroeFullGiftData;
    private SingleFullGiftFragment singleFullGift;

    /**
     * Reassigned from the current page on each search and each clearing of the box; null until the
     * first of these.
     */
    private GoodsSearchListener goodsItemListener;//fragment接口

    private QueryShopBean.ChildList data;
    /**
     * Returns the list built in initData, or null before initData has run.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    protected void injectPresenter() {
    }

    @Override
    public String getTitleName() {
        // Empty here; the visible heading is set on mTextView_title in initView instead.
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_activity;
    }
    @Override
    protected void initView() {
        mTextView_title.setText("满赠专区");

    }

    @Override
    protected void initData() {
        inputMethodUtil = new InputMethodUtil(this);
        // Any non-empty type value opens page 1, the MoreFullGiftDataFragment; a null or empty
        // value opens page 0.
        String type = getIntent().getStringExtra("type");


        BarUtils.StatusBarLightMode(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Defaults to 0 when the extra is absent, and is passed unchanged to both fragments.
        int hasMedicalInsuranceCoverage = getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0);

        mroeFullGiftData = new MoreFullGiftDataFragment(viewPager,hasMedicalInsuranceCoverage);
        singleFullGift = new SingleFullGiftFragment(viewPager,hasMedicalInsuranceCoverage);
        // After a recreation the pager shows the fragments the system restored, so those are kept.
        for (Fragment restored : supportFragmentManager.getFragments()) {
            // If the manager holds several fragments of one type, the last one listed wins; in
            // either case the fresh instance built above is discarded.
            if (restored instanceof MoreFullGiftDataFragment) {
                mroeFullGiftData = (MoreFullGiftDataFragment) restored;
            } else if (restored instanceof SingleFullGiftFragment) {
                singleFullGift = (SingleFullGiftFragment) restored;
            }
        }
        // List order is page order: index 0 is singleFullGift and index 1 is mroeFullGiftData,
        // which both the type check and onPageSelected assume.
        fragments = new ArrayList<>();

        fragments.add(singleFullGift);
        fragments.add(mroeFullGiftData);

        viewPager.setAdapter(new MyOrderPagerAdapter(supportFragmentManager, fragments));


        if (!TextUtils.isEmpty(type)) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e(TAG, "onPageScrolled: " + position);
            }

            @Override
            public void onPageSelected(int position) {
                // A page is refreshed only when its fragment is resumed, so a fragment not yet
                // started is not asked to update; the EventBus post below happens on every
                // selection, whatever the position.
                if (position == 0) {
                    if (singleFullGift.isResumed()) {
                        singleFullGift.updata();
                    }
                } else if (position == 1) {
                    if (mroeFullGiftData.isResumed()){
                        mroeFullGiftData.updata();
                    }
                }
                // Subscribers on the default bus receive a Map whose refresh key is set to true.
                Map<String, Object> eventmap = new HashMap<>();
                eventmap.put("refresh", true);
                EventBus.getDefault().post(eventmap);

                Log.e(TAG, "onPageSelected: " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e(TAG, "onPageScrollStateChanged: " + state);
            }
        });
        ////搜索
        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() { //编辑框的回车监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // its default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputMethodUtil.hideKeyboard();
                    search();
                    return true;
                }
                return false;
            }
        });

        //添加监听
        mTextView_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                //否为空 为空销毁 不为空显示
                if (StringUtils.isEmpty(s.toString())) {
                    delete_one_rl.setVisibility(View.GONE);
                    // The fragment on the current page must implement GoodsSearchListener for this
                    // cast to succeed.
                    goodsItemListener = (GoodsSearchListener) fragments.get(viewPager.getCurrentItem());
                    if (goodsItemListener != null) {

                        goodsItemListener.setGoods("");
                    }
                } else {
                    delete_one_rl.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Wired by the generated binding to the back, search and clear views, and each id has its own
     * branch.
     */
    @OnClick({R.id.mImageView_back, R.id.mImageView_search, R.id.delete_one_rl})
    void onviewClick(View view) {
        switch (view.getId()) {
            case R.id.mImageView_back:

                finish();
                break;
            case R.id.mImageView_search:
                inputMethodUtil.hideKeyboard();
                search();
                break;
            case R.id.delete_one_rl:
                if (mTextView_name != null) {
                    // Clearing the text fires afterTextChanged with an empty value, which hides
                    // this button and sends an empty query to the current page.
                    mTextView_name.getText().clear();
                }
                break;

        }
    }

    //搜索
    void search() {
        // The listener is taken from the current page index, so a search applies only to the
        // visible page.
        goodsItemListener = (GoodsSearchListener) fragments.get(viewPager.getCurrentItem());
        if (goodsItemListener != null) {
            // The text is trimmed before both the check and the send: "  abc " is sent as "abc",
            // while all-blank input only shows a toast.
            if (TextUtils.isEmpty(mTextView_name.getText().toString().trim())) {
                ToastUtil.showS(this, "请输入商品名称/拼音首字母");
                return;
            }
            goodsItemListener.setGoods(mTextView_name.getText().toString().trim());
        }
    }

    /**
     * Maps a tab's position straight to a page index, so the tab order would need to match the
     * fragment list order.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int currentItem = tab.getPosition();
            viewPager.setCurrentItem(currentItem);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


}
