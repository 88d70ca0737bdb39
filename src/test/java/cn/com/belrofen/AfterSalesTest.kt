/*
 * Checks Mine's after-sales list and the progress page of request SH70001 (order DD202612050002):
 * the seeded requests and their states, the return address, and the send-back sheet that takes a
 * waybill. requests() brings the app from launch through consent and login to the list.
 * sendBackSheet() goes on to the request's page and returns the sheet, which is the newest dialog.
 * The waybill test relies on the server keeping state between two submissions in one test, which
 * is why the second submission is refused.
 */
package cn.com.belrofen

import android.view.View
import cn.com.belrofen.dwcheck.after.activity.AfterActivity
import cn.com.belrofen.dwcheck.after.activity.AfterWYScheduleActivtiy
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.EditText
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.tap
import testsupport.view

/** Mine's after-sales list and a request's progress, return address and goods. */
@RunWith(RobolectricTestRunner::class)
class AfterSalesTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun tap(id: Int) = app.tap(id)

    private fun requests() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        tap(R.id.after_rl)
        // Waiting for one particular order keeps the tests from starting until the server's list
        // is on screen.
        program.waitFor("the requests") { program.current is AfterActivity && program.texts().any { it.contains("DD202612050002") } }
    }

    @Test fun aRequestShowsItsProgressAndTheReturnAddress() {
        requests()
        assertTrue(program.texts().containsAll(listOf("订单编号:DD202612010001", "售后状态:已完成", "售后状态:处理中")))
        // Clicks the row text that contains the order number; first throws if no text matches.
        program.click(program.texts().first { it.contains("DD202612050002") })
        program.waitFor("the request") { program.current is AfterWYScheduleActivtiy && program.texts().contains("售后仓") }
        assertTrue(program.texts().containsAll(listOf("SH70001", "¥58.00", "发错货", "0571-88880000", "浙江省杭州市西湖区文三路100号售后仓")))
    }

    /** The schedule of request 70001 (agreed, the goods to be sent back), then the send-back sheet. */
    private fun sendBackSheet(): android.app.Dialog {
        requests()
        program.click(program.texts().first { it.contains("DD202612050002") })
        program.waitFor("the request") { program.current is AfterWYScheduleActivtiy && program.texts().contains("售后仓") }
        tap(R.id.rt_sender_bt)
        return ShadowDialog.getLatestDialog()
    }

    /** A finger's tap on the send-back row, which reaches its click only if the row takes taps. */
    @Test fun theSendBackRowOpensItsSheetOnATouch() {
        requests()
        program.click(program.texts().first { it.contains("DD202612050002") })
        program.waitFor("the request") { program.current is AfterWYScheduleActivtiy && program.texts().containsAll(listOf("售后仓", "SH70001")) }
        val row = app.view<View>(R.id.rt_sender_bt)
        // Both events share downTime t, and the up comes 50 later in event time at the same point
        // (1, 1). A view that takes clicks treats this pair as a tap inside its bounds.
        val t = android.os.SystemClock.uptimeMillis()
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        program.settle()
        val d = ShadowDialog.getLatestDialog()
        // The sheet is recognised by its submit_bt, not just by any dialog being shown.
        assertTrue(program.screen(), d != null && d.isShowing && d.findViewById<View>(R.id.submit_bt) != null)
    }

    /**
     * Collects every EditText under the dialog's decor view in pre-order and returns the first
     * one; first() throws NoSuchElementException if the sheet has none.
     */
    private fun waybillField(d: android.app.Dialog): EditText {
        val out = ArrayList<EditText>()
        fun walk(v: View) { if (v is EditText) out.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(d.window!!.decorView)
        return out.first()
    }

    @Test fun theWaybillOfTheGoodsSentBackIsTakenByTheServer() {
        val d = sendBackSheet()
        waybillField(d).setText("SF2000000001")
        d.findViewById<View>(R.id.submit_bt)!!.performClick()
        // settle(500) gives the submission time to come back before the toast is read.
        program.settle(500)
        assertEquals("寄出成功", ShadowToast.getTextOfLatestToast())
        // Sent once: the server refuses a second waybill for the same request.
        val again = sendBackSheetAgain()
        waybillField(again).setText("SF2000000002")
        again.findViewById<View>(R.id.submit_bt)!!.performClick()
        program.settle(500)
        assertEquals("当前状态不能填写物流信息", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Unlike sendBackSheet, this assumes the request's page is already current.
     */
    private fun sendBackSheetAgain(): android.app.Dialog {
        tap(R.id.rt_sender_bt)
        return ShadowDialog.getLatestDialog()
    }

    @Test fun anEmptyWaybillIsRefused() {
        val d = sendBackSheet()
        // Submitted with the waybill field left empty.
        d.findViewById<View>(R.id.submit_bt)!!.performClick()
        program.settle()
        assertEquals("快递单号不能为空", ShadowToast.getTextOfLatestToast())
    }
}
