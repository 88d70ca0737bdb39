/*
 * Shows a modal dialog for picking a start date and an end date, with one set of year/month/day
 * NumberPickers for each and two tabs that switch between them. The constructor fills every picker
 * from today's date through change() and creates both tabs, and a single shared value listener
 * keeps the day range and the tab labels in step with the pickers. The tab labels hold the chosen
 * dates, and onClick reads them back on confirm, checks that start does not come after end, and
 * hands both strings to the registered listener.
 */
package com.fennenix.customer.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fennenix.customer.R;
import com.fennenix.customer.databinding.CustomerMulDateDialogBinding;
import com.fennenix.customer.util.TextMUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.platform.comm.util.DateTimeUtil;
import com.platform.comm.util.JToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MulDateDialog
{
  private AlertDialog                    alertDialog;

  private Context                       context;

  private CustomerMulDateDialogBinding binding;

  private OnDoubleDateSelectListener     onDoubleDateSelectListener;

  /**
   * Year labels with a suffix, shared by both year pickers; a picker's value is an index into this
   * list, and the listener strips the suffix to get the number back.
   */
  private List <String>                  years;

  private List <String>                  months;

  /**
   * Created in change(); their text is the only record of the chosen dates that onClick reads.
   */
  private TabLayout.Tab                  tabStart, tabEnd;

  public MulDateDialog(Context context) {
    this.context = context;
    binding = CustomerMulDateDialogBinding.inflate(LayoutInflater.from(context));
    // setCancelable(false) means only the cancel view, through onClick, closes the dialog.
    alertDialog = new MaterialAlertDialogBuilder(context,R.style.MaterialDialogTheme).setCancelable(false).setView(binding.getRoot()).create();
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 is the start tab because change() adds tabStart before tabEnd.
        if (tab.getPosition() == 0) {
          binding.llStart.setVisibility(View.VISIBLE);
          binding.llEnd.setVisibility(View.GONE);
          binding.tvDateTitle.setText("开始日期");
        } else {
          binding.llStart.setVisibility(View.GONE);
          binding.llEnd.setVisibility(View.VISIBLE);
          binding.tvDateTitle.setText("结束日期");
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    binding.npYear.setOnValueChangedListener(listener);
    binding.npMonth.setOnValueChangedListener(listener);
    binding.npDay.setOnValueChangedListener(listener);
    binding.npYear2.setOnValueChangedListener(listener);
    binding.npMonth2.setOnValueChangedListener(listener);
    binding.npDay2.setOnValueChangedListener(listener);
    // Must run before any picker is scrolled, because the listener reads years, months, tabStart
    // and tabEnd, which change() creates.
    change(Calendar.getInstance());
    setDatePickerDividerColor(binding.npYear);
    setDatePickerDividerColor(binding.npMonth);
    setDatePickerDividerColor(binding.npDay);
    setDatePickerDividerColor(binding.npYear2);
    setDatePickerDividerColor(binding.npMonth2);
    setDatePickerDividerColor(binding.npDay2);
    binding.tvCancel.setOnClickListener(v -> onClick(v));
    binding.tvConfirm.setOnClickListener(v -> onClick(v));
  }

  NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener()
  {
    @Override
    public void onValueChange(NumberPicker np,
                              int oldValue,
                              int newValue) {
      // Both start and end year/month are read on every change, so both tab labels can be rebuilt
      // below whichever picker moved.
      String startYear = years.get(binding.npYear.getValue()).replace("年", "");
      String startMonth = months.get(binding.npMonth.getValue()).replace("月", "");
      String endYear = years.get(binding.npYear2.getValue()).replace("年", "");
      String endMonth = months.get(binding.npMonth2.getValue()).replace("月", "");
      if (np.getId() == R.id.np_month || np.getId() == R.id.np_year) {
        List <String> days = new ArrayList<>();
        // Only a year or month change alters the number of days; moving a day picker skips
        // straight to the label update.
        int dayCount = dayCount(Integer.parseInt(startYear), Integer.parseInt(startMonth));
        for (int i = 1; i <= dayCount; i++) {
          days.add((i < 10 ? "0" : "") + i + "日");
        }
        // NumberPicker needs its displayed-values array to cover the min..max range at every step.
        // When the month grows, the longer array is set before the range is widened; when it
        // shrinks, the range is narrowed before the shorter array is set.
        if (days.size() > binding.npDay.getMaxValue() + 1) {
          binding.npDay.setDisplayedValues(TextUtils.join(",", days).split(","));
          binding.npDay.setMinValue(0);
          binding.npDay.setMaxValue(days.size() - 1);
        } else {
          binding.npDay.setMinValue(0);
          binding.npDay.setMaxValue(days.size() - 1);
          binding.npDay.setDisplayedValues(TextUtils.join(",", days).split(","));
        }
        // Keeps the day inside the new month: on 31 January (index 30), switching to February 2023
        // gives 28 days, so 30 >= 28 and the day resets to index 0, the 1st.
        if (binding.npDay.getValue() >= days.size()) {
          binding.npDay.setValue(0);
        } else {
          binding.npDay.setValue(binding.npDay.getValue());
        }
      } else if (np.getId() == R.id.np_month2 || np.getId() == R.id.np_year2) {
        List <String> days = new ArrayList<>();
        int dayCount = dayCount(Integer.parseInt(endYear), Integer.parseInt(endMonth));
        for (int i = 1; i <= dayCount; i++) {
          days.add((i < 10 ? "0" : "") + i + "日");
        }
        if (days.size() > binding.npDay2.getMaxValue() + 1) {
          binding.npDay2.setDisplayedValues(TextUtils.join(",", days).split(","));
          binding.npDay2.setMinValue(0);
          binding.npDay2.setMaxValue(days.size() - 1);
        } else {
          binding.npDay2.setMinValue(0);
          binding.npDay2.setMaxValue(days.size() - 1);
          binding.npDay2.setDisplayedValues(TextUtils.join(",", days).split(","));
        }
        if (binding.npDay2.getValue() >= days.size()) {
          binding.npDay2.setValue(0);
        } else {
          binding.npDay2.setValue(binding.npDay2.getValue());
        }
      }
      // Picker values are zero-based indices, so the day index is shifted by one for the label.
      tabStart.setText(
          getStartDate(Integer.parseInt(startYear), Integer.parseInt(startMonth), binding.npDay.getValue() + 1));
      tabEnd.setText(
          getEndDate(Integer.parseInt(endYear), Integer.parseInt(endMonth), binding.npDay2.getValue() + 1));
    }
  };

  /**
   * Builds 200 year labels from year-100 to year+99, so index 100 is the given year (for 2024,
   * index 0 is 1924 and 199 is 2123). Calendar.MONTH is zero-based, so it serves directly as the
   * month index, while the day count and labels use month + 1.
   */
  private void change(Calendar calendar) {
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    years = new ArrayList<>();
    for (int i = year - 100; i < year + 100; i++) {
      years.add(i + "年");
    }
    months = new ArrayList<>();
    for (int i = 1; i < 13; i++) {
      months.add((i < 10 ? "0" + i : "" + i) + "月");
    }
    List <String> days = new ArrayList<>();
    int dayCount = dayCount(year, month + 1);
    for (int i = 1; i <= dayCount; i++) {
      days.add((i < 10 ? "0" : "") + i + "日");
    }
    binding.npYear.setDisplayedValues(TextUtils.join(",", years).split(","));
    binding.npYear.setMinValue(0);
    binding.npYear.setMaxValue(years.size() - 1);
    binding.npYear.setValue(100);
    binding.npMonth.setDisplayedValues(TextUtils.join(",", months).split(","));
    binding.npMonth.setMinValue(0);
    binding.npMonth.setMaxValue(months.size() - 1);
    binding.npMonth.setValue(month);
    binding.npDay.setDisplayedValues(TextUtils.join(",", days).split(","));
    binding.npDay.setMinValue(0);
    binding.npDay.setMaxValue(days.size() - 1);
    binding.npDay.setValue(day - 1);
    binding.npYear2.setDisplayedValues(TextUtils.join(",", years).split(","));
    binding.npYear2.setMinValue(0);
    binding.npYear2.setMaxValue(years.size() - 1);
    binding.npYear2.setValue(100);
    binding.npMonth2.setDisplayedValues(TextUtils.join(",", months).split(","));
    binding.npMonth2.setMinValue(0);
    binding.npMonth2.setMaxValue(months.size() - 1);
    binding.npMonth2.setValue(month);
    binding.npDay2.setDisplayedValues(TextUtils.join(",", days).split(","));
    binding.npDay2.setMinValue(0);
    binding.npDay2.setMaxValue(days.size() - 1);
    binding.npDay2.setValue(day - 1);
    tabStart = binding.tabLayout.newTab().setText(getStartDate(year, month + 1, day));
    tabEnd = binding.tabLayout.newTab().setText(getEndDate(year, month + 1, day));
    binding.tabLayout.addTab(tabStart);
    binding.tabLayout.addTab(tabEnd);

  }

  /**
   * Moves the start pickers and start tab to the given date. The year index is measured from the
   * current year's window start, e.g. current year 2024 and chosen 2020 give 2020 - 1924 = 96, so
   * only years inside that 200-year window map to a valid index. The day list is rebuilt before
   * the day is set so that the day index fits the month.
   */
  public MulDateDialog selectedStart(Calendar calendar) {
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    tabStart.setText(getStartDate(year, month + 1, day));
    int year2 = Calendar.getInstance().get(Calendar.YEAR);
    binding.npYear.setValue(year - (year2 - 100));
    binding.npMonth.setValue(month);
    setDays(binding.npDay, year, month + 1);
    binding.npDay.setValue(day - 1);
    return this;
  }

  /**
   * Mirror of selectedStart for the end pickers and the end tab.
   */
  public MulDateDialog selectedEnd(Calendar calendar) {
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    tabEnd.setText(getEndDate(year, month + 1, day));
    int year2 = Calendar.getInstance().get(Calendar.YEAR);
    binding.npYear2.setValue(year - (year2 - 100));
    binding.npMonth2.setValue(month);
    setDays(binding.npDay2, year, month + 1);
    binding.npDay2.setValue(day - 1);
    return this;
  }

  /**
   * Same resizing order as in the value listener, but it leaves the current value alone; callers
   * set the day right after.
   */
  private void setDays(NumberPicker np, int year, int month) {
    List <String> days = new ArrayList<>();
    int dayCount = dayCount(year, month);
    for (int i = 1; i <= dayCount; i++) {
      days.add((i < 10 ? "0" : "") + i + "日");
    }
    if (days.size() > np.getMaxValue() + 1) {
      np.setDisplayedValues(TextUtils.join(",", days).split(","));
      np.setMinValue(0);
      np.setMaxValue(days.size() - 1);
    } else {
      np.setMinValue(0);
      np.setMaxValue(days.size() - 1);
      np.setDisplayedValues(TextUtils.join(",", days).split(","));
    }
  }

  /**
   * Sets the selection divider thickness, not its colour, to the dp_0_5 dimension. On API 29 and
   * above it uses the public setter.
   */
  private void setDatePickerDividerColor(NumberPicker np) {
    if (Build.VERSION.SDK_INT >= 29) {
      np.setSelectionDividerHeight(np.getResources().getDimensionPixelOffset(com.platform.comm.R.dimen.dp_0_5));
    } else {
      // Older platforms have no public setter, so the private field is set via reflection
      Field[] numberPickerFields = NumberPicker.class.getDeclaredFields();
      for (Field field : numberPickerFields) {
        if (field.getName().equals("mSelectionDividerHeight")) {
          field.setAccessible(true);
          try {
            // If setting the field fails, the error is only printed and the picker keeps its
            // default divider.
            field.set(np, np.getResources().getDimensionPixelOffset(com.platform.comm.R.dimen.dp_0_5));
          } catch (IllegalArgumentException e) {
            e.printStackTrace();
          } catch (Resources.NotFoundException e) {
            e.printStackTrace();
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Zero-pads month and day, e.g. (2024, 3, 5) gives "2024.03.05"; this dotted form is what
   * onClick passes to compare_date_dot and to the listener.
   */
  private String getDate(int year, int month, int day) {
    return year + "." + (month < 10 ? "0" + month : "" + month) + "." + (day < 10 ? "0" + day : "" + day);
  }

  private SpannableString getStartDate(int year, int month, int day) {
    // The label prefix ends in a newline, and onClick removes exactly this prefix to recover the
    // bare date, so the two strings must stay identical.
    return TextMUtils.getTitleSpan(context, "开始时间\n", "开始时间\n" + getDate(year, month, day));
  }

  private SpannableString getEndDate(int year, int month, int day) {
    return TextMUtils.getTitleSpan(context, "结束时间\n", "结束时间\n" + getDate(year, month, day));
  }

  /**
   * Month is 1-based. February follows the Gregorian leap rule: 2024 and 2000 give 29, while 1900
   * and 2023 give 28. Any month value not listed returns 30.
   */
  private int dayCount(int year, int month) {
    if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
      return 31;
    } else if (month == 2) {
      if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
        return 29;
      }
      return 28;
    } else {
      return 30;
    }
  }

  public MulDateDialog show() {
    alertDialog.show();
    return this;
  }

  public void dismiss() {
    alertDialog.dismiss();
  }

  public boolean isShowing() {
    return alertDialog.isShowing();
  }

  /**
   * Cancel closes the dialog. Confirm does not close it; the dialog is passed to the listener
   * instead.
   */
  public void onClick(View v) {
    int viewId = v.getId();
    if (viewId == R.id.tv_cancel) {
      dismiss();
    } else if (viewId == R.id.tv_confirm) {
      String startDate = tabStart.getText().toString().trim().replace("开始时间\n", "");
      String endDate = tabEnd.getText().toString().trim().replace("结束时间\n", "");
      // A result of 1 is treated as start after end, so a toast is shown and the listener is not
      // called; equal dates pass.
      if (DateTimeUtil.compare_date_dot(startDate, endDate) == 1) {
        JToast.show(context, "开始时间不能大于结束时间", Toast.LENGTH_SHORT);
        return;
      }
      // With no listener registered, confirm does nothing after the check.
      if (null != onDoubleDateSelectListener) {
        onDoubleDateSelectListener.onChangeDataValue(alertDialog, startDate, endDate);
      }
    }
  }

  public MulDateDialog setOnDoubleDateSelectListener(
      OnDoubleDateSelectListener onDoubleDateSelectListener) {
    this.onDoubleDateSelectListener = onDoubleDateSelectListener;
    return this;
  }


  /**
   * Receives the dialog and both dates in "yyyy.MM.dd" form, taken from the tab labels.
   */
  public interface OnDoubleDateSelectListener
  {
    void onChangeDataValue(AlertDialog dialog, String startDateTime, String endDateTime);
  }

}
