// Stand-in for CalendarView's OnSingleChooseListener: a day was tapped.
package com.othershe.calendarview.listener;

import android.view.View;
import com.othershe.calendarview.bean.DateBean;

public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
