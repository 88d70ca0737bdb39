/*
 * Paints a view's background as a vertical gradient with optional rounded corners and stroke,
 * applied on the view's message queue.
 */
package cn.com.belrofen.dwcheck.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class GradientBgHelper {
    /**
     * 给View设置从下到上的渐变背景（post保证宽高已初始化）
     * @param view 目标View
     * @param topColor 顶部颜色
     * @param cornerRadius 圆角
     * @param strokeColor 边框颜色（0表示无边框）
     * @param strokeWidth 边框宽度（像素）
     * @param gradientColorCount 渐变梯度颜色数量（越多越平滑，默认5）
     */
    public static void applyVerticalGradient(View view, int topColor, float cornerRadius,
                                             int strokeColor, float strokeWidth, int gradientColorCount) {
        view.post(() -> {
            GradientDrawable gd = new GradientDrawable();
            gd.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);

            // 构建渐变颜色数组（从上到下平滑过渡到白色）
            int[] colors = new int[gradientColorCount + 1];
            // 前面的颜色全部设为白色，最后一个为顶部颜色
            for (int i = 0; i < gradientColorCount; i++) {
                colors[i] = 0xFFFFFFFF; // 白色
            }
            // Example: count 5 gives six evenly spaced stops, five white and topColor last; with
            // BOTTOM_TOP the view stays white up to 80% of its height and blends into topColor
            // over the top fifth.
            colors[gradientColorCount] = topColor;

            gd.setColors(colors);
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            // 圆角
            gd.setCornerRadius(cornerRadius);

            // 边框
            if (strokeColor != 0) {
                // The width is truncated to whole pixels, and a stroke color of 0 means no stroke
                // is drawn.
                gd.setStroke((int) strokeWidth, strokeColor);
            }

            view.setBackground(gd);
        });
    }

    /**
     * 简化重载方法
     */
    public static void applyVerticalGradient(View view, int topColor, float cornerRadius) {
        // No stroke and five white stops.
        applyVerticalGradient(view, topColor, cornerRadius, 0, 0, 5);
    }
}
