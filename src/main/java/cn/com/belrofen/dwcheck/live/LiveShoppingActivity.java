/*
 * Runs the live-room shopping cart screen: the presenter loads the whole cart on every resume, and
 * the result rebuilds a single tree list, the totals, the tip banners and the bottom submit bar.
 * Smaller replies (check, add, reduce, quantity input, activity results) are merged into the
 * stored cart bean by resultReferesh instead of replacing it, so a full query must have stored
 * that bean first. The edit label's text ("编辑" or "完成") and the submit label ("去结算" or "删除") hold
 * the screen's mode, and every refresh path reads them to decide the button text and background.
 * Cart item rows talk to the activity through EventBus events, and settling converts the live
 * confirm-order bean into the shared ConfirmOrderBean before opening the confirm screen.
 */
package cn.com.belrofen.dwcheck.live;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.GiftDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.live.activity.LiveCartAddDialogActivity;
import cn.com.belrofen.dwcheck.live.activity.LiveConfirmOrderActivity;
import cn.com.belrofen.dwcheck.live.adapter.InvalidLiveGoodsAdapter;
import cn.com.belrofen.dwcheck.live.bean.InvalidGoodsBean;
import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfirmOrderBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfirmOrderBeanTest;
import cn.com.belrofen.dwcheck.live.bean.LiveRoomGoodsBean;
import cn.com.belrofen.dwcheck.live.bean.LiveShoppingCartResultNew;
import cn.com.belrofen.dwcheck.live.bean.LiveValidCartBean;
import cn.com.belrofen.dwcheck.live.bean.LiveValidGroupBean;
import cn.com.belrofen.dwcheck.live.contract.LiveCartGroupContract;
import cn.com.belrofen.dwcheck.live.event.LiveCartEvent;
import cn.com.belrofen.dwcheck.live.item.CartPrentItem;
import cn.com.belrofen.dwcheck.live.presenter.LiveCartGroupPresenter;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CountDownHandlerTimer;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DialogProgressUtils;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;
import cn.com.belrofen.dwcheck.view.dialog.DeleteDialog;
import cn.com.belrofen.dwcheck.view.dialog.PromptDialog;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.adpater.wrapper.SwipeWrapper;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view for the live cart, as the countdown finish listener that triggers a
 * reload, and as an EventBus subscriber for row actions.
 */
public class LiveShoppingActivity extends BaseActivity<LiveCartGroupPresenter> implements CountDownHandlerTimer.FinishListener, LiveCartGroupContract.View<ApiResponse>, Serializable {

    private static final String TAG = "LiveShoppingActivity";

    /**
     * Shows the loading dialog for showLoadingDialog/hideDialog; it is separate from the progress
     * dialog used by showProgress.
     */
    DialogUtils dialogUtils;
    /**
     * Built with the application instance in initView; the activity itself is passed only when the
     * dialog is actually shown.
     */
    DialogProgressUtils dialogProgressUtils;
    private static final int DISMISS_DIALOG = 1;
    private static final int DISMISS_PROGRESS_DIALOG = 2;
    private SwipeWrapper swipeWrapper;
    /**
     * Points at the stored bean's group list after each refresh, so changes to the groups are seen
     * through both references; it is read three levels deep (group, cart, goods) by every
     * checked-state scan.
     */
    private List<LiveValidGroupBean> validCartsList = new ArrayList<>();
    /**
     * Invalid goods from the last full query; event type 100 sends all of their cart ids to
     * removeCart.
     */
    private List<InvalidGoodsBean> invalidList;
    private List<CollectBean> mCollectBeanList;
    /**
     * finishHidenTimer stops this countdown only when it is non-null.
     */
    CountDownHandlerTimer countDownHandlerTimer;

    @BindView(R.id.remove_tv)
    TextView removeTv;
    @BindView(R.id.mRecyclerView_valid)
    RecyclerView mRecyclerView_valid;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.mLinearLayout_number)
    LinearLayout mLinearLayout_number;
    @BindView(R.id.mTextView_delete)
    TextView mTextView_delete;

    /**
     * Cart ids for the confirm-order request; the submit click and toTwoSettle create a fresh
     * list, and toSettle only appends, so toSettle relies on the click having reset it first.
     */
    List<String> cartIdList;
    @BindView(R.id.all_iv)
    ImageView allIv;
    @BindView(R.id.all_rl)
    LinearLayout allRl;
    @BindView(R.id.price_two_bt)
    TextView priceTwoBt;
    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.free_shipping)
    LinearLayout free_shipping;
    @BindView(R.id.free_tv)
    TextView free_tv;

    @BindView(R.id.sort_tv_cart)
    TextView sort_tv_cart;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.subed_price_tv)
    TextView subed_price_tv;

    @BindView(R.id.mLinearLayout_timer)
    LinearLayout mLinearLayout_timer;
    @BindView(R.id.mLinearLayout_seckill)
    LinearLayout mLinearLayout_seckill;
    @BindView(R.id.ll_shopping_again)
    LinearLayout ll_shopping_again;
    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;
    @BindView(R.id.price_ll)
    LinearLayout priceLl;
    @BindView(R.id.title_tv)
    TextView  title_tv;
    /**
     * The current cart snapshot: resultQueryMyCart replaces it, and resultReferesh patches its
     * tips, amounts and matching goods lists in place.
     */
    private LiveCartPrentBean mShoppingCartResult;
    private List<LiveShoppingCartResultNew.ExpressInfo> expressInfos = new ArrayList<>();
    /**
     * Shows every tree level expanded; the RecyclerView holds the SwipeWrapper around it, so item
     * changes go through the wrapper's item manager.
     */
    private TreeRecyclerAdapter adapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_ALL);
    private boolean startingPrice = true;
    private boolean isFreightVisible = false;
    private boolean isHasBeenDelivered = false;
    private boolean isStartingPriceVisible = false;
    /**
     * Drives the select-all toggle: when true, a tap on all_rl asks the server to uncheck
     * everything; otherwise it asks to check everything.
     */
    private boolean isCheckAll = true;
    /**
     * True only while no goods in the valid groups is checked; resultQueryMyCart uses it to grey
     * out the submit bar.
     */
    private boolean isNothingChoice = true;
    @BindView(R.id.wander)
    TextView wander;

    @BindView(R.id.tips_live_rl)
    LinearLayout tips_live_rl;

    @BindView(R.id.discounts_ll)
    LinearLayout discounts_ll;
    @BindView(R.id.tip_two_tv)
    TextView tipTwoTv;
    @BindView(R.id.tips_two_rl)
    RelativeLayout mRelativeLayout_StartingPrice;

    @BindView(R.id.prompt_iv)
    ImageView promptIv;

    @BindView(R.id.line)
    View line;
    @BindView(R.id.invalid_ll)
    RelativeLayout invalidLl;
    @BindView(R.id.mRecyclerView_invalid)
    RecyclerView mRecyclerView_invalid;
    @BindView(R.id.mTextView_number)
    TextView mTextView_number;
    private InvalidLiveGoodsAdapter mInvalidAdapter;
    @BindView(R.id.show_rl)
    LinearLayout showRl;
    @BindView(R.id.immunization_rules)
    ImageView immunization_rules;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.logistics_type)
    TextView logistics_type;
    @BindView(R.id.show_one)
    ImageView showOne;
    @BindView(R.id.show_two)
    TextView showTwo;
    @BindView(R.id.show_three)
    Button showThree;
    @BindView(R.id.logistics_type_prent_rl)
    RelativeLayout logistics_type_prent_rl;

    @BindView(R.id.img_off_button)
    ImageView img_off_button;
    @BindView(R.id.tv_offer_txt)
    TextView tv_offer_txt;
    private LiveRoomGoodsBean  addbean;
    /**
     * Set when the close button on the seckill bar is tapped.
     */
    private boolean isDisplaySpike = false;
    /**
     * Records the result code of the last child screen that returned.
     */
    private int mResultCode = -1;
    private RVItemExposureListener mRVItemExposureListener;
    /**
     * Message code for posting a cart result to resultReferesh through mHandler.
     */
    private final int MESSAGE_REFRESH_UI = 10;
    private Integer pageNum = 1;
    private Boolean isActivity = false;
    private boolean flagfist = false;

    // Applies cart results delivered via resultInputCart / quantity-change events on the main thread
    Handler mHandler = new Handler(new Handler.Callback() {
        // Handles refresh messages on the looper of the thread that built the activity, the main
        // thread, so callbacks or events from other threads update views safely.
        @Override
        public boolean handleMessage(Message msg) {
            // Messages with another code or a null payload are ignored; the payload must be a
            // LiveCartPrentBean.
            if (msg.what == MESSAGE_REFRESH_UI && msg.obj != null) {
                resultReferesh((LiveCartPrentBean) msg.obj);
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_shopping;
    }

    @Override
    public String getTitleName() {
        return "";
    }

    /**
     * Counts goods whose cartChecked is true across all valid groups; null counts as unchecked, so
     * goods states [true, null, false, true] give 2. Inner cart and goods lists must be non-null.
     */
    public int getCartCheckedCount() {
        int sum = 0;
        if (validCartsList != null) {
            for (LiveValidGroupBean validGroup : validCartsList) {
                for (LiveValidCartBean validCart : validGroup.getValidCartList()) {
                    for (LiveRoomGoodsBean goodNewBean : validCart.getGoodsList()) {
                        if (goodNewBean.getCartChecked() != null && goodNewBean.getCartChecked()) {
                            ++sum;
                        }
                    }
                }
            }
        }
        return sum;
    }

    @Override
    protected void initView() {
        dialogUtils = new DialogUtils(this);
        // The loading dialog is created here and attached to this activity only in showProgress.
        dialogProgressUtils = new DialogProgressUtils(BaseApplication.getInstance());
    }

    @Override
    public void showLoadingDialog(String s) {
        dialogUtils.showCustomLoadingDialog();
    }

    @Override
    public void hideDialog() {
        dialogUtils.dismissCustomLoadingDialog();
    }


    /**
     * Result code 3 carries a cart JSON under "result", whatever the request code; it is parsed
     * with Gson and merged through resultReferesh rather than reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mResultCode = resultCode;
        if (resultCode == 3) {
            // A missing intent or malformed JSON raises here and is only logged, leaving the
            // screen unchanged.
            try {
                String result = data.getStringExtra("result");
                LiveCartPrentBean shoppingCartResult = new Gson().fromJson(result, LiveCartPrentBean.class);
                if (shoppingCartResult != null) {
                    resultReferesh(shoppingCartResult);
                }
            } catch (Exception e) {
                Log.e("ActivityResult", e.getMessage());
            }
        }
    }

    /**
     * Reloads the whole cart with an empty parameter map each time the screen returns, so edits
     * made on child screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        ArrayMap<String, String> param = new ArrayMap<>();
        Log.e(TAG, "onResume: ");
        presenter.queryMyCart(param);
        flagfist = true;
    }


    /**
     * Same full reload, used when the countdown finishes and when an "updateCart" event arrives.
     */
    private void queryMyCartNet() {
        ArrayMap<String, String> param = new ArrayMap<>();
        presenter.queryMyCart(param);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; until then the screen receives row events
        // and update maps.
        EventBus.getDefault().register(this);
        mCollectBeanList = new ArrayList<>();
        initAdapter();
        // Runs before any cart has loaded, so only the edit label and the price/remove visibility
        // are set, putting the screen in normal mode.
        initEditStatus();

        // Hides the seckill bar for the rest of the session; isDisplaySpike records that it was
        // closed.
        img_off_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDisplaySpike = true;
                mLinearLayout_seckill.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the submit label, its count and its background from the current mode, then shows the
     * tip matching tipsType. In normal mode the label is reset to "去结算" and the background follows
     * the checked count; in delete mode only the background follows the count. MIN_PAY can then
     * overwrite the label with the missing amount: with tipsAmount 500 and a total of 320 it shows
     * "还差" plus addCommaDo(180); with a total of 0 it shows "满" plus addCommaDo(500). A null bean
     * or an empty tipsType only resets the label and clears startingPrice.
     */
    private void initTipsAmountType(LiveCartPrentBean shoppingCartResult) {
        if (shoppingCartResult != null && shoppingCartResult.getCartTips() != null && !StringUtils.isEmpty(shoppingCartResult.getCartTips().getTipsType())) {
            Log.e(TAG, "initTipsAmountType: 1");
            // Normal mode is detected by the edit label, delete mode by the submit label text.
            if (editTv.getText().toString().equals("编辑")) {
                Log.e(TAG, "initTipsAmountType: 6");
                submit.setText("去结算");
                if (getCartCheckedCount() > 0) {
                    ll_submit.setBackgroundResource(R.drawable.bg_five);
                    tv_count.setVisibility(View.VISIBLE);
                    tv_count.setText("(" + getCartCheckedCount() + ")");
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                    tv_count.setVisibility(View.GONE);
                }
            } else if (submit.getText().equals("删除")) {
                Log.e(TAG, "initTipsAmountType: 7");
                if (getCartCheckedCount() > 0) {
                    ll_submit.setBackgroundResource(R.drawable.bg_five);
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
                submit.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
            // Only FREE_FREIGHT, ALREADY_FREE and MIN_PAY change the banners; any other type keeps
            // the label set above.
            switch (shoppingCartResult.getCartTips().getTipsType()) {
                case "FREE_FREIGHT"://免邮
                    // The remaining amount for free shipping is highlighted by matcherSearchText.
                    free_tv.setText(matcherSearchText(String.format("还差%s元即可享受指定物流包邮，最终以实际为准", DecimalUtils.addCommaDo(shoppingCartResult.getCartTips().getTipsAmount()))));
                    tips_live_rl.setVisibility(View.VISIBLE);
                    free_shipping.setVisibility(View.GONE);
                    break;
                case "ALREADY_FREE"://已免邮
                    tips_live_rl.setVisibility(View.GONE);
                    free_shipping.setVisibility(View.VISIBLE);
                    break;
                case "MIN_PAY"://起购提示，满xxx 起购  还差xxx起购
                    Log.e(TAG, "initTipsAmountType: 2");
                    startingPrice = true;
                    // Both amounts are unboxed in the comparison below, so a MIN_PAY tip needs a
                    // non-null tipsAmount and cart total.
                    Double freeShippingValue = shoppingCartResult.getCartTips().getTipsAmount();
                    Double totalCartAmountValue = shoppingCartResult.getCartAmount().getTotalCartAmount();
                    if (editTv.getText().toString().equals("编辑")) {
                        // The shortfall text replaces "去结算" only when a positive minimum exists
                        // and the total is below it; the bar then uses the red background and
                        // hides the count.
                        if (freeShippingValue > 0 && totalCartAmountValue < freeShippingValue) {
                            Log.e(TAG, "initTipsAmountType: 3");
                            tv_count.setVisibility(View.GONE);
                            free_shipping.setVisibility(View.GONE);
                            ll_submit.setBackgroundResource(R.drawable.bg_five_red_80);
                            if (totalCartAmountValue > 0) {
                                submit.setText(String.format("还差%s元起购", DecimalUtils.addCommaDo(freeShippingValue - totalCartAmountValue)));
                            } else {
                                submit.setText(String.format("满%s元起购", DecimalUtils.addCommaDo(freeShippingValue)));
                            }
                        } else {
                            submit.setText("去结算");
                            Log.e(TAG, "initTipsAmountType: 4");
                            if (getCartCheckedCount() > 0) {
                                ll_submit.setBackgroundResource(R.drawable.bg_five);
                                tv_count.setVisibility(View.VISIBLE);
                                tv_count.setText("(" + getCartCheckedCount() + ")");
                            } else {
                                ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                                tv_count.setVisibility(View.GONE);
                            }
                        }
                    } else if (submit.getText().equals("删除")) {
                        Log.e(TAG, "initTipsAmountType: 5");
                        if (getCartCheckedCount() > 0) {
                            ll_submit.setBackgroundResource(R.drawable.bg_five);
                        } else {
                            ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                        }
                        submit.setTextColor(ContextCompat.getColor(this, R.color.white));
                    }
                    break;
                default:
                    break;
            }
        } else {
            startingPrice = false;
            if (editTv.getText().toString().equals("编辑")) {
                Log.e(TAG, "initTipsAmountType: 6");
                submit.setText("去结算");
                if (getCartCheckedCount() > 0) {
                    ll_submit.setBackgroundResource(R.drawable.bg_five);
                    tv_count.setVisibility(View.VISIBLE);
                    tv_count.setText("(" + getCartCheckedCount() + ")");
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                    tv_count.setVisibility(View.GONE);
                }
            } else if (submit.getText().equals("删除")) {
                Log.e(TAG, "initTipsAmountType: 7");
                if (getCartCheckedCount() > 0) {
                    ll_submit.setBackgroundResource(R.drawable.bg_five);
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
                submit.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        }
    }

    /**
     * The valid list uses the tree adapter behind SwipeWrapper, and invalid goods have their own
     * list and adapter; each gets its own layout manager, because a layout manager can serve only
     * one RecyclerView.
     */
    private void initAdapter() {
        mInvalidAdapter = new InvalidLiveGoodsAdapter(this);
        RecycleviewLinearLayoutManager validLinearLayoutManager = new RecycleviewLinearLayoutManager(this);
        mRecyclerView_valid.setLayoutManager(validLinearLayoutManager);
        swipeWrapper = new SwipeWrapper(adapter);
        mRecyclerView_valid.setAdapter(swipeWrapper);
        RecycleviewLinearLayoutManager invalidLinearLayoutManager = new RecycleviewLinearLayoutManager(this);
        mRecyclerView_invalid.setLayoutManager(invalidLinearLayoutManager);
        mRecyclerView_invalid.setAdapter(mInvalidAdapter);
    }

    /**
     * Check, add and reduce replies are merged into the stored cart instead of triggering a full
     * reload.
     */
    @Override
    public void resultCheckedCart(LiveCartPrentBean result) {
        resultReferesh(result);
    }

    @Override
    public void resultAddCart(LiveCartPrentBean result) {
        resultReferesh(result);
    }

    @Override
    public void resultReduceCart(LiveCartPrentBean result) {
        resultReferesh(result);
    }

    /**
     * Rebuilds the screen from a full cart: it stores the bean, resets tip banners and flags,
     * rebuilds the tree, sets the price, the count suffix and the select-all icon, then shows
     * either the list with its bottom bar or the empty view. It ends with initTipsAmountType even
     * when obj is null, which then only stops the timer and resets the submit label.
     */
    @Override
    public void resultQueryMyCart(LiveCartPrentBean obj) {
        Log.e(TAG, "resultQueryMyCart: 1");
        if (obj != null) {
            Log.e(TAG, "resultQueryMyCart: ");
            mShoppingCartResult = obj;
            expressInfos.clear();
            tips_live_rl.setVisibility(View.GONE);
            free_shipping.setVisibility(View.GONE);
            isFreightVisible = false;
            isHasBeenDelivered = false;
            isStartingPriceVisible = false;
            mTextView_number.setText("" + mShoppingCartResult.getCartGoodsNum().getCartCount());
            if (mShoppingCartResult.getFreightPopupTips() != null && !mShoppingCartResult.getFreightPopupTips().isEmpty()) {
                mShoppingCartResult.getFreightPopupTips().get(0);
            }
            // In delete mode the "buy again" area stays hidden.
            if (!StringUtils.isEmpty(editTv.getText().toString()) && editTv.getText().toString().equals("完成")) {
                ll_shopping_again.setVisibility(View.GONE);
            }
            // Shares the bean's list; the group scans below read the new cart.
            validCartsList = mShoppingCartResult.getValidCartListGroup();
            // startingPrice ends up true only for a non-empty tip type other than MIN_PAY.
            if (mShoppingCartResult.getCartTips() != null && !StringUtils.isEmpty(mShoppingCartResult.getCartTips().getTipsType())) {
                startingPrice = true;
                if (mShoppingCartResult.getCartTips().getTipsType().equals("MIN_PAY")) {
                    startingPrice = false;
                } else if (mShoppingCartResult.getCartTips().getTipsType().equals("FREE_FREIGHT")) {
                    free_tv.setText(matcherSearchText(String.format("还差%s元即可享受指定物流包邮，最终以实际为准", DecimalUtils.addCommaDo(obj.getCartTips().getTipsAmount()))));
                    tips_live_rl.setVisibility(View.VISIBLE);
                } else if (mShoppingCartResult.getCartTips().getTipsType().equals("ALREADY_FREE")) {
                    tips_live_rl.setVisibility(View.GONE);
                    free_shipping.setVisibility(View.VISIBLE);
                }
            }

            // The whole cart is one root item; CartPrentItem expands it into groups, carts and
            // goods.
            List<TreeItem> items = ItemHelperFactory.createItems(Arrays.asList(mShoppingCartResult), CartPrentItem.class);
            swipeWrapper.getItemManager().replaceAllItem(items);
            if (validCartsList != null && validCartsList.size() > 0) {
                editTv.setVisibility(View.VISIBLE);
                showRl.setVisibility(View.GONE);
                mRecyclerView_valid.setVisibility(View.VISIBLE);
                mLinearLayout_number.setVisibility(View.VISIBLE);
                bottomRl.setVisibility(View.VISIBLE);

                priceTwoBt.setText(ThinBoldSpan.getDeafultSpanString(this, "¥" + DecimalUtils.addCommaDo(mShoppingCartResult.getCartAmount().getTotalCartAmount())));
                int count = getCartCheckedCount();
                // The label's prefix tells the mode, which is kept; only the checked-count suffix
                // in tv_count changes.
                if (submit.getText().toString().startsWith("删除")) {
                    if (count > 0) {
                        submit.setText("删除");
                        tv_count.setText("(" + count + ")");
                        tv_count.setVisibility(View.VISIBLE);
                    } else {
                        submit.setText("删除");
                        tv_count.setVisibility(View.GONE);
                        tv_count.setText("");
                    }
                } else if (submit.getText().toString().startsWith("去结算")) {
                    if (count > 0) {
                        submit.setText("去结算");
                        tv_count.setText("(" + count + ")");
                        tv_count.setVisibility(View.VISIBLE);
                    } else {
                        submit.setText("去结算");
                        tv_count.setVisibility(View.GONE);
                        tv_count.setText("");
                    }
                }
                // Both flags start true and are cleared by the scan: goods states [true, false]
                // clear isCheckAll but leave isNothingChoice false, and a cart with no goods
                // leaves isCheckAll true.
                isNothingChoice = true;
                isCheckAll = true;
                for (LiveValidGroupBean validGroup : validCartsList) {
                    for (LiveValidCartBean validCart : validGroup.getValidCartList()) {
                        for (LiveRoomGoodsBean goodNewBean : validCart.getGoodsList()) {
                            if (goodNewBean.getCartChecked() != null && goodNewBean.getCartChecked()) {
                                isNothingChoice = false;
                            } else {
                                isCheckAll = false;
                            }
                        }
                    }
                }
                // Grey when nothing is checked, or when the total, the minimum buy amount or the
                // amount bean is missing; otherwise the total must reach the minimum, so a minimum
                // of 200 and a total of 250 gives the active background.
                if (isNothingChoice) {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                } else {
                    if ((mShoppingCartResult.getCartAmount() != null && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null && mShoppingCartResult.getMinBuyAmount() != null)) {
                        if (mShoppingCartResult.getCartAmount().getTotalCartAmount() >= mShoppingCartResult.getMinBuyAmount()) {
                            ll_submit.setBackgroundResource(R.drawable.bg_five);
                        } else {
                            ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                        }
                    } else {
                        ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                    }
                }

                submit.setTextColor(ContextCompat.getColor(this, R.color.white));
                tv_count.setTextColor(ContextCompat.getColor(this, R.color.white));
                if (isCheckAll) {
                    allIv.setBackgroundResource(R.mipmap.selected);
                } else {
                    allIv.setBackgroundResource(R.mipmap.unselected);
                }
            } else {
                // Empty cart: the screen drops back to normal mode, hides the edit toggle and the
                // bottom bar, shows the empty view, resets the price, keeps an empty list instead
                // of null and stops the countdown.
                editTv.setVisibility(View.INVISIBLE);
                mLinearLayout_number.setVisibility(View.GONE);
                bottomRl.setVisibility(View.GONE);
                free_shipping.setVisibility(View.GONE);
                initEditStatus();
                ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                submit.setTextColor(ContextCompat.getColor(this, R.color.white));
                showRl.setVisibility(View.VISIBLE);
                mRecyclerView_valid.setVisibility(View.VISIBLE);
                logistics_type_prent_rl.setVisibility(View.GONE);
                priceTwoBt.setText(ThinBoldSpan.getDeafultSpanString(this, "¥0.0"));
                validCartsList = new ArrayList<>();
                finishHidenTimer();
            }
            // Invalid goods keep the count and the bottom bar visible even when no valid goods
            // remain; the invalid adapter is cleared only when there are none.
            invalidList = obj.getInvalidCartList();
            if (invalidList != null && invalidList.size() > 0) {
                mLinearLayout_number.setVisibility(View.VISIBLE);
                bottomRl.setVisibility(View.VISIBLE);
                showRl.setVisibility(View.GONE);
                invalidLl.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                if (validCartsList != null && validCartsList.size() > 0) {
                    invalidLl.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    mInvalidAdapter.setData(new ArrayList<>());
                } else {
                    mInvalidAdapter.setData(new ArrayList<>());
                    invalidLl.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    mLinearLayout_number.setVisibility(View.GONE);
                    bottomRl.setVisibility(View.GONE);
                }
            }
            // In delete mode the background follows the checked count alone and overrides the
            // minimum-buy rule applied above.
            if (submit.getText().equals("删除")) {
                if (getCartCheckedCount() > 0) {
                    ll_submit.setBackgroundResource(R.drawable.bg_five);
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
                submit.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
        } else {
            finishHidenTimer();
        }
        initTipsAmountType(obj);
    }

    @Override
    public void resultQueryMyCartErr(String error) {
        Log.e(TAG, "resultQueryMyCartErr: " + error);
    }

    /**
     * Toggles the mode by the edit label. Entering delete mode sets "完成", hides the price, shows
     * removeTv and sets "删除" with the checked count. The background chosen here is reapplied by
     * initTipsAmountType, which in delete mode uses the checked count alone, so the count decides
     * the final background.
     */
    public void changeEditType() {
        if (editTv.getText().toString().equals("编辑")) {
            editTv.setText("完成");
            priceLl.setVisibility(View.GONE);
            removeTv.setVisibility(View.VISIBLE);

            int count = getCartCheckedCount();
            submit.setText("删除");
            if (count > 0) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText("(" + count + ")");
            } else {
                tv_count.setVisibility(View.GONE);
                tv_count.setText("");
            }
            if (mShoppingCartResult != null) {
                ll_shopping_again.setVisibility(View.GONE);
                if ((mShoppingCartResult != null && mShoppingCartResult.getCartAmount() != null && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null && mShoppingCartResult.getMinBuyAmount() != null)) {
                    if (mShoppingCartResult.getCartAmount().getTotalCartAmount() >= mShoppingCartResult.getMinBuyAmount()) {
                        ll_submit.setBackgroundResource(R.drawable.bg_five);
                    } else if (count > 0) {
                        ll_submit.setBackgroundResource(R.drawable.bg_five);
                    } else {
                        ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                    }
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
                submit.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
            initTipsAmountType(mShoppingCartResult);
        } else if (editTv.getText().toString().equals("完成")) {
            initEditStatus();
        }
    }

    /**
     * Returns to normal mode and clears each group's edit flag so rows stop showing edit controls.
     * The minimum-buy background set here is then replaced by initTipsAmountType, which in normal
     * mode uses the checked count or the MIN_PAY shortfall. With no cart loaded, only the edit
     * label and the visibility change.
     */
    public void initEditStatus() {
        editTv.setText("编辑");
        priceLl.setVisibility(View.VISIBLE);
        removeTv.setVisibility(View.GONE);
        if (mShoppingCartResult != null) {
            validCartsList = mShoppingCartResult.getValidCartListGroup();
            if (validCartsList != null) {
                for (LiveValidGroupBean group : validCartsList) {
                    group.setIsEdit(false);
                }
                if ((mShoppingCartResult != null && mShoppingCartResult.getCartAmount() != null && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null && mShoppingCartResult.getMinBuyAmount() != null)) {
                    if (mShoppingCartResult.getCartAmount().getTotalCartAmount() >= mShoppingCartResult.getMinBuyAmount()) {
                        ll_submit.setBackgroundResource(R.drawable.bg_five);
                    } else {
                        ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                    }
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
                submit.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
            initTipsAmountType(mShoppingCartResult);
        }
    }

    /**
     * Dispatches the bound clicks by view id; ids without a case in the switch fall through with
     * no action.
     */
    @OnClick({R.id.back_rl, R.id.immunization_rules, R.id.prompt_iv, R.id.show_three, R.id.edit_tv, R.id.remove_tv, R.id.mTextView_delete, R.id.ll_submit, R.id.all_rl, R.id.discounts_ll, R.id.line, R.id.invalid_ll, R.id.mRecyclerView_invalid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.immunization_rules:
            case R.id.prompt_iv:
                if (mShoppingCartResult != null) {
                    mShoppingCartResult.getFreightPopupTips();
                }
                break;
            case R.id.show_three:
                startActivity(new Intent(this, LiveListActivity.class));
                break;
            case R.id.edit_tv:
                changeEditType();
                break;
            case R.id.remove_tv:
            case R.id.mTextView_delete:
                break;
            // Normal mode settles only when the total reaches the minimum buy amount, so a tap
            // below the minimum or with missing amounts does nothing. Delete mode gathers the
            // checked cart ids and asks for confirmation before removeCart, whose reply causes a
            // full rebuild.
            case R.id.ll_submit:
                cartIdList = new ArrayList<>();
                if (editTv.getText().toString().equals("编辑")) {
                    //去结算
                    if ((mShoppingCartResult != null && mShoppingCartResult.getCartAmount() != null && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null && mShoppingCartResult.getMinBuyAmount() != null)) {
                        if (mShoppingCartResult.getCartAmount().getTotalCartAmount() >= mShoppingCartResult.getMinBuyAmount()) {
                            toSettle();
                        }
                    }
                } else if (editTv.getText().toString().equals("完成")) {
                    //移除
                    if (validCartsList != null && validCartsList.size() > 0) {
                        boolean isRemove = false;
                        // This local list is separate from the field and is captured by the dialog
                        // callback, so deleting never touches the settle list.
                        List<String> cartIdList = new ArrayList<>();
                        for (LiveValidGroupBean validGroup : validCartsList) {
                            for (LiveValidCartBean validCart : validGroup.getValidCartList()) {
                                for (LiveRoomGoodsBean goodNewBean : validCart.getGoodsList()) {
                                    // Checked goods without a cart id still count as a selection
                                    // but add no id.
                                    if (goodNewBean.getCartChecked() != null && goodNewBean.getCartChecked()) {
                                        isRemove = true;
                                        if (goodNewBean.getCartId() != null) {
                                            cartIdList.add(goodNewBean.getCartId());
                                        }
                                    }
                                }
                            }
                        }
                        if (isRemove) {
                            DeleteDialog dialog = DeleteDialog.newInstance();
                            dialog.setPayDialogListener(new DeleteDialog.PayDialogListener() {
                                @Override
                                public void pay() {
                                    Map<String, Object> param = new ArrayMap<>();
                                    param.put("cartIdList", cartIdList);
                                    presenter.removeCart(param);
                                }

                                @Override
                                public void clickClose() {

                                }
                            });
                            dialog.show(getSupportFragmentManager(), "");
                        } else {
                            //没有选中任何商品
                            ToastUtil.showS(this, "没有可以移除的商品");
                        }
                    } else {
                        //没有可以移除的商品
                        ToastUtil.showS(this, "没有可以移除的商品");
                    }
                }


                break;
            case R.id.all_rl:
                // The icon changes at once, before the server replies; resultCheckedAllCart then
                // rebuilds the screen and recomputes isCheckAll from the returned goods.
                if (isCheckAll) {
                    //取消全选
                    if (validCartsList != null && validCartsList.size() > 0) {
                        isCheckAll = false;
                        allIv.setBackgroundResource(R.mipmap.unselected);
                        Log.i("OUTPUT", "==========&&&&&&&&&&&&=================");
                        Map<String, Object> param = new HashMap<>();
                        param.put("cartChecked", "false");
                        presenter.checkedAllCart(param);
                    }
                } else {
                    //全选
                    isCheckAll = true;
                    if (validCartsList != null && validCartsList.size() > 0) {
                        allIv.setBackgroundResource(R.mipmap.selected);
                        Log.i("OUTPUT", "==========***************=================");
                        Map<String, Object> param = new HashMap<>();
                        param.put("cartChecked", "true");
                        presenter.checkedAllCart(param);
                    }
                }
                break;
            // Opens the add-on purchase screen with request code 1 and the current cart bean; a
            // reply with result code 3 is merged by onActivityResult.
            case R.id.discounts_ll:
                //加价购
                Intent i = new Intent(LiveShoppingActivity.this, GiftDialogActivity.class);
                i.putExtra("type", "discountsDetail");
                i.putExtra("shoppingCartResult", mShoppingCartResult);
                startActivityForResult(i, 1);
                break;
        }
    }

    /**
     * Adds the ids of the checked goods to the cartIdList field and sends them to confirmOrder; a
     * toast is shown, and nothing is sent, when no valid goods exist or none is checked. Nothing
     * happens before the first cart has loaded. The reply arrives in resultConfirmOrder.
     */
    private void toSettle() {
        if (mShoppingCartResult != null) {
            boolean isRemove = false;
            if (validCartsList != null && validCartsList.size() > 0) {
                for (LiveValidGroupBean validGroup : validCartsList) {
                    for (LiveValidCartBean validCart : validGroup.getValidCartList()) {
                        for (LiveRoomGoodsBean goodNewBean : validCart.getGoodsList()) {
                            if (goodNewBean.getCartChecked() != null && goodNewBean.getCartChecked()) {
                                isRemove = true;
                                if (goodNewBean.getCartId() != null) {
                                    cartIdList.add(goodNewBean.getCartId());
                                }
                            }
                        }
                    }
                }
                if (!isRemove) {
                    ToastUtil.showS(LiveShoppingActivity.this, "没有可以结算的商品");
                    return;
                }
            } else {
                ToastUtil.showS(LiveShoppingActivity.this, "没有可以结算的商品");
                return;
            }
        }
        if (mShoppingCartResult != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("cartIdList", cartIdList);
            presenter.confirmOrder(param);
        }
    }

    /**
     * Collects ids the same way as toSettle, but the request also carries pageSource CART and
     * specialSkip true. It resets the cartIdList field before collecting the ids.
     */
    private void toTwoSettle() {
        cartIdList = new ArrayList<>();
        if (mShoppingCartResult != null) {
            boolean isRemove = false;
            if (validCartsList != null && validCartsList.size() > 0) {
                for (LiveValidGroupBean validGroup : validCartsList) {
                    for (LiveValidCartBean validCart : validGroup.getValidCartList()) {
                        for (LiveRoomGoodsBean goodNewBean : validCart.getGoodsList()) {
                            if (goodNewBean.getCartChecked() != null && goodNewBean.getCartChecked()) {
                                isRemove = true;
                                if (goodNewBean.getCartId() != null) {
                                    cartIdList.add(goodNewBean.getCartId());
                                }
                            }
                        }
                    }
                }
                if (!isRemove) {
                    ToastUtil.showS(LiveShoppingActivity.this, "没有可以结算的商品");
                    return;
                }
            } else {
                ToastUtil.showS(LiveShoppingActivity.this, "没有可以结算的商品");
                return;
            }
        }
        if (mShoppingCartResult != null) {
            Map<String, Object> param = new HashMap<>();
            param.put("pageSource", "CART");
            param.put("cartIdList", cartIdList);
            // Reached from the receipt dialogs opened by addCartErr and onSpecialCheckStations,
            // where the user chooses to continue anyway.
            param.put("specialSkip", true);
            presenter.confirmOrder(param);
        }
    }

    /**
     * The presenter's special-check signal opens the buy-again dialog, which offers the receipt
     * list or a second settle attempt.
     */
    @Override
    public void onSpecialCheckStations() {
        buyAgain();
    }

    @Override
    public void resultOtherResult(OtherResult result) {
        // Any non-null reply shows the failed-goods message; the reply's content is not read.
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultCheckedAllCart(LiveCartPrentBean result) {
        // Select-all replies rebuild the whole screen instead of being merged.
        resultQueryMyCart(result);
    }

    @Override
    public void addCartErr(String error) {
        // Shows the receipt dialog, whose buttons open the receipt list or retry settling through
        // toTwoSettle; the error text is passed as the dialog's last argument.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", error);
    }

    @Override
    public void checkBatch( ShoppingCartResultNew obj) {

    }

    @Override
    public void findGoodsByPackageId(CommentBean result) {

    }

    @Override
    public void orderReceiptCheck(CheckBean obj, ConfirmOrderBean supermarketConfirmOrder) {

    }

    @Override
    public void resultAddCartForVerify() {

    }

    /**
     * Converts the live confirm-order bean into a ConfirmOrderBean, then fills the fields the
     * confirm screen reads: each valid goods becomes its own goodsVo, each group gets a
     * CartAmountBean built from the live group's amount, and each invalid entry gets a GoodNewBean
     * copy as goodsVo. The result opens LiveConfirmOrderActivity.
     */
    @Override
    public void resultConfirmOrder( LiveConfirmOrderBean obj) {
        Log.d("hhh", "resultConfirmOrder: jj" + obj.getConsigneeProvince());
        Log.d("hhh", "resultConfirmOrder: jj" + obj.getConsigneeArea());
        ConfirmOrderBean confirmOrderBean = modelA2C2B(obj, ConfirmOrderBean.class);
        // The group count comes from the live bean while the inner loops use the converted bean;
        // both hold the same groups because one was converted from the other.
        for (int i = 0; i < obj.getCartResultPackageVo().getValidCartListGroup().size(); i++) {
            for (int j = 0; j < confirmOrderBean.getCartResultPackageVo().getValidCartListGroup().get(i).getValidCartList().size(); j++) {
                for (int k = 0; k < confirmOrderBean.getCartResultPackageVo().getValidCartListGroup().get(i).getValidCartList().get(j).getGoodsList().size(); k++) {
                    confirmOrderBean.getCartResultPackageVo().getValidCartListGroup().get(i).getValidCartList().get(j).getGoodsList().get(k).setGoodsVo(confirmOrderBean.getCartResultPackageVo().getValidCartListGroup().get(i).getValidCartList().get(j).getGoodsList().get(k));
                }
            }
            confirmOrderBean.getCartResultPackageVo().getValidCartListGroup().get(i).setCartAmount(new ShoppingCartResultNew.ValidGroup.CartAmountBean(obj.getCartResultPackageVo().getValidCartListGroup().get(i).getCartAmount()));
        }

        if (confirmOrderBean.getCartResultPackageVo().getInvalidCartList() != null) {
            for (int i = 0; i < confirmOrderBean.getCartResultPackageVo().getInvalidCartList().size(); i++) {
                confirmOrderBean.getCartResultPackageVo().getInvalidCartList().get(i).setGoodsVo(modelA2B(confirmOrderBean.getCartResultPackageVo().getInvalidCartList().get(i), GoodNewBean.class));
            }
        }

        toConfirmOrder(confirmOrderBean);
    }

    /**
     * A 到 B 的转换
     *
     * @param a        模型A
     * @param classOfB B模型 class
     * @param <B>      返回值 class
     * @return 将A装换为B模型返回
     */
    public static <B> B modelA2B(Object a, Class<B> classOfB) {
        try {
            Gson gson = new Gson();
            B b = gson.fromJson(gson.toJson(a), classOfB);
            Log.d("LiveShoppingActivity", "modelA2B A=" + a.getClass() + " B=" + classOfB + " 转换后=" + b);
            return b;
        } catch (Exception e) {
            Log.e("LiveShoppingActivity", "modelA2B Exception=" + a.getClass() + " " + classOfB + " " + e.getMessage());
        }
        return null;
    }

    /**
     * Converts in two Gson hops through LiveConfirmOrderBeanTest, so only fields declared on that
     * middle class reach the ConfirmOrderBean; failures are logged and give null.
     */
    public static ConfirmOrderBean modelA2C2B(LiveConfirmOrderBean a, Class<ConfirmOrderBean> classOfB) {
        Log.e("LiveShoppingActivity", classOfB + "  modelA2B: " + a.getCartResultPackageVo().getCartAmount());
        try {
            Gson gson = new Gson();
            LiveConfirmOrderBeanTest B = gson.fromJson(gson.toJson(a), LiveConfirmOrderBeanTest.class);
            ConfirmOrderBean b = gson.fromJson(gson.toJson(B), classOfB);
            Log.d("LiveShoppingActivity", "modelA2B A=" + a.getClass() + " B=" + classOfB + " 转换后=" + B);
            return b;
        } catch (Exception e) {
            Log.e("LiveShoppingActivity", "modelA2B Exception=" + a.getClass() + " " + classOfB + " " + e.getMessage());
        }
        return null;
    }

    /**
     * Request code 10; the converted bean travels under the "data" key.
     */
    private void toConfirmOrder(ConfirmOrderBean response) {
        Intent intent = new Intent(this, LiveConfirmOrderActivity.class);
        intent.putExtra("data", response);
        this.startActivityForResult(intent, 10);
    }

    @Override
    public void tenMinuteRefresh(TextView timer) {

    }

    @Override
    public void startRefresh(TextView timer) {

    }

    @Override
    public void resultRemoveCart(LiveCartPrentBean result) {
        resultQueryMyCart(result);
    }

    /**
     * Dismisses any open progress dialog first, so at most one is shown at a time.
     */
    @Override
    public void showProgress() {
        hideProgressDialog();
        dialogProgressUtils.showCustomLoadingDialog(this).show();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }


    /**
     * Posts the result to the handler, so the merge runs in handleMessage on the main thread
     * rather than in this callback.
     */
    @Override
    public void resultInputCart(LiveCartPrentBean result) {
        Message msg = mHandler.obtainMessage();
        msg.obj = result;
        msg.what = MESSAGE_REFRESH_UI;
        msg.sendToTarget();
    }

    /**
     * Merges a partial cart reply into the stored bean, which resultQueryMyCart must already have
     * set. Tips, amounts and coupon difference are copied, and errors in that block are ignored.
     * Groups are matched by groupType, and only the first cart of each returned group is used: a
     * stored cart whose goods share a cart id with it takes that cart's amounts and goods list.
     * The tree is then rebuilt from the stored bean, and the flags and the submit bar are
     * recomputed.
     */
    private void resultReferesh(LiveCartPrentBean result) {
        if (result != null) {
            try {
                // The count shown is read from the stored bean, not from the reply.
                mTextView_number.setText("" + mShoppingCartResult.getCartGoodsNum().getCartCount());
                mShoppingCartResult.setCartTips(result.getCartTips());
                mShoppingCartResult.setCartAmount(result.getCartAmount());
                mShoppingCartResult.setCartCouponDiff(result.getCartCouponDiff());
                priceTwoBt.setText(ThinBoldSpan.getDeafultSpanString(this, "¥" + DecimalUtils.addCommaDo(mShoppingCartResult.getCartAmount().getTotalCartAmount())));
            } catch (Exception e) {
            }

            List<LiveValidGroupBean> temvalidGroups = result.getValidCartListGroup();
            if (temvalidGroups != null && mShoppingCartResult.getValidCartListGroup() != null) {
                for (LiveValidGroupBean group : temvalidGroups) {
                    for (LiveValidGroupBean sgroup : mShoppingCartResult.getValidCartListGroup()) {
                        // Example: stored group A has carts [ids 11, 12] and [id 13], and the
                        // reply's group A has a first cart with [12]; the first stored cart gets
                        // the reply's goods list and amounts, and the second stays unchanged.
                        if (group.getGroupType().equals(sgroup.getGroupType()) && group.getValidCartList() != null && group.getValidCartList().size() > 0) {
                            LiveValidCartBean cartsGroup = group.getValidCartList().get(0);
                            for (int i = 0; i < sgroup.getValidCartList().size(); i++) {
                                LiveValidCartBean validCart = sgroup.getValidCartList().get(i);
                                for (int j = 0; j < validCart.getGoodsList().size(); j++) {
                                    LiveRoomGoodsBean goodNewBean = validCart.getGoodsList().get(j);
                                    for (LiveRoomGoodsBean sgoodNewBean : cartsGroup.getGoodsList()) {
                                        if (goodNewBean.getCartId() != null && goodNewBean.getCartId().equals(sgoodNewBean.getCartId())) {
                                            validCart.setCartAmount(cartsGroup.getCartAmount());
                                            validCart.setCheckedAmount(cartsGroup.getCheckedAmount());
                                            validCart.setGoodsList(cartsGroup.getGoodsList());
                                        }
                                    }
                                }
                            }
                            // Group totals and goods count are taken from the reply even when no
                            // goods id matched.
                            sgroup.setCartAmount(group.getCartAmount());
                            sgroup.setCheckedAmount(group.getCheckedAmount());
                            sgroup.setCartGoodsNum(group.getCartGoodsNum());
                        }
                    }
                }
            }
            validCartsList = mShoppingCartResult.getValidCartListGroup();
            List<TreeItem> items = ItemHelperFactory.createItems(Arrays.asList(mShoppingCartResult), CartPrentItem.class);
            swipeWrapper.getItemManager().replaceAllItem(items);
            if (mShoppingCartResult.getCartTips() != null && !StringUtils.isEmpty(mShoppingCartResult.getCartTips().getTipsType())) {
                if (mShoppingCartResult.getCartTips().getTipsType().equals("MIN_PAY")) {
                    startingPrice = false;
                } else {
                    startingPrice = true;
                }
            }
            // Only isCheckAll is reset before this scan; isNothingChoice is only ever cleared in
            // this method.
            isCheckAll = true;
            for (LiveValidGroupBean validGroup : validCartsList) {
                for (LiveValidCartBean validCart : validGroup.getValidCartList()) {
                    for (LiveRoomGoodsBean goodNewBean : validCart.getGoodsList()) {
                        if (goodNewBean.getCartChecked() != null && goodNewBean.getCartChecked()) {
                            isNothingChoice = false;
                        } else {
                            isCheckAll = false;
                        }
                    }
                }
            }
            if (isCheckAll) {
                allIv.setBackgroundResource(R.mipmap.selected);
            } else {
                allIv.setBackgroundResource(R.mipmap.unselected);
            }
            int count = getCartCheckedCount();
            // Delete mode always gets the active background here; normal mode follows the
            // minimum-buy comparison.
            if (submit.getText().toString().startsWith("删除")) {
                ll_submit.setBackgroundResource(R.drawable.bg_five);
                submit.setTextColor(ContextCompat.getColor(this, R.color.white));
                submit.setText("删除");
                if (count > 0) {
                    tv_count.setVisibility(View.VISIBLE);
                    tv_count.setText("(" + count + ")");
                } else {
                    tv_count.setVisibility(View.GONE);
                    tv_count.setText("");
                }
            } else if (submit.getText().toString().startsWith("去结算")) {
                submit.setText("去结算");
                if (count > 0) {
                    tv_count.setVisibility(View.VISIBLE);
                    tv_count.setText("(" + count + ")");
                } else {
                    tv_count.setVisibility(View.GONE);
                    tv_count.setText("");
                }
                if ((mShoppingCartResult.getCartAmount() != null && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null && mShoppingCartResult.getMinBuyAmount() != null)) {
                    if (mShoppingCartResult.getCartAmount().getTotalCartAmount() >= mShoppingCartResult.getMinBuyAmount()) {
                        ll_submit.setBackgroundResource(R.drawable.bg_five);
                    } else {
                        ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                    }
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
            }
            if (!StringUtils.isEmpty(editTv.getText().toString()) && editTv.getText().toString().equals("完成")) {
                ll_shopping_again.setVisibility(View.GONE);
            }
            // Runs with the reply, whose tips and amount bean are now also on the stored cart, so
            // the final label matches the merged state.
            initTipsAmountType(result);
        }
    }


    /**
     * Positive opens the receipt list; negative retries settling with the special skip flag
     * through toTwoSettle.
     */
    public void showCustomDialog(String title, String content, String postiveText, String negativeText, String cartId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton(postiveText, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });

        builder.setNegativeButton(negativeText, (dialog, which) -> {
            toTwoSettle();
            dialog.dismiss();
        });
        Dialog listDialog = builder.create();
        listDialog.show();
    }

    /**
     * Positive removes one cart: cartId must be a decimal number, since Long.parseLong throws
     * NumberFormatException otherwise, and an empty cartId sends the request without cartIdList.
     * The reply comes back to resultRemoveCart.
     */
    public void showCustomDialog2(String title, String content, String postiveText, String negativeText, String cartId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton(postiveText, (dialog, which) -> {
            Map<String, Object> param = new ArrayMap<>();
            if (!StringUtils.isEmpty(cartId)) {
                List<Long> cartIdList = new ArrayList<>();
                cartIdList.add(Long.parseLong(cartId));
                param.put("cartIdList", cartIdList);
            }
            presenter.removeCart(param);
            dialog.dismiss();
        });

        builder.setNegativeButton(negativeText, (dialog, which) -> {
            dialog.dismiss();
        });
        Dialog listDialog = builder.create();
        listDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map carries the "refresh" key; this activity's own UpdatCartEvent also receives it
        // but reacts only to "updateCart", so it triggers no reload here.
        Map<String, Boolean> map = new HashMap<>();
        map.put("refresh", true);
        EventBus.getDefault().post(map);
        hideProgressDialog();
    }

    private void hideProgressDialog() {
        if (dialogProgressUtils.isCustomLoadingDialogShow()) {
            dialogProgressUtils.dismissCustomLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData; the guard avoids unregistering an object that is
        // not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHandler != null) {
            // Drops pending refresh messages so none reach the views after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void finishRefresh(TextView timer) {
        // When the countdown ends, the whole cart is reloaded.
        queryMyCartNet();
    }

    /**
     * Hides the seckill bar and ends the countdown if one exists; it runs when the cart is empty
     * or a query returns nothing.
     */
    private void finishHidenTimer() {
        mLinearLayout_seckill.setVisibility(View.GONE);
        if (countDownHandlerTimer != null) {
            countDownHandlerTimer.finishCountDownTimer();
        }
    }



    /**
     * Builds a custom dialog whose negative text opens the receipt list and whose positive text
     * retries settling through toTwoSettle.
     */
    public void buyAgain() {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // show() comes first because AlertDialog installs its own layout when first shown, which
        // would replace a content view set earlier.
        myDialog.show();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_item_receipt, null);
        TextView negativeTextView = (TextView) view.findViewById(R.id.negativeTextView);
        TextView positiveTextView = (TextView) view.findViewById(R.id.positiveTextView);
        negativeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiptListActivity.jumpTo(context);
                myDialog.dismiss();
            }
        });
        positiveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTwoSettle();
                myDialog.dismiss();
            }
        });
        Window window = myDialog.getWindow();
        // An empty drawable replaces the window's default dialog background, so only the inflated
        // layout shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(view);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdatCartEvent(Map<String, Boolean> mergeMap) {
        Boolean index = mergeMap.get("updateCart");
        if (index != null) {
            queryMyCartNet();
        }
    }


    /**
     * Dispatches row actions by type code: single delete, add, reduce, reselect, single or group
     * check and uncheck, freight tips, quantity refresh and removing every invalid goods. Every
     * server call's reply comes back through the presenter view methods above.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CartIetmEvent(LiveCartEvent event) {
        if (event.getType() == 1) {
            showCustomDialog2("温馨提示",
                    "确认删除当前商品吗?",
                    "确定", "再想想", "" + event.getCartId());
        } else if (event.getType() == 4) {
            // Adds one middle-package step; the goods bean is kept in addbean.
            addbean = event.getBean();
            Map<String, Object> param = new HashMap<>();
            param.put("liveGoodsId", event.getBean().getLiveGoodsId());
            param.put("addNum", event.getBean().getMiddlePackage());
            presenter.addCart(param);
        } else if (event.getType() == 2) {
            int cartNum = 0;
            int middlePackaging = 0;
            try {
                cartNum = event.getBean().getCartNum().intValue();
                middlePackaging = event.getBean().getMiddlePackage().intValue();
            } catch (NumberFormatException nfe) {
            }
            // A reduce that would bring the quantity to zero or below becomes a delete prompt
            // instead: with cartNum 6 and middle package 6, 6 − 6 = 0 asks to delete, while
            // cartNum 12 reduces to 6 through reduceCart.
            if (cartNum - middlePackaging <= 0) {
                showCustomDialog2("温馨提示",
                        "确认删除当前商品吗?",
                        "确定", "再想想", "" + event.getBean().getCartId());
            } else {
                Map<String, String> param = new HashMap<>();
                param.put("liveGoodsId", "" + event.getBean().getLiveGoodsId());
                presenter.reduceCart(param);
            }
        } else if (event.getType() == 3) {//重新选择
            // The fast-click guard stops a double tap from opening two reselect screens.
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            Intent it = new Intent(LiveShoppingActivity.this, LiveCartAddDialogActivity.class);
            it.putExtra("goodNewBean", event.getBean());
            // The current quantity goes as a string under "number".
            it.putExtra("number", String.valueOf(event.getBean().getCartNum()));
            startActivity(it);

        } else if (event.getType() == 5) {
            Map<String, Object> param = new HashMap<>();
            param.put("cartChecked", false);
            List<Long> str = new ArrayList<>();
            str.add(event.getCartId());
            param.put("cartIdList", str);
            presenter.checkedCart(param);
        } else if (event.getType() == 6) {
            Map<String, Object> param = new HashMap<>();
            param.put("cartChecked", true);
            List<Long> str = new ArrayList<>();
            str.add(event.getCartId());
            param.put("cartIdList", str);
            presenter.checkedCart(param);
        } else if (event.getType() == 8) {//取消选中该组所有商品
            // Collects the cart id of every goods in the group, across all its carts, for one
            // uncheck request.
            List<String> str = new ArrayList<>();
            if (event.getValidGroup() != null && event.getValidGroup().getValidCartList().size() > 0) {
                for (int i = 0; i < event.getValidGroup().getValidCartList().size(); i++) {
                    for (int j = 0; j < event.getValidGroup().getValidCartList().get(i).getGoodsList().size(); j++) {
                        str.add(event.getValidGroup().getValidCartList().get(i).getGoodsList().get(j).getCartId());
                    }
                }
            }
            Map<String, Object> param = new ArrayMap<>();
            param.put("cartChecked", false);
            param.put("cartIdList", str);
            presenter.checkedCart(param);
        } else if (event.getType() == 9) {//选中该组所有商品
            List<String> str = new ArrayList<>();
            if (event.getValidGroup() != null && event.getValidGroup().getValidCartList().size() > 0) {
                for (int i = 0; i < event.getValidGroup().getValidCartList().size(); i++) {
                    for (int j = 0; j < event.getValidGroup().getValidCartList().get(i).getGoodsList().size(); j++) {
                        str.add(event.getValidGroup().getValidCartList().get(i).getGoodsList().get(j).getCartId());
                    }
                }
            }
            Map<String, Object> param = new ArrayMap<>();
            param.put("cartChecked", true);
            param.put("cartIdList", str);
            presenter.checkedCart(param);
        } else if (event.getType() == 10) {//提示弹框
            // The tips list must be an ArrayList, because it is cast before it is handed to the
            // dialog.
            PromptDialog.newInstance((ArrayList<String>) event.getFreightPopupTips()).show(getSupportFragmentManager(), "");
        } else if (event.getType() == 957) {//数量调整更新
            // A quantity change merges through the same handler path as resultInputCart.
            Message msg = mHandler.obtainMessage();
            msg.obj = event.getResultNew();
            msg.what = MESSAGE_REFRESH_UI;
            msg.sendToTarget();
        } else if (event.getType() == 100) {//全部移除
            // Only invalid goods with a cart id are sent; with none at all, a toast is shown
            // instead.
            if (invalidList != null && invalidList.size() > 0) {
                List<Long> cartIdList = new ArrayList<>();
                for (InvalidGoodsBean invalidGoodsBean : invalidList) {
                    if (invalidGoodsBean.getCartId() != null) {
                        cartIdList.add(invalidGoodsBean.getCartId());
                    }
                }
                Map<String, Object> param = new ArrayMap<>();
                param.put("cartIdList", cartIdList);
                presenter.removeCart(param);
            } else {
                ToastUtil.showS(this, "没有可移除商品");
            }
        }
    }

    //还差11元即可享受指定物流包邮，最终以实际为准
    public static CharSequence matcherSearchText(String string) {
        SpannableStringBuilder mString = new SpannableStringBuilder(string);
        int startS = string.indexOf("还差");
        int endS = string.indexOf("即可");
        int startXtj = string.indexOf("去凑单 ＞");
        // Both markers must be found; otherwise no amount span is applied.
        if (startS != -1 && endS != -1) {
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#F65069"));
            mString.setSpan(greenSpan, startS + 2, endS, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (startXtj != -1) {
            ForegroundColorSpan greenSpans = new ForegroundColorSpan(Color.parseColor("#F65069"));
            mString.setSpan(greenSpans, startXtj, startXtj + "去凑单 ＞".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mString;
    }

}
