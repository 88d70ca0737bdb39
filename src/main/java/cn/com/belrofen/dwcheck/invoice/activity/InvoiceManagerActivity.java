/*
 * Hosts the invoice-filling screen as a single-tab pager and passes the selected order ids and
 * amounts from InvoiceListActivity's Intent to an OrdinaryFragment through its argument Bundle.
 * initView reads the three extras and builds index-matched title and fragment lists. It hands both
 * lists to InvoicePagerAdapter and then ties the TabLayout to the ViewPager. A tab listener
 * switches pages and recolours a tab's custom TextView on selection and unselection. Activity
 * results are forwarded to mSpecialFragment only when that field is set.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseBackActivity;
import cn.com.belrofen.dwcheck.invoice.adapter.InvoicePagerAdapter;
import cn.com.belrofen.dwcheck.invoice.fragment.OrdinaryFragment;
import cn.com.belrofen.dwcheck.invoice.fragment.SpecialFragment;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 开票管理
 */
public class InvoiceManagerActivity extends BaseBackActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab labels; entry i is the label for fragment i in the list built in initView.
     */
    private ArrayList<String> title;
    private SpecialFragment mSpecialFragment;
    private OrdinaryFragment mOrdinaryFragment;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    private String invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.invoice_aty;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        super.initView();

        // getStringExtra returns null for an absent extra, and the values are passed on unchanged
        // as strings.
        String orderIds = getIntent().getStringExtra("orderIds");
        String orderInvoiceAmount = getIntent().getStringExtra("orderInvoiceAmount");
        String orderDiscountAmount = getIntent().getStringExtra("orderDiscountAmount");
        titleTv.setText("电子普通发票");
        BarUtils.StatusBarLightMode(this);
        title = new ArrayList<>();
        title.add("电子普通发票");
        FragmentManager fm = getSupportFragmentManager();
        ArrayList<Fragment> fragments = new ArrayList<>();
        mOrdinaryFragment = new OrdinaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderIds", orderIds);
        bundle.putString("orderInvoiceAmount", orderInvoiceAmount);
        bundle.putString("orderDiscountAmount", orderDiscountAmount);
        // The fragment reads the ids and amounts from these arguments under the same keys used by
        // the Intent.
        mOrdinaryFragment.setArguments(bundle);
        fragments.add(mOrdinaryFragment);
        // List order sets page order: position 0 is the ordinary invoice fragment, labelled by
        // title entry 0.
        viewPager.setAdapter(new InvoicePagerAdapter(fm, fragments, title));
        // Builds the tabs from the pager adapter, so tab count and labels follow the two lists
        // above.
        tab.setupWithViewPager(viewPager);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Recolouring applies only to tabs whose custom view is a TextView; other tabs are
                // left unchanged.
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextColor(getResources().getColor(R.color.refresh_color1));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    TextView textView = (TextView) customView;
                    textView.setTextColor(getResources().getColor(R.color.refresh_color2));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @OnClick({R.id.back_rl})
    public void onViewClicked() {
        finish();
    }

    /**
     * The result is forwarded only when mSpecialFragment is non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mSpecialFragment != null) {
            mSpecialFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
