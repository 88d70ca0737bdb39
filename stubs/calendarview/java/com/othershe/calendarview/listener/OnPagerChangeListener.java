// Stand-in for CalendarView's OnPagerChangeListener: another month is shown.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** date is {year, month (1-12)}. */
    void onPagerChanged(int[] date);
}
