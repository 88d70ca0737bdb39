// Stand-in for CalendarView: a month grid (weeks start on Sunday) with single-day choice and month paging.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import java.util.Calendar;

/**
 * The library's CalendarView is a ViewPager that pages months by swiping. This stub is a vertical
 * LinearLayout that shows one month at a time and changes it only through lastMonth and nextMonth.
 */
public class CalendarView extends LinearLayout {
    private int[] mStart = {1900, 1}, mEnd = {2100, 12}, mShown; // months as {year, month}
    private int[] mSingle, mDisableStart, mDisableEnd;           // days as {year, month, day}
    private OnSingleChooseListener mChooseListener;
    private OnPagerChangeListener mPagerListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Paging bounds, as "yyyy.MM". */
    public CalendarView setStartEndDate(String startDate, String endDate) {
        mStart = parse(startDate);
        mEnd = parse(endDate);
        return this;
    }

    /** First month shown, as "yyyy.MM". */
    public CalendarView setInitDate(String initDate) { mShown = parse(initDate); return this; }

    /** Day shown as chosen, as "yyyy.MM.dd". */
    public CalendarView setSingleDate(String singleDate) { mSingle = parse(singleDate); return this; }

    /** Only days inside this range can be chosen, as "yyyy.MM.dd". */
    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        mDisableStart = parse(startDate);
        mDisableEnd = parse(endDate);
        return this;
    }

    public void init() {
        if (mShown == null) mShown = mStart;
        render();
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) { mChooseListener = listener; }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) { mPagerListener = listener; }

    public void lastMonth() { page(-1); }

    public void nextMonth() { page(1); }

    private void page(int by) {
        if (mShown == null) return;
        int m = mShown[0] * 12 + mShown[1] - 1 + by;
        if (m < mStart[0] * 12 + mStart[1] - 1 || m > mEnd[0] * 12 + mEnd[1] - 1) return;
        mShown = new int[]{m / 12, m % 12 + 1};
        render();
        if (mPagerListener != null) mPagerListener.onPagerChanged(mShown.clone());
    }

    private void render() {
        removeAllViews();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mShown[0], mShown[1] - 1, 1);
        int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY, days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < lead + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            int day = cell - lead + 1;
            if (day >= 1 && day <= days) {
                int[] date = {mShown[0], mShown[1], day};
                boolean enabled = inRange(date);
                tv.setText(String.valueOf(day));
                tv.setEnabled(enabled);
                tv.setSelected(mSingle != null && key(mSingle) == key(date));
                tv.setTextColor(!enabled ? Color.LTGRAY : tv.isSelected() ? Color.RED : Color.BLACK);
                if (enabled) tv.setOnClickListener(v -> {
                    mSingle = date;
                    render();
                    DateBean bean = new DateBean();
                    bean.setSolar(date[0], date[1], date[2]);
                    if (mChooseListener != null) mChooseListener.onSingleChoose(v, bean);
                });
            }
            week.addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private boolean inRange(int[] date) {
        return (mDisableStart == null || key(date) >= key(mDisableStart)) && (mDisableEnd == null || key(date) <= key(mDisableEnd));
    }

    private static int key(int[] d) { return d[0] * 10000 + d[1] * 100 + (d.length > 2 ? d[2] : 0); }

    private static int[] parse(String s) {
        String[] parts = s.split("\\.");
        int[] r = new int[parts.length];
        for (int i = 0; i < parts.length; i++) r[i] = Integer.parseInt(parts[i].trim());
        return r;
    }
}
