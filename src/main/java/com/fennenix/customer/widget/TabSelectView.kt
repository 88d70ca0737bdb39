/*
 * A row of four text tabs that highlights the tapped one and reports a date range for it to a
 * listener. Init reads the highlight colour from styled attributes, inflates the tabs, and wires
 * each click to call updClick and then the listener. Tab 0 sends today twice, and tabs 1 and 2
 * send first and last days from DateTimeUtil. Tab 3 sends empty strings with isSelectDate true.
 * setInputCompleteListener must run before any tap, because the listener is lateinit.
 */
package com.fennenix.customer.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fennenix.customer.R
import com.fennenix.customer.databinding.ItemProductTabBinding
import com.platform.comm.util.DateTimeUtil

class TabSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var onDateListener: clickDateListener
    private var textColor = Color.parseColor("#0256FF")
    private lateinit var viewList: List<TextView>

    fun interface clickDateListener {
        fun onClick(index: Int, isSelectDate: Boolean, startDate: String, endDate: String)
    }

    init {
        val mAttrs =
            getContext().obtainStyledAttributes(attrs, R.styleable.CJIndicatorView)
        textColor = mAttrs.getColor(
            R.styleable.CJIndicatorView_cjIndicatorColor,
            textColor
        )
        // Recycle the typed array once the colour is read; it must not be used after this.
        mAttrs.recycle()

        val binding = ItemProductTabBinding.inflate(LayoutInflater.from(context), this, true)
        viewList = mutableListOf(
            binding.tvDay,
            binding.tvWeek,
            binding.tvMonth,
            binding.tvCustomDate
        )

        // Highlights the first tab at construction without calling the listener, so nothing fires
        // before one is set.
        updClick(0)

        binding.tvDay.setOnClickListener {
            updClick(0)

            onDateListener.onClick(
                0,
                false,
                DateTimeUtil.getCurrentDate(),
                DateTimeUtil.getCurrentDate()
            )
        }
        binding.tvWeek.setOnClickListener {
            updClick(1)

            onDateListener.onClick(
                1,
                false,
                DateTimeUtil.getDayOfWeekFirstDay(),
                DateTimeUtil.getDayOfWeekLastDay()
            )
        }
        binding.tvMonth.setOnClickListener {
            updClick(2)

            onDateListener.onClick(
                2,
                false,
                DateTimeUtil.getDayOfMonthFirstDay(),
                DateTimeUtil.getDayOfMonthLastDay()
            )
        }
        binding.tvCustomDate.setOnClickListener {
            updClick(3)

            onDateListener.onClick(
                3,
                true,
                "",
                ""
            )
        }
    }

    fun setInputCompleteListener(onDateListener: clickDateListener) {
        this.onDateListener = onDateListener
    }

    fun updClick(index: Int) {
        // An index at or past the tab count is ignored and colours stay unchanged; for example,
        // updClick(4) does nothing.
        if (viewList.isNotEmpty() && index < viewList.size) {
            for (item in viewList) {
                // Compares each view with the chosen TextView, so exactly one tab gets textColor
                // and the rest get c_767676.
                if (item == viewList[index]) {
                    item.setTextColor(textColor)
                } else {
                    item.setTextColor(ContextCompat.getColor(getContext(), R.color.c_767676))
                }
            }
        }
    }

    /**
     * Always 4 here, since viewList is built from four views.
     */
    fun listSize(): Int {
        return viewList.size
    }
}
