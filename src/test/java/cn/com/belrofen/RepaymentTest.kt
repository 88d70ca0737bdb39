/*
 * Tests repaying the account-period debt from the wallet balance. repayment() logs in as shop01,
 * goes through Mine to the wallet, checks that the due amount is shown and opens
 * RepaymentActivity. The tests then collect the page's EditTexts by walking the view tree, take
 * the first as the amount field, and pay through the password dialog. One test edits the server's
 * seeded wallet by reflection before the app starts, to check a large due amount. Another reads
 * the server's repayment records and the orders paid by one of them.
 */
package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.com.belrofen.dwcheck.charge.activity.ReleaseActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentActivity
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentDetailActivity
import cn.com.belrofen.dwcheck.repayment.activity.RepaymentDetailDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.ShopApp
import testsupport.toastText
import testsupport.tap

/** Repaying the account-period credit from the balance, and the records. */
@RunWith(RobolectricTestRunner::class)
class RepaymentTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun tap(id: Int) = app.tap(id)

    /**
     * Settles 200 ms first, so that a toast posted by the last step has been shown before it is
     * read.
     */
    private fun toast(): String? {
        program.settle(200)
        return app.toastText()
    }

    /**
     * due is the text the wallet must show before the repayment button is tapped. It defaults to
     * the seed's 1380.00, and a test passes its own value when it has changed the debt.
     */
    private fun repayment(due: String = "1380.00") {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        tap(R.id.balance_ll)
        program.waitFor("the wallet") { program.current is ReleaseActivity && program.texts().contains(due) }
        tap(R.id.btn_repayment)
        program.waitFor("the repayment") { program.current is RepaymentActivity }
        // One more second lets RepaymentActivity load its figures before the tests read its
        // fields.
        program.settle(1000)
    }

    @Test fun aRepaymentFromTheBalanceLowersTheDebtAndTheBalance() {
        repayment()
        val input = ArrayList<EditText>()
        // A depth-first walk that collects every EditText in layout order; the test takes the
        // first one found as the amount field.
        fun walk(v: View) { if (v is EditText) input.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(program.current.window.decorView)
        input.first().setText("500")
        // Leaving the amount field asks the server for the discount on the new amount.
        input.first().onFocusChangeListener.onFocusChange(input.first(), false)
        program.settle(500)
        // With 500 entered, the discount is 2.50 and the total is 500 - 2.50 = 497.50.
        assertTrue(program.texts().containsAll(listOf("账期优惠减免 -¥2.50元", "合计 ¥497.50元")))
        tap(R.id.mTextView_recharge)
        program.settle(500)
        // The pay-password dialog is taken as the latest dialog Robolectric has recorded.
        val dialog = ShadowDialog.getLatestDialog()
        val pwd = ArrayList<EditText>()
        fun walk2(v: View) { if (v is EditText) pwd.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk2(v.getChildAt(i)) }
        walk2(dialog.window!!.decorView)
        // No confirm tap follows. Entering the six digits is all the test does before it waits for
        // the records.
        pwd.first().setText("123456")
        // Paid from the balance: the records follow, with this repayment and its discount.
        program.waitFor("the records") { program.current is RepaymentDetailActivity && program.texts().contains("还款 ¥497.50") }
        assertTrue(program.texts().containsAll(listOf("账期优惠金额：¥2.50", "还款成功", "0.00")))
        // Finishes pages one by one, settling after each so that current moves to the page below,
        // until MainNewActivity is on top.
        while (program.current !is MainNewActivity) { program.current.finish(); program.settle() }
        // Mine shows the credit used falling by 500.00; the wallet again: 1000.00 - 497.50 in the balance, 1380.00 - 500.00 still due.
        program.waitFor("Mine's credit") { program.texts().contains("1080.00") }
        tap(R.id.balance_ll)
        program.waitFor("the wallet") { program.current is ReleaseActivity && program.texts().contains("502.50") }
        assertTrue(program.texts().toString(), program.texts().contains("880.00"))
    }

    @Test fun aWrongPayPasswordIsRefused() {
        repayment()
        val input = ArrayList<EditText>()
        fun walk0(v: View) { if (v is EditText) input.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk0(v.getChildAt(i)) }
        walk0(program.current.window.decorView)
        input.first().setText("500")
        input.first().onFocusChangeListener.onFocusChange(input.first(), false)
        program.settle(500)
        tap(R.id.mTextView_recharge)
        program.settle(500)
        val pwd = ArrayList<EditText>()
        fun walk(v: View) { if (v is EditText) pwd.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        // This is a password other than the 123456 that the test above pays with.
        pwd.first().setText("000000")
        program.settle(1000)
        assertEquals("支付密码错误", toast())
        // The payment page stays open after the refusal.
        assertTrue(program.current is RepaymentActivity)
    }

    @Test fun aDebtOfTenMillionIsOfferedAsAPlainAmount() {
        // The 1000.00 order of the seed is owed as 12,000,000, so 12,000,380 is due.
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        // Reaches the server's private store field and its section method by reflection, asking
        // for the wallet section typed as WalletApi.State.
        val wallet = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
            .invoke(store, "wallet", Class.forName("stubserver.WalletApi\$State"))
        // Index 1 of the due list is taken as the 1000.00 order named above. Its goodsMoney is set
        // before repayment() starts the app, so the wallet shows the new sum.
        val order = (wallet.javaClass.getDeclaredField("due").apply { isAccessible = true }.get(wallet) as List<*>)[1]!!
        order.javaClass.getDeclaredField("goodsMoney").apply { isAccessible = true }.set(order, java.math.BigDecimal("12000000"))
        repayment("12000380.00")
        val input = ArrayList<EditText>()
        fun walk(v: View) { if (v is EditText) input.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(program.current.window.decorView)
        // The amount field starts filled with the whole due, as plain digits with no decimals or
        // grouping, and the hint carries the same figure.
        assertEquals("12000380", input.first().text.toString())
        assertEquals("应还12000380", input.first().hint.toString())
    }

    @Test fun theRecordsAndTheOrdersOfARepaymentComeFromTheServer() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        tap(R.id.balance_ll)
        program.waitFor("the wallet") { program.current is ReleaseActivity && program.texts().contains("1380.00") }
        // ll_repayment opens the records, not the repayment page that btn_repayment opens in
        // repayment().
        tap(R.id.ll_repayment)
        program.waitFor("the records") { program.current is RepaymentDetailActivity && program.texts().contains("流水编号：HK202611200001") }
        assertTrue(program.texts().containsAll(listOf("还款 ¥500.00", "还款成功")))
        // Clicking a record's serial number opens the orders paid by that repayment.
        program.click("流水编号：HK202611200001")
        program.waitFor("the repayment's orders") { program.current is RepaymentDetailDetailActivity && program.texts().contains("订单编号：DD202610150008") }
        assertTrue(program.texts().toString(), program.texts().contains("¥500.00"))
    }
}
