/*
 * Shows the screen after an order is paid or submitted. It reads order details from the launch
 * extras, or from an order id kept in BaseApplication, then shows the amount and status. It asks
 * the presenter for payment account details, a prize popup flag and pages of recommended goods.
 * The presenter's answers return through the PaySuccessContract.View callbacks, which fill the
 * bank panel, fill or extend the recommendation list, and open dialogs. Adding a recommended item
 * to the cart goes through CartAddDialogActivity, and the cart callback then animates the item
 * flying to the cart icon and updates the badge and the item's count, using the item, position and
 * screen point recorded when its cart button was tapped.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.PaySuccessResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.LotteryByOrder;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.pay.contract.PaySuccessContract;
import cn.com.belrofen.dwcheck.pay.presenter.PaySuccessPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;
import cn.com.belrofen.dwcheck.view.dialog.CustomPrizeBaseDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessContract.View<ApiResponse> {

    @BindView(R.id.pay_status_tv)
    TextView payStatusTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.account_blank_tv)
    TextView accountBlankTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.search_order_tv)
    TextView searchOrderTv;
    @BindView(R.id.account_info)
    TextView accountInfo;
    @BindView(R.id.account_message_rl)
    LinearLayout accountMessageRl;
    @BindView(R.id.prompt_tv)
    TextView promptTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    /**
     * Order id from the "data" extra, or BaseApplication's stored id when the extra is empty; it
     * is sent to both the pay-details and the prize-popup requests.
     */
    private String orderId;
    private String price;
    /**
     * "2" switches the screen to the order-submitted layout with account details and also selects
     * tab 1 in the order list; any other value, including null, means paid.
     */
    private String type;
    /**
     * When true, the search-order button opens order list tab 1 even when type is not "2".
     */
    private boolean partial;
    @BindView(R.id.special_logo)
    TextView special_logo;
    private Boolean isSpecial;
    @BindView(R.id.back_home_tv)
    TextView backHomeTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.blank_iv)
    ImageView blankIv;
    @BindView(R.id.blank_number_tv)
    TextView blankNumberTv;
    @BindView(R.id.tv_server_phone)
    TextView tv_server_phone;
    @BindView(R.id.tv_shiming_tip)
    TextView tv_shiming_tip;

    /**
     * 1-based page of recommendations; page 1 replaces the list and later pages append to it.
     */
    private int pageNum = 1;
    private List<CommentBean.GoodsBean> data = new ArrayList<>();
    /**
     * Set together with currentPosition when a cart button is tapped, and read later by
     * onActivityResult and resultAddCart to find the item to update.
     */
    private CommentBean.GoodsBean currentBean;
    private int currentPosition;
    private RelativeLayout currentRl;
    private String url;
    /**
     * Loaded from the key-value store in initView, defaulting to true when the key is absent.
     */
    private boolean isReceiveRecommend = true;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_success_item_one;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "支付成功";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        int inputNumber;
        if (TextUtils.isEmpty(data.getStringExtra("inputNumber"))) {
            inputNumber = 0;
        } else {
            inputNumber = Integer.parseInt(data.getStringExtra("inputNumber"));
        }
        if (inputNumber > 0) {
            mSuccessAdapter.onItemChanged(currentBean.getGoodsId(), inputNumber, currentPosition);
        }
    }

    @Override
    protected void initView() {

        BarUtils.StatusBarLightMode(this);
        isReceiveRecommend = BaseApplication.getKV().decodeBool("IS_RECEIVE_RECOMMEND", true);
        SpannableString spannableString =
                new SpannableString("药监局规定，采购药品中如含有特殊管控药品，需实名认证法人或企业负责人银行卡，请您及时前往我的银行卡完成绑卡，便于下次采购药品支付使用。");

        // Colors characters 12 to 37 of the notice red with no underline; the click handler does
        // nothing, so the span only changes how that text looks.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(PaySuccessActivity.this,R.color.colorRedPrice));
                ds.setUnderlineText(false);
            }
        }, 12, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_shiming_tip.setText(spannableString);
        //设置textview可点击，这句话必须有，不然无法响应
        tv_shiming_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {

        // The decor view is the overlay that resultAddCart adds its flying-item view to, so that
        // view can cross the whole window.
        mViewGroup = (ViewGroup) getWindow().getDecorView();

        // The cart icon's width is only known after layout, so it is read on the first global
        // layout pass and the listener removes itself so the value is taken once.
        cartIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });

        orderId = getIntent().getStringExtra("data");

        // Falls back to the order id kept in BaseApplication only when the extra is empty and a
        // stored id exists; resultPaySuccess later clears that stored id.
        if (TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(BaseApplication.getOrderId())) {
            orderId = BaseApplication.getOrderId();
        }

        price = getIntent().getStringExtra("price");
        type = getIntent().getStringExtra("type");
        partial = getIntent().getBooleanExtra("partial", false);
        Log.d("pay", "type==" + type);


        isSpecial = getIntent().getBooleanExtra("isSpecial", false);
        if (isSpecial) {
            special_logo.setVisibility(View.VISIBLE);
        } else {
            special_logo.setVisibility(View.GONE);
        }

        // The displayed price comes from PayActivity's static Price field, replacing the value
        // read from the "price" extra above.
        price = PayActivity.Price;
        priceTv.setText(price);
        if ("2".equals(type)) {
            accountMessageRl.setVisibility(View.VISIBLE);
            payStatusTv.setText("订单提交成功");
            nameTv.setText("应付金额");
            titleTv.setText("提交成功");

        } else {
            accountMessageRl.setVisibility(View.GONE);
            promptTv.setVisibility(View.GONE);
            payStatusTv.setText("支付成功");
            nameTv.setText("实付金额");
            titleTv.setText("支付成功");
        }
        // Requests page 1 of recommendations; results arrive in resultQueryIndexRecommendList,
        // which writes into mSuccessAdapter.
        initRecommendData();
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, String> params = new HashMap<>();
            params.put("orderId", orderId);
            presenter.paySuccess(params);

        }
        mSuccessAdapter = new CommentAdapter(this);
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mSuccessAdapter);

        mSuccessAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean mBean, int position, RelativeLayout rl) {
                // Goods whose license type is "EXPIRED" open the expired-qualification dialog
                // instead of the add-to-cart dialog, and no item or position is recorded.
                if(mBean.getLicenseExpireType().equals("EXPIRED")){
                    XmBusinessDialogUtil.qualificationExpired(PaySuccessActivity.this);
                }else {
                    currentPosition = position;
                    currentBean = mBean;
                    // The tapped row's window position becomes the start point of the flying
                    // animation in resultAddCart.
                    goodsPoint = new int[2];
                    rl.getLocationInWindow(goodsPoint);
                    CartAddDialogActivity.startForProductDetail(PaySuccessActivity.this, mBean,1);
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
                Map<String, String> params = new HashMap<>();
                params.put("goodsId", goodsBean.getGoodsId() + "");
                presenter.addReceiveNotify(params);
            }
        });

        mSuccessAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId,String activityType) {
                Intent intent_detailed = new Intent(PaySuccessActivity.this, ProductDetailsNewActivity.class);
                intent_detailed.putExtra("goodsId", goodsId+"");
                intent_detailed.putExtra("activityType", activityType);
                startActivity(intent_detailed);
            }
        });

        refreshLayout.setEnableRefresh(false);
        // Each pull-up requests the next page and ends the loading indicator at once; rows are
        // appended only when the response arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            initRecommendData();
            refreshLayout.finishLoadMore();
        });

        // Asks whether a prize popup belongs to this order; findDrawPopupResult shows it only for
        // a true answer.
        if(!StringUtils.isEmpty(orderId)) {
            Map<String, String> params = new HashMap<>();
            params.put("prizeSourceValue", orderId);
            presenter.findDrawPopup(params);
        }
    }

    private void initRecommendData(){
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", pageNum + "");
        presenter.queryIndexRecommendList(param);
    }

    @Override
    public void resultPaySuccess(PaySuccessResult result) {
        BaseApplication.setOrderId("");
        if (result != null) {
            accountTv.setText(result.getOpenName());
            accountBlankTv.setText(result.getOpenBank());
            // The card account is passed through DecimalUtils.fNumericSpace before display.
            blankNumberTv.setText(DecimalUtils.fNumericSpace(result.getCardAccount()));
            tv_server_phone.setText(String.format("联系电话: %s", result.getServicePhone()));
            GlideEngine.fullPathImg(blankIv, result.getBankLogo());
        }
    }

    @Override
    public void resultQueryIndexRecommendList(CommentBean result) {
        if (result == null || result.getPageInfo() == null|| result.getPageInfo().getList().isEmpty()) {
            if(pageNum == 1) {
                refreshLayout.setEnableLoadMore(false);
                mLinearLayout_recommend.setVisibility(View.GONE);
            }
        } else {
            if(pageNum == 1) {
                mSuccessAdapter.setData(result.getPageInfo().getList());
            } else {
                mSuccessAdapter.addData(result.getPageInfo().getList());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back_rl, R.id.search_order_tv, R.id.back_home_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                // Finishing PayActivity as well as this screen means going back skips the payment
                // page.
                BaseApplication.getInstance().finishActivity(PayActivity.class);
                finish();
                break;
            case R.id.search_order_tv:
                Intent intent = new Intent(this, MyorderActivity.class);
                // Example: a submitted order (type "2") or a partial payment opens MyorderActivity
                // with page 1; a full payment with type "1" opens page 2.
                if ("2".equals(type)||partial) {
                    intent.putExtra("page", 1);
                } else {
                    intent.putExtra("page", 2);
                }
                startActivity(intent);
                break;
            case R.id.back_home_tv:
                Intent home = new Intent(this, MainNewActivity.class);
                // returnType 3 here and returnType 1 in onClick tell MainNewActivity how it was
                // reached.
                home.putExtra("returnType", 3);
                startActivity(home);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back button above, and returning true stops the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            BaseApplication.getInstance().finishActivity(PayActivity.class);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @BindView(R.id.mLinearLayout_recommend)
    LinearLayout mLinearLayout_recommend;

    private CommentAdapter mSuccessAdapter;

    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    /**
     * Window coordinates of the last tapped cart button; {0, 0} makes resultAddCart return without
     * animating or updating anything.
     */
    private int[] goodsPoint;
    /**
     * Measured once in initData; half of it centers the animation's end point on the cart icon.
     */
    private int mShoppingCartWidth;
    private ViewGroup mViewGroup;
    @BindView(R.id.cart_iv)
    ImageView cartIv;

    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
        int[] location = new int[2];
        cartIv.getLocationInWindow(location);

        if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
            return;
        }

        GoodsView goodsView = new GoodsView(this);
        goodsView.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        goodsView.setCircleEndPoint(location[0] + mShoppingCartWidth / 2, location[1]);
        mViewGroup.addView(goodsView);
        goodsView.startAnimation();

        try {
            // A count above zero is stored under "cartnum" and shown on the badge; zero or less
            // hides the badge.
            int showNum = Integer.valueOf(result.getCartCount());
            if (showNum > 0) {
                SPUtils.getInstance().put("cartnum", showNum);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(showNum +"");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // When the count is missing or not numeric, the stored count is read as an int, or as
            // a string that is parsed, and shown plus one. Example: stored 4 becomes 5 and is
            // saved back.
            int num;
            try {
                num = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception e1) {
                num = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
            }
            SPUtils.getInstance().put("cartnum", num+1);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText((num+1) +"");
        }

        if(mSuccessAdapter != null) {
            List<CommentBean.GoodsBean> list = mSuccessAdapter.getList();
            if(list != null && list.size() > 0) {
                // Every row whose goods id matches currentBean takes its cart count from the first
                // valid cart group in the response. With no response, it falls back to the item's
                // middle package size. The row at currentPosition is then redrawn.
                for(CommentBean.GoodsBean goodsBean : list) {
                    if(goodsBean.getGoodsId() == currentBean.getGoodsId()) {
                        if(result != null) {
                            for(GoodNewBean goodNewBean : result.getValidCartList().get(0).getGoodsList()) {
                                if(goodNewBean.getGoodsId().equals(currentBean.getGoodsId()+"")){
                                    goodsBean.setCartNum(goodNewBean.getCartNum());
                                    break;
                                }
                            }
                        } else {
                            goodsBean.setCartNum(goodsBean.getMiddlePackage());
                        }
                        mSuccessAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult result) {
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    @OnClick(R.id.btMain)
    public void onClick() {
        Intent intent = new Intent(this, MainNewActivity.class);
        intent.putExtra("returnType",1);
        startActivity(intent);
        finish();
    }

    @Override
    public void addCartErr(String message) {
        String tishi = "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。";
        showCustomDialog("",tishi,"去上传","取消",message);
    }

    @Override
    public void getLotteryByOrder(LotteryByOrder msg) {

    }

    @Override
    public void findDrawPopupResult(Boolean msg) {
        // A null or false answer shows nothing; setUiBeforShow must run before show.
        if(msg!=null&&msg){
            CustomPrizeBaseDialog dialog = new CustomPrizeBaseDialog(this);
            dialog.setUiBeforShow();
            dialog.show();
        }
    }

    public void showCustomDialog(String title, String nick, String btText, String bt2Text, String hint) {
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, nick, btText, bt2Text,hint);
    }

    public void qualificationExpired(Context context){
        // The dialog is shown before its window content is set, so the inflated layout replaces
        // the one the dialog installs when shown. The empty BitmapDrawable removes the default
        // window background.
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);

        TextView tv_expired = (TextView) v.findViewById(R.id.tv_expired);
        tv_expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)","已过期")));

        TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView view_details = (TextView) v.findViewById(R.id.tv_view_details);

        view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "View details" opens the qualifications screen but does not dismiss this dialog.
                QualificationsActivity.jumpToSimple(context);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(v);
    }

    /**
     * Launches with partial set to false.
     */
    public static void jumpTo(Context context, String data, String price, String type, Boolean isSpecial) {
        jumpTo(context,data,price,type,isSpecial,false);
    }

    /**
     * The extra keys match what initData reads; "data" carries the order id.
     */
    public static void jumpTo(Context context, String data, String price, String type, Boolean isSpecial , boolean partial) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        intent.putExtra("isSpecial", isSpecial);
        intent.putExtra("partial", partial);
        context.startActivity(intent);
    }

}
