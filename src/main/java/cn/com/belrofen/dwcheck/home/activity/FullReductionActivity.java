/*
 * Shows a promotion screen with two swipeable pages under a tab strip and an image banner. Each
 * page holds a fragment built from the incoming contentShopType extra. Selecting a page restyles
 * the two header labels, swaps the header background and reloads the banner from that page's image
 * list. Those lists arrive as FullLeftTopBgBean and FullRightTopBgBean EventBus events, and the
 * search box posts its query as a FullEventBus event, so the activity registers with EventBus in
 * initData and unregisters in onDestroy. The cart badge is read from SharedPreferences on creation
 * and on every resume.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.home.bean.FullEventBus;
import cn.com.belrofen.dwcheck.home.bean.FullLeftTopBgBean;
import cn.com.belrofen.dwcheck.home.bean.FullRightTopBgBean;
import cn.com.belrofen.dwcheck.home.fragment.MoreFullReductionFragment_v2;
import cn.com.belrofen.dwcheck.home.fragment.SingleFullReductionFragment;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FullReductionActivity extends BaseActivity{
    /**
     * Returns the two-fragment list built in initData, or null before initData has run.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    @BindView(R.id.viewPager)
    ViewPager viewPager ;

    @BindView(R.id.mTextView_title)
    TextView mTextView_title;

    @BindView(R.id.mImageView_back)
    ImageView mImageView_back;
    @BindView(R.id.mTextView_name)
    EditText mTextView_name;
    @BindView(R.id.mImageView_search)
    ImageView mImageView_search;
    @BindView(R.id.delete_one_rl)
    RelativeLayout delete_one_rl;
    @BindView(R.id.tv_left_full)
    TextView mTvLeftFull;
    @BindView(R.id.tv_right_full)
    TextView mTvRightFull;

    @BindView(R.id.cart_number_tv)
    TextView mTextView_cart_number_tv;

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_full)
    LinearLayout mLLFull;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mSTab;

    private List<String> mTabTitleList;
    private ArrayList<Fragment> fragments;
    private GoodsSearchListener goodsItemListener;

    private MoreFullReductionFragment_v2 mMoreFullReductionFragment_v2;
    private SingleFullReductionFragment mSingleFullReductionFragment;
    private String contentShopType;
    InputMethodUtil inputMethodUtil;
    /**
     * Banner images for page 0 and page 1. Only the background events fill these lists, so a page
     * selected before its event arrives has an empty list and leaves the banner as it was.
     */
    private List<String> mTabLeftImgList;
    private List<String> mTabRightImgList;
    /**
     * Fallback banner image path, used when a background event carries neither head images nor its
     * own image.
     */
    private static final String TopBg="wyyyt-prod/full-reduce-head-img.jpg";
    private String mTopLeftBg,mTopRightBg;

    @Override
    public String getTitleName() {
        return "满减专区";
    }

    @Override
    protected void initView() {
        mTextView_title.setText(getTitleName());
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reduction_activity;
    }


    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initData() {
        // Pairs with the guarded unregister in onDestroy; the subscriber methods below receive
        // nothing until this runs.
        EventBus.getDefault().register(this);
        mTabTitleList = new ArrayList<>();
        mTabLeftImgList = new ArrayList<>();
        mTabRightImgList = new ArrayList<>();
        // The pager adapter takes a title list next to the fragment list: one title for each of
        // the two fragments added below.
        mTabTitleList.add("");
        mTabTitleList.add("");
        refreshCartNum();
        inputMethodUtil = new InputMethodUtil(this);

        getIntent().getStringExtra("type");
        // May be null when the extra is absent. It is passed unchanged to both fragments.
        contentShopType = getIntent().getStringExtra("contentShopType");

        BarUtils.StatusBarLightMode(this);

        fragments = new ArrayList<>();
        mSingleFullReductionFragment = SingleFullReductionFragment.newInstance(contentShopType);
        fragments.add(mSingleFullReductionFragment);
        mMoreFullReductionFragment_v2 = MoreFullReductionFragment_v2.newInstance(contentShopType);
        fragments.add(mMoreFullReductionFragment_v2);

        // The order of the fragments fixes the page indexes: 0 is SingleFullReductionFragment and
        // 1 is MoreFullReductionFragment_v2. The page listener and both background subscribers
        // rely on that mapping.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitleList);
        viewPager.setAdapter(mAdapter);
        // Ties the tab strip to the pager, so mSTab.getCurrentTab() follows the selected page.
        mSTab.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the right page; with two fragments that
                // is only position 1.
                mLLFull.setBackgroundResource(position==0?R.mipmap.full_left:R.mipmap.full_right);
                // The selected label gets 16sp bold text with no padding, and the other gets 14sp
                // regular text pushed down by 8dp converted to pixels. Moving from page 0 to page
                // 1 therefore swaps these two styles between the labels.
                if (position==0){
                    mTvLeftFull.setTextColor(Color.parseColor("#F65069"));
                    mTvLeftFull.setTextSize(16);
                    mTvLeftFull.setTypeface(Typeface.DEFAULT_BOLD);
                    mTvLeftFull.setPadding(0,0,0,0);
                    mTvRightFull.setTextColor(Color.parseColor("#111111"));
                    mTvRightFull.setTextSize(14);
                    mTvRightFull.setTypeface(Typeface.DEFAULT);
                    mTvRightFull.setPadding(0,DisplayUtil.dip2px(FullReductionActivity.this,8),0,0);

                }else {
                    mTvRightFull.setTextColor(Color.parseColor("#F65069"));
                    mTvRightFull.setTextSize(16);
                    mTvRightFull.setTypeface(Typeface.DEFAULT_BOLD);
                    mTvRightFull.setPadding(0,0,0,0);
                    mTvLeftFull.setTextColor(Color.parseColor("#111111"));
                    mTvLeftFull.setTextSize(14);
                    mTvLeftFull.setTypeface(Typeface.DEFAULT);
                    mTvLeftFull.setPadding(0,DisplayUtil.dip2px(FullReductionActivity.this,8),0,0);
                }
                    // If the new page's list is still empty, initBanner returns early and the
                    // banner keeps the previous page's images.
                    initBanner(position==0?mTabLeftImgList:mTabRightImgList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is consumed; returning false leaves any other
                // action to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){

                    inputMethodUtil.hideKeyboard();
                    search();

                    return true;
                }
                return false;
            }
        });
        mTextView_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, by typing or with the clear button, hides the clear button and
                // posts an empty query event. Non-empty text only shows the button; a search waits
                // for an explicit action.
                if(StringUtils.isEmpty(s.toString())){
                    delete_one_rl.setVisibility(View.GONE);
                    EventBus.getDefault().post(new FullEventBus(""));
                }else{
                    delete_one_rl.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Rebuilds the banner adapter from the given image paths and loads each item into its
     * ImageView through GlideEngine. A null or empty list leaves the current banner untouched.
     */
    private void initBanner(List<String> banner) {
        if(banner==null||banner.isEmpty()){
            return;
        }
        BannerImageAdapter adapter = new BannerImageAdapter<String>(banner) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideEngine.defaultImg((ImageView) holder.itemView,data);
            }
        };
        mBanner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps onDestroy from unregistering an activity that initData
        // never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
    /**
     * Sets page 0's banner images. A non-empty head image list is used as is; otherwise the list
     * holds one item, the event's own image, or TopBg if that image is empty. The banner is
     * redrawn only while tab 0 is shown; otherwise the list waits for onPageSelected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FullLeftBg(FullLeftTopBgBean bean) {
        if (bean.getHeadImageList()==null||bean.getHeadImageList().isEmpty()){
            mTabLeftImgList=new ArrayList<>();
            mTabLeftImgList.add(TextUtils.isEmpty(bean.getImgBg())?TopBg:bean.getImgBg());
        }else {
            mTabLeftImgList=bean.getHeadImageList();
        }
        if (mTabLeftImgList!=null&&!mTabLeftImgList.isEmpty()&&mSTab.getCurrentTab()==0)
            initBanner(mTabLeftImgList);
    }

    /**
     * Applies the same rules as FullLeftBg to page 1, redrawing only while tab 1 is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FullRightBg(FullRightTopBgBean bean) {
        if (bean.getHeadImageList()==null||bean.getHeadImageList().isEmpty()){
            mTabRightImgList=new ArrayList<>();
            mTabRightImgList.add(TextUtils.isEmpty(bean.getImgBg())?TopBg:bean.getImgBg());
        }else {
            mTabRightImgList=bean.getHeadImageList();
        }
        if (mTabRightImgList!=null&&!mTabRightImgList.isEmpty()&&mSTab.getCurrentTab()==1)
            initBanner(mTabRightImgList);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume so the badge shows the stored count after returning from other
        // screens, such as ShoppingCartActivity.
        refreshCartNum();
    }

    @OnClick({R.id.mRelativeLayout_cart, R.id.mImageView_back, R.id.mImageView_search,R.id.delete_one_rl})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mRelativeLayout_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.mImageView_back:
                finish();
                break;
            case R.id.mImageView_search:
                inputMethodUtil.hideKeyboard();
                search();
                break;
            case R.id.delete_one_rl:
                if(mTextView_name != null){
                    mTextView_name.getText().clear();
                }
                break;
        }
    }
    /**
     * 购物车的数量
     */
    public void refreshCartNum() {
        // The count may be stored as an int or as a string. Reading a string-typed value with
        // getInt throws ClassCastException, so the fallback parses the string instead; a stored
        // "3" becomes 3.
        int number;
        try {
            number = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            number = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }

        // A count of zero or less hides the badge. The null checks cover calls made before views
        // are bound or after unbind has cleared them.
        if (number > 0) {
            if (mTextView_cart_number_tv != null) {
                mTextView_cart_number_tv.setVisibility(View.VISIBLE);
                mTextView_cart_number_tv.setText(number + "");
            }
        } else {
            if (mTextView_cart_number_tv != null) {
                mTextView_cart_number_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Trimming makes whitespace-only input count as empty, which shows a toast instead of posting.
     * Otherwise the trimmed query is posted; "  milk " is sent as "milk".
     */
    void search(){
        if (TextUtils.isEmpty(mTextView_name.getText().toString().trim())) {
            ToastUtils.showShort("请输入商品名称/拼音首字母");
            return;
        }
        EventBus.getDefault().post(new FullEventBus(mTextView_name.getText().toString().trim()));
    }
}
