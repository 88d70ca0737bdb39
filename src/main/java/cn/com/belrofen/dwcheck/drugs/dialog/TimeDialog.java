/*
 * Lets the user pick a single day from a month-paged calendar and posts the chosen date as a
 * String on the default EventBus. onCreate sets the layout and binds the views, then initData sets
 * the calendar range and wires the listeners. dateStr is the only state shared between the
 * calendar's choose listener and the submit button. Choosing a day posts it and dismisses the
 * dialog at once. The arrow images page the calendar, and each page change rewrites the header
 * text.
 */
package cn.com.belrofen.dwcheck.drugs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.belrofen.R;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class TimeDialog extends Dialog {
    private Context context;
    private ImageView mImageView_left,mImageView_right;
    private TextView mTextView_time,mTextView_cancel,mTextView_submit;
    private CalendarView calendar;
    private String dateStr;

    public TimeDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initService();
        setContentView(R.layout.dialog_time);

        initView();
        initEvent();
        initData();
    }

    private void initService() {
    }

    private void initView() {
        calendar=findViewById(R.id.calendar);
        mTextView_time=findViewById(R.id.mTextView_time);
        mImageView_left=findViewById(R.id.mImageView_left);
        mImageView_right=findViewById(R.id.mImageView_right);
        mTextView_cancel=findViewById(R.id.mTextView_cancel);
        mTextView_submit=findViewById(R.id.mTextView_submit);

    }


    private void initEvent() {

    }

    private void initData() {
        // Three formats are used: sfr gives the month keys the calendar's paging calls take, ry
        // gives full day keys, and yy gives the header text shown before any page change.
        SimpleDateFormat sfr=new SimpleDateFormat("yyyy.MM");
        SimpleDateFormat ry=new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat yy=new SimpleDateFormat("yyyy年MM月");
        mTextView_time.setText(yy.format(new Date()));
        // Paging runs from the current month to a fixed end month, or to the current month once
        // that end has passed. The bounds given to setDisableStartEndDate run from today to the
        // last day of that end month.
        String nowMonth = sfr.format(new Date());
        String endMonth = "2025.12";
        String endDay = "2025.12.31";
        // These zero-padded yyyy.MM strings sort by text in the same order as by date, so
        // compareTo works as a month comparison.
        if (nowMonth.compareTo(endMonth) > 0) {
            Calendar last = Calendar.getInstance();
            // Moves the calendar to the last day of the current month, for example day 30 in a
            // 30-day month, so endDay covers the whole current month.
            last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
            endMonth = nowMonth;
            endDay = ry.format(last.getTime());
        }
        // The setup calls are chained and end with init(). The initial page and the preselected
        // day are both today.
        calendar.setStartEndDate(nowMonth, endMonth)
                .setInitDate(sfr.format(new Date()))
                .setSingleDate(ry.format(new Date()))
                .setDisableStartEndDate(ry.format(new Date()), endDay).init();

        calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // Joins the solar year, month and day with hyphens, unlike the dotted formats
                // passed to the calendar.
                dateStr=date.getSolar()[0]+"-"+date.getSolar()[1]+"-"+date.getSolar()[2];
                EventBus.getDefault().post(dateStr);
                dismiss();
            }
        });

        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // date[0] and date[1] are the year and month of the page now shown, written in the
                // same pattern as the yy header.
                mTextView_time.setText(date[0] + "年" + date[1] + "月");

            }
        });

        mImageView_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.lastMonth();
            }
        });

        mImageView_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });

        mTextView_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTextView_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is posted until a day has been chosen, so submitting with no selection
                // leaves the dialog open.
                if (!TextUtils.isEmpty(dateStr)){
                    EventBus.getDefault().post(dateStr);
                    dismiss();
                }

            }
        });

    }
}
