/*
 * Tests the order records screen with the ordersToday data. It covers tab counts, search, the
 * custom date range picker, the approver's batch approve and reject bar, and the way into the
 * detail. records logs in and waits for the first order. tabs reads the five tab labels with their
 * counts for comparison. The date tests drive the dialog's NumberPickers by reflection, so the
 * change listeners run as they would for a user.
 */
package com.fennenix.customer

import android.widget.NumberPicker
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.CustomerApp

/** Order records (CustomerOrderRecordActivity): status tabs, date range, search, the approver's batch approval, the way to the detail. */
@RunWith(RobolectricTestRunner::class)
class OrderRecordTest {
    /**
     * ordersToday gives the tabs the counts 2, 1, 1, 2 and 1 that the tests below expect.
     */
    private val app = CustomerApp(CustomerApp.ordersToday)
    private val p = app.program

    @After fun stop() = app.stop()

    private fun records(phone: String, password: String) {
        app.home(phone, password)
        app.open("订单状态")
        p.waitFor("records") { p.texts().contains("LD0000001") }
    }

    /**
     * The regex must match a whole text, so only labels of the form name(count) are kept, in
     * display order.
     */
    private fun tabs() = p.texts().filter { Regex("(待审核|审核中|已开票|已出库|已驳回)\\(\\d+\\)").matches(it) }

    @Test fun tabsShowTheirCountsAndOrders() {
        records("13800000001", "admin123")
        assertEquals(listOf("待审核(2)", "审核中(1)", "已开票(1)", "已出库(2)", "已驳回(1)"), tabs())
        assertTrue(p.texts().containsAll(listOf("LD0000001", "LD0000002")))
        assertFalse("no approval bar for the admin", p.texts().contains("全选"))
        p.click("已出库(2)")
        p.waitFor("shipped orders") { p.texts().contains("LD0000005") }
        assertTrue(p.texts().contains("LD0000007") && !p.texts().contains("LD0000001"))
    }

    @Test fun aRejectedOrderShowsItsRejectionStep() {
        records("13800000001", "admin123")
        p.click("已驳回(1)")
        p.waitFor("rejected orders") { p.texts().contains("LD0000006") }
        assertTrue(p.screen(), p.texts().contains("驳回"))
    }

    @Test fun searchNarrowsOrdersAndCounts() {
        records("13800000001", "admin123")
        p.type(0, "滨江")
        p.submit(0)
        p.waitFor("filtered") { !p.texts().contains("LD0000001") }
        // Searching counts again in every tab from the narrowed set, not just in the tab being
        // viewed.
        assertEquals(listOf("待审核(1)", "审核中(0)", "已开票(0)", "已出库(1)", "已驳回(1)"), tabs())
        assertTrue(p.texts().contains("LD0000002"))
    }

    @Test fun aDateRangeReloadsTheOrdersAndAStartAfterTheEndIsRefused() {
        records("13800000001", "admin123")
        p.click("今日")
        val dialog = ShadowDialog.getLatestDialog()
        fun yearBy(picker: Int, step: Int) {
            val np = dialog.findViewById<NumberPicker>(picker)!!
            // setValue does not call NumberPicker's change listener. The private setValueInternal
            // with notify = true does, so the dialog updates as if the user scrolled.
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(np, np.value + step, true)
        }
        yearBy(R.id.np_year, 1)
        p.click("确定")
        // A start year one above the end year puts the start after the end. It is refused with a
        // toast, and the dialog stays open.
        assertEquals("开始时间不能大于结束时间", p.toast())
        assertTrue(dialog.isShowing)
        // The start moves by +1 − 2 = −1 in total and the end by −1, so both are one year back.
        // The fixture has no orders there, so every count is 0.
        yearBy(R.id.np_year, -2)
        yearBy(R.id.np_year2, -1)
        p.click("确定")
        p.waitFor("last year's orders: none") { !p.texts().contains("LD0000001") }
        assertFalse(dialog.isShowing)
        assertEquals(listOf("待审核(0)", "审核中(0)", "已开票(0)", "已出库(0)", "已驳回(0)"), tabs())
        // After a custom range, the range button shows the text that the next test clicks to open
        // the dialog again.
        assertTrue(p.texts().contains("日期"))
    }

    @Test fun aChosenRangeReopensWithItsMonthsDays() {
        records("13800000001", "admin123")
        val now = Calendar.getInstance()
        fun days(m: Int) = GregorianCalendar(now.get(Calendar.YEAR), m, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        // days(m) is the length of month m in the current year. month is the first month, counted
        // from 0, whose length differs from the current month's. In a 31-day month it is 1, so the
        // day pickers must change their range.
        val month = (0..11).first { days(it) != days(now.get(Calendar.MONTH)) }
        p.click("今日")
        var dialog = ShadowDialog.getLatestDialog()
        listOf(R.id.np_month, R.id.np_month2).forEach {
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(dialog.findViewById<NumberPicker>(it), month, true)
        }
        p.click("确定")
        assertFalse(dialog.isShowing)
        p.click("日期")
        dialog = ShadowDialog.getLatestDialog()
        // The max value of each day picker is one less than the chosen month's day count.
        assertEquals(days(month), dialog.findViewById<NumberPicker>(R.id.np_day)!!.maxValue + 1)
        assertEquals(days(month), dialog.findViewById<NumberPicker>(R.id.np_day2)!!.maxValue + 1)
    }

    @Test fun approverApprovesTheSelectedOrder() {
        records("13800000004", "audit123")
        // Clicking beside the customer name selects that order's row, and the bar counts 1
        // selected.
        p.clickBeside("杭州西湖大药房")
        assertTrue(p.texts().contains("已选订单数量 1"))
        p.click("通过")
        // Approving the one selected pending order moves it to the next tab: pending drops from 2
        // to 1 and under review rises from 1 to 2.
        p.waitFor("approved") { tabs().take(2) == listOf("待审核(1)", "审核中(2)") }
        assertEquals("提交成功！", p.toast())
        assertTrue(p.texts().contains("LD0000002") && !p.texts().contains("LD0000001"))
    }

    @Test fun aNewSearchDropsTheSelectionOfOrdersNoLongerShown() {
        records("13800000004", "audit123")
        p.clickBeside("杭州西湖大药房")
        p.type(0, "滨江")
        p.submit(0)
        p.waitFor("filtered") { !p.texts().contains("LD0000001") }
        // After the search narrows the list, the selected order is no longer shown, so the
        // selected count drops to 0.
        assertTrue(p.screen(), p.texts().contains("已选订单数量 0"))
    }

    @Test fun approverRejectsAllWithAReason() {
        records("13800000004", "audit123")
        p.clickBeside("全选")
        assertTrue(p.texts().contains("已选订单数量 2"))
        p.click("拒绝")
        // The reason goes into field 1, because field 0 is the search box.
        p.type(1, "价格不符")
        p.click("Confirm")
        p.waitFor("rejected") { tabs().first() == "待审核(0)" }
        // Rejecting both pending orders raises the rejected count from 1 to 3.
        p.click("已驳回(3)")
        p.waitFor("rejected list") { p.texts().contains("LD0000001") }
        assertTrue(p.texts().contains("价格不符"))
    }

    @Test fun rejectReasonIsCutToTenCharacters() {
        records("13800000004", "audit123")
        p.clickBeside("全选")
        p.click("拒绝")
        // Eleven characters are typed. The field keeps the first ten and shows the limit message.
        p.type(1, "一二三四五六七八九十多")
        assertEquals("请输入10个字符以内", p.toast())
        assertTrue(p.texts().contains("一二三四五六七八九十"))
    }

    @Test fun anOrderOpensItsDetail() {
        records("13800000001", "admin123")
        p.click("LD0000002")
        p.waitFor("detail") { p.current is CustomerOrderRecordDetailActivity && p.texts().contains("杭州滨江人民医院") }
        assertTrue(p.texts().contains("订单详情") && p.texts().contains("LD0000002"))
    }
}
