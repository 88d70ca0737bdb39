/*
 * Hosts the search screen: initData sets the title, reads the keyword and the insurance-coverage
 * flag from the launching intent, and places a SearchFragment built from them into content_frame.
 * The activity implements the presenter's view contract, but only two result callbacks do anything
 * here: resultOtherResult shows the failed-cart message and addCartErr opens the receipt dialog.
 * Touches are intercepted so that a tap outside the focused text field closes the soft keyboard.
 * Activity results with request code 300 are forwarded to the fragment.
 */
package cn.com.belrofen.dwcheck.search.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseBackActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.search.bean.HotGoodsBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.search.bean.SearchTypeBean;
import cn.com.belrofen.dwcheck.search.contract.SearchContract;
import cn.com.belrofen.dwcheck.search.fragment.SearchFragment;
import cn.com.belrofen.dwcheck.search.presenter.SearchPresenter;

import java.util.List;

/**
 * 搜索页面
 */
@Deprecated
public class SearchActivity extends BaseBackActivity<SearchPresenter> implements SearchContract.View<ApiResponse> {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    /**
     * Created in initData and kept so onActivityResult can forward results to it; null until then.
     */
    private SearchFragment fragment;
    /**
     * Keyword passed in under the extra "keyWords"; null when the launcher set none.
     */
    private String keyWords;

    @Override
    protected void injectPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seach_aty;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public String getTitleName() {
        return "搜索";
    }

    @Override
    protected void initData() {
        titleTv.setText("搜索");
        keyWords = getIntent().getStringExtra("keyWords");
        // Defaults to 0 when the extra is missing and is handed to the fragment unchanged.
        int hasMedicalInsuranceCoverage = getIntent().getIntExtra("hasMedicalInsuranceCoverage",0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 启动事物
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment = SearchFragment.getInstance(keyWords,hasMedicalInsuranceCoverage);
        // commit only schedules the add, so the fragment is not yet attached when initData
        // returns.
        transaction.add(R.id.content_frame, fragment);
        transaction.commit();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard check runs only on ACTION_DOWN, and the down event still goes through
        // normal dispatch so the tapped view receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // v is non-null here because isShouldHideInput returns true only for a
                        // focused EditText.
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        // Reached only for non-down events that no view in the window consumed.
        return onTouchEvent(event);

    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in window coordinates. Example: a field at (40, 100) that is 200 wide and 50 high
     * spans x 40..240 and y 100..150, so a tap at (100, 120) returns false and a tap at (100, 300)
     * returns true. The comparisons are strict, so a tap exactly on an edge such as x = 40 counts
     * as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // With no focused view, or a focused view that is not an EditText, the keyboard is never
        // hidden.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 300 is passed to the fragment, and only after initData has created it;
        // other codes stop at the base handling.
        if(fragment!=null){
            if(requestCode==300){
                fragment.onActivityResult(requestCode,resultCode,data);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * This and the other empty result callbacks below do nothing in this activity.
     */
    @Override
    public void resultQueryGoodsListForEdit(SearchGoodsV2 searchGoodsV2) {

    }

    @Override
    public void resultQueryGoodsListForAotu(List<String> data) {

    }

    @Override
    public void resultQueryGoodsListForItemData(SearchGoodsV2 searchGoodsV2) {

    }

    @Override
    public void resultFindHotGoods(List<HotGoodsBean> data) {

    }

    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResultNew) {

    }

    @Override
    public void resultAddReceiveNotify() {

    }


    @Override
    public void resultOtherResult(OtherResult result) {
        // A null result shows nothing; any non-null result shows the same failed-cart string
        // whatever it contains.
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void addCartErr(String message) {
        // The presenter's message is passed on in the nationalCode position of showCustomDialog.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。"
                , "去上传", "取消", message);
    }

    @Override
    public void searchClassify(List<SearchTypeBean> searchTypeBeans) {

    }

    @Override
    public void findMainProductList(CommentBean mainProductBean) {

    }

    /**
     * 自定义 弹框
     */
    public void showCustomDialog(String titleString, String contentString, String cancelButtonString, String okButtonString, String nationalCode) {
        // All arguments go unchanged to the application-wide receipt dialog, which is shown with
        // this activity's context field.
        BaseApplication.getInstance().showCustomReceiptDialog(context, titleString, contentString, cancelButtonString, okButtonString, nationalCode);
    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        // Only back_rl is bound to this handler, and a click on it closes the activity.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
