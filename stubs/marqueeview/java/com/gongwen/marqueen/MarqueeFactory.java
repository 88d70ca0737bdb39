// Stand-in for MarqueeView's MarqueeFactory: turns each data item into one marquee row view.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();

    public MarqueeFactory(Context mContext) { this.mContext = mContext; }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        mViews.clear();
        if (datas != null) for (E d : datas) mViews.add(generateMarqueeItemView(d));
    }

    List<T> getMarqueeViews() { return mViews; }
}
