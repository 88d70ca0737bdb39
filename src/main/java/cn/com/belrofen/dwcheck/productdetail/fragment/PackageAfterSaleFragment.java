/*
 * A fragment that shows the fragment_package_after_sale layout and binds one ImageView,
 * ivBaozhang. Its view, data and presenter hooks are all empty, so the screen is static layout
 * content with no loading or event handling.
 */
package cn.com.belrofen.dwcheck.productdetail.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;

public class PackageAfterSaleFragment extends BaseFragment {
    private static final String TAG = "PackageInsertFragment";
    @BindView(R.id.ivBaozhang)
    ImageView ivBaozhang;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_after_sale;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void injectPresenter() {

    }
}
