/*
 * Runs a product search screen whose text box moves it between three views: an idle view of this
 * account's history tags and a hot-goods grid, a suggestion list requested as the user types, and
 * a paged result list with sort tabs and a filter. Queries go to the presenter as string maps, and
 * the result* callbacks switch the same shared views on and off; pageNum, orderSort,
 * requestFilterBean and history_flag are the state they all share. History is kept in MMKV under
 * "SEARCH" as Gson JSON holding one entry per user name, and the cart badge count is kept in
 * SPUtils under "cartnum". Adding to cart records the tapped row in cart(), opens a dialog
 * activity, and then resultAddCart animates a dot to the cart icon and updates that row. Filter
 * choices come back by local broadcast, and cart changes made elsewhere come back by sticky
 * EventBus messages.
 */
package cn.com.belrofen.dwcheck.search.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.collect.CollectShopStatistics;
import cn.com.belrofen.dw_check.bean.collect.VisitTypePageUnit;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.activity.CouponRedemptionCentreActivity;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsActivity;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.home.activity.ClinicActivity;
import cn.com.belrofen.dwcheck.home.activity.ControlActivity;
import cn.com.belrofen.dwcheck.home.activity.ExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.FullGiftActivity;
import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity;
import cn.com.belrofen.dwcheck.home.activity.IndateSpecialActivity;
import cn.com.belrofen.dwcheck.home.activity.MedicalActivity;
import cn.com.belrofen.dwcheck.home.activity.OtherActivity;
import cn.com.belrofen.dwcheck.home.activity.QuickActivity;
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.adapter.AttrAdapter;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.listener.SearchOneItemClickListener;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.search.activity.FilterActivity;
import cn.com.belrofen.dwcheck.search.adapter.HotGoodsAdapter;
import cn.com.belrofen.dwcheck.search.adapter.PopMenuAdapter;
import cn.com.belrofen.dwcheck.search.adapter.SearchOneAdapter;
import cn.com.belrofen.dwcheck.search.bean.HotGoodsBean;
import cn.com.belrofen.dwcheck.search.bean.RequestFilterBean;
import cn.com.belrofen.dwcheck.search.bean.SearchCacheBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.search.bean.SearchTypeBean;
import cn.com.belrofen.dwcheck.search.contract.SearchContract;
import cn.com.belrofen.dwcheck.search.event.SearchMessage;
import cn.com.belrofen.dwcheck.search.presenter.SearchPresenter;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.CustomPopWindow;
import cn.com.belrofen.dwcheck.utils.EditSpaceUtil;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchContract.View<ApiResponse> {


    /**
     * Cart icon at the top; its window position and measured width give the end point of the
     * add-to-cart animation.
     */
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    //搜索展示所有商品列表
    private CommentAdapter mSearchGoodsAdapter;
    //商品数量红色角标
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    /**
     * Result list; it is shown only by the results callbacks and hidden again by back2Normal and
     * the suggestion callback.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //展示搜索相关商品列表
    private SearchOneAdapter mSearchOneAdapter;
    /**
     * Shared by two lists: history tags use a wrapping FlexboxLayoutManager with
     * attrSearchHistoryAdapter, and suggestions use a LinearLayoutManager with mSearchOneAdapter,
     * so any code that shows one of them must also swap the layout manager and the adapter.
     */
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    /**
     * History tags for the current user, set newest first because the stored list is reversed
     * before display.
     */
    private AttrAdapter attrSearchHistoryAdapter;
    /**
     * One of the three sort tabs; the tab drawn in #FF17B970 marks the active order, and every
     * handler that changes orderSort recolors all three tabs.
     */
    @BindView(R.id.default_tv)
    TextView default_tv;
    @BindView(R.id.tv_sales_ranking)
    TextView tv_sales_ranking;
    @BindView(R.id.tv_price_sort)
    TextView tv_price_sort;
    /**
     * Opens FilterActivity; the chosen filter comes back through LocalReceiver, not through
     * onActivityResult.
     */
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    /**
     * Pull-to-refresh and load-more are on only while results are shown; the suggestion callback
     * and back2Normal switch both off.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Spaces cannot be typed here (set up in initView); its text is the keyword for every query
     * made without a filter.
     */
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.delete_one)
    ImageView deleteOne;
    /**
     * Clear button, kept visible exactly while the search box has text.
     */
    @BindView(R.id.delete_one_rl)
    RelativeLayout deleteOneRl;
    /**
     * Its label is set back by the watcher when the text shrinks and by back2Normal.
     */
    @BindView(R.id.search_tv)
    TextView searchTv;
    /**
     * Opens the confirm dialog that wipes the stored history.
     */
    @BindView(R.id.delete_rl)
    RelativeLayout deleteRl;
    @BindView(R.id.delete)
    ImageView delete;
    /**
     * Block holding the history tags; hidden whenever results or suggestions are shown.
     */
    @BindView(R.id.history_rl)
    LinearLayout historyRl;
    /**
     * Matched against SearchCacheBean.getUserName() to pick this account's history; it may be
     * null, and saveHistory reads it again from MMKV before each write.
     */
    private String currentUserName;

    /**
     * One-based result page. Every non-load query resets it to 1, and load-more raises it before
     * sending, so resultQueryGoodsListForEdit uses it to tell a first page (replace) from a later
     * one (append).
     */
    private int pageNum = 1;
    private FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Set to 1 while the text was placed by code from a history tag, a suggestion or a hot word,
     * so the watcher sends no suggestion request; 0 while the user types. The watcher puts it back
     * to 0 as soon as the text gets shorter, and back2Normal resets it too.
     */
    private int history_flag = 0;

    /**
     * Empty-state panel; tv_Nodata holds either the no-history prompt or the no-results message
     * with the keyword in it.
     */
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;
    //搜索记录
    private List<SearchCacheBean> searchShareList;
    /**
     * Filter chosen in FilterActivity. While it is non-null, udpShopping takes the keyword and the
     * attribute lists from it instead of the box. It is set to null by initTopSelected, by any
     * empty result, and after each first page handled by resultQueryGoodsListForEdit.
     */
    private RequestFilterBean requestFilterBean;
    /**
     * Aggregations from the latest result that carried any; later responses without them keep this
     * value, and it is passed to FilterActivity.
     */
    private SearchGoodsV2.ProductionAndAttrName productionAndAttrName;

    /**
     * Sort and filter bar, visible only while a non-empty result list is shown.
     */
    @BindView(R.id.mConstraintLayout_filter)
    ConstraintLayout mConstraintLayout_filter;
    /**
     * Toggle for the hot-goods grid; its view tag holds "open" or "close" as the current state.
     */
    @BindView(R.id.mLinearLayout_eye)
    LinearLayout mLinearLayout_eye;
    @BindView(R.id.mImageView_eye)
    ImageView mImageView_eye;
    /**
     * Hot-goods section, shown in the idle view and hidden once suggestions or results appear.
     */
    @BindView(R.id.mLinearLayout_discover)
    LinearLayout mLinearLayout_discover;
    @BindView(R.id.mRecyclerView_discover)
    RecyclerView mRecyclerView_discover;

    /**
     * Shown with empty results or empty history; it opens DrugsActivity when an Authorization
     * value is stored, otherwise the login screen.
     */
    @BindView(R.id.mTextView_button)
    TextView mTextView_button;
    @BindView(R.id.tv_Nodata)
    TextView tv_Nodata;

    /**
     * Text shown in place of the hot-goods grid while the grid is hidden.
     */
    @BindView(R.id.mTextView_isHide)
    TextView mTextView_isHide;

    /**
     * Cart block, shown only alongside a non-empty result list.
     */
    @BindView(R.id.mRelativeLayout_cart)
    RelativeLayout mRelativeLayout_cart;

    @BindView(R.id.tv_select_type)
    TextView tv_select_type;

    /**
     * Text lengths before and after each edit (before is 0 when the whole text is replaced by new
     * text). A positive difference means characters were removed.
     */
    private int before_length;
    /**
     * Worked case: deleting one character of "abc" gives before 3 and after 2, so the difference
     * of 1 resets history_flag. setText("xyz") over "abc" records before 0, so the difference is
     * negative and the flag set by the caller survives.
     */
    private int after_length;
    private static final String TAG = "SearchFragment";

    /**
     * The "keyWrok" key must keep the spelling that initData reads. A hasMedicalInsuranceCoverage
     * of 1 adds that flag to every udpShopping query and is forwarded to FilterActivity.
     */
    public static SearchFragment getInstance(String keyWords, int hasMedicalInsuranceCoverage) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("keyWrok", keyWords);
        args.putInt("hasMedicalInsuranceCoverage", hasMedicalInsuranceCoverage);
        fragment.setArguments(args);
        return fragment;
    }
    //搜索排序的条件
    private String orderSort;

    private RVItemExposureListener mRVItemExposureListener;

    /**
     * Created in initView, registered in onResume and unregistered in onDestroyView, so the
     * receiver still hears broadcasts while FilterActivity covers this screen.
     */
    private LocalBroadcastManager localBroadcastManager;

    private LocalReceiver localReceiver;

    private IntentFilter intentFilter;

    /**
     * Scratch BannerBean, rebuilt for each hot-goods tap and sent as the "data" extra.
     */
    private BannerBean child;
    /**
     * Adapter position of the row whose cart button was tapped last; the sticky cart event and
     * resultAddCart update that row.
     */
    private int currentPosition;
    private List<CollectBean> mCollectBeanList;
    /**
     * Disposed in onDestroyView when it has been set.
     */
    private Disposable mCollectDisposable;
    private CustomPopWindow mCustomPopWindow;
    private PopMenuAdapter popMenuAdapter;
    private View popView;

    /**
     * Reacts only to the filter-result action: it takes the RequestFilterBean extra and reruns the
     * page-1 query, which then uses that filter's keyword. An exception while reading the extra or
     * sending the query is logged, and the fragment stays as it was.
     */
    private class LocalReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("cn.com.belrofen.filter.result")){
                try{
                    requestFilterBean=(RequestFilterBean)intent.getSerializableExtra("requestFilterBean");
                    udpShopping(false);
                }catch(Exception e){
                    Log.e(SearchFragment.class.getSimpleName(),e.getMessage());
                }


            }
        }
    }

    /**
     * Created in initView; it hides the keyboard before a search started from the button or from
     * the IME action.
     */
    private InputMethodUtil inputMethodUtil;

    //价格排序状态
    private int mCurrentPriceType = 0;
    /**
     * Row state captured by cart() for resultAddCart: the goods bean, its row view, and
     * goodsPoint, which is that view's window position and the animation start. A position of
     * (0,0) is taken as a view not placed on screen, and it stops both the cart dialog and the
     * animation.
     */
    private CommentBean.GoodsBean currentBean;
    private RelativeLayout currentRl;
    private int[] goodsPoint;

    /**
     * Shows an expired-licence dialog whose details button opens QualificationsActivity with the
     * type_two and isRequest extras. The dialog is shown before its window content is replaced by
     * the inflated layout, and the empty BitmapDrawable removes the default dialog background so
     * only the layout draws.
     */
    public void qualificationExpired(Context context) {
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_expired = layout.findViewById(R.id.tv_expired);
        // The fixed phrase is inserted inside a font tag, so Html.fromHtml draws it in that color
        // and breaks the line at the br tag.
        String format = String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期");
        tv_expired.setText(Html.fromHtml(format));
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_view_details = layout.findViewById(R.id.tv_view_details);
        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QualificationsActivity.class);
                intent.putExtra("type_two", "type_two");
                intent.putExtra("isRequest", "true");
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.search_fg;
    }

    /**
     * Has the fragment component fill the injected presenter field.
     */
    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    /**
     * Builds the starting state: an optional keyword from the arguments, the cart badge, the
     * current user's history tags, the watcher that drives suggestions, and the hot-goods request.
     */
    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Arguments are expected to be present, as getInstance sets them.
        String keyWrok = arguments.getString("keyWrok");
        // Pre-filling runs the watcher with history_flag at 0, so a suggestion request is sent as
        // well as the results request from search(); the view shown depends on which response is
        // handled last.
        if (!StringUtils.isEmpty(keyWrok)) {
            searchEt.setText(keyWrok);
            deleteOneRl.setVisibility(View.VISIBLE);
            search();
        }
        try {
            // "cartnum" is written as a String elsewhere in this class but may also be held as an
            // int, so the stored value is parsed whichever type it has.
            int cartCount = NumberUtils.toInt(String.valueOf(SPUtils.getInstance().getAll().get("cartnum")), 0);
            if (cartCount > 0) {
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartCount + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }catch (ClassCastException e){
        }

        // Decor view of the activity window; resultAddCart adds the flying dot here so it can
        // cross the whole screen.
        mViewGroup = (ViewGroup) getActivity().getWindow().getDecorView();

        // The width is known only after layout, so it is read on the first layout pass and the
        // listener then removes itself; until then mShoppingCartWidth stays 0.
        cartIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });

        //获取用户名
        currentUserName = MMKV.defaultMMKV().decodeString("currentUserName", null);

        //初始化搜索记录列表
        attrSearchHistoryAdapter = new AttrAdapter(getActivity());
        //初始化搜索列表
        mSearchGoodsAdapter = new CommentAdapter(getActivity());
        //初始化列表搜索相关商品
        mSearchOneAdapter = new SearchOneAdapter(getActivity());

        // Both listener setups call setters on the adapters created just above, so they must run
        // after them.
        histroyClickListener();

        searchOneAutoListener();

        //-----------------------------------------搜索展示所有商品列表点击事件-----------------------

        searchGoodsClickListener();

        //---------------------------------------------------------------------------------------
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        // Default pairing for the shared list; it is replaced by the tag layout below when this
        // user has stored history.
        rv_search_history.setLayoutManager(manager);
        rv_search_history.setAdapter(mSearchOneAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mSearchGoodsAdapter);

        // Keeps history_flag and the visible views in step with the text. Each change that leaves
        // non-empty text while history_flag is 0 sends one suggestion request for page 1 with 10
        // entries.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String s1 = s.toString();
                // setText from a history tag or hot word also runs this watcher, synchronously.
                // That is why callers set history_flag = 1 before calling setText.
                // A whole replacement with new text, as setText does, is not counted as shrinking.
                SearchFragment.this.before_length = (start == 0 && count == s1.length() && after > 0) ? 0 : s1.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("OUTPUT", s.toString() + "==");
                SearchFragment.this.after_length = s.toString().length();
                // A drop in length means the user deleted text, so typing drives suggestions again
                // and the button label is restored.
                if (SearchFragment.this.before_length - SearchFragment.this.after_length > 0) {
                    SearchFragment.this.history_flag = 0;
                    SearchFragment.this.searchTv.setText("搜索");
                }

                if (TextUtils.isEmpty(s.toString())) {
                    //清空
                    deleteOneRl.setVisibility(View.GONE);
                    // Empty text returns the screen to the idle view with history and hot goods.
                    back2Normal();
                } else {
                    deleteOneRl.setVisibility(View.VISIBLE);
                    if (history_flag == 0) {
                        pageNum = 1;
                        Map map = new HashMap<>();
                        map.put("keyWord", s.toString());
                        map.put("pageNum", "" + pageNum);
                        map.put("pageSize", "10");
                        presenter.queryGoodsListForAotu(map);
                    }

                }
            }
        });

        //获取搜索记录
        String searshListStr = MMKV.defaultMMKV().decodeString("SEARCH", "");

        if(!TextUtils.isEmpty(searshListStr)){
            // The TypeToken carries the generic element type, so Gson builds SearchCacheBean
            // objects rather than maps.
            searchShareList = new Gson().fromJson(searshListStr,new TypeToken<List<SearchCacheBean>>(){}.getType());
            if (searchShareList != null && searchShareList.size() > 0) {//当前存在本地存在搜索记录
                // Tags flow from left to right and wrap onto new rows.
                flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        //禁止滑动
                        return false;
                    }
                };
                rv_search_history.setLayoutManager(flexboxLayoutManager);
                rv_search_history.setAdapter(attrSearchHistoryAdapter);

                // Only the first entry whose user name equals the current one is used. If none
                // matches, the list stays empty and historyRl keeps the visibility it has in the
                // layout.
                List<String> list = new ArrayList<>();
                for (SearchCacheBean searchCacheBean : searchShareList) {
                    if (!StringUtils.isEmpty(searchCacheBean.getUserName()) && searchCacheBean.getUserName().equals(currentUserName)) {
                        historyRl.setVisibility(View.VISIBLE);
                        list = searchCacheBean.getSearshList();
                        break;
                    }
                }
                // saveHistory appends new keywords at the end, so reversing shows the newest
                // first: stored [a, b, c] is shown as c, b, a.
                List<String> newList = new ArrayList<>();
                for (int i = list.size() - 1; i >= 0; i--) {
                    newList.add(list.get(i));
                }
                // An account that has an entry but no keywords gets the no-history prompt.
                if (newList.size() > 0) {
                    attrSearchHistoryAdapter.setData(newList);
                    mTextView_button.setVisibility(View.VISIBLE);
                } else {
                    prompt_no_ll.setVisibility(View.VISIBLE);
                    tv_Nodata.setText("您还没有搜索记录哦~");
                    mTextView_button.setVisibility(View.GONE);
                }

            } else {
                // Stored JSON that parses to null or to an empty list is handled like no history
                // at all.
                historyRl.setVisibility(View.GONE);
                prompt_no_ll.setVisibility(View.VISIBLE);
                tv_Nodata.setText("您还没有搜索记录哦~");
                mTextView_button.setVisibility(View.GONE);
            }
        } else {
            prompt_no_ll.setVisibility(View.VISIBLE);
            tv_Nodata.setText("您还没有搜索记录哦~");
            mTextView_button.setVisibility(View.GONE);
        }

        //回车搜索按钮
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions return false, so their
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                inputMethodUtil.hideKeyboard();
                search();
                return true;
            }
            return false;
        });

        mTextView_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is judged only by a non-empty Authorization value in MMKV.
                if (!TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("Authorization"))) {
                    startActivity(new Intent(context, DrugsActivity.class));
                } else {
                    startActivity(new Intent(context, AccountLoginActivity.class));
                }
            }
        });

        //获取热门商品列表
        presenter.findHotGoods();
    }

    /**
     * Sets up what does not depend on loaded data: the EventBus subscription, the receiver
     * objects, the refresh listeners and the hot-goods grid.
     */
    @Override
    protected void initView(View view) {

        // Registering also delivers at once to onGetStickyEvent any SearchMessage posted earlier
        // as a sticky event; onDestroy unregisters.
        EventBus.getDefault().register(this);

        mCollectBeanList = new ArrayList<>();

        // Starts empty, so saveHistory and resultFindHotGoods can test it before any history is
        // read.
        searchShareList = new ArrayList<>();

        // Both stay off until a results callback turns them on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // Only built here; registration waits for onResume.
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localReceiver = new LocalReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("cn.com.belrofen.filter.result");

        inputMethodUtil = new InputMethodUtil(getActivity());
        //禁用搜索框空格输入
        EditSpaceUtil.setEditTextInhibitInputSpace(searchEt);

        // Load-more raises pageNum and sends a query whose response resultQueryGoodsListForEdit
        // appends; the loading indicator is stopped at once, not when the response arrives.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                udpShopping(true);
                refreshLayout.finishLoadMore();
            }
        });

        // Pull-to-refresh reloads page 1 only when there is a keyword; the indicator is closed
        // either way.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(!StringUtils.isEmpty(searchEt.getText().toString())){
                    udpShopping(false);
                }
                refreshLayout.finishRefresh();
            }
        });

        initHotGoods();

        CollectShopStatistics.setStoreyTypeDesc(VisitTypePageUnit.SEARCH.name());

    }

    //热门商品列表
    private HotGoodsAdapter hotGoodsAdapter;//数据适配器

    /**
     * Shows hot goods in a two-column grid and routes each tap by its webType. Most types pass
     * webUrl inside a BannerBean titled for the target screen; GOODS_DETAILS uses webUrl as the
     * goods id, BARGAIN as a storey id, and SEARCH_RESULT as the keyword.
     */
    private void initHotGoods() {
        hotGoodsAdapter = new HotGoodsAdapter(getActivity());

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView_discover.setLayoutManager(manager);
        mRecyclerView_discover.setAdapter(hotGoodsAdapter);

        hotGoodsAdapter.setHotGoodsListener(new HotGoodsAdapter.HotGoodsListener() {
            @Override
            public void onItemClick(HotGoodsBean hotGoodsBean) {
                // webType must not be null: a switch on a null String throws NullPointerException.
                switch (hotGoodsBean.getWebType()) {
                    //热门商品跳转控销
                    case "KX_GROUP":
                        Intent intent1 = new Intent(getActivity(), ControlActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("控销专区");
                        intent1.putExtra("data", child);
                        startActivity(intent1);

                        break;
                    //医疗器械
                    case "YL_GROUP":
                        Intent intent2 = new Intent(getActivity(), MedicalActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("医疗器械");
                        intent2.putExtra("data", child);
                        intent2.putExtra("hint", "true");
                        startActivity(intent2);
                        break;

                    //外部链接
                    case "EXTERNAL":
                        // Only external links ignore a tap that ClickDoubleIntercept reports as
                        // too fast.
                        if (ClickDoubleIntercept.isFastClick()) {
                            return;
                        }
                        Intent intent5 = new Intent(getActivity(), WebViewActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName(hotGoodsBean.getHotWordName());
                        intent5.putExtra("data", child);
                        startActivity(intent5);
                        break;

                    //搜索结果
                    case "SEARCH_RESULT":
                        // An empty keyword does nothing. Otherwise history_flag is set before
                        // setText so the watcher sends no suggestion request; then the keyword is
                        // saved and page 1 is queried with sort and filter cleared.
                        if (!TextUtils.isEmpty(hotGoodsBean.getWebUrl())) {
                            pageNum = 1;
                            history_flag = 1;
                            searchEt.setText(hotGoodsBean.getWebUrl());
                            saveHistory(hotGoodsBean.getWebUrl());
                            initTopSelected();
                        }
                        break;

                    //商品详情
                    case "GOODS_DETAILS":
                        // Hot goods open the plain product page, with activityType NORMAL.
                        Intent intent8 = new Intent(getActivity(), ProductDetailsNewActivity.class);
                        intent8.putExtra("goodsId", hotGoodsBean.getWebUrl());
                        intent8.putExtra("activityType", "NORMAL");
                        startActivity(intent8);
                        break;

                    //优惠券领取中心
                    case "COUPON_CENTRE":
                        startActivity(new Intent(getActivity(), CouponRedemptionCentreActivity.class));
                        break;

                    //快速购买
                    case "BUY_FAST":
                        startActivity(new Intent(getActivity(), QuickActivity.class));
                        break;

                    //控销专区--当日特卖 (今日特卖)
                    case "BARGAIN":
                        Intent intent10 = new Intent(getActivity(), TodaySpecialActivity.class);
                        // webUrl holds the bargain floor's storeyId, the name TodaySpecialActivity reads (-1 when absent).
                        intent10.putExtra("storeyId", NumberUtils.toInt(hotGoodsBean.getWebUrl(), -1));
                        startActivity(intent10);
                        break;

                    //控销专区--近效特卖 (近效特卖)
                    case "JX_GROUP":
                        Intent intent11 = new Intent(getActivity(), IndateSpecialActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("近效特卖");
                        intent11.putExtra("data", child);
                        startActivity(intent11);
                        break;

                    //满赠
                    case "FULL_GIFT":
                        Intent intent12 = new Intent(getActivity(), FullGiftActivity.class);
                        startActivity(intent12);
                        break;

                    //满减
                    case "FULL_REDUCE":
                        Intent intent13 = new Intent(getActivity(), FullReductionActivity.class);
                        startActivity(intent13);
                        break;

                    //兑换专区
                    case "EXCHANGE":
                        Intent intent14 = new Intent(getActivity(), ExchangeActivity.class);
                        startActivity(intent14);
                        break;

                    //秒杀
                    case "SECKILL":
                        Intent intent15 = new Intent(getActivity(), SeckillActivity.class);
                        startActivity(intent15);
                        break;
                    //中药专区
                    case "ZY_GROUP":
                        Intent intent16 = new Intent(getActivity(), MedicalActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("中药专区");
                        intent16.putExtra("data", child);
                        intent16.putExtra("hint", "true");
                        startActivity(intent16);
                        break;
                    //诊所专区
                    case "ZS_GROUP":
                        Intent intent17 = new Intent(getActivity(), ClinicActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("诊所专区");
                        intent17.putExtra("data", child);
                        startActivity(intent17);
                        break;

                    // Every type not listed above, COMING_SOON included, opens OtherActivity
                    // titled with the hot word.
                    default:
                        //即将上线(COMING_SOON)
                        Intent intent18 = new Intent(getActivity(), OtherActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName(hotGoodsBean.getHotWordName());
                        intent18.putExtra("data", child);
                        startActivity(intent18);
                        break;

                }
            }
        });

    }

    /**
     * The isRegistered check keeps unregister from running for a subscriber that is not
     * registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Applies cart changes reported elsewhere. Code 1 adds numebr to the cart count of the last
     * tapped row and redraws the badge from the stored count; code 3 reruns page 1 and sets the
     * badge from keyWrok. Other codes are ignored, and because the subscription is sticky, the
     * latest message also arrives when this fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onGetStickyEvent(SearchMessage searchMessage){
        Log.e("message","onGetStickyEvent: "+searchMessage.code);
        if(searchMessage.code==1){
            // currentPosition must still be inside the list, because only a non-empty list is
            // checked. Example: a cartNum of 3 and a numebr of 2 give 5.
            if(this.mSearchGoodsAdapter!=null&&this.mSearchGoodsAdapter.getList().size()>0){
                this.mSearchGoodsAdapter.getList().get(currentPosition).setCartNum(this.mSearchGoodsAdapter.getList().get(currentPosition).getCartNum()+searchMessage.numebr);
                this.mSearchGoodsAdapter.notifyItemChanged(currentPosition);
                int cartCount;
                // resultAddCart stores the count as a String, so getInt throws ClassCastException
                // and the string is parsed instead. A missing key yields a non-positive value and
                // hides the badge.
                try {
                    cartCount = SPUtils.getInstance().getInt("cartnum");
                } catch (ClassCastException e){
                    String localcartnum = SPUtils.getInstance().getString("cartnum");
                    cartCount  = Integer.parseInt(localcartnum);
                }
                if (cartCount > 0) {
                    cartNumberTv.setVisibility(View.VISIBLE);
                    cartNumberTv.setText(cartCount+"");
                } else {
                    cartNumberTv.setVisibility(View.GONE);
                }
            }
        }else if(searchMessage.code==3){
            udpShopping(false);
            String keyWrok = searchMessage.keyWrok;
            // A null keyWrok counts as zero and hides the badge; a non-numeric value throws
            // NumberFormatException.
            int cartCount = keyWrok==null?0:Integer.parseInt(keyWrok);
            if (cartCount > 0) {
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartCount+"");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Result code 3 carries a goods id and a row position, and the row is redrawn when that id is
     * still in the list. Result code 4 for request 300 shows the member dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3) {
            //返回后刷新对应商品
            if (data != null) {
                int current = data.getIntExtra("current", 0);

                int id = data.getIntExtra("id", 0);

                int position = data.getIntExtra("position", 0);

                if (mSearchGoodsAdapter != null) {
                    List<CommentBean.GoodsBean> list = mSearchGoodsAdapter.getList();
                    if (list != null && list.size() > 0) {

                        // notifyItemChanged uses the position extra, not the loop index, and runs
                        // once for each list entry with the matching id.
                        for (CommentBean.GoodsBean back : list) {
                            if (back.getGoodsId()==id) {
                                mSearchGoodsAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }

            }
        } else if (resultCode == 4) {
            // 300 is the request code that cart() uses for CartAddDialogActivity.
            if (requestCode == 300) {
                blackCardMember();
            }
        }
    }

    /**
     * Stops the pending collect subscription and the filter receiver when the view goes away; the
     * receiver is registered again on the next onResume.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCollectDisposable != null) mCollectDisposable.dispose();
        localBroadcastManager.unregisterReceiver(localReceiver);;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistering first keeps a single registration across repeated resumes. There is no
        // matching call in onPause, so a filter broadcast sent while FilterActivity is in front
        // still arrives.
        localBroadcastManager.unregisterReceiver(localReceiver);
        localBroadcastManager.registerReceiver(localReceiver,intentFilter);

    }

    //------------------------------------------搜索展示所有商品列表点击事件-----------------------------
    private void searchGoodsClickListener() {
        // Wires up the result rows: the cart button (licence check, then the add dialog), the
        // arrival-notice request, and a row tap that opens product details.
        mSearchGoodsAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean goodsBean, int id, RelativeLayout relativeLayout) {
                // getLicenseExpireType must not be null. An expired licence shows the dialog and
                // returns before any row state is recorded.
                if (goodsBean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                // Saved before the dialog opens, because resultAddCart and the sticky cart event
                // arrive later and need this row.
                currentPosition = id;
                currentBean = goodsBean;
                currentRl = relativeLayout;
                goodsPoint = new int[2];
                currentRl.getLocationInWindow(goodsPoint);
                // A row not yet placed in the window reports (0,0); the tap is dropped so no
                // animation starts from the screen corner.
                if(goodsPoint[0] == 0 && goodsPoint[1] == 0){
                    return;
                }
                Intent intent = new Intent(getActivity(), CartAddDialogActivity.class);
                intent.putExtra("data", goodsBean);
                intent.putExtra("type", "1");
                // Request code 300 ties the returned result to the member-dialog branch of
                // onActivityResult.
                startActivityForResult(intent, 300);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {//到货通知
                // Raw map with the id as a string; success shows the toast in
                // resultAddReceiveNotify.
                Map map = new HashMap();
                map.put("goodsId", goodsBean.getGoodsId() + "");
                presenter.addReceiveNotify(map);
            }
        });

        mSearchGoodsAdapter.setAddSubListener(new AddSubListener() {

            @Override
            public void ItemClick(int goodsId,String activityType) {
                // The details screen receives the id as a string, together with the row's activity
                // type.
                Intent intent8 = new Intent(getActivity(), ProductDetailsNewActivity.class);
                intent8.putExtra("goodsId", goodsId + "");
                intent8.putExtra("activityType",activityType);
                startActivity(intent8);
            }
        });
    }

    /**
     * Zero until the first layout of cartIv; half of it centers the animation end point on the
     * icon.
     */
    private int mShoppingCartWidth;
    private ViewGroup mViewGroup;
    /**
     * Called after an add-to-cart succeeds. It animates a dot from the tapped row to the cart
     * icon, updates the badge and the stored count, then writes the new quantity into the matching
     * row. goodsPoint must already have been set by cart().
     */
    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
        if(goodsPoint[0] == 0 && goodsPoint[1] == 0){
            return;
        }
        int[] cartLocation = new int[2];
        cartIv.getLocationInWindow(cartLocation);
        GoodsView view = new GoodsView(getActivity());
        view.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        // Ends at the top middle of the icon: an icon at (900, 100) that is 60 wide gives (930,
        // 100).
        view.setCircleEndPoint(cartLocation[0] + mShoppingCartWidth / 2, cartLocation[1]);
        mViewGroup.addView(view);
        view.startAnimation();
        int cartNum= 0;
        try {
            // A positive cart count is stored as a String and shown; zero or less only hides the
            // badge and leaves the stored value alone.
            cartNum = Integer.parseInt(result.getCartCount());
            if (cartNum > 0) {
                SPUtils.getInstance().put("cartnum",cartNum+"");
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartNum+"");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // When the count is missing, null or not a number, the stored count plus one is
            // written and shown. Example: a stored "4" makes getInt throw ClassCastException, the
            // string is parsed, and "5" is written and shown.
            try {
                cartNum=SPUtils.getInstance().getInt("cartnum",0);
            }catch (Exception e1){
                String localnum=SPUtils.getInstance().getString("cartnum");
                cartNum=Integer.parseInt(localnum);
            }
            SPUtils.getInstance().put("cartnum",""+(cartNum+1));
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(String.format("%s", cartNum+1));
        }

        if (mSearchGoodsAdapter != null) {
            List<CommentBean.GoodsBean> list = mSearchGoodsAdapter.getList();
            if (list != null && list.size() > 0) {
                for (CommentBean.GoodsBean bean : list) {
                    // Rows are matched by goods id. With a result, the quantity comes from the
                    // same id, compared as a string, in the first valid cart group, so the result
                    // must hold at least one valid group.
                    if (Objects.equals(bean.getGoodsId(), currentBean.getGoodsId())) {
                        if (result != null) {
                            List<GoodNewBean> goodsList=result.getValidCartList().get(0).getGoodsList();
                            for (GoodNewBean goodNewBean : goodsList) {
                                if(goodNewBean.getGoodsId().equals(currentBean.getGoodsId()+"")){
                                    bean.setCartNum(goodNewBean.getCartNum());
                                    break;
                                }
                            }
                        } else {
                            // Without a result, the row shows its middle-package count.
                            bean.setCartNum(bean.getMiddlePackage());
                        }

                        // Redraws the row recorded by cart(), once for each matching bean.
                        mSearchGoodsAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }
    }


    //有货 添加关注通知
    @Override
    public void resultAddReceiveNotify() {
        ToastUtils.showShort("该商品上架后会发短信到您的收货人手机");
    }
    //-------------------------------------------------------------

    @Override
    public void resultOtherResult(OtherResult result) {
        // A non-null result shows the failed_cart_goods message.
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    //---------------------------------------------搜索相关商品列表点击事件------------------------------------
    private void searchOneAutoListener() {
        // Tapping a suggestion sets history_flag before setText so the watcher sends no further
        // suggestions, moves the caret to the end, queries page 1 with sort and filter cleared,
        // and saves the keyword. The box gets the trimmed text, while history stores the item as
        // it was tapped.
        mSearchOneAdapter.setSearchOneItemClickListener(new SearchOneItemClickListener() {
            @Override
            public void click(String item) {
                Log.e(TAG, "click: ");
                history_flag = 1;
                searchEt.setText(item.trim());
                //将光标移动到最后
                searchEt.setSelection(searchEt.getText().toString().length());
                //全部设置为非选中状态
                initTopSelected();
                saveHistory(item);
            }
        });
    }

    /**
     * Starts a fresh search: the filter is dropped, the price sort state is reset, "default" is
     * highlighted, and page 1 is requested. orderSort is cleared too.
     */
    private void initTopSelected() {
        // Every path that starts a new keyword comes through here, so an earlier filter or sort
        // never carries over to a new search.
        requestFilterBean = null;
        orderSort = "";

        //全部设置为非选中状态
        mCurrentPriceType = 0;
        //上下拉图标
        Drawable drawable = ContextCompat.getDrawable(tv_price_sort.getContext(), R.mipmap.icon_def_jige);
        // setCompoundDrawables draws with the bounds the drawable already has, so they are first
        // set to its own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_price_sort.setTextColor(Color.parseColor("#0F0F0F"));
        tv_price_sort.setCompoundDrawables(null, null, drawable, null);
        tv_sales_ranking.setTextColor(Color.parseColor("#0F0F0F"));
        default_tv.setTextColor(Color.parseColor("#FF17B970"));
        // Sends the page-1 query with the cleared state.
        udpShopping(false);
    }

    //---------------------------------------------------------------------------------------------
    //历史搜索列表点击事件
    private void histroyClickListener() {
        // History tags act like suggestions: the flag first, then setText, the caret to the end,
        // and a fresh page-1 query. Saving the tapped word again writes nothing, because it is
        // already stored.
        attrSearchHistoryAdapter.setSearchOneItemClickListener(new SearchOneItemClickListener() {
            @Override
            public void click(String item) {
                Log.e(TAG, "click: ");
                history_flag = 1;
                searchEt.setText(item.trim());
                //将光标移动到最后
                searchEt.setSelection(searchEt.getText().toString().length());
                //全部设置为非选中状态
                initTopSelected();
                saveHistory(item);
            }
        });
    }

    /**
     * Adds a keyword to the current account's history and writes the whole list, for all accounts,
     * back to MMKV as JSON. A keyword already stored is not added again and keeps its place. A
     * full list of ten drops its oldest entry: with a..j stored, adding k writes b..k.
     */
    private void saveHistory(String item) {
        if (searchShareList == null) {
            searchShareList = new ArrayList<>();
        }
        // Reading it again here picks up the account signed in now.
        currentUserName = MMKV.defaultMMKV().decodeString("currentUserName", null);
        //当前账户下保存搜索记录
        int currentAccount = -1;
        boolean isContains = false;
        for (int i = 0; i < searchShareList.size(); i++) {
            // With no current user name, no entry matches, so a new entry under that empty name is
            // appended. Readers skip entries with empty names, so its keywords are never shown.
            if(StringUtils.isEmpty(currentUserName)){
                continue;
            }
            if(searchShareList.get(i)==null || StringUtils.isEmpty(searchShareList.get(i).getUserName())){
                continue;
            }
            if (searchShareList.get(i).getUserName().equals(currentUserName)) {
                currentAccount = i;
                List<String> searchList = searchShareList.get(i).getSearshList();
                for (String searchItem : searchList) {
                    if (searchItem.equals(item)) {
                        isContains = true;
                        break;
                    }
                }
            }
        }
        // No entry exists yet for this user, so one is created holding just this keyword and the
        // JSON is written.
        if (currentAccount == -1) {
            //该账号不存在历史搜索记录
            SearchCacheBean searchCacheBean = new SearchCacheBean();
            searchCacheBean.setUserName(currentUserName);

            List<String> searchHistoryList = new ArrayList<>();
            searchHistoryList.add(item);
            searchCacheBean.setSearshList(searchHistoryList);

            searchShareList.add(searchCacheBean);

            MMKV.defaultMMKV().encode("SEARCH", new Gson().toJson(searchShareList));
        } else {
            // A keyword already present writes nothing.
            if (!isContains) {
                List<String> searchList;
                if (searchShareList.get(currentAccount).getSearshList().size() >= 10) {
                    searchList = searchShareList.get(currentAccount).getSearshList().subList(1, 10);
                } else {
                    searchList = searchShareList.get(currentAccount).getSearshList();
                }
                searchList.add(item);
                searchShareList.get(currentAccount).setSearshList(searchList);
                MMKV.defaultMMKV().encode("SEARCH", new Gson().toJson(searchShareList));
            }
        }
    }

    /**
     * Returns to the idle view: results and suggestions are cleared, refresh is turned off, paging
     * and history_flag are reset, the hot-goods section comes back, and the history tags are
     * rebuilt from MMKV.
     */
    private void back2Normal() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setVisibility(View.GONE);
        rv_search_history.setVisibility(View.VISIBLE);
        // When no history exists, the shared list keeps this tag layout with no adapter, so it
        // shows nothing.
        flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        rv_search_history.setLayoutManager(flexboxLayoutManager);
        mRelativeLayout_cart.setVisibility(View.GONE);
        pageNum = 1;
        history_flag = 0;
        searchTv.setText("搜索");
        prompt_no_ll.setVisibility(View.GONE);
        mConstraintLayout_filter.setVisibility(View.GONE);
        mLinearLayout_discover.setVisibility(View.VISIBLE);
        mSearchOneAdapter.setData(null);
        mSearchGoodsAdapter.setData(null);
        rv_search_history.setAdapter(null);
        String history = MMKV.defaultMMKV().decodeString("SEARCH", "");

        // If MMKV holds nothing, searchShareList keeps its in-memory value, which is null after a
        // delete-all.
        if(!TextUtils.isEmpty(history)){
            searchShareList  = new Gson().fromJson(history,new TypeToken<List<SearchCacheBean>>(){}.getType());
        }
        if (searchShareList != null && searchShareList.size() > 0) {//当前存在本地存在搜索记录
            // historyRl is shown when any account has history, even if this user has none; the tag
            // list is then empty.
            historyRl.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            for (SearchCacheBean searchCacheBean : searchShareList) {
                // Unlike initData, an empty current user name matches nothing here.
                if (searchCacheBean!=null && !StringUtils.isEmpty(searchCacheBean.getUserName()) && !StringUtils.isEmpty(currentUserName) && searchCacheBean.getUserName().equals(currentUserName)) {
                    historyRl.setVisibility(View.VISIBLE);
                    list = searchCacheBean.getSearshList();
                    break;
                }
            }

            List<String> newList = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                newList.add(list.get(i));
            }

            FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    //禁止滑动
                    return false;
                }
            };
            rv_search_history.setLayoutManager(historyLayoutManager);
            rv_search_history.setAdapter(attrSearchHistoryAdapter);
            attrSearchHistoryAdapter.setData(newList);
        }

    }

    /**
     * Handles taps on the bound ids; an id with no case below does nothing.
     */
    @OnClick({R.id.search_tv, R.id.delete_one_rl, R.id.default_tv, R.id.tv_sales_ranking, R.id.tv_price_sort, R.id.filter_tv, R.id.delete_rl, R.id.cart_iv, R.id.mLinearLayout_eye, R.id.mLinearLayout_back, R.id.tv_select_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLinearLayout_back:
                getActivity().finish();
                break;
            case R.id.mLinearLayout_eye:
                // The tag records the state; any other tag value, none included, leaves the
                // section unchanged.
                String isOpen = (String) mLinearLayout_eye.getTag();

                if ("open".equals(isOpen)) {
                    //开眼
                    mTextView_isHide.setVisibility(View.VISIBLE);
                    mRecyclerView_discover.setVisibility(View.GONE);
                    mImageView_eye.setImageResource(R.mipmap.login_eye_closed);
                    mLinearLayout_eye.setTag("close");
                } else if ("close".equals(isOpen)) {
                    //闭眼
                    mTextView_isHide.setVisibility(View.GONE);
                    mRecyclerView_discover.setVisibility(View.VISIBLE);
                    mImageView_eye.setImageResource(R.mipmap.login_eye_open);
                    mLinearLayout_eye.setTag("open");
                }

                break;
            case R.id.cart_iv:
                Intent cartIntent = new Intent(getActivity(), ShoppingCartActivity.class);
                cartIntent.putExtra("returnType", 1);
                startActivity(cartIntent);
                break;
            case R.id.filter_tv://筛选
                // The price state and all three tab colors are reset before the keyword check, so
                // the tabs lose their highlight even when no filter screen opens.
                mCurrentPriceType = 0;
                //上下拉图标
                Drawable drawable = ContextCompat.getDrawable(tv_price_sort.getContext(), R.mipmap.icon_def_jige);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_price_sort.setTextColor(Color.parseColor("#0F0F0F"));
                tv_price_sort.setCompoundDrawables(null, null, drawable, null);
                tv_sales_ranking.setTextColor(Color.parseColor("#0F0F0F"));
                default_tv.setTextColor(Color.parseColor("#0F0F0F"));


                // The filter screen gets the keyword, the last aggregations and the current
                // filter. It is started from the activity, and its choice comes back through
                // LocalReceiver.
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                if (TextUtils.isEmpty(searchEt.getText().toString())) {
                    showMessage("请输入关键字");
                    return;
                } else {
                    intent.putExtra("data", searchEt.getText().toString());
                    if (productionAndAttrName != null) {
                        intent.putExtra("ProductionAndAttrName", productionAndAttrName);
                    }
                    if (requestFilterBean != null) {
                        intent.putExtra("requestFilterBean", requestFilterBean);
                    }

                    Bundle bundle = getArguments();
                    if(bundle != null){
                        int hasMedicalInsuranceCoverage = bundle.getInt("hasMedicalInsuranceCoverage",0);
                        intent.putExtra("hasMedicalInsuranceCoverage",hasMedicalInsuranceCoverage);
                    }

                    getActivity().startActivity(intent);
                }

                break;
            case R.id.delete_rl:
                showCustomDialog2("温馨提示", "确认删除历史记录?", "确定", "再想想");
                break;
            // Clearing the text runs the watcher's empty branch, which already calls back2Normal;
            // the second call leaves the same idle state.
            case R.id.delete_one_rl:
                searchEt.setText("");
                back2Normal();
                break;
            case R.id.default_tv://默认
                // Default order: an empty orderSort sends no order parameter, and the other tabs
                // set SALE_NUM_DESC, SALE_PRICE_DESC or SALE_PRICE_ASC.
                orderSort = "";
                //上下拉图标
                mCurrentPriceType = 0;
                Drawable drawable1 = ContextCompat.getDrawable(tv_price_sort.getContext(), R.mipmap.icon_def_jige);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tv_price_sort.setTextColor(Color.parseColor("#0F0F0F"));
                tv_price_sort.setCompoundDrawables(null, null, drawable1, null);
                tv_sales_ranking.setTextColor(Color.parseColor("#0F0F0F"));
                default_tv.setTextColor(Color.parseColor("#FF17B970"));
                udpShopping(false);
                break;
            case R.id.tv_sales_ranking://销量
                // Sales order also puts the neutral arrow back on the price tab.
                mCurrentPriceType = 0;
                Drawable drawable2 = ContextCompat.getDrawable(tv_sales_ranking.getContext(), R.mipmap.icon_def_jige);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_price_sort.setTextColor(Color.parseColor("#0F0F0F"));
                tv_price_sort.setCompoundDrawables(null, null, drawable2, null);
                tv_sales_ranking.setTextColor(Color.parseColor("#FF17B970"));
                default_tv.setTextColor(Color.parseColor("#0F0F0F"));
                orderSort = "SALE_NUM_DESC";
                udpShopping(false);
                break;
            case R.id.tv_price_sort://价格
                /*
                 * 0：未按价格排序
                 * 1：价格降序
                 * 2：价格升序
                 * */
                if (mCurrentPriceType == 0 || mCurrentPriceType == 2) {
                    // Each tap flips the order: the first tap, and any tap after ascending, gives
                    // descending; a tap after descending gives ascending.
                    mCurrentPriceType = 1;
                    Drawable drawable3 = ContextCompat.getDrawable(tv_price_sort.getContext(), R.mipmap.icon_jiage_top);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    tv_price_sort.setCompoundDrawables(null, null, drawable3, null);
                    orderSort = "SALE_PRICE_DESC";
                    udpShopping(false);
                } else if (mCurrentPriceType == 1) {
                    mCurrentPriceType = 2;
                    Drawable drawable4 = ContextCompat.getDrawable(tv_price_sort.getContext(), R.mipmap.icon_jiage_bottom);
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    tv_price_sort.setCompoundDrawables(null, null, drawable4, null);
                    orderSort = "SALE_PRICE_ASC";
                    udpShopping(false);
                }

                // The price tab is highlighted on every tap, whichever branch ran.
                tv_price_sort.setTextColor(Color.parseColor("#FF17B970"));
                tv_sales_ranking.setTextColor(Color.parseColor("#0F0F0F"));
                default_tv.setTextColor(Color.parseColor("#0F0F0F"));
                break;
            case R.id.search_tv:
                inputMethodUtil.hideKeyboard();
                search();
                break;
        }
    }

    /**
     * Starts a results search for the box text. Empty text only shows a toast; otherwise the
     * keyword is saved and initTopSelected sends page 1 with sort and filter cleared.
     */
    public void search() {
        String s = searchEt.getText().toString();

        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入搜索内容");
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            saveHistory(s);
            initTopSelected();
        }
    }

    /**
     * Builds the results query and sends it. isLoad true keeps pageNum and uses the append path;
     * false resets pageNum to 1 and uses the replace path. With a filter, the keyword, the
     * attrName and productionName lists and the stock and promotion checks come from the filter;
     * without one, the box text is sent with empty lists.
     */
    private void udpShopping(boolean isLoad) {
        if(!isLoad){
            pageNum = 1;
        }
        Map<String, String> param = new HashMap<>();
        if (requestFilterBean != null) {
            param.put("keyWord", requestFilterBean.getSearchKey());
            // Arrays.toString followed by removing brackets and spaces turns ["a", "b"] into
            // "a,b"; spaces inside the values are removed as well, and a null array becomes the
            // text null.
            param.put("attrName", Arrays.toString(requestFilterBean.getAttrName()).replaceAll("\\[", "").replaceAll("]", "").replaceAll(" ", ""));

            param.put("productionName", Arrays.toString(requestFilterBean.getProductionName()).replaceAll("\\[", "").replaceAll("]", "").replaceAll(" ", ""));

            param.put("pageNum", pageNum + "");
            param.put("pageSize", "10");
            param.put("stockNumCheck", requestFilterBean.getStockNumCheck());
            param.put("promotionCheck", requestFilterBean.getPromotionCheck());
            if (!StringUtils.isEmpty(orderSort)) {
                param.put("order", orderSort);
            }
        } else {
            // Without a filter, no promotionCheck is sent and stockNumCheck is empty.
            param.put("keyWord", searchEt.getText().toString());
            param.put("attrName", "");
            param.put("productionName", "");
            param.put("pageNum", pageNum + "");
            param.put("pageSize", "10");
            if (!StringUtils.isEmpty(orderSort)) {
                param.put("order", orderSort);
            }
            param.put("stockNumCheck", "");

        }
        Bundle bundle = getArguments();
        // The flag is sent as 1 when either the fragment arguments or the filter ask for it;
        // otherwise it is left out.
        if(bundle != null && bundle.getInt("hasMedicalInsuranceCoverage",0)==1){
            param.put("hasMedicalInsuranceCoverage", "1");
        }else if(requestFilterBean != null && requestFilterBean.getHasMedicalInsuranceCoverage()==1){
            param.put("hasMedicalInsuranceCoverage", "1");
        }

        if(isLoad){
            presenter.queryGoodsListForEdit(param);
        }else{
            presenter.queryGoodsListForItemData(param);
        }

    }

    /**
     * Builds the same kind of query as udpShopping, but always takes the keyword from the box,
     * keeps the space after each comma in the lists ("[a, b]" becomes "a, b"), and sends no
     * insurance flag.
     */
    private void queryGoods(boolean isPullDwon) {
        //根据搜索的关键字和筛选条件获取商品列表
        if(!isPullDwon){
            pageNum = 1;
        }
        Map<String, String> param = new HashMap<>();
        // Any exception while reading the filter leaves all four filter values empty; a null
        // filter counts, since the log call reads it first.
        try {
            Log.e(TAG, "queryGoods: "+requestFilterBean.getProductionName() );
            param.put("attrName", requestFilterBean != null ? Arrays.toString(requestFilterBean.getAttrName()).replaceAll("\\[", "").replaceAll("]", "") : "");
            param.put("productionName", requestFilterBean != null ? Arrays.toString(requestFilterBean.getProductionName()).replaceAll("\\[", "").replaceAll("]", "") : "");
            param.put("stockNumCheck", requestFilterBean != null ? requestFilterBean.getStockNumCheck() : "YES");
            param.put("promotionCheck", requestFilterBean != null ? requestFilterBean.getPromotionCheck() : "");
        }catch (Exception e){
            param.put("attrName", "");
            param.put("productionName", "");
            param.put("stockNumCheck", "");
            param.put("promotionCheck", "");
        }

        param.put("keyWord", searchEt.getText().toString());
        param.put("pageNum", pageNum + "");
        param.put("pageSize", "10");

        if (!StringUtils.isEmpty(orderSort)) {
            param.put("order", orderSort);
        }
        if(isPullDwon){
            presenter.queryGoodsListForEdit(param);
        }else{
            presenter.queryGoodsListForItemData(param);
        }
    }

    /**
     * Handles a page-1 response: the list is replaced, refresh and load-more are enabled, and the
     * filter bar, the cart block and the hot goods are shown or hidden depending on whether any
     * goods came back. An empty or missing page shows the no-result message and, when the box has
     * text, clears orderSort and requestFilterBean so the next query starts without them.
     */
    @Override
    public void resultQueryGoodsListForItemData(SearchGoodsV2 searchGoodsV2) {
        Log.e(TAG, "resultQueryGoodsListForItemData: ");
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        recyclerView.setVisibility(View.VISIBLE);
        rv_search_history.setVisibility(View.GONE);
        // A null response or a missing aggregation throws inside the chain; the catch keeps the
        // previous aggregations.
        try {
            if (searchGoodsV2.getPageInfo().getAggregationResult().getAttrNameAgg() != null || searchGoodsV2.getPageInfo().getAggregationResult().getProductionNameAgg() != null) {
                productionAndAttrName = searchGoodsV2.getPageInfo().getAggregationResult();
            }
        } catch (Exception e) {

        }
        // The adapter is attached again, because the empty branches detach it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mSearchGoodsAdapter);
        if (searchGoodsV2 != null && searchGoodsV2.getPageInfo() != null && searchGoodsV2.getPageInfo().getPageable() != null && searchGoodsV2.getPageInfo().getPageable().getList() != null) {
            historyRl.setVisibility(View.GONE);
            List<CommentBean.GoodsBean> data = searchGoodsV2.getPageInfo().getPageable().getList();

            if (data != null && data.size() > 0) {
                mRelativeLayout_cart.setVisibility(View.VISIBLE);
                recyclerView.setBackgroundColor(getResources().getColor(R.color.windows_bg_gray));
                mConstraintLayout_filter.setVisibility(View.VISIBLE);
                mLinearLayout_discover.setVisibility(View.GONE);
                prompt_no_ll.setVisibility(View.GONE);
                mSearchGoodsAdapter.setData(data);
                mTextView_button.setVisibility(View.GONE);
            } else {
                historyRl.setVisibility(View.GONE);
                mSearchGoodsAdapter.setData(null);
                recyclerView.setAdapter(null);
                mConstraintLayout_filter.setVisibility(View.GONE);
                mLinearLayout_discover.setVisibility(View.GONE);
                prompt_no_ll.setVisibility(View.VISIBLE);
                String key=searchEt.getText().toString();
                if (!TextUtils.isEmpty(key)){
                    String result="很抱歉，没有找到与“" + key + "”" + "相关的商品";
                    tv_Nodata.setText(result);
                    orderSort="";
                    requestFilterBean=null;
                }
                mSearchGoodsAdapter.setData(null);
                mRelativeLayout_cart.setVisibility(View.GONE);
                mTextView_button.setVisibility(View.VISIBLE);
            }

        } else {
            historyRl.setVisibility(View.GONE);
            mSearchGoodsAdapter.setData(null);
            recyclerView.setAdapter(null);
            mConstraintLayout_filter.setVisibility(View.GONE);
            mLinearLayout_discover.setVisibility(View.GONE);
            prompt_no_ll.setVisibility(View.VISIBLE);
            String key=searchEt.getText().toString();
            if (!TextUtils.isEmpty(key)){
                String result="很抱歉，没有找到与“" + key + "”" + "相关的商品";
                tv_Nodata.setText(result);
                orderSort="";
                requestFilterBean=null;
            }
            mSearchGoodsAdapter.setData(null);
            mRelativeLayout_cart.setVisibility(View.GONE);
            mTextView_button.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Handles load-more responses. At pageNum 1 or below it replaces the list like the page-1
     * handler and then drops requestFilterBean; above 1 it appends a non-empty page. Example:
     * after page 1, one load-more sets pageNum to 2, and its ten goods are added below the first
     * ten.
     */
    @Override
    public void resultQueryGoodsListForEdit(SearchGoodsV2 searchGoodsV2) {
        Log.e(TAG, "resultQueryGoodsListForEdit: ");
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        recyclerView.setVisibility(View.VISIBLE);
        rv_search_history.setVisibility(View.GONE);
        try {
            if (searchGoodsV2.getPageInfo().getAggregationResult().getAttrNameAgg() != null || searchGoodsV2.getPageInfo().getAggregationResult().getProductionNameAgg() != null) {
                productionAndAttrName = searchGoodsV2.getPageInfo().getAggregationResult();
            }
        } catch (Exception e) {

        }

        if (pageNum <= 1) {
            if (searchGoodsV2 != null && searchGoodsV2.getPageInfo() != null && searchGoodsV2.getPageInfo().getPageable() != null && searchGoodsV2.getPageInfo().getPageable().getList() != null) {
                List<CommentBean.GoodsBean> data = searchGoodsV2.getPageInfo().getPageable().getList();


                if (data != null && data.size() > 0) {
                    mRelativeLayout_cart.setVisibility(View.VISIBLE);
                    recyclerView.setBackgroundColor(getResources().getColor(R.color.windows_bg_gray));
                    historyRl.setVisibility(View.GONE);
                    prompt_no_ll.setVisibility(View.GONE);
                    mConstraintLayout_filter.setVisibility(View.VISIBLE);
                    mLinearLayout_discover.setVisibility(View.GONE);
                    mSearchGoodsAdapter.setData(data);
                    recyclerView.setAdapter(mSearchGoodsAdapter);

                    mTextView_button.setVisibility(View.GONE);
                } else {
                    historyRl.setVisibility(View.GONE);
                    mSearchGoodsAdapter.setData(null);
                    recyclerView.setAdapter(null);
                    prompt_no_ll.setVisibility(View.VISIBLE);
                    mConstraintLayout_filter.setVisibility(View.GONE);
                    mLinearLayout_discover.setVisibility(View.GONE);
                    String key=searchEt.getText().toString();
                    if (!TextUtils.isEmpty(key)){
                        String result="很抱歉，没有找到与“" + key + "”" + "相关的商品";
                        tv_Nodata.setText(result);
                        orderSort="";
                        requestFilterBean=null;
                    }
                    mRelativeLayout_cart.setVisibility(View.GONE);
                    mTextView_button.setVisibility(View.VISIBLE);
                }

            } else {
                historyRl.setVisibility(View.GONE);
                mSearchGoodsAdapter.setData(null);
                recyclerView.setAdapter(null);
                prompt_no_ll.setVisibility(View.VISIBLE);
                mConstraintLayout_filter.setVisibility(View.GONE);
                mLinearLayout_discover.setVisibility(View.GONE);
                String key=searchEt.getText().toString();
                if (!TextUtils.isEmpty(key)){
                    String result="很抱歉，没有找到与“" + key + "”" + "相关的商品";
                    tv_Nodata.setText(result);
                    orderSort="";
                    requestFilterBean=null;
                }
                mRelativeLayout_cart.setVisibility(View.GONE);
                mTextView_button.setVisibility(View.VISIBLE);
            }
            // The filter is dropped after every first page handled here, whether or not goods came
            // back.
            refreshLayout.finishRefresh(true);
            requestFilterBean = null;
        } else {
            if (searchGoodsV2 != null && searchGoodsV2.getPageInfo() != null && searchGoodsV2.getPageInfo().getPageable() != null && searchGoodsV2.getPageInfo().getPageable().getList() != null) {
                historyRl.setVisibility(View.GONE);
                prompt_no_ll.setVisibility(View.GONE);
                List<CommentBean.GoodsBean> data = searchGoodsV2.getPageInfo().getPageable().getList();
                // An empty later page adds nothing and load-more stays on, so the next pull asks
                // for the page after it.
                if (data != null && data.size() > 0) {
                    mSearchGoodsAdapter.addData(data);
                }
            }
            refreshLayout.finishLoadMore(true);
        }
        // If the box was cleared while the request was in flight, the idle view replaces what the
        // response showed.
        if (TextUtils.isEmpty(searchEt.getText().toString())) {
            //清空
            deleteOneRl.setVisibility(View.GONE);
            back2Normal();
        }
    }


    /**
     * Shows suggestions in the shared list with a linear layout, after first hiding the results,
     * the empty prompt, the filter bar and the hot goods. A null list leaves the shared list with
     * whatever it held.
     */
    @Override
    public void resultQueryGoodsListForAotu(List<String> list) {
        Log.e(TAG, "resultQueryGoodsListForAotu: ");
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setVisibility(View.GONE);
        rv_search_history.setVisibility(View.VISIBLE);
        prompt_no_ll.setVisibility(View.GONE);
        mConstraintLayout_filter.setVisibility(View.GONE);
        mLinearLayout_discover.setVisibility(View.GONE);
        if (list != null) {
            historyRl.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            rv_search_history.setLayoutManager(manager);
            rv_search_history.setAdapter(mSearchOneAdapter);
            mSearchOneAdapter.setData(list);
        }
    }

    /**
     * Classification results are not shown on this screen.
     */
    @Override
    public void searchClassify(List<SearchTypeBean> searchTypeBean) {


    }

    @Override
    public void findMainProductList(CommentBean mainProductBean) {
        // This screen requests no main products.
    }

    /**
     * Confirms deleting history. Confirming removes the whole SEARCH key, so the stored history of
     * every account is deleted, not only this user's; searchShareList becomes null, and
     * saveHistory creates a new list on the next keyword.
     */
    public void showCustomDialog2(String title, String content, String left, String right) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton(left, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                historyRl.setVisibility(View.GONE);
                MMKV.defaultMMKV().remove("SEARCH");
                if (attrSearchHistoryAdapter != null) {
                    attrSearchHistoryAdapter.setData(new ArrayList<>());
                }
                searchShareList = null;
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(right,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
    /**
     * Fills the hot-goods grid. The no-history prompt is hidden when hot goods exist and shown
     * when there are neither hot goods nor any history; with history loaded, the prompt is left as
     * it is.
     */
    @Override
    public void resultFindHotGoods(List<HotGoodsBean> list) {
        hotGoodsAdapter.setData(list);

        if((list != null && list.size()>0)){
            if(searchShareList == null || searchShareList.size() == 0){
                prompt_no_ll.setVisibility(View.GONE);
            }
        }else{
            if(searchShareList == null || searchShareList.size() == 0) {
                prompt_no_ll.setVisibility(View.VISIBLE);
                tv_Nodata.setText("您还没有搜索记录哦~");
                mTextView_button.setVisibility(View.GONE);
            }
        }
    }
    /**
     * The server message is used as the order id for the receipt screen that the dialog opens.
     */
    @Override
    public void addCartErr(String message) {
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", message);
    }
    /**
     * Two-button dialog: the left button opens ReceiptDetailsActivity with message as orderId, and
     * the right button only closes it.
     */
    public void showCustomDialog(String title, String content, String left, String right, String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton(left, (dialog, which) -> {
            Intent intent = new Intent(context, ReceiptDetailsActivity.class);
            intent.putExtra("orderId", message);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.setNegativeButton(right,
                (dialog, which) ->
                        dialog.dismiss());
        builder.create().show();
    }


    /**
     * Shown when the cart dialog returns result code 4. As in qualificationExpired, the window
     * content is replaced after show(); tapping the top area opens MemberRightActivity, and
     * close_box dismisses the dialog.
     */
    public void blackCardMember() {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        if (!myDialog.isShowing()) {
            myDialog.show();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        View imageView = layout.findViewById(R.id.close_box);
        LinearLayout lout_top_view = layout.findViewById(R.id.lout_top_view);
        lout_top_view.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MemberRightActivity.class));
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);

    }
    /**
     * 隐藏虚拟键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm;
        try {
            // getCurrentFocus() returns null when nothing has focus; the NullPointerException that
            // follows is caught and printed, so the call then does nothing.
            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
