/*
 * Full-screen host for the cart. initData places a CartGroupFragment built with argument "2" into
 * frame_view, and the back button closes the activity. It has no presenter, an empty title and an
 * empty status-bar override.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.cart.fragment.CartGroupFragment;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;

public class ShoppingCartActivity extends BaseActivity {


    @BindView(R.id.back_button)
    ImageView back_button;

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void injectPresenter() {

    }


    @Override
    protected void initView() {

    }

    @Override
    protected void setStatusBar() {
    }

    @Override
    protected void initData() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is added, not replaced, into frame_view.
        ft.add(R.id.frame_view, CartGroupFragment.getInstance("2"));
        ft.commit();
    }


    @OnClick(R.id.back_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // Taps that ClickDoubleIntercept reports as too fast are dropped, so the activity
                // finishes only on a slower tap.
                if (ClickDoubleIntercept.isFastClick()
                ) return;
                this.finish();
                break;
        }
    }
}
