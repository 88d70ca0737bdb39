/*
 * Plain activity that shows one web page: onCreate binds the views, sets the title from the
 * "title" extra and loads the URL from the "html" extra into a ProgressWebView. The back button in
 * the layout closes the screen, while the hardware back key first moves back through the web
 * view's history.
 */
package cn.com.belrofen.dwcheck.school.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.ProgressWebView;

public class WebActivity extends Activity {
    @BindView(R.id.webView)
    ProgressWebView mWebView;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private String html;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // installs.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        titleTv.setText(title);
        html = getIntent().getStringExtra("html");
        // The URL is loaded exactly as passed in the intent, with no check for a missing extra.
        mWebView.loadUrl(html);

        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web view has history, back navigates within it and the event is consumed; with
        // no history, the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
