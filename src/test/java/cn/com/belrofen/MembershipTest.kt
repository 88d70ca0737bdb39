/*
 * Checks the membership page (MemberRightActivity), opened from the Mine tab's become-member
 * button, with memberPage waiting until the task line has text. The tests seed the server
 * differently: this month's orders for the remaining purchase amount, a vipDay count for a member
 * shop, or an AUDITING status that refuses membership. The benefit list is read from the adapter's
 * private "list" field by reflection. Becoming a member is checked only by the intent it starts,
 * taken from Robolectric's queue, so the recharge screen is never driven here.
 */
package cn.com.belrofen

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.charge.activity.RechargeActivity
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity
import cn.com.belrofen.dwcheck.mine.bean.MIntroduceBean
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.tap
import testsupport.view

/** The membership page: benefits, introduction and task progress from the server; becoming a member. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    /**
     * A var, so each test can stop it and seed its own data.
     */
    private var app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    private fun memberPage() {
        app.openMine()
        app.tap(R.id.btn_be_member)
        assertTrue(program.screen(), program.current is MemberRightActivity)
        // The task line is filled only after the server answers, so an empty text means the data
        // is not there yet.
        program.waitFor("the task progress") { app.view<TextView>(R.id.mem_task_tv).text.isNotEmpty() }
    }

    @Test fun theBenefitsAndTheTaskShowAndBecomingAMemberOpensTheRecharge() {
        // This month the shop paid one order of 500 (one more is unpaid): 2500 are left to buy.
        val today = java.time.LocalDate.now()
        app.stop()
        // Both orders are stamped with today's date, so they fall within the current month
        // whenever the test runs.
        app = ShopApp { json ->
            json.add("mainOrders", JsonParser.parseString("""{"orders": [
                {"orderNo": "M1", "shopId": "9001", "status": 4, "payAmount": 500, "createTime": "$today 10:00:00"},
                {"orderNo": "M2", "shopId": "9001", "status": 1, "payAmount": 800, "createTime": "$today 11:00:00"}]}"""))
        }
        memberPage()
        // The amount is shown with two decimals and a full stop.
        assertEquals("本月再采购2500.00元。", app.view<TextView>(R.id.mem_task_tv).text.toString())
        val benefits = app.view<RecyclerView>(R.id.recyclerView).adapter!!
        // The adapter keeps its rows in a private field named "list", read by reflection.
        val rows = benefits.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(benefits) as List<*>
        assertEquals(listOf("会员专享价", "新品试用", "专属客服"), rows.map { (it as MIntroduceBean).getTITLE() })
        // The recharge screen is the wallet area's: only what "become member" starts is checked here.
        app.view<android.view.View>(R.id.submit).performClick()
        // Robolectric's queue of started activities yields the intent without running the recharge
        // screen.
        val next = org.robolectric.Shadows.shadowOf(program.app).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, next.component!!.className)
        // The "from" extra marks the recharge as started for a membership.
        assertEquals("MEMBER", next.getStringExtra("from"))
        program.settle()    // the click's debounce ends on the main thread
    }

    @Test fun aMemberWithAFewDaysLeftSeesHowMany() {
        app.stop()
        // Shop 9002 is seeded as a member with 5 days left; vipshop must log in to use it.
        app = ShopApp { json ->
            json.getAsJsonObject("mine").getAsJsonObject("profiles").getAsJsonObject("9002").addProperty("vipDay", 5)
        }
        app.openMine("vipshop", "vip123")
        app.tap(R.id.btn_be_member)
        assertTrue(program.screen(), program.current is MemberRightActivity)
        program.waitFor("the days left") { app.view<TextView>(R.id.member_title_tv).text.toString() == "还剩5天到期" }
    }

    @Test fun aShopNotYetPassedIsRefusedMembership() {
        app.stop()
        // An AUDITING status means shop 9001's qualifications are still under review.
        app = ShopApp { json ->
            json.getAsJsonObject("mine").getAsJsonObject("profiles").getAsJsonObject("9001").addProperty("status", "AUDITING")
        }
        app.openMine()
        app.tap(R.id.btn_be_member)
        // Lets the page finish loading before its submit button is tapped.
        program.settle(500)
        app.tap(R.id.submit)
        assertEquals("您的资质还没有审核通过，暂不能开通会员", program.toast())
        // The refusal keeps the user on the membership page.
        assertTrue(program.current is MemberRightActivity)
    }
}
