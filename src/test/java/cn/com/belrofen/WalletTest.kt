/*
 * Logs in, opens the personal center and taps the balance entry to reach the wallet, then checks
 * the wallet's figures, the statement list and its detail, a failing load-more, and the recharge
 * flows. The ShopApp's seed gets one more paid balance order, so that the statement's payment
 * entry has an order with goods to show. Recharges go from RechargeActivity to ChoiceActivity. The
 * WeChat one ends unpaid and the balance stays the same. The special-wallet one is confirmed with
 * the code the server prints to stdout, which the test captures by copying everything written to
 * System.out into a buffer.
 */
package cn.com.belrofen

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.charge.activity.BalanceDetailActivity_v2
import cn.com.belrofen.dwcheck.charge.activity.BalanceListActivity_v2
import cn.com.belrofen.dwcheck.charge.activity.ChoiceActivity
import cn.com.belrofen.dwcheck.charge.activity.RechargeActivity
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity
import cn.com.belrofen.dwcheck.bank.VerificationActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.view.VerifyCodeView
import cn.com.belrofen.dwcheck.main.MainNewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.ShopApp
import testsupport.tap
import testsupport.toastText
import testsupport.view

/** The wallet, its statement, and a recharge that its payment service leaves unpaid. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    // The statement's order payment (DD202612140005, ¥200.00 from the balance) is an order of the shop with its goods.
    private val app = ShopApp { d ->
        d.getAsJsonObject("mainOrders").getAsJsonArray("orders").add(com.google.gson.JsonParser.parseString(
            """{"orderId": 10009, "orderNo": "DD202612140005", "shopId": "9001", "createTime": "2026-12-14 10:00:00", "payTime": "2026-12-14 10:01:00",
               "payType": "balance", "status": 2, "goodsAmount": 200.0, "payAmount": 200.0, "addressId": 1, "lines": [{"goodsId": 5005, "quantity": 8, "price": 25.0}]}"""))
    }
    /**
     * Read once, since app never changes within a test.
     */
    private val program = app.program

    @After fun stop() = app.stop()

    private fun tap(id: Int) = app.tap(id)

    private fun wallet() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        tap(R.id.balance_ll)
        // Waiting for 500.00, the special wallet's figure, makes sure the wallet's data has loaded
        // and not only its screen.
        program.waitFor("the wallet") { program.current is ReleaseActivity && program.texts().contains("500.00") }
    }

    @Test fun theWalletShowsTheLedgersBalancesCreditAndAmountsDue() {
        wallet()
        // texts() is taken once; its toString is the failure message, so a miss lists everything
        // the wallet showed.
        val t = program.texts()
        // balance 1000.00 and special wallet 500.00; credit 5000: 3420.00 unused, 1580.00 used, 380.00 overdue;
        // due: 1380.00 normal, 200.00 special (the three seeded account-period orders).
        assertTrue(t.toString(), t.containsAll(listOf("1000.00", "500.00", "3420.00", "1580.00", "380.00", "1380.00", "200.00")))
    }

    @Test fun theStatementListsTheEntriesAndOneEntrysDetail() {
        wallet()
        tap(R.id.ll_account_balance)
        // The statement counts as loaded once a recharge entry is shown; the signs on the amounts
        // tell spending from top-ups.
        program.waitFor("the statement") { program.current is BalanceListActivity_v2 && program.texts().contains("充值") }
        assertTrue(program.texts().containsAll(listOf("-¥200.00", "消费抵扣", "+¥1000.00")))
        tap(R.id.item_linear)
        // The detail is matched by the seeded order's number; its goods arrive later and get their
        // own wait below.
        program.waitFor("the detail") { program.current is BalanceDetailActivity_v2 && program.texts().contains("订单编号：DD202612140005") }
        assertTrue(program.texts().contains("¥200.00"))
        program.waitFor("its goods") { program.texts().contains("电子体温计") }
    }

    @Test fun aStatementPageThatFailsToLoadStopsLoading() {
        wallet()
        tap(R.id.ll_account_balance)
        program.waitFor("the statement") { program.current is BalanceListActivity_v2 && program.texts().contains("充值") }
        // The layout is taken before the server stops, so the load-more request that follows has
        // nothing to reach.
        val list = app.view<SmartRefreshLayout>(R.id.refreshLayout)
        app.server.stop()
        // Clears earlier toasts, so only a toast raised by this failure can match the wait.
        ShadowToast.reset()
        list.autoLoadMore()
        program.waitFor("the failure told (toast ${app.toastText()})") { app.toastText() == "连接失败" }
        // isLoading has to turn false: even a failed page must finish the footer and not leave it
        // spinning.
        program.waitFor("the footer done") { !list.isLoading }
    }

    @Test fun aWeChatRechargeStaysUnpaid() {
        wallet()
        tap(R.id.btn_top_up)
        program.waitFor("recharge") { program.current is RechargeActivity }
        // The tv_more inside rv_zh is used here; the special-wallet test uses the one inside
        // rv_ts.
        program.current.findViewById<View>(R.id.rv_zh)!!.findViewById<View>(R.id.tv_more)!!.performClick()
        program.settle()
        program.waitFor("the amount") { program.current is ChoiceActivity }
        // The method picker: WeChat, the first of its two methods.
        tap(R.id.ll_cz)
        // getChildAt(0) is the first row laid out in the picker's list, and it is clicked before
        // the amount is typed.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_pay_type)!!.getChildAt(0).performClick()
        program.settle()
        program.current.findViewById<EditText>(R.id.et_cz_right)!!.setText("1000")
        tap(R.id.mTextView_recharge)
        // A second is allowed for the payment call; the screen must still be ChoiceActivity
        // afterwards.
        program.settle(1000)
        // The WeChat mini program (a stand-in) never pays: no success screen, the balance stays.
        assertTrue(program.current is ChoiceActivity)
        // Finishing the two screens walks back to the wallet, which then has to show the balance
        // unchanged at 1000.00.
        program.current.finish()
        program.settle()
        program.waitFor("back to recharge") { program.current is RechargeActivity }
        program.current.finish()
        program.settle()
        program.waitFor("the wallet again") { program.current is ReleaseActivity }
        program.settle(500)
        assertTrue(program.texts().contains("1000.00"))
    }

    @Test fun anEmptyOrZeroAmountIsRefused() {
        wallet()
        tap(R.id.btn_top_up)
        program.waitFor("recharge") { program.current is RechargeActivity }
        program.current.findViewById<View>(R.id.rv_zh)!!.findViewById<View>(R.id.tv_more)!!.performClick()
        program.waitFor("the amount") { program.current is ChoiceActivity }
        // Tapped with the amount field still empty; both the empty and the 0 attempt give the same
        // toast, and the screen stays.
        tap(R.id.mTextView_recharge)
        assertEquals("请输入正确金额", program.toast())
        program.current.findViewById<EditText>(R.id.et_cz_right)!!.setText("0")
        tap(R.id.mTextView_recharge)
        assertEquals("请输入正确金额", program.toast())
        assertTrue(program.current is ChoiceActivity)
    }

    @Test fun deletingAnAmountsFirstDigitKeepsTheRest() {
        wallet()
        tap(R.id.btn_top_up)
        program.waitFor("recharge") { program.current is RechargeActivity }
        program.current.findViewById<View>(R.id.rv_zh)!!.findViewById<View>(R.id.tv_more)!!.performClick()
        program.waitFor("the amount") { program.current is ChoiceActivity }
        val amount = program.current.findViewById<EditText>(R.id.et_cz_right)!!
        amount.setText("105")
        // The user puts the cursor after the 1 and deletes it: "05", with the cursor at the start.
        amount.setSelection(1)
        amount.text.delete(0, 1)
        program.settle()
        // The field drops the leading zero left behind, so 05 becomes 5.
        assertEquals("5", amount.text.toString())
    }

    @Test fun aSpecialWalletRechargeIsConfirmedBySmsAndStaysUnpaid() {
        val out = java.io.ByteArrayOutputStream()
        val stdout = System.out
        // Each byte goes both to the buffer and to the real stdout, and the stream autoflushes, so
        // the printed SMS line reaches the buffer while the test waits.
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); stdout.write(b) }
        }, true))
        try {
            wallet()
            tap(R.id.btn_top_up)
            program.waitFor("recharge") { program.current is RechargeActivity }
            program.current.findViewById<View>(R.id.rv_ts)!!.findViewById<View>(R.id.tv_more)!!.performClick()
            program.waitFor("the special wallet's card") { program.current is ChoiceActivity && program.texts().any { it.contains("1234") } }
            program.current.findViewById<EditText>(R.id.et_cz_right)!!.setText("300")
            tap(R.id.mTextView_recharge)
            // Both conditions are needed: the verification screen alone does not mean the code has
            // been printed yet.
            program.waitFor("the SMS code screen") { program.current is VerificationActivity && out.toString().contains("[stub sms] card") }
            // last() takes the latest code if more than one was printed; group 1 holds the six
            // digits.
            val code = Regex("\\[stub sms] card \\S+ code (\\d{6})").findAll(out.toString()).last().groupValues[1]
            val box = program.current.findViewById<VerifyCodeView>(R.id.verify_code_view)!!
            val field = ArrayList<EditText>()
            // walk collects every EditText inside the code view in tree order; the whole code is
            // then typed into the first one.
            fun walk(v: View) { if (v is EditText) field.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(box)
            field.first().setText(code)
            program.waitFor("the result screen") { program.current is cn.com.belrofen.dwcheck.charge.activity.PaySuccessActivity }
            // The server took the SMS code; UnionPay's stand-in pays nothing, and the code shows its result screen with the order.
            assertTrue(program.screen(), program.texts().any { it.startsWith("CZ") })
        } finally {
            // Restores the real stdout even when the test fails, so later tests do not write into
            // this buffer.
            System.setOut(stdout)
        }
    }
}
