/*
 * Sets an ImageView's width and height to the same dp size, converted to pixels.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 按 dp 调整图片控件的大小
 */
public class ResizingImg {

    /**
     * 宽高都设为 sizeDp（正方形图标）
     */
    public static void setImageSizeType3(Context context, ImageView imageView, int sizeDp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; 25 dp at density 1.5 is 37.5,
        // which becomes 38.
        int px = (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Existing params are reused so the parent's params type and margins stay; new ones are
        // made only when the view has none.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(px, px);
        } else {
            lp.width = px;
            lp.height = px;
        }
        imageView.setLayoutParams(lp);
    }
}
