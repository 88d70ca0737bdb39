/*
 * Builds the shop account's personal-centre screen as a fragment driven by MinePresenter through
 * MineContract.View callbacks. Each resume with a stored Authorization token asks the presenter
 * for coupon, order, shop, whitelist, contact and account-period data, and each reply arrives in
 * its own callback that fills the bound views. resultQueryShopInfo caches the shop record in
 * shopResult, writes several values to MMKV and then asks for the licence-expiry check.
 * resultInWhiteList edits the tool list at index 2 and then asks for loan info. Tool-grid taps are
 * routed by comparing item names with the label constants, and fixed views are routed through
 * onViewClicked by view id.
 */
package cn.com.belrofen.dwcheck.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.MineResult;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.after.activity.AfterActivity;
import cn.com.belrofen.dwcheck.bank.MyBankCardActivity;
import cn.com.belrofen.dwcheck.blank_note.PandaBlankNoteActivity;
import cn.com.belrofen.dwcheck.blank_note.bean.PandaNoteBean;
import cn.com.belrofen.dwcheck.charge.activity.RechargeActivity;
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity;
import cn.com.belrofen.dwcheck.coupon.activity.MyCouponActivity;
import cn.com.belrofen.dwcheck.coupon.bean.MineCouponNumBean;
import cn.com.belrofen.dwcheck.favorite.activity.FavoriteActivity;
import cn.com.belrofen.dwcheck.feature.activity.ScanerCodeActivity;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.home.dialog.CustomerDialog;
import cn.com.belrofen.dwcheck.hyb.activity.HYBWebViewActivity;
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceRecordActivity;
import cn.com.belrofen.dwcheck.live.activity.LiveMyCouponActivity;
import cn.com.belrofen.dwcheck.login.YWYLoginActivity;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.mine.activity.MyPrizeActivity;
import cn.com.belrofen.dwcheck.mine.activity.SettingActivity;
import cn.com.belrofen.dwcheck.mine.activity.SwitchAccountActivity;
import cn.com.belrofen.dwcheck.mine.adapter.ToolButtonAdapter;
import cn.com.belrofen.dwcheck.mine.adapter.YunCangButtonAdapter;
import cn.com.belrofen.dwcheck.mine.bean.OrderStatusBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.mine.bean.ToolButtonBean;
import cn.com.belrofen.dwcheck.mine.contract.MineContract;
import cn.com.belrofen.dwcheck.mine.presenter.MinePresenter;
import cn.com.belrofen.dwcheck.order.MyorderActivity;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.repayment.activity.DealersRepaymentActivity;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.CustomGridLayoutManager;
import cn.com.belrofen.dwcheck.view.dialog.PermissionTopUsedDialg;
import cn.com.belrofen.dwcheck.view.dialog.PmUsedDialg;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View<ApiResponse> {
    @BindView(R.id.setting_rl)
    RelativeLayout settingRl;
    @BindView(R.id.setting_iv)
    ImageFilterView settingIv;
    @BindView(R.id.all_order_tv)
    TextView allOrderTv;
    @BindView(R.id.wait_fk_rl)
    LinearLayout waitFkRl;
    @BindView(R.id.wait_fk_tv)
    TextView waitFkTv;
    @BindView(R.id.wait_fh_rl)
    LinearLayout waitFhRl;
    @BindView(R.id.wait_fh_tv)
    TextView waitFhTv;

    @BindView(R.id.wait_rl)
    LinearLayout waitRl;
    @BindView(R.id.wait_tv)
    TextView waitTv;
    @BindView(R.id.finish_rl)
    LinearLayout finishRl;
    @BindView(R.id.finish_tv)
    TextView finishTv;
    @BindView(R.id.after_rl)
    LinearLayout afterRl;
    @BindView(R.id.after_tv)
    TextView afterTv;

    @BindView(R.id.title_bar)
    ConstraintLayout title_bar;

    @BindView(R.id.user_name_tv)
    TextView userNameTv;

    @BindView(R.id.balance_tv)
    TextView balanceTv;

    @BindView(R.id.credit_numebr_tv)
    TextView credit_numebr_tv;
    @BindView(R.id.credit_can_tv)
    TextView credit_can_tv;

    @BindView(R.id.balance_tx_tv)
    TextView balanceTxTv;

    @BindView(R.id.pass_tv)
    TextView passTv;

    @BindView(R.id.not_recorded_tv)
    TextView not_recorded_tv;

    @BindView(R.id.debt_tv)
    TextView debt_tv;



    @BindView(R.id.nest_view)
    NestedScrollView nest_view;


    @BindView(R.id.recycle_view_tools)
    RecyclerView recycle_view_tools;
    @BindView(R.id.recycle_view_yuncang)
    RecyclerView recycle_view_yuncang;

    @BindView(R.id.switch_count_iv)
    ImageView switchCountIv;
    @BindView(R.id.switch_count_tv)
    TextView switchCountTv;

    @BindView(R.id.title_bar_tv)
    TextView title_bar_tv;
    @BindView(R.id.switch_count_ll)
    LinearLayout switchCountLl;
    @BindView(R.id.img_return)
    ImageView img_return;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.ll_ser)
    LinearLayout ll_ser;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.tv_ser_name)
    TextView tv_ser_name;
    @BindView(R.id.tv_ser_phone)
    TextView tv_ser_phone;
    @BindView(R.id.tv_accountPeriodBalance)
    TextView tv_accountPeriodBalance;
    @BindView(R.id.tv_accountPeriodUsedAmount)
    TextView tv_accountPeriodUsedAmount;
    @BindView(R.id.tv_accountPeriodOverdueAmount)
    TextView tv_accountPeriodOverdueAmount;
    @BindView(R.id.v_period_bg)
    View v_period_bg;
    @BindView(R.id.ll_yun_cang_management)
    LinearLayout ll_yun_cang_management;

    @BindView(R.id.split_line)
    View mSplitLineView;

    @BindView(R.id.mLinearLayout_pass)
    LinearLayout mLinearLayout_pass;

    @BindView(R.id.mImageView_pass)
    ImageView mImageView_pass;

    @BindView(R.id.mTextView_coupon_num)
    TextView mTextView_coupon_num;

    @BindView(R.id.mTextView_coupon_tx_num)
    TextView mTextView_coupon_tx_num;

    @BindView(R.id.mLinearLayout_coupon)
    LinearLayout mLinearLayout_coupon;

    @BindView(R.id.my_bg_ll)
    ImageView mBackgroundLl;
    @BindView(R.id.btn_be_member)
    Button mBtnBeMember;

    @BindView(R.id.member_duration)
    TextView mMemberDurationTv;

    @BindView(R.id.cl_quali_ent)
    ConstraintLayout cl_quali_ent;

    @BindView(R.id.panda_ious_ly)
    LinearLayout panda_ious_ly;

    private ToolButtonAdapter toolButtonAdapter;
    private YunCangButtonAdapter yunCangButtonAdapter;
    private List<AffairsBean> mAffairsBeanList;
    private CustomerDialog customerDialog;
    /**
     * Backs the tool grid. initTool rebuilds it, and resultQueryShopInfo and resultInWhiteList
     * change it, after which each hands it back to the adapter through setNewData. Its order
     * matters because resultInWhiteList inspects and edits index 2.
     */
    private List<ToolButtonBean> toolButtonBeans = new ArrayList<>();
    /**
     * Item list for the cloud-warehouse grid, filled in initYunCang. resultQueryShopInfo runs that
     * method only while yunCangButtonAdapter is still null.
     */
    private List<Integer> integers = new ArrayList<>();
    /**
     * Null until the first non-null shop-info result arrives. The recharge, pass-status and member
     * click paths check it before reading from it.
     */
    private ShopInfoBean shopResult;

    private String auditStatus;
    private boolean isApply;


    /**
     * The tool-grid click handler picks its action by comparing an item's name with these
     * constants. A label passed to addToolButton must equal the matching constant exactly, or the
     * tap does nothing.
     */
    private static final String mine_my_yhq = "我的优惠券";
    private static final String mine_live_yhq = "直播优惠券";
    private static final String mine_cj = "我的抽奖";
    private static final String mine_cz = "我要充值";
    private static final String mine_qb = "我的钱包";

    private static final String mine_hzd = "回执单管理";
    private static final String mine_hk = "账单还款";
    private static final String mine_fp = "发票管理";
    private static final String mine_zz = "资质管理";
    private static final String mine_kf = "专属客服";
    private static final String mine_sc = "我的收藏";

    private static final String mine_ywgl = "业务管理";

    private static final String mine_yhk = "银行卡";
    private static final String mine_sxy = "商学院";
    private static final String mine_yc_fx = "云仓分享";
    private static final String mine_bt = "伟业药药通白条";

    @Override
    protected void injectPresenter() {
        // The presenter field that every later callback and request uses is filled by this
        // injection.
        getFragmentComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "个人中心";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fg;
    }

    @Override
    protected void initView(View view) {
        // The salesman flag read from MMKV picks the switch label here. onViewClicked reads the
        // same flag to choose where switch_count_ll goes, so the label and the action stay in
        // step.
        StatusBarUtil.setLightMode(getActivity());
        if (BaseApplication.getKV().decodeBool("isSalesman")) {
            switchCountTv.setText("返回首页");
        } else {
            switchCountTv.setText("切换账户");
        }
    }


    @Override
    protected void initData() {
        // The list is filled before the adapter is created so the first setNewData already has the
        // full set of buttons.
        initTool();
        // The tool grid shows five buttons per row.
        CustomGridLayoutManager linearLayoutManager = new CustomGridLayoutManager(getActivity(), 5);
        recycle_view_tools.setLayoutManager(linearLayoutManager);
        toolButtonAdapter = new ToolButtonAdapter();
        recycle_view_tools.setAdapter(toolButtonAdapter);
        toolButtonAdapter.setNewData(toolButtonBeans);
        toolButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override

            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are matched by name, not position, because resultInWhiteList and
                // resultQueryShopInfo can insert items and shift later positions.
                if (mine_qb.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    startActivity(new Intent(getActivity(), ReleaseActivity.class));
                } else if (mine_bt.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                } else if (mine_live_yhq.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    Intent intent = new Intent(getActivity(), LiveMyCouponActivity.class);
                    startActivity(intent);
                } else if (mine_my_yhq.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    Intent intent = new Intent(getActivity(), MyCouponActivity.class);
                    startActivity(intent);
                } else if (mine_fp.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    startActivity(new Intent(getActivity(), InvoiceRecordActivity.class));
                } else if (mine_zz.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    QualificationsActivity.jumpToSimple(getActivity(), null);
                } else if (mine_kf.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    // mAffairsBeanList stays null until findAffairsByShopId delivers, so a tap
                    // before then, or with an empty list, only shows a toast.
                    if (mAffairsBeanList == null || mAffairsBeanList.isEmpty()) {
                        ToastUtils.showShort("您暂未分配专属客服");
                    } else {
                        // From the tool grid the dialog is opened with isSW true. The ll_ser row
                        // opens it with false.
                        initCustomer(mAffairsBeanList, true);
                    }
                } else if (mine_sc.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    Intent intent = new Intent(getActivity(), FavoriteActivity.class);
                    startActivity(intent);
                } else if (mine_hzd.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    ReceiptListActivity.jumpTo(getActivity());
                } else if (mine_cj.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    startActivity(new Intent(getActivity(), MyPrizeActivity.class));
                } else if ((mine_cz.equals(toolButtonAdapter.getData().get(position).getMButtonName()))) {
                    // Recharge needs a loaded shop record with a non-null VIP flag, because that
                    // flag is passed on as the isVip extra.
                    if (shopResult == null || shopResult.getIsVip() == null) {
                        ToastUtils.showShort("暂无信息");
                    } else {
                        Intent intent = new Intent(getActivity(), RechargeActivity.class);
                        intent.putExtra("from", "MEMBER");
                        intent.putExtra("isVip", shopResult.getIsVip());
                        startActivity(intent);
                    }
                } else if (mine_hk.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    Intent intent = new Intent(requireActivity(), DealersRepaymentActivity.class);
                    startActivity(intent);
                } else if (mine_ywgl.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    // Salesmen go straight to customer selection. Everyone else is sent to the
                    // salesman login screen first.
                    if (BaseApplication.getKV().decodeBool("isSalesman")) {
                        startActivity(new Intent(getActivity(), NewSelectCustomerActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), YWYLoginActivity.class));
                    }
                }
                else if (mine_sxy.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    startActivity(new Intent(getActivity(), HYBWebViewActivity.class));
                } else if (mine_yhk.equals(toolButtonAdapter.getData().get(position).getMButtonName())) {
                    startActivity(new Intent(getActivity(), MyBankCardActivity.class));
                }
            }
        });

        nest_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // From 1 to 50 px of vertical scroll the title bar alpha equals
                // the offset, so it reaches at most 50 of 255. The title text appears only past 20
                // px. Beyond 50 px the bar jumps to fully opaque (255). At 0 it is hidden and
                // fully transparent.
                if (scrollY > 0 && scrollY <= 50) {
                    title_bar_tv.setVisibility(scrollY > 20 ? View.VISIBLE : View.GONE);
                    title_bar.getBackground().setAlpha(scrollY); //0~255透明度值
                    title_bar.setVisibility(View.VISIBLE);

                } else if (scrollY > 50) {
                    title_bar_tv.setVisibility(View.VISIBLE);
                    title_bar.setVisibility(View.VISIBLE);
                    title_bar.getBackground().setAlpha(255);
                } else {
                    title_bar_tv.setVisibility(View.GONE);
                    title_bar.getBackground().setAlpha(0);
                    title_bar.setVisibility(View.GONE);
                }
            }
        });


    }

    private void initYunCang() {
        // The cloud-warehouse grid has four columns. Its items are the integers 0 through 7, added
        // once to the integers list.
        CustomGridLayoutManager linearLayoutManager = new CustomGridLayoutManager(getActivity(), 4);
        yunCangButtonAdapter = new YunCangButtonAdapter();
        recycle_view_yuncang.setLayoutManager(linearLayoutManager);
        recycle_view_yuncang.setAdapter(yunCangButtonAdapter);
        for (int i = 0; i < 8; i++) {
            integers.add(i);

        }
        yunCangButtonAdapter.setNewData(integers);
        yunCangButtonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    public void initTool() {
        // Clearing first lets the list be rebuilt from scratch. Without a salesman the result has
        // 8 entries, and with one it has 9 because bill repayment is added at index 2. Without
        // that entry, index 2 holds the qualification button.
        toolButtonBeans.clear();
        addToolButton("我的钱包", R.mipmap.me_btn_wdqb);
        addToolButton("我要充值", R.mipmap.me_btn_wycz);

        if (BaseApplication.getKV().decodeBool("isSalesman")) {
            addToolButton("账单还款", R.mipmap.icon_ywy_zdhk);
        }
        addToolButton("资质管理", R.mipmap.me_btn_zzgl);
        addToolButton("我的优惠券", R.mipmap.icon_my_coupon);
        addToolButton("专属客服", R.mipmap.me_btn_zskf);
        addToolButton("我的收藏", R.mipmap.me_btn_wdsc);
        addToolButton("业务管理", R.mipmap.ic_yewu_guanli);
        addToolButton("银行卡", R.mipmap.ic_mine_bank_card);

    }

    private void addToolButton(String buttonName, int icon) {
        // Creates a visible tool entry from a label and a mipmap icon id and appends it to the end
        // of toolButtonBeans.
        ToolButtonBean toolButtonBean = new ToolButtonBean();
        toolButtonBean.setMButtonName(buttonName);
        toolButtonBean.setMIcon(icon);
        toolButtonBeans.add(toolButtonBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is requested without a stored Authorization token, so a logged-out user sees the
        // last values shown or the layout defaults. With a token, every resume refreshes all six
        // sources.
        if (!StringUtils.isEmpty(BaseApplication.getKV().decodeString("Authorization", ""))) {
            Log.e("token", "onResume");
            presenter.myCouponNum();
            presenter.queryOrderStatusSum();
            presenter.queryShopInfo();
            presenter.inWhiteList();
            presenter.findAffairsByShopId();

            // The current time in milliseconds goes into the _t parameter, so each account-period
            // request carries a different value.
            Map map = new HashMap<>();
            map.put("_t", "" + System.currentTimeMillis());
            presenter.infoIncAccountPeriod(map);
        }
    }

    @Override
    public void resultGetAppVersion(VersionResult result) {

    }

    @Override
    public void resultQueryMyIndex(MineResult result) {

    }

    @Override
    public void resultQueryShopInfo(ShopInfoBean result) {
        // A null result is ignored, which keeps the earlier shopResult and views as they were.
        if (result != null) {
            shopResult = result;
            MMKV kv = BaseApplication.getKV();
            kv.encode("phone", result.getMobile());
            kv.encode("shopType", result.getShopType());
            // A null VIP flag is stored as false, so MMKV always holds a definite boolean here.
            kv.encode("isVip", Boolean.TRUE.equals(result.getIsVip()));
            // The secret is written only when non-empty, so an empty reply leaves any earlier
            // stored value in place.
            if (!StringUtils.isEmpty(result.getDkkeySecret())) {
                kv.encode("DKKeyserct", result.getDkkeySecret());
            }
            kv.encode("status", result.getStatus());

            userNameTv.setText(result.getShopName() + "");

            // Only the VIP branch changes the button text and the text colours. A non-VIP result
            // leaves whatever styling the layout or an earlier VIP result applied.
            if (Boolean.TRUE.equals(result.getIsVip())) {
                mBtnBeMember.setText(getResources().getString(R.string.member_rights));

                mMemberDurationTv.setVisibility(View.GONE);
                // More than seven days left shows the expiry time. Otherwise the remaining day
                // count is shown, so a vipDay of 5 gives "还剩5天到期".
                if (result.getVipDay() > 7) {
                    mMemberDurationTv.setText(String.format("%s到期", result.getVipValidTime()));
                } else {
                    mMemberDurationTv.setText(String.format("还剩%s天到期", result.getVipDay()));
                }

                switchCountIv.setVisibility(View.VISIBLE);
                userNameTv.setTextColor(getResources().getColor(R.color.black_0f0f0f));
                balanceTv.setTextColor(getResources().getColor(R.color.black_0f0f0f));
                balanceTxTv.setTextColor(getResources().getColor(R.color.black_0f0f0f));
                mTextView_coupon_num.setTextColor(getResources().getColor(R.color.black_0f0f0f));
                mTextView_coupon_tx_num.setTextColor(getResources().getColor(R.color.black_0f0f0f));
                mSplitLineView.setBackgroundColor(getResources().getColor(R.color.black_0f0f0f));
            }


            isApply = Boolean.TRUE.equals(result.getIsApply());
            auditStatus = result.getAuditStatus();

            if (isApply && "PASSED".equals(auditStatus)) {
            }

            double dj;
            // An empty balance counts as 0. A non-numeric string would make Double.valueOf throw
            // NumberFormatException.
            if (TextUtils.isEmpty(result.getBalanceAmount())) {
                dj = 0;
            } else {
                dj = Double.valueOf(result.getBalanceAmount());
            }
            // A zero or negative balance shows "0.00" without the currency sign. A positive one is
            // rounded to two places, so "12.5" becomes "¥12.50".
            if (dj <= 0) {
                balanceTv.setText("0.00");
            } else {
                balanceTv.setText(String.format("¥%s", String.format("%.2f", dj)));
            }

            // Unverified and passed both hide the pass row. In-review and failed show it, each
            // with its own icon. Any other description leaves the row as it was.
            if (!TextUtils.isEmpty(result.getStatusDesc()) && result.getStatusDesc().equals("未认证")) {
                passTv.setVisibility(View.GONE);
                mLinearLayout_pass.setVisibility(View.GONE);
                passTv.setText("未认证");
            } else if ("审核中".equals(result.getStatusDesc())) {
                passTv.setVisibility(View.VISIBLE);
                mLinearLayout_pass.setVisibility(View.VISIBLE);
                passTv.setText("审核中");
                mImageView_pass.setImageResource(R.mipmap.pass);
            } else if ("已通过".equals(result.getStatusDesc())) {
                //通过
                passTv.setText("已通过");
                passTv.setVisibility(View.GONE);
                mLinearLayout_pass.setVisibility(View.GONE);
            } else if ("未通过".equals(result.getStatusDesc())) {
                passTv.setVisibility(View.VISIBLE);
                mLinearLayout_pass.setVisibility(View.VISIBLE);
                passTv.setText("未通过");
                mImageView_pass.setImageResource(R.mipmap.no_pass);
            }
            // The cloud-warehouse share tool is added when the shop is whitelisted and has either
            // not applied, or applied with a non-empty audit status other than PASSED. It also
            // needs the list to be at most 8 long and not already end with that tool. For example,
            // a non-salesman list of 8 grows to 9, and the next resume fails the size check. A
            // salesman list already has 9, so the tool is not added.
            if (((result.getIsWhiteListMember() != null && result.getIsWhiteListMember()) && (result.getIsApply() == null || !result.getIsApply())
                    || (result.getIsWhiteListMember() != null && result.getIsWhiteListMember()) && (result.getIsApply() != null && result.getIsApply()) && !StringUtils.isEmpty(result.getAuditStatus()) && !result.getAuditStatus().equals("PASSED")) && (toolButtonBeans.size() <= 8 && !(toolButtonBeans.get(toolButtonBeans.size() - 1).getMButtonName().equals("云仓分享")))) {
                // This entry gets a name and isShow but no icon, unlike the entries made by
                // addToolButton.
                ToolButtonBean toolButtonBean = new ToolButtonBean();
                toolButtonBean.setMButtonName("云仓分享");
                toolButtonBean.setIsShow(true);
                toolButtonBeans.add(toolButtonBean);
                toolButtonAdapter.setNewData(toolButtonBeans);
            }

            // Only a PASSED audit shows the management section. The adapter is created on the
            // first such result and reused afterwards, and a null pending-order count is passed as
            // 0.
            if (!StringUtils.isEmpty(result.getAuditStatus()) && result.getAuditStatus().equals("PASSED")) {
                ll_yun_cang_management.setVisibility(View.VISIBLE);
                if (yunCangButtonAdapter == null) {
                    initYunCang();
                }
                yunCangButtonAdapter.setNumber(result.getToAuditOrderNum() == null ? 0 : result.getToAuditOrderNum());
            } else {
                ll_yun_cang_management.setVisibility(View.GONE);
            }
            // The licence-expiry request is chained here, so it runs only after a non-null shop
            // record has been handled. Its answer arrives in isExpireLicense.
            presenter.isExpireLicense();
        }
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean) {
        // Without the bean or its account-period object nothing changes, so the figures from the
        // previous response stay on screen.
        if (infoIncAccountPeriodBean == null || infoIncAccountPeriodBean.shopAccountPeriodVo == null)
            return;

        // Pay types 1 and 3 show the account-period block and type 2 hides it. Any other value
        // leaves visibility unchanged, yet the three amounts below are still refreshed.
        if (infoIncAccountPeriodBean.shopPayType == 1 || infoIncAccountPeriodBean.shopPayType == 3) {
            v_period_bg.setVisibility(View.VISIBLE);
            ll_account.setVisibility(View.VISIBLE);
        } else if (infoIncAccountPeriodBean.shopPayType == 2) {
            v_period_bg.setVisibility(View.GONE);
            ll_account.setVisibility(View.GONE);
        }
        tv_accountPeriodBalance.setText(String.format("%s", DecimalUtils.formatToNumber(infoIncAccountPeriodBean.shopAccountPeriodVo.accountPeriodBalance)));
        tv_accountPeriodUsedAmount.setText(String.format("%s", DecimalUtils.formatToNumber(infoIncAccountPeriodBean.shopAccountPeriodVo.accountPeriodUsedAmount)));
        tv_accountPeriodOverdueAmount.setText(String.format("%s", DecimalUtils.formatToNumber(infoIncAccountPeriodBean.shopAccountPeriodVo.accountPeriodOverdueAmount)));
    }

    private void rongConnect(String token) {
    }

    private void rongStatus(String deviceToken) {
    }

    @OnClick({R.id.setting_rl, R.id.head_iv, R.id.all_order_tv,
            R.id.wait_fk_rl, R.id.wait_fh_rl,
            R.id.wait_rl, R.id.finish_rl,
            R.id.after_rl, R.id.balance_ll, R.id.mLinearLayout_pass, R.id.switch_count_ll, R.id.ll_ser, R.id.mLinearLayout_coupon,
            R.id.btn_be_member, R.id.cl_quali_ent, R.id.return_rl, R.id.repayment_me_tv, R.id.more_ious_tv, R.id.ll_hzd_gl, R.id.ll_fp_gl, R.id.sao_code})
    public void onViewClicked(View view) {
        // Each bound view id leads to one action. Ids with an empty case, such as head_iv, do
        // nothing.
        switch (view.getId()) {
            case R.id.ll_hzd_gl:
                ReceiptListActivity.jumpTo(getActivity());
                break;
            case R.id.ll_fp_gl:
                startActivity(new Intent(getActivity(), InvoiceRecordActivity.class));
                break;
            case R.id.repayment_me_tv:
                // Only the request starts here. The URL comes back in resultFindRepaymentH5, which
                // opens the web page.
                presenter.findRepaymentH5();
                break;
            case R.id.more_ious_tv:
                startActivity(new Intent(getContext(), PandaBlankNoteActivity.class));
                break;
            case R.id.return_rl:
                ((MainNewActivity) getActivity()).setTab(0);
                break;
            case R.id.setting_rl:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.head_iv:

                break;
            case R.id.all_order_tv:
                startActivity(new Intent(getContext(), MyorderActivity.class));
                break;
            // The order list opens on a page set by the tapped badge: 1 for wait_fk_rl, 2 for
            // wait_fh_rl, 3 for wait_rl and 4 for finish_rl. The all-orders entry passes no page.
            case R.id.wait_rl:
                Intent intent = new Intent(getContext(), MyorderActivity.class);
                intent.putExtra("page", 3);
                startActivity(intent);
                break;
            case R.id.wait_fk_rl:
                Intent intent1 = new Intent(getContext(), MyorderActivity.class);
                intent1.putExtra("page", 1);
                startActivity(intent1);
                break;
            case R.id.wait_fh_rl:
                Intent intent2 = new Intent(getContext(), MyorderActivity.class);
                intent2.putExtra("page", 2);
                startActivity(intent2);
                break;
            case R.id.finish_rl:
                Intent intent4 = new Intent(getContext(), MyorderActivity.class);
                intent4.putExtra("page", 4);
                startActivity(intent4);
                break;
            case R.id.after_rl:
                startActivity(new Intent(getActivity(), AfterActivity.class));
                break;
            case R.id.balance_ll:
                startActivity(new Intent(getActivity(), ReleaseActivity.class));
                break;
            case R.id.mLinearLayout_pass:
                // Before shop info has loaded the tap does nothing. Afterwards the cached shop
                // details are passed to the qualifications screen with isRequest "false".
                if (shopResult != null) {
                    Intent intent3 = new Intent(getActivity(), QualificationsActivity.class);
                    intent3.putExtra("isRequest", "false");
                    intent3.putExtra("reason", shopResult.getConfirmRejectReason());
                    intent3.putExtra("status", shopResult.getStatus());
                    intent3.putExtra("memberName", shopResult.getMemberName());
                    intent3.putExtra("shopName", shopResult.getShopName());
                    intent3.putExtra("shopAddress", shopResult.getRegisterAddress());
                    intent3.putExtra("shopProvince", shopResult.getShopProvince());
                    intent3.putExtra("shopCity", shopResult.getShopCity());
                    intent3.putExtra("shopArea", shopResult.getShopArea());
                    intent3.putExtra("shopType", shopResult.getShopType());
                    intent3.putExtra("shopId", shopResult.getShopId().toString());
                    intent3.putExtra("contactPerson", shopResult.getContactPerson());
                    startActivity(intent3);
                }
                break;
            case R.id.switch_count_ll:
                // Uses the same salesman flag as initView, so the action matches the label shown.
                if (BaseApplication.getKV().decodeBool("isSalesman")) {
                    HomePageActivity.launcher(context);
                } else {
                    startActivity(new Intent(getActivity(), SwitchAccountActivity.class));
                }
                break;
            case R.id.ll_ser:
                // Does nothing until the contact list is loaded and non-empty. Unlike the
                // tool-grid path, it shows no toast.
                if (mAffairsBeanList != null && !mAffairsBeanList.isEmpty()) {
                    initCustomer(mAffairsBeanList, false);
                }
                break;
            case R.id.mLinearLayout_coupon:
                startActivity(new Intent(getActivity(), MyCouponActivity.class));

                break;
            case R.id.btn_be_member:
                //权益
                if (shopResult != null) {
                    Intent memberIntent = new Intent(getActivity(), MemberRightActivity.class);
                    memberIntent.putExtra("status", shopResult.getStatus() + "");
                    memberIntent.putExtra("shopId", shopResult.getShopId().toString());
                    memberIntent.putExtra("isVip", shopResult.getIsVip());
                    memberIntent.putExtra("shopName", shopResult.getShopName());
                    memberIntent.putExtra("vipDay", shopResult.getVipDay());
                    memberIntent.putExtra("vipValidTime", shopResult.getVipValidTime());
                    startActivity(memberIntent);
                }
                break;
            case R.id.cl_quali_ent:
                QualificationsActivity.jumpToSimple(getContext());
                break;

            case R.id.sao_code:
                // Requests the camera permission. The scanner opens only when every requested
                // permission was granted. A permanent refusal instead shows a dialog whose confirm
                // button opens the system permission page for the denied permissions and then
                // dismisses the dialog.
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .interceptor(new CustomIpermissionInterceptor(1, 0))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    startActivity(new Intent(getActivity(), ScanerCodeActivity.class));
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    DialogUtils.createDialog(context, 1, 0, new PmUsedDialg.ConfirmL() {
                                        @Override
                                        public void onClick() {
                                            XXPermissions.startPermissionActivity(context, permissions);
                                            DialogUtils.dismiss();
                                        }
                                    });
                                }
                            }

                        });
                break;

        }
    }


    public void perDialog() {
        // Shows the permission dialog at 95% of the screen width, entering with a bounce from the
        // top and leaving with a slide to the bottom.
        new PermissionTopUsedDialg(context)
                .widthScale(0.95f)
                .showAnim(new BounceTopEnter())
                .dismissAnim(new SlideBottomExit())
                .show();
    }

    /**
     * Returns the installed package's versionCode. If the package lookup throws
     * NameNotFoundException, the stack trace is printed and the preset 500000 is returned.
     */
    public static int getVersionCode(Context ctx) {
        // 获取packagemanager 的实例
        int versionCode = 500000;
        PackageManager packageManager = ctx.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packInfo.versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void resultQueryOrderStatusSum(OrderStatusBean orderStatusBean) {
        // Each count drives one badge through setNumber. The after-sales badge is not set here.
        setNumber(waitFkTv, orderStatusBean.getNonPaymentSum());
        setNumber(waitFhTv, orderStatusBean.getPendingSum());
        setNumber(waitTv, orderStatusBean.getWaitSum());
        setNumber(finishTv, orderStatusBean.getSuccessSum());

    }

    /**
     * Null or non-positive counts hide the badge. Counts from 1 to 99 are shown as they are, and
     * 100 or more show "99+", so 42 gives "42" and 150 gives "99+".
     */
    public void setNumber(TextView textView, Integer count) {
        if (count == null || count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if (count < 100) {
                textView.setText(String.format("%s", count));
            } else {
                textView.setText("99+");
            }
        }

    }


    @Override
    public void findAffairsByShopId(List<AffairsBean> affairsVos) {
        // The list is kept for the customer-service dialogs, which check it for null or empty
        // before use.
        mAffairsBeanList = affairsVos;
        setSWInfo(affairsVos, ll_ser, tv_ser_name, tv_ser_phone);
    }

    public void setSWInfo(List<AffairsBean> affairsVos, LinearLayout ll_ser, TextView tv_ser_name, TextView tv_ser_phone) {
        boolean isChange = affairsVos != null && !affairsVos.isEmpty();
        // The row is hidden first, so it shows again only if at least one entry has a phone
        // number.
        ll_ser.setVisibility(View.GONE);
        if (!isChange) {
            return;
        }
        // Entries are visited in order and only those with a phone number count. SW entries set
        // both name and phone, and DF entries set only the phone. A later match overwrites an
        // earlier one, so the last qualifying entry decides what is shown.
        for (int i = 0; i < affairsVos.size(); i++) {
            if (!StringUtils.isEmpty(affairsVos.get(i).getPhoneNumber())) {
                ll_ser.setVisibility(View.VISIBLE);
                if (affairsVos.get(i).getUserType().equals("SW")) {
                    tv_ser_name.setText("专属开票-" + affairsVos.get(i).getNickName());
                    tv_ser_phone.setText(affairsVos.get(i).getPhoneNumber());
                } else if (affairsVos.get(i).getUserType().equals("DF")) {
                    tv_ser_phone.setText(affairsVos.get(i).getPhoneNumber());
                }
            }
        }
    }

    private void initCustomer(List<AffairsBean> affairsVos, boolean isSW) {

        // A new dialog is built for every call. isSW is passed straight through and depends on
        // which entry point opened it.
        customerDialog = new CustomerDialog(getActivity(), affairsVos, isSW);
        customerDialog.show();
    }

    @Override
    public void resultMyCouponNum(MineCouponNumBean mineCouponNumBean) {
        if (mineCouponNumBean != null) {
            // A null result leaves the coupon count unchanged. Otherwise the unused count is shown
            // with the 张 suffix.
            mTextView_coupon_num.setText(mineCouponNumBean.getUnUseNum() + "张");
        }
    }

    @Override
    public void isExpireLicense(Boolean isExpire) {
        // A null answer is treated like false and hides the expiry notice.
        if (isExpire == null || !isExpire) {
            cl_quali_ent.setVisibility(View.GONE);
        } else {
            cl_quali_ent.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void resultInWhiteList(Boolean isWhiteList) {
        if (isWhiteList == null || !isWhiteList) {
            // The index-2 check stops repeated callbacks from removing the wrong item or inserting
            // the entry twice. The size check keeps index 2 within bounds.
            if (toolButtonBeans != null && toolButtonBeans.size() > 3 && toolButtonBeans.get(2).getMButtonName().equals("伟业药药通白条")) {
                toolButtonBeans.remove(2);
                toolButtonAdapter.setNewData(toolButtonBeans);
            }
        } else {
            if (toolButtonBeans != null && toolButtonBeans.size() > 3 && !toolButtonBeans.get(2).getMButtonName().equals("伟业药药通白条")) {
                ToolButtonBean toolButtonBean = new ToolButtonBean();
                toolButtonBean.setMButtonName("伟业药药通白条");
                toolButtonBean.setMIcon(R.mipmap.loan);
                // Inserting at index 2 moves the entry that was there, and every later one, down
                // one position, which is why the grid click handler matches by name.
                toolButtonBeans.add(2, toolButtonBean);
                toolButtonAdapter.setNewData(toolButtonBeans);
            }

            // Loan info is requested only for whitelisted shops, so in every other case
            // panda_ious_ly keeps its earlier visibility.
            presenter.loanInfo();
        }

    }

    @Override
    public void resultLoanInfo(PandaNoteBean loanInfoBean) {
        // The block is shown only when the credit status is AUDIT_APPROVE. A null bean or an empty
        // or different status hides it.
        if (loanInfoBean == null || StringUtils.isEmpty(loanInfoBean.getCreditStatus()) || !loanInfoBean.getCreditStatus().equals("AUDIT_APPROVE")) {
            panda_ious_ly.setVisibility(View.GONE);

        } else {
            panda_ious_ly.setVisibility(View.VISIBLE);

            // Each amount is formatted with DecimalUtils.addComma. A null amount is shown as "0".
            debt_tv.setText(loanInfoBean.getLoanAmount() != null ? DecimalUtils.addComma(loanInfoBean.getLoanAmount()) : "0");
            not_recorded_tv.setText(loanInfoBean.getCreditAmount() != null ? DecimalUtils.addComma(loanInfoBean.getCreditAmount()) : "0");
            credit_can_tv.setText(loanInfoBean.getAvailableCreditAmount() != null ? DecimalUtils.addComma(loanInfoBean.getAvailableCreditAmount()) : "0");
            credit_numebr_tv.setText(loanInfoBean.getCreditAmount() != null ? DecimalUtils.addComma(loanInfoBean.getCreditAmount()) : "0");

        }
    }

    @Override
    public void resultFindRepaymentH5(String repaymentH5) {
        // The URL goes into a BannerBean's child link, which is passed as the data extra with
        // web_type 8.
        BannerBean bannerBean = new BannerBean();
        bannerBean.setChildLink(repaymentH5);
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("data", bannerBean);
        intent.putExtra("web_type", 8);
        startActivity(intent);
    }
}
