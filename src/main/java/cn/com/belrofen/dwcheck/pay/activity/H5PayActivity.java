/*
 * Shows a payment link in an embedded AgentWeb view inside this activity's layout. jumpTo passes
 * the URL as the linkUrl extra. initView binds the views and the back button, and initData reads
 * the URL, shows a loading dialog and builds the web view with the two client fields below. When a
 * page finishes loading, the dialog is hidden and the activity closes. The back button and the
 * back key both step back through web history first, and onDestroy clears the web cache and ends
 * the web view lifecycle.
 */
package cn.com.belrofen.dwcheck.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.List;

public class H5PayActivity extends BaseActivity {

    private static final String TAG = "H5PayActivity";
    LinearLayout ll_pl;
    TextView titleTv;
    /**
     * Stays null when the linkUrl extra is missing or empty, and is then passed to go as it is.
     */
    private String url;
    AgentWeb mAgentWeb;
    RelativeLayout backRl;
    TextView privacyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_pay;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        ll_pl = findViewById(R.id.ll_pl);
        backRl = findViewById(R.id.back_rl);
        titleTv = findViewById(R.id.title_tv);
        privacyTv = findViewById(R.id.privacy_tv);

        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back() pops the embedded page history first. The activity closes only when there
                // is nothing to go back to, or when the web view was never built.
                if (mAgentWeb == null || !mAgentWeb.back()) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the extra that jumpTo sets, under the same key.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("linkUrl"))) {
            url = getIntent().getStringExtra("linkUrl");
        }

        titleTv.setText("支付宝");

        // The dialog opened here is hidden by onPageFinished below.
        showLoadingDialog("加载中...");
        // Needs ll_pl and titleTv to be bound by initView. The two client fields are set by field
        // initializers when the object is built, so they already exist when this runs.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_pl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.green00))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }
    /**
     * After hiding the dialog, this ends the activity the first time any page in the web view
     * finishes loading.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e(TAG, "onPageFinished: ");
            hideDialog();
            // 页面加载完毕后关闭当前页
            finish();
        }
    };


    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.e(TAG, "onProgressChanged: " + newProgress);
        }
    };

    @Override
    public String getTitleName() {
        return "支付宝";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down is consumed and handled like the back button. Other keys, and the
        // key-up, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mAgentWeb == null || !mAgentWeb.back()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void jumpTo(Context context, String url) {
        Intent intent = new Intent(context, H5PayActivity.class);
        intent.putExtra("linkUrl", url);
        context.startActivity(intent);
    }

    /**
     * 判断Android手机中是否安装支付宝客户端.
     */
    public static boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager

        // 获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = packageManager
                .getInstalledPackages(0);
        // This is a linear scan by package name. An empty list gives false.
        for (PackageInfo info : installedPackages) {
            if ("com.eg.android.AlipayGphone".equals(info.packageName))
                return true;
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if initData never built the web view. Otherwise this clears its cache and ends its
        // lifecycle.
        if (mAgentWeb != null){
            mAgentWeb.clearWebCache();
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
