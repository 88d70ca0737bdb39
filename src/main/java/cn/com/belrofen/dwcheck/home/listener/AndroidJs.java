/*
 * Lets JavaScript running in an Android WebView open native screens through the methods marked
 * with @JavascriptInterface. Each method builds an explicit Intent from the held Activity and
 * starts it from that same Activity. The product-detail jump passes the page's argument as the
 * goods id and always sets the activity type to "NORMAL". The cart and home jumps open the same
 * main activity and differ only in the returnType extra.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.mine.activity.MyPrizeActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;

public class AndroidJs {
    /**
     * Serves both as the Intent's context and as the object that starts each screen, so it must be
     * an Activity that is still alive whenever the page calls in.
     */
    private Activity mActivity;

    public AndroidJs(Activity activity) {
        mActivity = activity;
    }

    /**
     * 跳转商品详情
     */
    @JavascriptInterface
    public void goDetail(String body) {
        Intent intent = new Intent(mActivity, ProductDetailsNewActivity.class);
        // The id is stored as a String extra; the concatenation turns a null body into the text
        // "null" rather than a null extra.
        intent.putExtra("goodsId", "" + body);
        intent.putExtra("activityType", "NORMAL");
        mActivity.startActivity(intent);
    }

    /**
     * 跳转购物车
     */
    @JavascriptInterface
    public void jumpShopCar() {
        Intent intent = new Intent(mActivity, MainNewActivity.class);
        // returnType 1 is the only difference from jumpHomePage, which starts the same activity
        // with no extra.
        intent.putExtra("returnType", 1);
        mActivity.startActivity(intent);
    }

    /**
     * 跳转首页
     */
    @JavascriptInterface
    public void jumpHomePage() {
        Intent intent = new Intent(mActivity, MainNewActivity.class);
        mActivity.startActivity(intent);
    }


    /**
     * 跳转我的抽奖
     */
    @JavascriptInterface
    public void jumpMyprize() {
        Intent intent = new Intent(mActivity, MyPrizeActivity.class);
        mActivity.startActivity(intent);
    }
}
