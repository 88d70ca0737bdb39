/*
 * Hosts three home tabs in a ViewPager that cannot be swiped, driven by a TabLayout and opening on
 * the middle tab. initData asks the presenter for mobile popup images only if
 * BaseApplication.isShowDiaLog is still false. queryPopupImageByDate then shows one image per
 * response in rotation, saving the next index in MMKV under "home_dialog_index". Other presenter
 * callbacks open the exclusive-customer-service dialog and toggle the qualification bar after a
 * license-expiry check, which each resume runs when an Authorization token is stored. Activity
 * results are routed to child pages by request code, and the EventBus registration made in
 * initView is undone in onDestroyView.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.HomeTabBean;
import cn.com.belrofen.dwcheck.home.bean.PopupImageBean;
import cn.com.belrofen.dwcheck.home.bean.SwitchBean;
import cn.com.belrofen.dwcheck.home.contract.CatalogContract;
import cn.com.belrofen.dwcheck.home.dialog.CustomerDialog;
import cn.com.belrofen.dwcheck.home.dialog.ImgDialog;
import cn.com.belrofen.dwcheck.home.listener.ImageClickListener;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.JumpBuilder;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.home.presenter.CatalogPresenter;
import cn.com.belrofen.dwcheck.order.adapter.MyOrderPagerAdapter;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.NoScrollViewPager;
import cn.com.belrofen.dwcheck.view.ShareImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页tab盛载界面
 */
public abstract class HomeCotainerFragment extends BaseFragment<CatalogPresenter> implements CatalogContract.View<ApiResponse> {

    private final String TAG = HomeCotainerFragment.class.getSimpleName();

    /**
     * Also serves as a marker: initView builds the tabs, pages and listeners only while this is
     * still null, so a later initView on the same instance adds no second set of tabs.
     */
    private FragmentManager fragmentManager;
    /**
     * The title order must match the order of the pages added in initView: 0 OftenBuyFragment, 1
     * NewActiveCenterFragment, 2 RegionHotSellFragment.
     */
    private String[] titleAry = new String[]{
            "常购清单",
            "活动专区",
            "区域热销"};
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.cl_quali_ent)
    ConstraintLayout cl_quali_ent;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    private boolean isShow = true;

    /**
     * onActivityResult reaches the pages by these indices, so reordering the adds in initView also
     * changes which page gets each request code.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private Disposable dis;
    private CustomerDialog customerDialog;
    private ImgDialog imgDialog;

    /**
     * Request body for the popup query; it is built in initData with popupType set to MOBILE.
     */
    private Map<String, String> popupMap;
    /**
     * Index of the popup image to show next. It is loaded from MMKV, reset to 0 when it is past
     * the end of the list, and incremented and saved after each show. Example: with 3 images and a
     * stored value of 3, it wraps to 0, image 0 is shown, and 1 is saved.
     */
    private int dialogIndex=0;
    private String curreImage;

    /**
     * This field is static, so every instance shares it. It is assigned each time initView runs
     * and cleared when the view holding it is destroyed.
     */
    public static ShareImageView share_image;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }
    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so this relies on onDestroyView
        // unregistering before the next initView.
        EventBus.getDefault().register(this);
        imgDialog = new ImgDialog(getActivity());
        MMKV mmkv = BaseApplication.getKV();
        // Reading the saved index makes each launch continue the rotation from where the last
        // shown popup left off.
        dialogIndex = mmkv.getInt("home_dialog_index", 0);
        mFakeStatusBar.setBackgroundColor(getResources().getColor(R.color.title_green));
        StatusBarUtil.setLightMode(getActivity());
        share_image = view.findViewById(R.id.share_image);
        if (fragmentManager == null) {
            for (String s : titleAry) {
                tab.addTab(tab.newTab().setText(s));
            }
            // Moves the pager to the tapped tab; this is the only way to change pages because
            // swiping is turned off below.
            tab.addOnTabSelectedListener(tabSelectedListener);
            fragmentManager = getChildFragmentManager();
            fragments.add(new OftenBuyFragment());
            fragments.add(new NewActiveCenterFragment());
            fragments.add(new RegionHotSellFragment());
            viewPager.setAdapter(new MyOrderPagerAdapter(fragmentManager, fragments));
            // Opens on page 1 (NewActiveCenterFragment) rather than the first page.
            viewPager.setCurrentItem(1);
            // With three pages, a limit of 3 keeps every page alive, so switching tabs never
            // destroys a child page or its state.
            viewPager.setOffscreenPageLimit(3);
            // 去除滑动事件
            viewPager.setNoScroll(true);
            // Styles the selected tab by swapping in a custom bold, white, 16sp text view.
            // Unselecting removes that view so the tab falls back to its default look.
            tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tabs) {
                    //选中了tab的逻辑
                    if (tabs.getCustomView() == null) {
                        // The custom view is inflated the first time a tab is selected, or again
                        // after onTabUnselected has cleared it.
                        tabs.setCustomView(R.layout.item_tabtext);
                    }
                    TextView txt = tabs.getCustomView().findViewById(R.id.tab_item_textview);
                    txt.setTypeface(Typeface.DEFAULT_BOLD);
                    txt.setTextColor(getResources().getColor(R.color.white));

                    // The custom view hides the tab's own text, so the title is copied into it.
                    txt.setText(tabs.getText());
                    txt.setTextSize(16);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tabs) {
                    tabs.setCustomView(null);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tabs) {
                }
            });
            // Keeps the tab strip in step with the page. When a tab tap moved the page, select()
            // hits the already-selected tab, which fires only onTabReselected (a no-op), so the
            // two listeners do not loop.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tab.getTabAt(position).select();
                }
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tab 0 is selected by default when tabs are added. Selecting tab 1 here runs
            // onTabSelected, which applies the custom style and moves the pager to match
            // setCurrentItem(1).
            tab.getTabAt(1).select();
        }
    }

    @Override
    protected void initData() {
        popupMap = new HashMap<>();
        popupMap.put("popupType", "MOBILE");
        // queryPopupImageByDate sets this flag once it has content, so the popup request is made
        // once per process and later home screens skip it.
        if (!BaseApplication.isShowDiaLog){
            presenter.queryPopupImageByDate(popupMap);
        }

    }

    @Override
    public void getStoreyConfig(List<HomeTabBean> StoreyConfig) {

    }

    @Override
    public void getStoreyConfigErr() { }

    @Override
    public void findAffairsByShopId(List<AffairsBean> beans) {
        // A null or empty list shows a toast saying no exclusive agent is assigned, instead of the
        // dialog.
        if (beans !=null && beans.size()>0){
            initCustomer(beans);
        }else{
            ToastUtils.showShort("您暂未分配专属客服");
        }
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    //初始化客服弹框
    private void initCustomer(List<AffairsBean> beans) {
        // A new dialog is built for every response, so each tap on share_image gets its own
        // dialog.
        customerDialog = new CustomerDialog(getActivity(), beans, true);
        customerDialog.show();
        // Disables dismissal with the back key.
        customerDialog.setCancelable(false);
    }

    @Override
    public void queryPopupImageByDate(PopupImageBean popupImageBean) {
        // When the content list is null or empty, nothing is shown and isShowDiaLog stays false,
        // so the next initData asks again.
        if (popupImageBean.getPopupContent()!=null && popupImageBean.getPopupContent().size()>0){
            BaseApplication.isShowDiaLog = true;
            if (dialogIndex >= popupImageBean.getPopupContent().size()){
                dialogIndex = 0;
            }
            if (imgDialog==null){
                imgDialog = new ImgDialog(getActivity());
            }
            // Reuses a dialog that is already on screen and only swaps its image through setData.
            if (!imgDialog.isShowing()){
                imgDialog.show();
            }
            imgDialog.setData(popupImageBean.getPopupContent().get(dialogIndex).getPopupImage(), dialogIndex);
            imgDialog.setCancelable(false);
            Log.e(TAG, "queryPopupImageByDate: " + popupImageBean.getPopupContent().get(dialogIndex).getPopupPageType());
            // A tap outside dismisses the popup. The later setCancelable(true) is the call that
            // stays in effect, so the back key dismisses it too.
            imgDialog.setCanceledOnTouchOutside(true);
            imgDialog.setCancelable(true);
            // The dialog reports the index that was passed to setData, and that index selects the
            // same content item. MedalServicesFactory picks a jump handler by popupPageType, and
            // JumpBuilder packs the item's fields into the JumpToBean that handler receives.
            imgDialog.setCustomClickListener(new ImageClickListener() {
                @Override
                public void onClick(int position) {
                    // 根据类型判断使用跳转方法的方式
                    IMedalService medalService = MedalServicesFactory.getMedalService(popupImageBean.getPopupContent().get(position).getPopupPageType());
                    JumpToBean build = new JumpBuilder()
                            .addAContent(popupImageBean.getPopupContent().get(position).getActivityContent())
                            .addAType(popupImageBean.getPopupContent().get(position).getActivityType())
                            .addTitle(popupImageBean.getPopupContent().get(position).getContentName())
                            .addLinkValue(popupImageBean.getPopupContent().get(position).getLinkValue())
                            .Builder();
                    medalService.showMedal(context, build);
                    imgDialog.dismiss();
                }
            });
            // Advancing and saving right after the show means the next response, even in a later
            // launch, shows the next image in the list.
            dialogIndex++;
            BaseApplication.getKV().putInt("home_dialog_index", dialogIndex);
        }
    }

    /**
     * HomeCotainerFragment_ViewBinding attaches these four view ids to this method.
     */
    @OnClick({R.id.mRelativeLayout_search, R.id.share_image, R.id.img_return, R.id.cl_quali_ent})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mRelativeLayout_search) {//搜索
            startActivity(new Intent(getActivity(), NewSearchActivity.class));
        } else if (id == R.id.share_image) {//专属客服
            // The presenter's answer comes back through findAffairsByShopId.
            presenter.findAffairsByShopId();
        } else if (id == R.id.img_return) {
            // Closes the hosting screen rather than just this fragment.
            context.finish();
        } else if (id == R.id.cl_quali_ent) {
            QualificationsActivity.jumpToSimple(context);
        }
    }

    /**
     * This field initializer runs before initView, so the listener exists by the time it is added
     * to the tab strip.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // The license check runs only when a non-empty token is stored; its result arrives in
        // isExpireLicense.
        String token = BaseApplication.getKV().decodeString("Authorization", "");
        if (!TextUtils.isEmpty(token)) {
            presenter.isExpireLicense();
        }
    }

    @Override
    public void isExpireLicense(Boolean isExpire) {
        // A null result counts as not expired, so the qualification bar stays hidden.
        if (isExpire == null || !isExpire) {
            cl_quali_ent.setVisibility(View.GONE);
        } else {
            cl_quali_ent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayShopTypeSwitchButton(SwitchBean switchBean) {

    }

    @Override
    public void displayShopTypeSwitchButtonErr() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code picks the page that receives the result: 200 goes to page 0, 500 to
        // page 1, and 400 to page 2. Any other code is dropped here after the super call.
        switch (requestCode) {
            case 200:
                fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
            case 400:
                fragments.get(2).onActivityResult(requestCode, resultCode, data);
                break;
            case 500:
                fragments.get(1).onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // share_image is cleared only while it still points at this fragment's own view, so
        // destroying an older view does not wipe the reference set by a newer instance.
        if (getView() != null && share_image == getView().findViewById(R.id.share_image)) {
            share_image = null;
        }
    }
}
