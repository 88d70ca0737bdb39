/*
 * A WebView that adds a thin horizontal ProgressBar as a child at its top-left and drives it from
 * its own WebChromeClient's progress callback. The bar hides once loading reaches 100 and shows
 * again for any lower value.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带加载进度条的 WebView。
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A ClipDrawable shows only the share of the colour that matches the progress level,
        // filling from the start edge.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#FF0D0F")), Gravity.START, ClipDrawable.HORIZONTAL));
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // WebView is an AbsoluteLayout, so these LayoutParams take width, height, x and y: full
        // width, 3 dp tall, at 0,0.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // Calling setWebChromeClient again on this view replaces this client, and the bar stops
        // updating.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
