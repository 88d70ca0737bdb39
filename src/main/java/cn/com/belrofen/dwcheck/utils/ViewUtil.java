/*
 * Creates a full-width spacer view with the window_background colour and a fixed height, using
 * LinearLayout params.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.belrofen.R;

/**
 * view 工具类
 */
public class ViewUtil {

    public static View spacing(Context context, int height) {

        View view = new View(context);
        view.setBackgroundResource(R.color.window_background);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The height is used as given, in pixels, and replaces the WRAP_CONTENT passed above.
        params.height = height;

        view.setLayoutParams(params);

        return view;
    }
}
