/*
 * Covers the Mine tab (MineFragment), which each test opens through openMine, by default as
 * shop01, whose shop id is 9001. seeded swaps in an app whose seed replaces whole sections with
 * parsed JSON, so the counters, balance and coupon count can be traced to known records. Screens
 * are checked two ways: some taps are followed into the next activity, while started captures the
 * intent a tap launches without depending on that screen. The salesman test takes its own path
 * through the salesman login and the customer list so that the tool grid gains the salesman's
 * repayment tool.
 */
package cn.com.belrofen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.after.activity.AfterActivity
import cn.com.belrofen.dwcheck.bank.MyBankCardActivity
import cn.com.belrofen.dwcheck.charge.activity.RechargeActivity
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity
import cn.com.belrofen.dwcheck.coupon.activity.MyCouponActivity
import cn.com.belrofen.dwcheck.favorite.activity.FavoriteActivity
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceRecordActivity
import cn.com.belrofen.dwcheck.login.YWYLoginActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity
import cn.com.belrofen.dwcheck.repayment.activity.DealersRepaymentActivity
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity
import cn.com.belrofen.dwcheck.mine.activity.SwitchAccountActivity
import cn.com.belrofen.dwcheck.order.MyorderActivity
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity
import cn.com.belrofen.dwcheck.mine.activity.SettingActivity
import cn.com.belrofen.dwcheck.mine.bean.ToolButtonBean
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.smsCode
import testsupport.tap
import testsupport.view

/** The Mine tab (MineFragment): shop, counters, coupons, balance, tool grid, licence banner. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * A var, because seeded and several tests replace the app.
     */
    private var app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    /**
     * JsonObject.add replaces an existing member, so each named section is swapped out whole
     * rather than merged.
     */
    private fun seeded(vararg sections: Pair<String, String>) {
        app.stop()
        app = ShopApp { json -> sections.forEach { (k, v) -> json.add(k, JsonParser.parseString(v)) } }
    }

    private fun mine() = app.openMine()

    /**
     * The text of the view with this id that is currently shown.
     */
    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    @Test fun theMineTabShowsWhatTheServerHoldsForTheShop() {
        // The coupon tally is 2: only held ids 1 and 2 are status 0 for 9001; id 3 has another
        // status and id 4 belongs to 9002.
        seeded("ledger" to """{"accounts": {"9001": {"balance": 1234.5}}}""",
            "coupons" to """{"coupons": [{"couponId": 1, "couponName": "满100减10"}],
                "held": [{"id": 1, "couponId": 1, "status": 0, "shopId": "9001"}, {"id": 2, "couponId": 1, "status": 0, "shopId": "9001"},
                         {"id": 3, "couponId": 1, "status": 1, "shopId": "9001"}, {"id": 4, "couponId": 1, "status": 0, "shopId": "9002"}]}""",
            "mainOrders" to """{"orders": [{"orderNo": "A1", "shopId": "9001", "status": 1}, {"orderNo": "A2", "shopId": "9001", "status": 2},
                {"orderNo": "A3", "shopId": "9001", "status": 2}, {"orderNo": "A4", "shopId": "9002", "status": 1}]}""")
        mine()
        // The "2张" count is the last counter to arrive, so waiting on it also covers the others.
        program.waitFor("the counters") { program.texts().contains("2张") }
        // A balance of 1234.5 is shown with a yuan sign and two decimals.
        assertEquals("¥1234.50", text(R.id.balance_tv))
        // A1 is 9001's only status-1 order and A2 and A3 its status-2 orders; A4 belongs to 9002
        // and is not counted.
        assertEquals("1", text(R.id.wait_fk_tv))
        assertEquals("2", text(R.id.wait_fh_tv))
        assertEquals(View.GONE, program.current.findViewById<View>(R.id.wait_tv)!!.visibility)
        // With the default licence data the qualification banner stays GONE.
        assertEquals(View.GONE, program.current.findViewById<View>(R.id.cl_quali_ent)!!.visibility)

        // The tool grid as the code builds it for a shop that is no salesman; a tool opens its screen.
        val grid = app.view<RecyclerView>(R.id.recycle_view_tools).adapter as BaseQuickAdapter<*, *>
        // The eight tools, in the order built for a shop that is no salesman.
        assertEquals(listOf("我的钱包", "我要充值", "资质管理", "我的优惠券", "专属客服", "我的收藏", "业务管理", "银行卡"),
            grid.data.map { (it as ToolButtonBean).mButtonName })
        program.click("资质管理")    // the tool's cell in the grid, as a user taps it
        assertTrue(program.screen(), program.current is QualificationsActivity)
        // Returns to the Mine tab so the setting row can be tapped.
        program.current.onBackPressed()
        program.settle()

        app.tap(R.id.setting_rl)
        assertTrue(program.screen(), program.current is SettingActivity)
    }

    @Test fun anExpiredLicenceShowsTheBannerThatOpensTheQualifications() {
        app.stop()
        // Sets shop 9001's licence to -3 days, an expiry that has already passed, which shows the
        // banner.
        app = ShopApp { json -> json.getAsJsonObject("home").getAsJsonObject("licenceExpiresInDays").addProperty("9001", -3) }
        mine()
        program.waitFor("the banner") { program.current.findViewById<View>(R.id.cl_quali_ent)!!.visibility == View.VISIBLE }
        app.tap(R.id.cl_quali_ent)
        assertTrue(program.screen(), program.current is QualificationsActivity)
    }

    @Test fun aRejectedShopShowsItsStateThatOpensItsQualificationDetails() {
        // The whole "mine" section is replaced, so only this rejected 9001 profile exists.
        seeded("mine" to """{"profiles": {"9001": {"status": "REJECT", "confirmRejectReason": "营业执照模糊", "memberName": "张三"}}}""")
        mine()
        program.waitFor("the shop's state") { text(R.id.pass_tv) == "未通过" }
        app.tap(R.id.mLinearLayout_pass)
        assertTrue(program.screen(), program.current is QualificationsActivity)
        // The rejection reason is handed to the qualifications screen as the "reason" extra.
        assertEquals("营业执照模糊", program.current.intent.getStringExtra("reason"))
    }

    /** What a tap starts, taken before it runs: several of these screens are other areas'. */
    private fun started(tap: () -> Unit): android.content.Intent {
        // Each call takes one intent off Robolectric's queue, so the calls must match the taps one
        // to one.
        tap()
        val next = org.robolectric.Shadows.shadowOf(program.app).nextStartedActivity
        program.settle()    // the tap's debounce ends on the main thread
        // Fails with the current screen's description when the tap started nothing.
        return checkNotNull(next) { "nothing started on ${program.screen()}" }
    }

    @Test fun eachToolAndCellOpensItsScreen() {
        mine()
        val grid = app.view<RecyclerView>(R.id.recycle_view_tools).adapter as BaseQuickAdapter<*, *>
        fun tool(name: String) = started {
            // Calls the grid's click listener directly with the tool's index; a name not in the
            // grid gives -1.
            grid.onItemClickListener.onItemClick(grid, null, grid.data.indexOfFirst { (it as ToolButtonBean).mButtonName == name })
        }
        // The taps wait until the shop's name and balance have loaded.
        program.waitFor("the shop info") { text(R.id.balance_tv).isNotEmpty() && text(R.id.user_name_tv) == "示范大药房" }
        assertEquals(ReleaseActivity::class.java.name, tool("我的钱包").component!!.className)
        val recharge = tool("我要充值")
        assertEquals(RechargeActivity::class.java.name, recharge.component!!.className)
        // The wallet's recharge tool also marks its intent "from" MEMBER.
        assertEquals("MEMBER", recharge.getStringExtra("from"))
        assertEquals(MyCouponActivity::class.java.name, tool("我的优惠券").component!!.className)
        assertEquals(FavoriteActivity::class.java.name, tool("我的收藏").component!!.className)
        assertEquals(YWYLoginActivity::class.java.name, tool("业务管理").component!!.className)
        assertEquals(MyBankCardActivity::class.java.name, tool("银行卡").component!!.className)

        fun cell(id: Int) = started { app.view<View>(id).performClick() }
        // The pending-payment, pending-shipment, pending-receipt and finished cells open the order
        // list on pages 1 to 4 in that order.
        assertEquals(listOf(1, 2, 3, 4), listOf(R.id.wait_fk_rl, R.id.wait_fh_rl, R.id.wait_rl, R.id.finish_rl).map {
            cell(it).also { i -> assertEquals(MyorderActivity::class.java.name, i.component!!.className) }.getIntExtra("page", 0)
        })
        // The all-orders link opens the same order list without one of those four pages.
        assertEquals(MyorderActivity::class.java.name, cell(R.id.all_order_tv).component!!.className)
        assertEquals(AfterActivity::class.java.name, cell(R.id.after_rl).component!!.className)
        assertEquals(MyCouponActivity::class.java.name, cell(R.id.mLinearLayout_coupon).component!!.className)
        assertEquals(ReleaseActivity::class.java.name, cell(R.id.balance_ll).component!!.className)
        assertEquals(ReceiptListActivity::class.java.name, cell(R.id.ll_hzd_gl).component!!.className)
        assertEquals(InvoiceRecordActivity::class.java.name, cell(R.id.ll_fp_gl).component!!.className)
        assertEquals(MemberRightActivity::class.java.name, cell(R.id.btn_be_member).component!!.className)
        assertEquals(SwitchAccountActivity::class.java.name, cell(R.id.switch_count_ll).component!!.className)
    }

    @Test fun aSalesmanSeesHisOwnToolThatOpensTheRepayment() {
        // Starts the app unlogged, since the salesman takes the identity-switch login instead of
        // shop01's.
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        program.click("药品采购")
        program.click("切换登录身份")
        program.click("业务员登录")
        app.enter("手机号码", "13600000001")
        // smsCode captures the code the server issues when the get-code button is pressed.
        app.enter("验证码", app.smsCode { app.press("获取验证码") })
        app.press("登录")
        program.waitFor("the customer list") { program.current is NewSelectCustomerActivity && program.texts().contains("会员连锁药店B") }
        // Choosing a customer is what leads into the main shell.
        program.click("会员连锁药店B")
        program.waitFor("the main shell") { program.current is MainNewActivity }
        program.click("我的")
        // The repayment tool appears only in the salesman's grid.
        program.waitFor("the salesman's tool") { program.texts().contains("账单还款") }
        program.click("账单还款")
        assertTrue(program.screen(), program.current is DealersRepaymentActivity)
    }
}
