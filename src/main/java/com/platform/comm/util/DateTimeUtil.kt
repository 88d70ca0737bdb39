/*
 * Builds the current date, the bounds of the current week and month, and parsed or compared dates,
 * all from Calendar or Date in the default time zone and locale. Every text result goes through
 * format. Parsing falls back to today and comparing falls back to 0 rather than throwing, so bad
 * input is silent.
 */
package com.platform.comm.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as "yyyy-MM-dd" text; weeks run Monday to Sunday.
 */
object DateTimeUtil {
    private const val PATTERN = "yyyy-MM-dd"

    /**
     * A new SimpleDateFormat per call, because that class is not thread-safe and this object may
     * be used from any thread.
     */
    private fun format(date: Date): String = SimpleDateFormat(PATTERN, Locale.getDefault()).format(date)

    private fun format(calendar: Calendar): String = format(calendar.time)

    @JvmStatic
    fun getCurrentDate(): String = format(Date())

    /** Same as getCurrentDate(), for property-style callers. */
    val currentDate: String
        /**
         * The JVM name avoids a clash with getCurrentDate(), which the property's default getter
         * name would duplicate.
         */
        @JvmName("currentDateValue") get() = getCurrentDate()

    /** Parses "yyyy-MM-dd" (or "yyyy.MM.dd"); anything else gives today. */
    @JvmStatic
    fun strToDate(str: String?): Date {
        if (str.isNullOrEmpty()) return Date()
        return try {
            // Dots become dashes before parsing, so dotted and dashed input read alike. The
            // default lenient parser rolls out-of-range fields over into the next unit and ignores
            // trailing text.
            SimpleDateFormat(PATTERN, Locale.getDefault()).parse(str.replace(".", "-")) ?: Date()
        } catch (e: ParseException) {
            Date()
        }
    }

    @JvmStatic
    fun getDayOfWeekFirstDay(): String {
        val c = Calendar.getInstance()
        c.firstDayOfWeek = Calendar.MONDAY
        // Setting DAY_OF_WEEK resolves within the current week, which the line before makes start
        // on Monday, so that order matters.
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return format(c)
    }

    @JvmStatic
    fun getDayOfWeekLastDay(): String {
        val c = Calendar.getInstance()
        c.firstDayOfWeek = Calendar.MONDAY
        // Sunday lands at the end of the same Monday-based week that getDayOfWeekFirstDay starts.
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        return format(c)
    }

    @JvmStatic
    fun getDayOfMonthFirstDay(): String {
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, 1)
        return format(c)
    }

    @JvmStatic
    fun getDayOfMonthLastDay(): String {
        val c = Calendar.getInstance()
        // getActualMaximum follows the month and leap year: 28 to 31, with 29 for February of a
        // leap year.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        return format(c)
    }

    /** Compares two "yyyy.MM.dd" dates: 1 if the first is later, -1 if earlier, 0 if equal or unreadable. */
    @JvmStatic
    fun compare_date_dot(date1: String?, date2: String?): Int {
        return try {
            val f = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            // A null argument or unparsable text throws and is caught, so 0 also covers bad input,
            // not only equal dates; dashed input does not match this pattern and gives 0 as well.
            f.parse(date1!!)!!.compareTo(f.parse(date2!!)!!).coerceIn(-1, 1)
        } catch (e: Exception) {
            0
        }
    }
}
