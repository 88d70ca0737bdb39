/*
 * Screen listing learning links: initData sets the title, asks the presenter for up to 100 shop
 * names, sets up an empty banner and wires click handlers that open web pages, show a toast or
 * close the screen. Most links start WebViewActivity with "html" and "title" extras, while
 * mTextView_03 uses WebActivity with the same extras. Shop names come back through
 * resultQueryShopNameList and are fed into a scrolling barrage view whose adapter initBarrage
 * creates. resultQueryShopNameList therefore depends on initBarrage having set mAdapter before the
 * presenter answers.
 */
package cn.com.belrofen.dwcheck.school.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.school.contract.SchoolContract;
import cn.com.belrofen.dwcheck.school.presenter.SchoolPresenter;
import cn.com.belrofen.dwcheck.school.view.ComplexViewMF;

import com.gongwen.marqueen.MarqueeView;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolActivity extends BaseActivity<SchoolPresenter> implements SchoolContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.mTextView_01)
    TextView mTextView_01;
    @BindView(R.id.mTextView_02)
    TextView mTextView_02;
    @BindView(R.id.mTextView_03)
    TextView mTextView_03;
    @BindView(R.id.mTextView_04)
    TextView mTextView_04;
    @BindView(R.id.mTextView_05)
    TextView mTextView_05;
    @BindView(R.id.mTextView_06)
    TextView mTextView_06;
    @BindView(R.id.back_rl)
    RelativeLayout back_rl;
    @BindView(R.id.mLinearLayout_eliminate_1)
    LinearLayout mLinearLayout_eliminate_1;
    @BindView(R.id.mLinearLayout_eliminate_2)
    LinearLayout mLinearLayout_eliminate_2;
    @BindView(R.id.barrage)
    BarrageView barrageView;

    @Override
    protected void injectPresenter() {
        // Dagger fills the presenter field here; it must run before initData, which calls
        // presenter.queryShopNameList.
        getActivityComponent().inject(this);
    }
    @Override
    public String getTitleName() {
        // The base title is left empty because initData writes the visible title into title_tv
        // directly.
        return "";
    }
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    protected void initData() {
        title_tv.setText("熊猫学堂");
        List<String> data = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        // The request map holds one entry, "num" with value "100", passed as a string.
        params.put("num","100");
        presenter.queryShopNameList(params);

        // The banner receives an empty list and a null second argument, and the adapter's
        // loadBanner does nothing, so the banner shows no loaded content.
        xbanner.setData(data,null);
        xbanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
            }
        });

        mTextView_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolActivity.this, WebViewActivity.class);
                // The extra keys "html" and "title" are the ones the target screen reads; the
                // title is the tapped label's trimmed text.
                intent.putExtra("html", "http://wx.ydjy.wang");
                intent.putExtra("title", mTextView_01.getText().toString().trim());
                startActivity(intent);
                // Records an analytics event with the given id each time this link is opened.
                MobclickAgent.onEvent(SchoolActivity.this,"ydjyNum");
            }
        });

        mTextView_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolActivity.this, WebViewActivity.class);
                intent.putExtra("html", "http://mk.xlqx.com.cn/index.php/page/preview/36");
                intent.putExtra("title", mTextView_02.getText().toString().trim());
                startActivity(intent);
                MobclickAgent.onEvent(SchoolActivity.this,"统计民康学堂访问次数");
            }
        });

        mTextView_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This link alone opens WebActivity, whose back key steps through page history
                // before closing.
                Intent intent = new Intent(SchoolActivity.this, WebActivity.class);
                intent.putExtra("html", "http://m.baitongshiji.com");
                intent.putExtra("title", mTextView_03.getText().toString().trim());
                startActivity(intent);
            }
        });
        mTextView_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numbered link 04 and both eliminate layouts only show the same toast and
                // open nothing.
                ToastUtil.showL(SchoolActivity.this,"尚未开通，敬请期待！");
            }
        });
        mTextView_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolActivity.this, WebViewActivity.class);
                intent.putExtra("html", "https://mp.weixin.qq.com/s/Nxv5bh23yxV3ADpoqpZYdQ");
                intent.putExtra("title", mTextView_05.getText().toString().trim());
                startActivity(intent);
            }
        });
        mTextView_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SchoolActivity.this, WebViewActivity.class);
                intent.putExtra("html", "https://appbhfji8mc9639.pc.xiaoe-tech.com");
                intent.putExtra("title", mTextView_06.getText().toString().trim());
                startActivity(intent);
            }
        });

        mLinearLayout_eliminate_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showL(SchoolActivity.this,"尚未开通，敬请期待！");
            }
        });
        mLinearLayout_eliminate_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showL(SchoolActivity.this,"尚未开通，敬请期待！");
            }
        });
        back_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after the shop query is sent, so mAdapter exists only from this point on.
        initBarrage();
    }

    /**
     * 设置跑马灯数据并开始滚动
     */
    private void setLamp(List<String> datas, final MarqueeView marqueeView, int value) {
        ComplexViewMF markeeFactory = new ComplexViewMF(SchoolActivity.this, value);
        markeeFactory.setData(datas);
        marqueeView.setMarqueeFactory(markeeFactory);
        marqueeView.startFlipping();
    }

    /**
     * Set inside initBarrage and later filled by resultQueryShopNameList; it stays null until
     * initBarrage has run.
     */
    private BarrageAdapter<ShopInfoBean> mAdapter;

    private void initBarrage() {
        // Barrage layout and motion settings are passed as raw numbers; setClick(false) is passed
        // as the click option.
        final BarrageView.Options options = new BarrageView.Options()
                .setGravity(7)
                .setInterval(50)
                .setSpeed(200, 29)
                .setModel(2)
                .setRepeat(-1)
                .setClick(false);
        barrageView.setOptions(options);
        // The adapter starts with null data and receives its items later through addList; every
        // item uses the complex_view layout and the ViewHolder below.
        barrageView.setAdapter(mAdapter = new BarrageAdapter<ShopInfoBean>(null, this) {
            @Override
            public BarrageViewHolder<ShopInfoBean> onCreateViewHolder(View view, int viewType) {
                return new ViewHolder(view);
            }

            @Override
            public int getItemLayout(ShopInfoBean bean) {
                return R.layout.complex_view;
            }
        });

    }

    @Override
    public void resultQueryShopNameList(List<ShopInfoBean> list) {
        // Appends the presenter's result to the barrage adapter; a call before initBarrage would
        // find mAdapter null.
        mAdapter.addList(list);
    }

    /**
     * Holds one barrage item and shows a shop's name in the mTextView found inside complex_view.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<ShopInfoBean> {

        private TextView mContent;

        ViewHolder(View itemView) {
            super(itemView);
            // The view lookup happens once per holder, so onBind only sets text.
            mContent = (TextView) itemView.findViewById(R.id.mTextView);
        }

        @Override
        protected void onBind(final ShopInfoBean bean) {
            // Each bound bean contributes only its shop name; other ShopInfoBean fields are not
            // shown.
            mContent.setText(bean.getShopName());
        }


    }
}
