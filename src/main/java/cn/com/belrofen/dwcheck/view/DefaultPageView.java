/*
 * Builder for an empty-state panel: setters store an image resource, text, background resource and
 * visibility and return this for chaining, and apply replaces a container's children with a
 * centered vertical layout built from those values. A resource of 0 or null text leaves that piece
 * out.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 空数据页：设置图片、文字、背景和是否显示后 apply 到页面上的容器里。
 */
public class DefaultPageView {

    private int imgRes;
    private String content;
    private int bgRes;
    private boolean show;

    public DefaultPageView setImg(int imgRes) {
        this.imgRes = imgRes;
        return this;
    }

    public DefaultPageView setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * @param bgRes 背景 drawable
     */
    public DefaultPageView setBgColor(int bgRes) {
        this.bgRes = bgRes;
        return this;
    }

    public DefaultPageView setShow(boolean show) {
        this.show = show;
        return this;
    }

    /**
     * 把空数据页填进 container（清掉原有子 View），按 show 显示或隐藏
     */
    public void apply(ViewGroup container) {
        Context context = container.getContext();
        // Each apply discards the container's current children, so calling it again replaces the
        // panel instead of stacking another.
        container.removeAllViews();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24dp padding around the panel; half of it separates the text from the image.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        if (bgRes != 0) {
            layout.setBackgroundResource(bgRes);
        }
        if (imgRes != 0) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imgRes);
            layout.addView(imageView);
        }
        if (content != null) {
            TextView textView = new TextView(context);
            textView.setText(content);
            textView.setTextColor(Color.parseColor("#999999"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, padding / 2, 0, 0);
            layout.addView(textView);
        }
        container.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Visibility is set on the container itself, so show false hides everything inside it.
        container.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
