/*
 * A salesman logs in by phone and SMS code, picks a customer shop and repays its bill from the
 * shop's balance; the server's updated bill, balance and records are then checked. orders() is the
 * shared path up to the list of orders due. The amounts are 1380.00 due now, 1580.00 in all and a
 * balance of 1000.00. One test repays a single 380.00 order; the other tries to repay everything
 * and is refused.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity
import cn.com.belrofen.dwcheck.repayment.activity.DealerPayStateActivity
import cn.com.belrofen.dwcheck.repayment.activity.DealersAmountRepaymentActivity
import cn.com.belrofen.dwcheck.repayment.activity.DealersOrderRepaymentActivity
import cn.com.belrofen.dwcheck.repayment.activity.DealersPaymentRecordsActivity
import cn.com.belrofen.dwcheck.repayment.activity.DealersRepaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.smsCode
import testsupport.tap
import testsupport.toastText

/** The salesman repays his customer's bill (Mine's "账单还款") order by order from the shop's balance. */
@RunWith(RobolectricTestRunner::class)
class DealerRepaymentTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /** The salesman, acting for 示范大药房, on the bill with its amounts due from the server, then its orders to repay. */
    private fun orders() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        program.click("药品采购")
        program.click("切换登录身份")
        program.click("业务员登录")
        app.enter("手机号码", "13600000001")
        // The code field gets the value that smsCode returns around the press of 获取验证码.
        app.enter("验证码", app.smsCode { app.press("获取验证码") })
        app.press("登录")
        program.waitFor("the customer list") { program.current is NewSelectCustomerActivity && program.texts().any { it.startsWith("示范大药房") } }
        // The customer row is matched by its prefix, since its text holds more than the shop name,
        // and the first match is clicked.
        program.click(program.texts().first { it.startsWith("示范大药房") })
        program.waitFor("the main shell") { program.current is MainNewActivity }
        program.click("我的")
        program.waitFor("the salesman's tool") { program.texts().contains("账单还款") }
        program.click("账单还款")
        // Due now 380.00 + 1000.00, all unpaid with the special order 1580.00, the balance 1000.00.
        program.waitFor("the bill") { program.current is DealersRepaymentActivity && program.texts().contains("1580.00") }
        // 1380.00 is the amount due now (380.00 + 1000.00); 1000.00 shows as the balance.
        assertTrue(program.screen(), program.texts().containsAll(listOf("1380.00", "1000.00")))
        app.tap(R.id.btn_repayment)
        program.waitFor("the orders due") { program.current is DealersOrderRepaymentActivity && app.rows(R.id.rv_orders) == 2 }
        assertTrue(app.listTexts(R.id.rv_orders).containsAll(listOf("订单编号 DD202611060001", "订单编号 DD202611280002")))
    }

    @Test fun anOrderRepaidFromTheBalanceLowersTheBillAndTheBalanceAndIsRecorded() {
        orders()
        // Row 0 is the first order due; the amount screen that follows must show 380.00 for it.
        app.tapRow(R.id.rv_orders, 0)
        app.tap(R.id.submit)
        program.waitFor("the amount") { program.current is DealersAmountRepaymentActivity && program.texts().contains("380.00") }
        app.tap(R.id.mTextView_recharge)
        program.waitFor("the payment") { program.current is DealerPayStateActivity && program.texts().contains("¥380.00") }
        // Screens are finished until the bill screen is on top again; it must then show the
        // server's new figures.
        while (program.current !is DealersRepaymentActivity) { program.current.finish(); program.settle() }
        // The server's bill: 1000.00 still due now, 1200.00 in all, 620.00 left in the balance.
        program.waitFor("the bill again") { program.texts().contains("1200.00") }
        // After the 380.00 repayment: due now is 1380.00 − 380.00 = 1000.00, the total is 1580.00
        // − 380.00 = 1200.00, and the balance is 1000.00 − 380.00 = 620.00.
        assertTrue(program.screen(), program.texts().containsAll(listOf("1000.00", "620.00")))
        app.tap(R.id.tv_record)
        program.waitFor("the records") { program.current is DealersPaymentRecordsActivity && app.rows(R.id.mRecyclerView) == 2 }
        // Of the record texts, the first two that match must read ¥380 and then 还款成功.
        assertEquals(listOf("¥380", "还款成功"), app.listTexts(R.id.mRecyclerView).filter { it == "¥380" || it == "还款成功" }.take(2))
    }

    @Test fun moreThanTheBalanceIsRefused() {
        orders()
        // all_rl selects both orders, so the amount is 1380.00, above the 1000.00 balance. The
        // toast asks for a top-up and the amount screen stays.
        app.tap(R.id.all_rl)
        app.tap(R.id.submit)
        program.waitFor("the amount") { program.current is DealersAmountRepaymentActivity && program.texts().contains("1380.00") }
        app.tap(R.id.mTextView_recharge)
        program.waitFor("the refusal") { app.toastText() == "账户余额不足，请充值" }
        assertTrue(program.current is DealersAmountRepaymentActivity)
    }
}
