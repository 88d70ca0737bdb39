/*
 * Shows the shop's signed bank cards. Each onResume asks the presenter for the list, and the
 * findSignBankList callback replaces the adapter data, the card count and the empty-state panel.
 * Tapping a card opens UnbindBankCardActivity through an activity-result launcher, passing the
 * card and its position; a result code of 1000 shows a toast, and the list itself is refreshed by
 * the next onResume. The add button starts NewBankCardAddActivity without waiting for a result.
 * initData uses the adapter created in initView, so it relies on initView running first.
 */
package cn.com.belrofen.dwcheck.bank;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.bank.adapter.MyBankCardAdapter;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.bank.contract.MyBankCardContract;
import cn.com.belrofen.dwcheck.bank.presenter.MyBankCardPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.view.DefaultPageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBankCardActivity extends BaseActivity<MyBankCardPresenter> implements MyBankCardContract.View<ApiResponse> {
    private final static String TAG = "MyBlankCardActivity";
    /**
     * Helper that configures the empty-state panel inside ll_no_data; findSignBankList reuses it
     * to toggle that panel.
     */
    private DefaultPageView defaultPageView;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;
    @BindView(R.id.rv_blank_card)
    RecyclerView rv_blank_card;
    @BindView(R.id.ll_bank_card_list)
    LinearLayout ll_bank_card_list;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    private MyBankCardAdapter myBlankCardAdapter;
    /**
     * The list the adapter shows. Item clicks index into it by adapter position, so it must always
     * be replaced together with the adapter data.
     */
    private List<MyBankBean> myBankBeanList;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_blank_card;
    }

    @Override
    public String getTitleName() {
        return "我的银行卡";
    }

    @Override
    protected void initView() {
        defaultPageView = new DefaultPageView();
        // mutate() gives this view its own copy of the background drawable, so setting alpha to 0
        // does not also hide other views that share the drawable.
        rl_title.getBackground().mutate().setAlpha(0);
        BarUtils.transparencyBar(this);
        BarUtils.StatusBarLightMode(this);
        title_tv.setText(getTitleName());
        rv_blank_card.setLayoutManager(new LinearLayoutManager(this));
        myBlankCardAdapter = new MyBankCardAdapter();
        rv_blank_card.setAdapter(myBlankCardAdapter);
        myBlankCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyBankCardActivity.this, UnbindBankCardActivity.class);
                // The position is valid for this list because myBankBeanList is the same list
                // passed to setNewData.
                intent.putExtra("bank_info", myBankBeanList.get(position));
                intent.putExtra("index", position);
                mActivityLauncher.launch(intent);
            }
        });
        // The panel starts shown; findSignBankList hides it once a non-empty list arrives.
        defaultPageView.setImg(R.mipmap.ic_no_bank_card)
                .setContent("您暂无银行卡")
                .setBgColor(R.drawable.bg_radius8_ffffff)
                .setShow(true)
                .apply(ll_no_data);
    }

    @Override
    protected void initData() {
        // The adapter starts on an empty list until the first findSignBankList response replaces
        // it.
        myBankBeanList = new ArrayList<>();
        myBlankCardAdapter.setNewData(myBankBeanList);
    }

    @OnClick({R.id.back_rl, R.id.ll_add_card})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;

            case R.id.ll_add_card:
                startActivity(new Intent(this, NewBankCardAddActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initData reloads the list every time the screen returns to
        // the front, for example after adding or unbinding a card.
        presenter.findSignBankList(new HashMap<>());
    }

    @Override
    public void findSignBankList(List<MyBankBean> myBankBeans) {
        // The panel is decided before null is replaced: null or 0 cards shows it, while 3 cards
        // hides it.
        defaultPageView.setShow(myBankBeans == null || myBankBeans.isEmpty()).apply(ll_no_data);
        // A null response is treated as an empty list, so the count text and the adapter are
        // cleared too.
        if (myBankBeans == null) myBankBeans = new ArrayList<>();
        // For 3 cards this shows "我的银行卡(3张)"; for a null response it shows 0.
        tv_card_num.setText(String.format("我的银行卡(%s张)", myBankBeans.size()));
        myBankBeanList = myBankBeans;
        myBlankCardAdapter.setNewData(myBankBeanList);
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(new ActivityResultContracts
            .StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only result code 1000 from the unbind screen counts as success; any other code,
            // including a cancel, is ignored.
            if (result.getResultCode() == 1000) {
                ToastUtils.showShort("解绑成功");
            }
        }
    });
}
