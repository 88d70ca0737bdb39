/*
 * Builds marquee item views from strings: each item inflates the complex_view layout, shifts its
 * text view right by the left margin given at construction, and shows the string.
 */
package cn.com.belrofen.dwcheck.school.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrofen.R;

import com.gongwen.marqueen.MarqueeFactory;

public class ComplexViewMF extends MarqueeFactory<RelativeLayout, String> {

    private LayoutInflater inflater;
    private int number;

    public ComplexViewMF(Context mContext, int number) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
        this.number = number;
    }

    @Override
    public RelativeLayout generateMarqueeItemView(String data) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.complex_view, null);
        TextView mTextView = layout.findViewById(R.id.mTextView);
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams)mTextView.getLayoutParams();
        // number is applied as is; LayoutParams margins are in pixels, so a value of 20 gives a
        // 20px left inset on every item.
        layoutParam.leftMargin = number;
        mTextView.setLayoutParams(layoutParam);
        mTextView.setText(data);
        return layout;
    }

}
