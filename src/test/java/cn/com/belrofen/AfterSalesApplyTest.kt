/*
 * Exercises the refund request for order 20003 against the app's server. The shared form() goes
 * from launch through consent and login to the refund form, fills it and picks the goods state,
 * and it leaves RetreatActivtiy on screen. From there each test either submits with a reason from
 * the server and follows the request to its progress page and Mine's after-sales list, or modifies
 * and then cancels it, or submits with no reason. Views are found by walking the current window's
 * decor view, and each tap is followed by settle so queued work runs before the next check.
 */
package cn.com.belrofen

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cn.com.belrofen.dwcheck.after.activity.AfterActivity
import cn.com.belrofen.dwcheck.after.activity.AfterScheduleActivtiy
import cn.com.belrofen.dwcheck.after.activity.ApplyAfterActivity
import cn.com.belrofen.dwcheck.after.activity.RetreatActivtiy
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.view.dialog.PermissionTopUsedDialg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.ShopApp

/** Applying for after-sales on a delivered order (DD202612090003, id 20003). */
@RunWith(RobolectricTestRunner::class)
class AfterSalesApplyTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /**
     * This is a depth-first, pre-order search: the root itself, then each child's subtree from
     * left to right. The first match wins, and null means no view under root has the id.
     */
    private fun find(root: View, id: Int): View? {
        if (root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * If the id is absent, this fails with the current screen in the message instead of a bare
     * null error.
     */
    private fun tap(id: Int) {
        (find(program.current.window.decorView, id) ?: error("no view $id on ${program.screen()}")).performClick()
        program.settle()
    }

    /** Logged in, the refund form for the order filled with 3 of its goods and a description. */
    private fun form() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        // As the order detail's after-sales button starts it (LineItemActivity mButton_after).
        program.current.startActivity(Intent(program.current, ApplyAfterActivity::class.java).putExtra("orderId", "20003"))
        program.waitFor("the order's goods") { program.current is ApplyAfterActivity && program.texts().contains("板蓝根颗粒") }
        tap(R.id.mRelativeLayout_retreat)
        program.waitFor("the form") { program.current is RetreatActivtiy && program.texts().contains("板蓝根颗粒") }
        (find(program.current.window.decorView, R.id.mEditText_number) as EditText).setText("3")
        (find(program.current.window.decorView, R.id.mEditText_reason) as EditText).setText("少发了三盒")
        program.settle()
        // A quantity of 3 at ¥9.80 gives the ¥29.40 refund amount; if it differs, the message
        // lists every text on screen.
        assertTrue(program.texts().toString(), program.texts().contains("¥29.40"))
        // The goods' state: the sheet's first choice.
        tap(R.id.rt_state_goods)
        // The goods-state sheet opens as the newest dialog, so getLatestDialog reaches it without
        // a reference from the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_bt)!!.performClick()
        program.settle()
    }

    @Test fun aRefundRequestIsAppliedAndListed() {
        form()
        tap(R.id.rl_refund_reason)
        // settle(500) is used instead of the bare settle(), so the reasons fetched from the server
        // are in the sheet before its submit is clicked.
        program.settle(500)
        // The reasons come from the server (refund only: 多拍/拍错 first).
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_bt)!!.performClick()
        program.settle()
        assertTrue(program.texts().contains("多拍/拍错"))
        tap(R.id.mTextView_submit)
        program.waitFor("the request's progress") { program.current is AfterScheduleActivtiy }
        // The toast is read right after the progress page appears, so it belongs to this submit.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // Activities are finished one at a time until Mine is on top again, because the
        // after-sales tile after_rl is on that screen.
        while (program.current !is MainNewActivity) { program.current.finish(); program.settle() }
        tap(R.id.after_rl)
        program.waitFor("the requests") { program.current is AfterActivity && program.texts().any { it.contains("DD202612090003") } }
        // The amount is accepted either as a text of its own or inside a longer label.
        assertTrue(program.texts().toString(), program.texts().contains("¥29.40") || program.texts().any { it.contains("29.40") })
    }

    @Test fun aRequestIsModifiedWithTheFormAndCancelledOnTheServer() {
        form()
        tap(R.id.rl_refund_reason)
        program.settle(500)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit_bt)!!.performClick()
        program.settle()
        tap(R.id.mTextView_submit)
        program.waitFor("the request's progress") { program.current is AfterScheduleActivtiy && program.texts().contains("取消申请") }
        // "Modify" reopens the form with the request as the server holds it.
        tap(R.id.tv_update_details)
        program.waitFor("the order's goods") { program.current is ApplyAfterActivity && program.texts().contains("板蓝根颗粒") }
        tap(R.id.mRelativeLayout_retreat)
        // Both the description and the reason reappear, which shows the server kept what the first
        // submit sent.
        program.waitFor("the request in the form") { program.current is RetreatActivtiy && program.texts().containsAll(listOf("少发了三盒", "多拍/拍错")) }
        (find(program.current.window.decorView, R.id.mEditText_number) as EditText).setText("2")
        program.settle()
        tap(R.id.mTextView_update)
        program.waitFor("the progress again") { program.current is AfterScheduleActivtiy && ShadowToast.getTextOfLatestToast() == "修改提交成功" }
        program.waitFor("the cancel button") { program.texts().contains("取消申请") }
        tap(R.id.mButton_apply)
        // The cancel only goes to the server after 确认 in the confirmation dialog.
        program.click("确认")
        program.waitFor("the cancel") { ShadowToast.getTextOfLatestToast() == "取消售后成功" }
        while (program.current !is MainNewActivity) { program.current.finish(); program.settle() }
        tap(R.id.after_rl)
        program.waitFor("the requests") { program.current is AfterActivity && program.texts().any { it.contains("DD202612090003") } }
        // The list shows the modified amount and the cancelled state, so both the update and the
        // cancel reached the server.
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("退款金额:¥19.60", "售后状态:已取消")))
    }

    @Test fun aRequestWithoutAReasonIsRefused() {
        form()
        // With no reason chosen, submit only shows a toast and the form stays on screen.
        tap(R.id.mTextView_submit)
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast())
        assertTrue(program.current is RetreatActivtiy)
        // The photo cell asks for the camera, with the app's prompt on why, above the system's request.
        find(find(program.current.window.decorView, R.id.mRecyclerView_img)!!, R.id.mRelativeLayout)!!.performClick()
        program.settle()
        // The test checks isShowing as well as the type, because a dismissed dialog can still be
        // the latest one.
        assertTrue(program.screen(), ShadowDialog.getLatestDialog() is PermissionTopUsedDialg && ShadowDialog.getLatestDialog().isShowing)
    }
}
