/*
 * Shows a shop's alliance membership page: shop name, membership state and expiry, task progress,
 * and introduction images and list. initData starts three presenter queries and fills the screen
 * first from intent extras. The presenter's results then arrive through the result methods, and
 * resultQueryShopInfo redraws the name, status and membership texts from the server. mStatus
 * decides whether the task panel shows and whether the two open-membership buttons lead to
 * recharge or to a notice.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.StringUtil;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.charge.activity.RechargeActivity;
import cn.com.belrofen.dwcheck.home.activity.BlackCardActivity;
import cn.com.belrofen.dwcheck.mine.adapter.IntroduceAdapter;
import cn.com.belrofen.dwcheck.mine.bean.MIntroduceBean;
import cn.com.belrofen.dwcheck.mine.bean.MemberTaskBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.mine.contract.MemberContract;
import cn.com.belrofen.dwcheck.mine.listener.MemberClickListenr;
import cn.com.belrofen.dwcheck.mine.presenter.MemberPresenter;
import cn.com.belrofen.dwcheck.newTrial.activity.NewTrialHomeActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.SpacesItemDecoration;
import cn.com.belrofen.dwcheck.view.XCRecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MemberRightActivity extends BaseActivity<MemberPresenter> implements MemberContract.View<ApiResponse> {

    @BindView(R.id.member_title_tv)
    TextView mMemberTitleTv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.member_type_tv)
    TextView mMemberTypeTv;
    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R.id.task_tips_tv)
    TextView mTaskTipsTv;
    @BindView(R.id.add_rights_btn)
    Button mAddRightsBtn;
    @BindView(R.id.mem_task_ll)
    LinearLayout mMemberTaskLl;
    @BindView(R.id.mem_task_tv)
    TextView mMemberTaskTv;
    @BindView(R.id.recyclerView)
    XCRecyclerView recyclerView;
    @BindView(R.id.submit)
    Button mSubmitBtn;
    @BindView(R.id.bec_member_iv)
    ImageView mBecomeMemberIv;
    @BindView(R.id.right_member_iv)
    ImageView mRightMemberIv;
    @BindView(R.id.problem_member_iv)
    ImageView mProblemMemberIv;

    private IntroduceAdapter mIntroduceAdapter;
    /**
     * Review status, taken from the intent and then replaced by the shop info. Only the exact
     * value PASSED unlocks the task panel and the recharge buttons.
     */
    private String mStatus;
    /**
     * Set once from the intent extra. resultQueryShopInfo does not change it, so RechargeActivity
     * receives the value the caller passed.
     */
    private boolean mIsVip;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_right;
    }

    @Override
    public String getTitleName() {
        return "云仓联盟会员权益";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void initData() {
        // 会员企业信息、权益状态、期限信息查询接口
        presenter.queryShopInfo();
        // 会员介绍图片接口
        presenter.queryIntroduceImages();
        // 会员介绍列表接口
        presenter.queryIntroduceList();

        String status = getIntent().getStringExtra("status");
        String shopName = getIntent().getStringExtra("shopName");
        int vipDay = getIntent().getIntExtra("vipDay", 0);
        String vipValidTime = getIntent().getStringExtra("vipValidTime");
        // Without the extra, isVip is false and the screen stays in its non-member state until the
        // shop info says otherwise.
        Boolean isVip = getIntent().getBooleanExtra("isVip", false);

        mStatus = status;
        mIsVip = isVip;

        mShopNameTv.setText(shopName);

        // mStatus and status hold the same reference, so the emptiness check also guards
        // status.equals. A null or empty status skips the task query.
        if (!StringUtils.isEmpty(mStatus) && status.equals("PASSED")) {
            mMemberTaskLl.setVisibility(View.VISIBLE);
            // getStringExtra gives null when the extra is absent. In that case the log prints null
            // and queryMemberTask receives null; the shop info result later repeats the query with
            // the server's shop id.
            String shopId = getIntent().getStringExtra("shopId");
            Log.d("shopId", shopId + "");
            // 会员任务进度接口
            presenter.queryMemberTask(shopId);
        }

        if (isVip) {
            mTaskTipsTv.setText("下月持续享受会员特权！！");
            mAddRightsBtn.setText(getResources().getString(R.string.legal_right));
            head_iv.setImageResource(R.mipmap.member_avatar);
            mSubmitBtn.setText(getResources().getString(R.string.legal_right));
            // More than seven days shows the expiry date, and one to seven days shows a countdown.
            // For example, vipDay 10 shows vipValidTime followed by the expiry text, and vipDay 3
            // shows the three-days-left text. A value of 0 or less, including the missing-extra
            // default, leaves the title unchanged.
            if (vipDay > 7) {
                mMemberTitleTv.setText(vipValidTime + "到期");
            } else {
                if (vipDay > 0) {
                    mMemberTitleTv.setText("还剩" + vipDay + "天到期");
                }
            }
        }

        mIntroduceAdapter = new IntroduceAdapter(MemberRightActivity.this);
        // Starts with an empty list so the view can be attached before resultIntroduceList
        // arrives.
        mIntroduceAdapter.setData(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(MemberRightActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mIntroduceAdapter);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_15);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        // 黑金卡绑卡监听
        mIntroduceAdapter.setAddSubListener((position, data) -> {
            startActivity(new Intent(MemberRightActivity.this, BlackCardActivity.class));
        });
        //前往已入驻试用监听
        mIntroduceAdapter.setMemberClickListenr(new MemberClickListenr() {
            @Override
            public void onToTrial() {
                Intent intent = new Intent(MemberRightActivity.this, NewTrialHomeActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.back_rl, R.id.add_rights_btn, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:  //返回
                finish();
                break;
            case R.id.add_rights_btn:
            case R.id.submit:
                //如果审核未通过，不能充值会员，提示资质还没审核
                if (!"PASSED".equals(mStatus)) {
                    ToastUtil.showS(MemberRightActivity.this, "您的资质还没有审核通过，暂不能开通会员");
                } else {
                    Intent intent = new Intent(MemberRightActivity.this, RechargeActivity.class);
                    intent.putExtra("from", "MEMBER");
                    intent.putExtra("isVip", mIsVip);
                    startActivity(intent);
                }
                break;
        }
    }

    //===============================================接口相关=================================

    @Override
    public void resultIntroduceImages(List<MIntroduceBean> list) {
        // Only the first element is read, and it carries all three image sources. An empty list
        // throws IndexOutOfBoundsException here.
        MIntroduceBean introduceBean = list.get(0);
        //把图片加载xml页面
        GlideEngine.defaultImg(mBecomeMemberIv, introduceBean.getBECOMEVIP());
        GlideEngine.defaultImg(mRightMemberIv, introduceBean.getEIGHT());
        GlideEngine.defaultImg(mProblemMemberIv, introduceBean.getPROBLEM());
    }

    @Override
    public void resultIntroduceList(List<MIntroduceBean> datas) {
        // An empty result keeps the current list instead of clearing it.
        if (!datas.isEmpty()) {
            mIntroduceAdapter.setData(datas);
        }
    }

    @Override
    public void resultMemberTask(List<MemberTaskBean> memTaskBeans) {
        // Builds parallel text and color arrays with three slots per task: description, amount and
        // the currency suffix, with the amount in red and the rest dark. For two tasks, both
        // arrays have length 6: task 0 fills indexes 0 to 2 and task 1 fills 3 to 5. copyOf sizes
        // the arrays to their final length on the first pass and copies them unchanged afterwards.
        // An empty list leaves both arrays empty.
        String[] msgs = {};
        String[] colorChanges = {};
        for (int i = 0; i < memTaskBeans.size(); i++) {
            msgs = Arrays.copyOf(msgs, memTaskBeans.size() * 3);
            colorChanges = Arrays.copyOf(colorChanges, memTaskBeans.size() * 3);

            int index = i*3;
            String title = memTaskBeans.get(i).getDesc();
            String amount = memTaskBeans.get(i).getAmount();

            msgs[index] = title;
            msgs[index + 1] = amount;
            msgs[index + 2] = "元。";

            colorChanges[index] = "#0F0F0F";
            colorChanges[index + 1] = "#F60F35";
            colorChanges[index + 2] = "#0F0F0F";
        }
        mMemberTaskTv.setText(StringUtil.getSpanned(msgs, colorChanges));
    }

    @Override
    public void resultQueryShopInfo(ShopInfoBean shopInfoBean) {
        // Replaces the shop name and status from the intent with the server's values.
        mShopNameTv.setText(shopInfoBean.getShopName());

        mStatus = shopInfoBean.getStatus();
        if (!StringUtils.isEmpty(mStatus) && mStatus.equals("PASSED")) {
            mMemberTaskLl.setVisibility(View.VISIBLE);
            // The intent's shopId is only logged here; the query uses the shop id from the server
            // result.
            String shopId = getIntent().getStringExtra("shopId");
            Log.d("shopId", shopId + "");
            // 会员任务进度接口
            presenter.queryMemberTask(String.valueOf(shopInfoBean.getShopId()));
        }

        boolean isVip = shopInfoBean.getIsVip();
        // Only switches the screen into member mode. A non-member result leaves any texts set
        // earlier from the intent as they are, and this method never hides the task panel again.
        if (isVip) {
            mTaskTipsTv.setText("下月持续享受会员特权！！");
            mAddRightsBtn.setText(getResources().getString(R.string.legal_right));
            head_iv.setImageResource(R.mipmap.member_avatar);
            mSubmitBtn.setText(getResources().getString(R.string.legal_right));
            if (shopInfoBean.getVipDay() > 7) {
                mMemberTitleTv.setText(shopInfoBean.getVipValidTime() + "到期");
            } else {
                if (shopInfoBean.getVipDay() > 0) {
                    mMemberTitleTv.setText("还剩" + shopInfoBean.getVipDay() + "天到期");
                }
            }
        }
    }
}
