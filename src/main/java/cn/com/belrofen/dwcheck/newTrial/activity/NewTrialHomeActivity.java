/*
 * Shows a paged, searchable list of trial-sale goods, with the shop's location line, an
 * activity-rules dialog and add-to-cart entry points. initData fires presenter requests, and the
 * presenter answers through the overridden view callbacks: trialSaleGoodsList fills the adapter,
 * findShopCoordinates fills the map row and findRuleDescription stores the rules text. pageNum is
 * shared between the request side (net) and the response side, where it decides whether a page
 * replaces or extends the list. An add-cart click records the row's view, position and bean, which
 * the activity result and cart callbacks later read. The cart badge mirrors the "cartnum"
 * preference, which may hold an int or a string depending on which callback wrote it last.
 */
package cn.com.belrofen.dwcheck.newTrial.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.newTrial.adapter.NewTrialItemAdapter;
import cn.com.belrofen.dwcheck.newTrial.bean.NewTrialMapBean;
import cn.com.belrofen.dwcheck.newTrial.contract.NewTrialHomeContract;
import cn.com.belrofen.dwcheck.newTrial.presenter.NewTrialHomePresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the contract's View; because the callbacks below update views directly, the presenter
 * has to deliver them on the main thread.
 */
public class NewTrialHomeActivity extends BaseActivity<NewTrialHomePresenter> implements NewTrialHomeContract.View<ApiResponse> {

    private static final String TAG = "NewTrialHomeActivity";

    @BindView(R.id.img_top_bg)
    ImageView img_top_bg;
    @BindView(R.id.title_name_tv)
    TextView title_name_tv;
    @BindView(R.id.trial_recyclerView)
    RecyclerView trial_recyclerView;
    @BindView(R.id.search_button)
    RelativeLayout search_button;
    @BindView(R.id.cart_iv)
    ImageView cart_iv;
    @BindView(R.id.cart_number_tv)
    TextView cart_number_tv;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.tv_map)
    TextView tv_map;
    @BindView(R.id.mRelativeLayout_cart)
    RelativeLayout mRelativeLayout_cart;
    @BindView(R.id.free_consultation)
    RelativeLayout free_consultation;

    @BindView(R.id.tv_rules_button)
    TextView tv_rules_button;
    /**
     * Read from the "titleName" extra in initView; when it is null or empty, initData falls back
     * to a fixed default title.
     */
    private String titleName;
    /**
     * One-based page index sent as "pageNum"; reset to 1 by refresh and search, incremented by
     * load more, and read again when the response arrives.
     */
    private int pageNum = 1;
    NewTrialItemAdapter commentAdapter;
    private Intent intent;
    /**
     * Last submitted search text; it stays null until the user searches, and refresh and load more
     * resend it so paging keeps the same filter.
     */
    private String currentSearch;
    /**
     * Window decor view, cached so addCart can overlay its animation across the whole screen,
     * toolbar included.
     */
    private ViewGroup mViewGroup;
    private View currentlyClickedView;
    /**
     * Position of the row whose add-cart button was tapped last; -1 until the first such tap.
     */
    private int currentSubscript = -1;
    private CommentBean.GoodsBean currentBean;
    /**
     * Set true when the server returned a coordinate position and false when it returned none.
     */
    private boolean isModified;
    private String mAddress;
    private double latitude;
    private double longitude;

    /**
     * Rules HTML from the server; null until findRuleDescription arrives, and while it is empty
     * the rules dialog keeps its layout's default text.
     */
    private String mRuleDescription;

    /**
     * Buffer of exposure records that onExposureAll flushes in batches; it is created in initData
     * before collectPush so onExposure can always add to it.
     */
    private List<CollectBean> mCollectBeanList;
    private Disposable mCollectDisposable;
    private RVItemExposureListener mRVItemExposureListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_trial_home;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * Returns whatever the title view shows, so after initData this is either the passed title or
     * the default.
     */
    @Override
    public String getTitleName() {
        return title_name_tv.getText().toString();
    }

    @Override
    protected void initView() {
        // The decor view is the root of the window, so views added to it draw above all activity
        // content.
        mViewGroup = (ViewGroup) Objects.requireNonNull(this).getWindow().getDecorView();

        titleName = getIntent().getStringExtra("titleName");

    }

    @Override
    protected void initData() {
        // A null or empty extra gives the default title.
        if (StringUtils.isEmpty(titleName)) {
            title_name_tv.setText("独家代理");
        } else {
            title_name_tv.setText(titleName);
        }
        //行为收集
        mCollectBeanList = new ArrayList<>();
        // The same empty parameter map is sent to both queries.
        HashMap<String, Object> map = new HashMap<>();
        //查询门店坐标
        presenter.findShopCoordinates(map);
        //查询活动规则
        presenter.findRuleDescription(map);
        refreshCartNum();
        commentAdapter = new NewTrialItemAdapter(NewTrialHomeActivity.this);
        trial_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        trial_recyclerView.setAdapter(commentAdapter);
        // Runs after setAdapter because the exposure callback looks rows up in commentAdapter by
        // position.
        collectPush();
        //刷新加载
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes trialSaleGoodsList replace the list and finish the refresh rather
                // than append.
                pageNum = 1;
                net(currentSearch);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, after two load-mores pageNum is 3 and that page is appended to the
            // existing rows.
            pageNum++;
            net(currentSearch);
        });
        // Initial load: page 1 with a null search, so no searchKey is sent.
        net(currentSearch);

        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the add-cart child view is handled; other child clicks fall through with no
            // effect.
            if (view.getId() == R.id.add_cart) {
                //判断是否有资质
                if (StringUtils.isEmpty(commentAdapter.getData().get(position).getLicenseExpireType()) ||
                        commentAdapter.getData().get(position).getLicenseExpireType().equals("NO_EXPIRE") ||
                        commentAdapter.getData().get(position).getLicenseExpireType().equals("SOON_EXPIRED")) {
                    //记录当前item position
                    currentlyClickedView = view;
                    // Null, empty, NO_EXPIRE and SOON_EXPIRED licence types may add to cart; these
                    // fields let onActivityResult and the cart callbacks find the row again, and
                    // request code 500 is what onActivityResult matches.
                    currentSubscript = position;
                    // 跳转界面
                    currentBean = commentAdapter.getData().get(position);
                    CartAddDialogActivity.startForProductDetail(this, commentAdapter.getData().get(position), 500);
                } else if (commentAdapter.getData().get(position).getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(this);
                }
            }
        });
        //item点击
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product detail for the tapped row, always with activityType NORMAL.
                Intent intent = new Intent(NewTrialHomeActivity.this, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", commentAdapter.getData().get(position).getGoodsId().toString());
                intent.putExtra("activityType", "NORMAL");
                startActivity(intent);
            }

        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the search action; every other IME action returns false
                // so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1 so the result replaces the current list.
                    pageNum = 1;
                    currentSearch = edit_search.getText().toString();
                    net(currentSearch);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 活动规则
     */
    @Override
    public void findRuleDescription(String object) {
        // Stored only; the rules dialog reads it when it is opened.
        mRuleDescription = object;
        Log.e(TAG, "findRuleDescription: " + object);
    }

    @Override
    public void findRuleDescriptionErr(String str) {
        // Failure is only logged; mRuleDescription keeps its previous value, null if no success
        // came first.
        Log.e(TAG, "findRuleDescriptionErr: " + str);
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        // Requests coarse location through XXPermissions; a grant needs no action, and a denial
        // branches on whether it is permanent.
        XXPermissions.with(this)
                // 申请单个权限
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the system will not prompt again, so the dialog
                        // offers the app's permission settings page instead.
                        if (never) {
                            new AlertDialog.Builder(NewTrialHomeActivity.this, R.style.AlertDialogCustom)
                                    .setTitle("定位权限")
                                    .setMessage("您已禁止授予定位权限，如需使用请到设置授予权限")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(NewTrialHomeActivity.this, permissions);
                                        }
                                    }).create().show();
                        } else {
                            // An ordinary denial only shows a toast, so the request can be made
                            // again later.
                            Toast.makeText(getApplicationContext(), "获取定位失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 收集初始化
     */
    private void collectPush() {
        // Detaches the previous listener first so repeated calls do not stack several listeners on
        // one RecyclerView.
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }

        if (trial_recyclerView != null) {
            mRVItemExposureListener = new RVItemExposureListener(trial_recyclerView, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    if (commentAdapter != null && commentAdapter.getData() != null) { //adapter 或数据为空时不处理

                        // A null goodsId is recorded as -1, and a missing traceId as "selfHold".
                        int trackGoodsId = commentAdapter.getData().get(position).getGoodsId() != null ? commentAdapter.getData().get(position).getGoodsId() : -1;
                        String traceId = !StringUtils.isEmpty(commentAdapter.getData().get(position).getTraceId()) ? commentAdapter.getData().get(position).getTraceId() : "selfHold";
                        // traceInfo is kept only when the traceId is present, is not "selfHold"
                        // and the traceInfo itself is non-empty; otherwise it becomes "1". For
                        // example, traceId "abc" with an empty traceInfo records ("id", "abc",
                        // "1").
                        String traceInfo = !StringUtils.isEmpty(commentAdapter.getData().get(position).getTraceId()) && !commentAdapter.getData().get(position).getTraceId().equals("selfHold") && !StringUtils.isEmpty(commentAdapter.getData().get(position).getTraceInfo()) ? commentAdapter.getData().get(position).getTraceInfo() : "1";
                        mCollectBeanList.add(new CollectBean(String.valueOf(trackGoodsId), traceId, traceInfo));
                        Log.e("onExposure", "onExposure: " + position);

                    }
                }

                @Override
                public void onExposureAll() {
                    // Sends the buffered records to BaseApplication in one batch and clears the
                    // buffer; an empty buffer sends nothing.
                    if (mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                    }
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the badge so cart changes made on other screens appear on return.
        refreshCartNum();
    }

    public void refreshCartNum() {
        int cartNum = 0;
        try {
            // The preference is written as an int by resultAddCart but as the server's string by
            // resultInputCart; reading a string with getInt throws ClassCastException, so the
            // catch re-reads it as text.
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            String cartCount = SPUtils.getInstance().getString("cartnum");
            // An empty string counts as 0; for example, a stored "5" shows the badge with 5.
            cartNum = StringUtils.isEmpty(cartCount) ? 0 : Integer.parseInt(cartCount);
        }
        // Zero or a negative count hides the badge entirely.
        if (cartNum > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText(cartNum + "");
        } else {
            cart_number_tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 from the cart dialog refreshes the badge before the data check, so the
        // badge updates even when no data is returned. Request 3 with RESULT_OK queries the
        // shop coordinates again.
        if (requestCode == 500 && resultCode == 3) {
            refreshCartNum();
            // Without result data the badge refresh above is the only effect.
            if (data == null) return;
            // inputNumber comes back as text; when it is missing, empty or 0, no row is updated.
            int itemNumber = TextUtils.isEmpty(data.getStringExtra("inputNumber"))
                    ? 0 : Integer.parseInt(data.getStringExtra("inputNumber"));
            // A non-null currentBean means an add-cart tap happened, so currentSubscript is a real
            // position; for example, inputNumber "3" sets that row's cart count to 3 and rebinds
            // only that row.
            if (itemNumber>0 && currentBean != null ) {
                commentAdapter.getData().get(currentSubscript).setCartNum(itemNumber);
                commentAdapter.notifyItemChanged(currentSubscript);
            }
        }else if (requestCode == 3 && resultCode == RESULT_OK) {
            HashMap<String, Object> map = new HashMap<>();
             presenter.findShopCoordinates(map);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCollectDisposable != null) {
            // Releases the subscription if one was set.
            mCollectDisposable.dispose();
        }
    }

    @OnClick({R.id.back_rl, R.id.mRelativeLayout_cart, R.id.free_consultation, R.id.search_button, R.id.img_top_bg, R.id.ll_map})
    public void onViewClicked(View view) {
        // Every branch except back and the map row returns early when
        // ClickDoubleIntercept.isFastClick reports true.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.mRelativeLayout_cart:
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                intent = new Intent(this, ShoppingCartActivity.class);
                // Opens the cart screen with returnType 1.
                intent.putExtra("returnType",1);
                startActivity(intent);
                break;
            case R.id.search_button:
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                break;
            case R.id.free_consultation:
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                hotLine();
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                break;
            case R.id.img_top_bg:
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                activityRules();
                break;
            case R.id.ll_map:
                // The map row only shows a toast here and opens no location picker.
                ToastUtil.showL(this, "暂不支持位置选点");
                break;
        }
    }

    //加入购物车
    private void netAddCart(String goodsId, String isExpired) {
        // Builds a one-unit add request with string values for goodsId and isExpired and hands it
        // to presenter.addCart.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("addNum", "1");
        map.put("isExpired", isExpired);
        presenter.addCart(map);
    }

    public void net(String content) {
        // For example, page 2 with search "abc" sends pageNum "2", pageSize "10" and searchKey
        // "abc"; an empty search omits searchKey.
        Map<String, String> map = new ArrayMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", "10");
        if (!StringUtils.isEmpty(content)) {
            map.put("searchKey", content);
        }
        presenter.trialSaleGoodsList(map);
    }

    //电话
    public void callPhone(String phoneNo) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so it needs
        // no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNo);
        intent.setData(data);
        context.startActivity(intent);
    }

    public void hotLine() {
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // show() comes first because AlertDialog installs its own layout when it is created;
        // setting the window content afterwards replaces that layout.
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View confirm_order = inflater.inflate(R.layout.dialog_item_hot_line, null);
        TextView mNegativeTextView = (TextView) confirm_order.findViewById(R.id.negativeTextView);
        TextView mPositiveTextView = (TextView) confirm_order.findViewById(R.id.positiveTextView);
        mNegativeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        mPositiveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //普通咨询电话
                callPhone(NewTrialHomeActivity.this.getResources().getString(R.string.contact_number).replace("-", ""));
                myDialog.dismiss();
            }
        });
        Window window = myDialog.getWindow();
        // A BitmapDrawable with no bitmap draws nothing, which clears the default dialog frame so
        // only the inflated layout shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(confirm_order);
    }


    //活动规则
    public void activityRules() {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View blackCard = inflater.inflate(R.layout.dialog_item_rules, null);
        TextView tv_text = blackCard.findViewById(R.id.tv_hdgz);
        if (!StringUtils.isEmpty(mRuleDescription)) {
            // Renders the stored HTML in compact mode; with no rules loaded the layout's own text
            // stays.
            tv_text.setText(Html.fromHtml(mRuleDescription,Html.FROM_HTML_MODE_COMPACT));
        }
        ImageView close_box = blackCard.findViewById(R.id.close_box);
        close_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        Window window = myDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(blackCard);
    }
    /**
     * Shown for addCartErr code 1088.
     */
    public void blackCardMember() {

        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View blackCard = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close_box = blackCard.findViewById(R.id.close_box);
        LinearLayout lout_top_view = blackCard.findViewById(R.id.lout_top_view);
        // Tapping the top area opens the member rights screen while the dialog stays open.
        lout_top_view.setOnClickListener(v -> {//黑卡会员界面
            startActivity(new Intent(NewTrialHomeActivity.this, MemberRightActivity.class));
        });
        close_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        Window window = myDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(blackCard);
    }

    @Override
    public void trialSaleGoodsList(SearchGoodsV2 object) {
        Log.d("test", object.toString());

        // The header image is reloaded on every page response, not only on page 1.
        GlideEngine.noCacheImg(img_top_bg, object.getHeadImage());

        // pageNum still holds the value the request was sent with, so page 1 replaces the data and
        // later pages append.
        if (pageNum == 1) {
            if (object != null
                    && object.getPageInfo() != null
                    && object.getPageInfo().getPageable() != null
                    && object.getPageInfo().getPageable().getList() != null){
                commentAdapter.setNewData(object.getPageInfo().getPageable().getList());
            }
            // The refresh is finished even when the list is null, so the indicator always stops.
            mSmartRefreshLayout.finishRefresh();
        } else {
            if (object != null
                    && object.getPageInfo() != null
                    && object.getPageInfo().getPageable() != null
                    && object.getPageInfo().getPageable().getList() != null){
                commentAdapter.addData(object.getPageInfo().getPageable().getList());
            }
            // The load-more indicator is likewise finished whether or not a list arrived.
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void resultAddCart() {
        int cartNum = 0;
        try {
            // Same int-or-string read as refreshCartNum, with 0 as the default when the key is
            // absent.
            cartNum = SPUtils.getInstance().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum",e.getMessage());
            String cartCount = SPUtils.getInstance().getString("cartnum");
            cartNum = StringUtils.isEmpty(cartCount) ? 0 : Integer.valueOf(cartCount);
        }

        // Writes the new count as an int; for example, a stored "4" becomes int 5 and the badge
        // shows "5".
        SPUtils.getInstance().put("cartnum", cartNum+1);
        // The else branch runs only when the stored count is negative.
        if (cartNum>=0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText((cartNum+1) + "");
        }else {
            cart_number_tv.setVisibility(View.GONE);
        }
        addCart();
        // Uses the row recorded by the last add-cart tap and sets its count to 1.
        commentAdapter.getData().get(currentSubscript).setCartNum(1);
        commentAdapter.notifyItemChanged(currentSubscript);
    }

    @Override
    public void resultInputCart(ShoppingCartResultNew object) {
        L.show(JSON.toJSONString(object));
        ToastUtil.showS(BaseApplication.getInstance(), "加入购物车成功");

        // Stores the server's count as returned, so the next refreshCartNum read goes through the
        // string fallback.
        SPUtils.getInstance().put("cartnum", object.getCartCount());
        // For example, a cart count of "7" shows a badge of "7"; an empty count or one not above 0
        // hides it.
        if (!StringUtils.isEmpty(object.getCartCount()) && Integer.valueOf(object.getCartCount()) > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText(object.getCartCount());
        }else {
            cart_number_tv.setVisibility(View.GONE);
        }
        addCart();
        // Adds one to the row's local count rather than using a server value.
        commentAdapter.getData().get(currentSubscript).setCartNum(commentAdapter.getData().get(currentSubscript).getCartNum()+1);
        commentAdapter.notifyItemChanged(currentSubscript);
    }

    @Override
    public void addCartErr(int code, String msg) {
        // 1088 shows the member dialog and 1099 the rules dialog; every other code is ignored
        // without feedback.
        if (code == 1088) {//限制黑卡会员
            blackCardMember();
        } else if (code == 1099) {//显示活动规则
            activityRules();
        }

    }

    /**
     * 门店坐标查询结果
     */
    @Override
    public void findShopCoordinates(NewTrialMapBean object) {
        // The map row becomes visible whenever a result arrives, whichever branch follows.
        ll_map.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(object.getCoordinatePosition())) {
            isModified = true;
            tv_map.setText(object.getCoordinatePosition());
            mAddress = object.getCoordinatePosition();
            // Latitude and longitude change only when present, so otherwise they keep earlier
            // values, 0.0 at first.
            if (object.getRegisterAddressLatitude() != null) {
                latitude = object.getRegisterAddressLatitude();
            }
            if (object.getRegisterAddressLongitude() != null) {
                longitude = object.getRegisterAddressLongitude();
            }
        } else {
            // Without a coordinate position the row shows a prompt, and mAddress falls back to the
            // shop address when that is non-empty.
            isModified = false;
            tv_map.setText("请选择店铺位置 >");
            if (!StringUtils.isEmpty(object.getShopAddress())) {
                mAddress = object.getShopAddress();
            }
        }
        Log.e(TAG, "findShopCoordinates: " + object.toString());
    }

    @Override
    public void findShopCoordinatesErr(String str) {
        // Failure is only logged, so the map row keeps the visibility set by its layout.
        Log.e(TAG, "findShopCoordinatesErr: " + str);
    }

    /**
     * 加入购物车动画
     */
    public void addCart() {
        int[] start_location = new int[2];
        // Both points are window coordinates, which match the decor view the animated ball is
        // added to.
        currentlyClickedView.getLocationInWindow(start_location);//获取点击控件的位置

        int[] end_location = new int[2];
        cart_iv.getLocationInWindow(end_location);//这是用来存储动画结束位置的X、Y坐标
        // The animation is skipped when the clicked view's x or y position is 0.
        if (start_location[0] != 0 && start_location[1] != 0) {
            GoodsView goodsView = new GoodsView(this);
            //第一个参数是距离左屏幕的距离，第2个参数是小球 在当前界面距离顶部的距离
            goodsView.setCircleStartPoint(start_location[0], start_location[1]);
            //购物车图标的位置
            goodsView.setCircleEndPoint(end_location[0], end_location[1]);
            // The GoodsView is added to the decor view so it can travel above the list to the cart
            // icon.
            mViewGroup.addView(goodsView);
            goodsView.startAnimation();
        }
    }

    public static void jumpTo(Context context, String name) {
        Intent trialHomeIntent = new Intent(context, NewTrialHomeActivity.class);
        // CLEAR_TOP clears any activities stacked above an existing instance in the task; the name
        // travels as the "titleName" extra that initView reads.
        trialHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        trialHomeIntent.putExtra("titleName", name);
        context.startActivity(trialHomeIntent);
    }
}
