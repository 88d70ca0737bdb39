/*
 * Shows a consent dialog that embeds a web view kept on one policy page, a tick box and four
 * tappable labels, and reports the user's choice as an integer code through CustomClickListener: 0
 * disagree, 1 privacy link, 2 user agreement, 3 agree. onCreateView inflates the layout, keeps the
 * views in fields and starts loading the page. setUiBeforShow then attaches click handlers to
 * those fields, so it relies on onCreateView having found them. The web view client keeps
 * navigation on the policy page, and back presses and stops are passed on to the AgentWeb
 * instance.
 */
package cn.com.belrofen.dwcheck.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class PolicyBaseDialog extends BaseDialog<PolicyBaseDialog> {
    private TextView disagree, agree, privacy_authority, user_agreement;
    private AgentWeb mAgentWeb;
    private LinearLayout mLlWebView;
    /**
     * Cast to Activity in onCreateView, so the dialog must be built with an Activity context or
     * that cast throws ClassCastException.
     */
    private Context context;
    private CheckBox checked;
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";
    /**
     * Receives codes 0 to 3; while it is null, every label except agree does nothing when tapped.
     */
    private CustomClickListener customClickListener;

    public PolicyBaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }


    @Override
    public View onCreateView() {
        // The dialog is 75% of the screen width.
        widthScale(0.75f);
        View inflate = View.inflate(context, R.layout.dialog_policy_base_view, null);
        disagree = inflate.findViewById(R.id.disagree);
        agree = inflate.findViewById(R.id.agree);
        checked = inflate.findViewById(R.id.checked);
        privacy_authority = inflate.findViewById(R.id.privacy_authority);
        user_agreement = inflate.findViewById(R.id.user_agreement);
        mLlWebView = inflate.findViewById(R.id.ll_web);
        checked = inflate.findViewById(R.id.checked);

        // The web view fills the ll_web container. Its error layout reloads on a tap anywhere, and
        // links into other apps ask the user first. The chain ends by loading the policy page at
        // once.
        mAgentWeb = AgentWeb.with((Activity) context)//传入Activity or Fragment
                .setAgentWebParent(mLlWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams,第一个参数和第二个参数应该对应。
                .closeIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings。
                .go("https://policy.example/download/privacy-policy.html");

        return inflate;
    }

    /**
     * Only the policy page URL gets the default handling. Returning true for any other request
     * keeps the WebView from loading it, so other links are not opened.
     */
    private WebViewClient mWebViewClient = new com.just.agentweb.WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //  return true表示拦截，false放行
            if (request.getUrl().toString().equals("https://policy.example/download/privacy-policy.html")) {
                return super.shouldOverrideUrlLoading(view, request);
            } else {
                return true;
            }
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            // If a page other than the policy page still finishes loading, step back so the policy
            // page shows again.
            if (!url.equals("https://policy.example/download/privacy-policy.html")) {
                mAgentWeb.back();
            }

        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    public void onBackPressed() {
        // The dialog handles the back press first, then the embedded page goes back one entry in
        // its history.
        super.onBackPressed();
        mAgentWeb.back();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // mAgentWeb is set only in onCreateView, so this check covers a stop before the view was
        // built. The web cache is cleared on each stop.
        if (mAgentWeb != null) {
            mAgentWeb.clearWebCache();
        }
    }

    @Override
    public void setUiBeforShow() {
        if(disagree != null){
            disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing and sending code 0 both need a listener; without one the tap is
                    // ignored.
                    if (customClickListener != null) {
                        dismiss();
                        customClickListener.onClick(0);
                    }

                }
            });
        }
        if(privacy_authority != null){
            privacy_authority.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        customClickListener.onClick(1);
                    }

                }
            });
        }
        if(user_agreement != null){
            user_agreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        customClickListener.onClick(2);
                    }

                }
            });
        }
        if(agree != null){
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agree is refused with a short toast asking the user to read and tick the
                    // agreement until the box is checked.
                    if (!checked.isChecked()) {
                        ToastUtils.showShort("请阅读并勾选协议");
                        return;
                    }
                    if (customClickListener != null) {
                        customClickListener.onClick(3);
                    }
                    // Unlike disagree, the dialog closes here even when no listener is set.
                    dismiss();
                }
            });
        }

    }

}
