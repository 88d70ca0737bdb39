/*
 * Shows the flash-sale sessions as tabs of a ViewPager, with one SeckillFragment per session, plus
 * a cart badge and a share action. Launch parameters come from either the Bundle given to
 * initIntent or the Intent extras read in initData. initData then asks the presenter for the
 * session list, and the presenter answers through resultSeckillPromotionList. That callback builds
 * the pages, fills the two header slots with start times and status, and starts one shared
 * CountDownHandlerTimer for an ongoing session. When that timer ends on the first tab,
 * finishRefresh offers a dialog that moves to the next session. The cart badge is a static
 * TextView so the static refresh methods can update it.
 */
package cn.com.belrofen.dwcheck.seckill.avtivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.seckill.bean.SeckillAcitvityBean;
import cn.com.belrofen.dwcheck.seckill.contract.SeckillActivityContract;
import cn.com.belrofen.dwcheck.seckill.dialog.SeckillShareDialog;
import cn.com.belrofen.dwcheck.seckill.fragment.SeckillFragment;
import cn.com.belrofen.dwcheck.seckill.presenter.SeckillActivityPresenter;
import cn.com.belrofen.dwcheck.utils.CountDownHandlerTimer;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.weiy.yyt.share.CustomerPlatformActionListener;
import cn.com.belrofen.weiy.yyt.share.DemoUtils;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 秒杀专区
 */
public class SeckillActivity extends BaseActivity<SeckillActivityPresenter>
        implements CountDownHandlerTimer.FinishListener,SeckillActivityContract.View<ApiResponse> {

    private static final String TAG = "SeckillActivity";

    @BindView(R.id.tab_layout)
    SlidingTabLayout mSTab;//秒杀标题栏

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.cart_iv)
    ImageView cart_iv;
    /**
     * Static so that refreshCartNum and setCartNum can update the badge without an activity
     * instance; it is found in initView rather than bound, and cleared in onDestroy.
     */
    public static TextView cartNumberTv;

    @BindView(R.id.mTextView_seckill_time1)
    TextView mTextView_seckill_time1;

    @BindView(R.id.mTextView_seckill_status1)
    TextView mTextView_seckill_status1;

    @BindView(R.id.mTextView_seckill_time2)
    TextView mTextView_seckill_time2;

    @BindView(R.id.mTextView_seckill_status2)
    TextView mTextView_seckill_status2;

    @BindView(R.id.mTextView_timerIng)
    TextView mTextView_timerIng;

    @BindView(R.id.mTextView_timer_content_ing)
    TextView mTextView_timer_content_ing;

    @BindView(R.id.mTextView_timer)
    TextView mTextView_timer;

    @BindView(R.id.mTextView_timer_content)
    TextView mTextView_timer_content;

    @BindView(R.id.mLinearLayout_timerIng)
    LinearLayout mLinearLayout_timerIng;

    @BindView(R.id.mLinearLayout_timer)
    LinearLayout mLinearLayout_timer;

    @BindView(R.id.mLinearLayout_seckill1)
    LinearLayout mLinearLayout_seckill1;

    @BindView(R.id.mLinearLayout_seckill2)
    LinearLayout mLinearLayout_seckill2;

    @BindView(R.id.mImageView_share)
    ImageView mImageView_share;

    @BindView(R.id.mImageView_banner)
    ImageView mImageView_banner;

    /**
     * The timer text of whichever header slot holds an ongoing session; TabViewContent sets it
     * right before downTimer hands it to the countdown.
     */
    private TextView mTextView;
    private static final String topPic="https://static.shop.example/miniapp/seckill-banner.png";
    private CustomDialog.Builder builder;
    private CommentBean.GoodsBean topData;
    private List<Fragment> fragments;
    private String contentShopType;
    /**
     * Default page type passed to every fragment unless the launch data supplies "pageType".
     */
    private String mPageType= "HOME";
    private String goodsId;
    /**
     * -1 means no storey id was supplied; the same default is used when reading the bundle or the
     * intent.
     */
    private int storeyId=-1;
    private ArrayList<String> strings;
    /**
     * The session list from the presenter; the page listener indexes it by tab position, and the
     * dialog button checks its size.
     */
    List<SeckillAcitvityBean.SekillListBean> sekillListBeanList;
    /**
     * The only countdown instance; downTimer stops any previous one before creating a new one, so
     * at most one countdown runs through this field.
     */
    private CountDownHandlerTimer countDownTimerTwoUtils;
    @Override
    public String getTitleName() {
        return "秒杀";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seckill;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * Stays true unless initIntent runs, and initData reads the Intent extras only while it is
     * still true, so the Bundle values are not overwritten.
     */
    private boolean isNotBundle=true;
    @Override
    protected void initView() {

        setTitle(getTitleName());
        cartNumberTv = findViewById(R.id.cart_number_tv);
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // Clearing the flag makes initData skip its own Intent parsing, so the values read below
        // are kept.
        isNotBundle=false;
        if (bundle.getString("pageType")!=null) {
            mPageType = bundle.getString("pageType");
        }
        if (bundle.getSerializable("tabType") != null) {
            strings = (ArrayList<String>) bundle.getSerializable("tabType");
        }
        if (bundle.getSerializable("topGoods") != null) {
            topData = (CommentBean.GoodsBean) bundle.getSerializable("topGoods");
        }
        // getInt with a default of -1 keeps the "no storey" meaning when the key is absent.
        storeyId=bundle.getInt("storeyId",-1);
        goodsId=bundle.getString("goodsId");
        contentShopType=bundle.getString("contentShopType");
    }

    @Override
    protected void initData(){
        if (isNotBundle) {
            if (getIntent().getStringExtra("pageType")!=null) {
                mPageType = getIntent().getStringExtra("pageType");
            }
            if (getIntent().getSerializableExtra("tabType") != null) {
                strings = (ArrayList<String>) getIntent().getSerializableExtra("tabType");
            }
            if (getIntent().getSerializableExtra("topGoods") != null) {
                topData = (CommentBean.GoodsBean) getIntent().getSerializableExtra("topGoods");
            }
            storeyId=getIntent().getIntExtra("storeyId",-1);
            goodsId=getIntent().getStringExtra("goodsId");
            contentShopType=getIntent().getStringExtra("contentShopType");
        }

        // Shows the stored cart count right away; onResume repeats this after returning from other
        // screens.
        refreshCartNum();
        // The reply arrives in resultSeckillPromotionList, which builds all tabs; nothing below
        // depends on it synchronously.
        presenter.seckillPromotionList();
    }

    @Override
    public void resultSeckillPromotionList(SeckillAcitvityBean bean)
    {
        if(bean!=null)
        {
            sekillListBeanList = bean.getPageInfo();
            // Each title stays empty because the session time and status are drawn in the custom
            // header slots instead of by the tab layout.
            List<String> tabTitle=new ArrayList<>();
            fragments = new ArrayList<>();
            Intent intent = getIntent();
            // Defaults to 0 when the extra is absent and is passed unchanged to every fragment.
            int hasMedicalInsuranceCoverage = intent.getIntExtra("hasMedicalInsuranceCoverage", 0);
            // Set once a current session is found, so at most one fragment gets isCurrent=true;
            // for ONGOING, NOTSTARTED, FINISHED it picks the second session.
            boolean isNo=false;
            for (int i=0;i<sekillListBeanList.size();i++) {
                tabTitle.add("");
                boolean isCurrent = false;
                // 第一个进行中或未开始的场次为当前场次
                if (!isNo && (bean.getPageInfo().get(i).getPromotionStatus().equals("ONGOING")
                        || bean.getPageInfo().get(i).getPromotionStatus().equals("NOTSTARTED"))) {
                    isCurrent = true;
                    isNo = true;
                }
                fragments.add(SeckillFragment.newInstance(isCurrent, topData, sekillListBeanList.get(i).getPromotionId(),
                        mPageType, storeyId, goodsId, contentShopType, strings, hasMedicalInsuranceCoverage));
            }
            //加载各场次页面
            MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitle);
            viewPager.setAdapter(pagerAdapter);
            //tabLayout绑定viewpager
            mSTab.setViewPager(viewPager);
            // Recolours the two header slots whenever the user swipes or taps to another session.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    refreshTimer1(sekillListBeanList.get(position), position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Fills a header slot for every session; positions above 1 all write into the second
            // slot, so the last one wins.
            for (int i=0;i<bean.getPageInfo().size();i++) {
                TabViewContent(sekillListBeanList.get(i),i);
            }

            // With several sessions, the first one that is ONGOING or NOTSTARTED is selected,
            // which matches the fragment marked current; if all are FINISHED, no selection is made
            // here.
            if(sekillListBeanList.size()>1)
            {
                for (int i=0;i<bean.getPageInfo().size();i++)
                {
                    if(bean.getPageInfo().get(i).getPromotionStatus().equals("ONGOING"))
                    {
                        viewPager.setCurrentItem(i);
                        mSTab.setCurrentTab(i);
                        break;
                    }
                    else if(bean.getPageInfo().get(i).getPromotionStatus().equals("NOTSTARTED"))
                    {
                        viewPager.setCurrentItem(i);
                        mSTab.setCurrentTab(i);
                        break;
                    }
                }
            }
            else
            {
                // A single session is simply shown as the first tab.
                mSTab.setCurrentTab(0);
                viewPager.setCurrentItem(0);
            }
        }
    }

    @OnClick({R.id.mLinearLayout_back, R.id.mImageView_share, R.id.cart_iv})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mLinearLayout_back:
                finish();
                break;
            case R.id.mImageView_share:
                SeckillShareDialog shareDialog=SeckillShareDialog.newInstance();
                shareDialog.show(getSupportFragmentManager(),"");
                shareDialog.setPayShareDialogListener(new SeckillShareDialog.PayShareDialogListener() {
                    @Override
                    public void wx() {
                        // The title and image are placed on the shared ResourcesManager before
                        // oneKeyShare is called, so the share reads them from there.
                        ResourcesManager.getInstace(MobSDK.getContext()).setTitle("秒杀专区");
                        ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(BitmapFactory.decodeResource(getResources(), R.drawable.no_iv));
                        // Shares to WeChat with the mini-program page path given as the last
                        // argument; the result callbacks do nothing.
                        DemoUtils.oneKeyShare(DemoUtils.WechatName, new CustomerPlatformActionListener() {
                            @Override
                            public void onComplete(int action) {

                            }

                            @Override
                            public void onError(int action, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(int action) {

                            }
                        },"pages/view/activity/seckill/index");
                    }

                    @Override
                    public void weChatCircleFriends() {
                        // Only the chat share is supported; the moments option just shows a
                        // message.
                        showMessage("暂不支持分享到朋友圈");
                    }
                });
                break;
            case R.id.cart_iv:
                Intent intent3 = new Intent(this, ShoppingCartActivity.class);
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshCartNum();
    }

    /**
     * Reads "cartnum" from the default SPUtils store; a missing key becomes the string "null",
     * which NumberUtils.toInt turns into 0, while a stored 3 becomes "3" and then 3.
     */
    public static void refreshCartNum() {
        try {
            int num = NumberUtils.toInt(String.valueOf(SPUtils.getInstance().getAll().get("cartnum")), 0);
            setCartNum(num);
        } catch (Exception e) {
            Log.e(TAG, "refreshCartNum error", e);
        }
    }

    public static void setCartNum(int num) {
        // The static view is null before initView and after onDestroy, so calls at those times are
        // ignored.
        if (cartNumberTv == null) {
            return;
        }

        // A count of 0 or a negative count hides the badge instead of showing a number.
        if (num > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(String.valueOf(num));
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
    }
    //标题与当前fragment联动，即选中一个，另一个置灰
    private void refreshTimer1(SeckillAcitvityBean.SekillListBean childListBean, int position)
    {
        Log.e("refreshTimer1","refreshTimer1: "+position);

        // Only positions 0 and 1 have header slots; any other position leaves the colours
        // unchanged.
        switch (position)
        {
            case 0:
            {
                // The selected slot gets the yellow background with red text, and the other slot
                // gets the red background with pink text; the timer of the selected slot is drawn
                // in white.
                mLinearLayout_seckill1.setBackgroundResource(R.drawable.shape_btn_yellowffedd7);
                mTextView_seckill_time1.setTextColor(getResources().getColor(R.color.red82459));
                mTextView_seckill_status1.setTextColor(getResources().getColor(R.color.red82459));

                mLinearLayout_seckill2.setBackgroundResource(R.drawable.shape_btn_redd51142);
                mTextView_seckill_time2.setTextColor(getResources().getColor(R.color.pinkFFFFa2b6));
                mTextView_seckill_status2.setTextColor(getResources().getColor(R.color.pinkFFFFa2b6));

                mTextView_timerIng.setTextColor(getResources().getColor(R.color.white));
                mTextView_timer_content_ing.setTextColor(getResources().getColor(R.color.white));

                mTextView_timer.setTextColor(getResources().getColor(R.color.pinkFFFFa2b6));
                mTextView_timer_content.setTextColor(getResources().getColor(R.color.pinkFFFFa2b6));
            }
            break;
            case 1:{
                mLinearLayout_seckill2.setBackgroundResource(R.drawable.shape_btn_yellowffedd7);
                mTextView_seckill_time2.setTextColor(getResources().getColor(R.color.red82459));
                mTextView_seckill_status2.setTextColor(getResources().getColor(R.color.red82459));

                mLinearLayout_seckill1.setBackgroundResource(R.drawable.shape_btn_redd51142);
                mTextView_seckill_time1.setTextColor(getResources().getColor(R.color.pinkFFFFa2b6));
                mTextView_seckill_status1.setTextColor(getResources().getColor(R.color.pinkFFFFa2b6));

                mTextView_timerIng.setTextColor(getResources().getColor(R.color.pinkFFFFa2b6));
                mTextView_timer_content_ing.setTextColor(getResources().getColor(R.color.pinkFFFFa2b6));

                mTextView_timer.setTextColor(getResources().getColor(R.color.white));
                mTextView_timer_content.setTextColor(getResources().getColor(R.color.white));
            }
            break;
        }
    }

    //秒杀标题
    private void TabViewContent(SeckillAcitvityBean.SekillListBean childListBean, int position) {
        String startTime = childListBean.getStartTime();

        // Takes the part after the first space; for a start time "X 10:00:00", tpStartTime is
        // "10:00:00" and current_time becomes "10:00". A value without a space makes index 1 out
        // of range.
        String tpStartTime= startTime.split(" ")[1];//  截取时间（小时分钟）
        String current_time="";
        if(!TextUtils.isEmpty(tpStartTime.substring(0,5)))
        {
            current_time=tpStartTime.substring(0,5);
        }

        // Default label when the status matches none of the cases below: the date only, without a
        // status line.
        String str= String.format("%s",DateUtils.getTimeMMDDByDate(startTime));
        TextView mTextView_seckill_time_tmp=null;
        TextView mTextView_seckill_status=null;
        LinearLayout mLinearLayout_timer_tmp=null;
        TextView mTextView_timer_tmp=null;
        if(0==position)
        {
            mTextView_seckill_time1.setText(StringUtils.isEmpty(current_time)?"0":current_time);
            // The first slot's timer row starts hidden and is shown again only if that session is
            // ONGOING.
            mLinearLayout_timerIng.setVisibility(View.GONE);
            mTextView_seckill_time_tmp=mTextView_seckill_time1;
            mTextView_seckill_status=mTextView_seckill_status1;
            // The first slot uses the "ing" timer row and the second slot uses the plain timer
            // row, matching the colours set in refreshTimer1.
            mLinearLayout_timer_tmp=mLinearLayout_timerIng;
            mTextView_timer_tmp=mTextView_timerIng;
        }
        else
        {
            mTextView_seckill_time_tmp=mTextView_seckill_time2;
            mTextView_seckill_status=mTextView_seckill_status2;
            mLinearLayout_timer_tmp=mLinearLayout_timer;
            mTextView_timer_tmp=mTextView_timer;
        }
        if(null!=mTextView_seckill_time_tmp)
        {
            switch (childListBean.getPromotionStatus())
            {
                case "NOTSTARTED":
                {
                    // %n puts the status on its own line under the date; the ONGOING label below
                    // has no line break.
                    str= String.format("%s%n即将开抢",DateUtils.getTimeMMDDByDate(startTime));
                    mTextView_seckill_status.setText("即将开抢");
                    mLinearLayout_timer_tmp.setVisibility(View.GONE);
                }break;
                case "ONGOING":
                {
                    str=String.format("%s已开始",DateUtils.getTimeMMDDByDate(startTime));
                    mLinearLayout_timer_tmp.setVisibility(View.VISIBLE);
                    // downTimer writes into mTextView, so it must be set before the call.
                    mTextView= mTextView_timer_tmp;
                    // Each ONGOING session restarts the single countdown, so with two ongoing
                    // sessions only the one handled last keeps counting.
                    downTimer(childListBean, position);
                    // Highlights this slot as selected, independent of the tab chosen later in
                    // resultSeckillPromotionList.
                    refreshTimer1(childListBean,position);
                    mTextView_seckill_status.setText("抢购中");
                }break;
                case "FINISHED":
                {
                    str= String.format("%s%n已结束",DateUtils.getTimeMMDDByDate(startTime));
                    mLinearLayout_timer_tmp.setVisibility(View.GONE);
                    mTextView_seckill_status.setText("已结束");
                }break;
            }
            mTextView_seckill_time_tmp.setText(str);
        }
    }
    private void downTimer(SeckillAcitvityBean.SekillListBean childListBean, int pos) {
        // Both countdown lengths below are measured from this single reading of the clock in
        // milliseconds.
        long gmtCurrent = new Date().getTime(); //当前毫秒
            try {
            // A finished session gets no countdown, only a fixed 00:00:00.
            if (childListBean.getPromotionStatus().equals("FINISHED")) {
                if (pos == 0) {
                    mTextView_timer_content_ing.setText("仅剩");
                } else {
                        mTextView_timer_content.setText("仅剩");
                    }
                mTextView.setText("00:00:00");
            } else {
                // Stops the running countdown so two timers never write to the header or call
                // finishRefresh at the same time.
                if(null!=countDownTimerTwoUtils)
                {
                    countDownTimerTwoUtils.finishCountDownTimer();
                    countDownTimerTwoUtils=null;
                }
                //秒杀即将开始
                if (childListBean.getStartTimeStamp()-gmtCurrent > 0) {
                    countDownTimerTwoUtils=new CountDownHandlerTimer(mTextView,  childListBean.getStartTimeStamp()-gmtCurrent , 1000);
                    countDownTimerTwoUtils.setFinishListener(this);
                    countDownTimerTwoUtils.startCountDownTimer(0);
                    if (pos == 0) {
                        mTextView_timer_content_ing.setText("仅剩");
                    } else {
                        mTextView_timer_content.setText("仅剩");
                    }
                } else { //秒杀进行中
                    // Once the start has passed, the countdown runs to the end stamp instead; an
                    // end already in the past gives a zero or negative length.
                    countDownTimerTwoUtils = new CountDownHandlerTimer(mTextView,  childListBean.getEndTimeStamp() - gmtCurrent, 1000);
                    countDownTimerTwoUtils.setFinishListener(this);
                    countDownTimerTwoUtils.startCountDownTimer(1);
                    if (pos == 0) {
                        mTextView_timer_content_ing.setText("仅剩");
                    } else {
                        mTextView_timer_content.setText("仅剩");
                    }
                    }
                }
            }catch (NumberFormatException e)
            {
                Log.e("EndTime","类型转换");
            }
        }
    /**
     * 提示弹窗
     *
     * @param title 标题
     */
    public void showCustomDialog1(String title, String content, String cancelText) {
        // Closes any dialog already shown by an earlier builder before a new one replaces it.
        if (builder == null) {
        } else {
            builder.dissmissDialog();
        }
        builder = new CustomDialog.Builder(this);
        builder.setMessage(content);
        builder.setTitle(title);
        // The button moves to the second tab and asks every fragment to reload, but only when more
        // than one session exists.
        builder.setPositiveButton(cancelText, (dialog, which) -> {
            try {
                if(null!=sekillListBeanList)
                {
                    if(sekillListBeanList.size()>1)
                    {
                        mSTab.setCurrentTab(1);
                        for(int i=0;i<fragments.size();i++)
                        {((SeckillFragment)fragments.get(i)).updateFragmentPage();}
                    }
                }
                dialog.dismiss();
            } catch (Exception e) {
            }
        });
        builder.create().show();
    }
    @Override
    public void finishRefresh(TextView Text) {
        // The prompt appears only while the first tab is selected; on other tabs the finished
        // countdown is silent.
        if(mSTab.getCurrentTab()==0) {
            showCustomDialog1("温馨提示", "本场秒杀活动结束了，快去看看其他新得秒杀活动吧～", "立即前往");
        }
    }

    /**
     * The ten-minute and start callbacks from the countdown only log.
     */
    @Override
    public void tenMinuteRefresh(TextView Text) {
        Log.e(TAG,"tenMinuteRefresh: ");
    }

    @Override
    public void startRefresh(TextView Text) {
        Log.e(TAG,"startRefresh: ");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the session list so the page listener and dialog no longer hold it after
        // destruction.
        if(null!=sekillListBeanList)
        {
            sekillListBeanList=null;
        }
        // Stops the countdown started in downTimer.
        if(null!=countDownTimerTwoUtils)
        {
            countDownTimerTwoUtils.finishCountDownTimer();
            countDownTimerTwoUtils=null;
        }

        // Clearing the static view makes later setCartNum calls no-ops and stops the static field
        // from keeping this activity's view referenced.
        if(null!=cartNumberTv)
        {
            cartNumberTv=null;
        }
    }

}
