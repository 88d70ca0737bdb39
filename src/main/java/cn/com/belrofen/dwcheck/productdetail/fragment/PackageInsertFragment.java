/*
 * Fills a WebView with HTML delivered by ProductEvent objects on the default EventBus. initView
 * registers the fragment, and urlData then runs for each posted event. A non-empty payload is
 * parsed with Jsoup, every img tag is made full width, and the rewritten markup is loaded, while
 * an empty payload shows the no-data text instead. initData and injectPresenter do nothing.
 */
package cn.com.belrofen.dwcheck.productdetail.fragment;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.event.ProductEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PackageInsertFragment extends BaseFragment {
    private static final String TAG = "PackageInsertFragment";
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvNoData)
    TextView mTvNoData;
    @BindView(R.id.mLinearLayout_specification)
    LinearLayout mLinearLayout_specification;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_insert;
    }

    @Override
    protected void initView(View view) {
        // Registration makes the @Subscribe method urlData receive ProductEvent posts from the
        // default bus.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void injectPresenter() {

    }

    @Subscribe
    public void urlData(ProductEvent productEvent) {
        // Null or empty content takes the else branch, hiding the specification layout and showing
        // the no-data text.
        if (!TextUtils.isEmpty(productEvent.getUrl())) {
            // After unbind sets the bound fields to null, this check skips the WebView work.
            if (webView != null) {
                mLinearLayout_specification.setVisibility(View.VISIBLE);
                mTvNoData.setVisibility(View.GONE);
                WebSettings ws = webView.getSettings();
                ws.setDefaultTextEncodingName("utf-8");
                ws.setJavaScriptEnabled(true);
                // 图片宽度自适应
                Document doc = Jsoup.parse(productEvent.getUrl());
                Elements elements = doc.getElementsByTag("img");
                for (Element element : elements) {
                    // For example, an image declared with width="800" becomes width="100%"
                    // height="auto", so it scales to the WebView width and keeps its aspect ratio.
                    element.attr("width", "100%").attr("height", "auto");
                }
                String html = doc.toString();
                // The markup is passed as a string, so the WebView renders it directly rather than
                // loading it from a server.
                webView.loadDataWithBaseURL(null, html, "text/html;charset=UTF-8", "UTF-8", null);
            }
        } else {
            mLinearLayout_specification.setVisibility(View.GONE);
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }
}
