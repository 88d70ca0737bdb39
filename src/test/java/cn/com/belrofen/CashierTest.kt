/*
 * Drives checkout against a stub server, from the cart through order review and order submission
 * to payment from the shop's balance; the ShopApp lambda edits the server's seed before it starts.
 * Both tests share the same path: main shell, cart tab, 去结算, then the review. One test pays with
 * the pay password and reaches the success page. The other is refused with a different password,
 * then switches to bank card and reaches the card's SMS check. Each step waits on the current
 * activity or on visible texts before it acts.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.bank.VerificationActivity
import cn.com.belrofen.dwcheck.order.activity.ConfirmOrderActivity
import cn.com.belrofen.dwcheck.pay.activity.PayActivity
import cn.com.belrofen.dwcheck.pay.activity.PaySuccessActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.tap

/**
 * "去结算" reviews the ticked goods, the order is placed on the server, the cashier pays it from the shop's balance
 * after the pay password, and the payment result shows.
 */
@RunWith(RobolectricTestRunner::class)
class CashierTest {
    /**
     * The seed gives shop 9001 two cart rows and ticks only the first, so the review must show 1
     * kind and 2 pieces, and the ¥25.00 total covers goods 5001 alone. cartSeq 3 is one past the
     * highest seeded cartId.
     */
    private val app = ShopApp { d ->
        d.getAsJsonObject("catalog").add("carts", JsonParser.parseString(
            """{"9001": [{"cartId": 1, "goodsId": 5001, "quantity": 2, "checked": true}, {"cartId": 2, "goodsId": 5003, "quantity": 1, "checked": false}]}"""))
        d.getAsJsonObject("catalog").addProperty("cartSeq", 3)
    }
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun theTickedGoodsBecomeAnOrderThatTheBalancePays() {
        TradeSteps.mainShell(app)
        program.click("购物车")
        program.waitFor("the cart's total") { program.texts().contains("¥25.00") }
        TradeSteps.pause()
        program.click("去结算")
        program.waitFor("the order review") { program.current is ConfirmOrderActivity }
        program.waitFor("the default address") { program.texts().contains("张店长  13700000001") }
        assertTrue(program.screen(), program.texts().containsAll(listOf("浙江省杭州市西湖区文三路100号", "共计 1 个品种 2 件商品", "¥25.00")))
        TradeSteps.pause()
        // The submit button is found by id on the current screen, and !! makes the test fail at
        // once if it is missing.
        program.current.findViewById<android.view.View>(R.id.submit)!!.performClick()
        program.settle()
        program.waitFor("the order's bill") { program.current is PayActivity && program.texts().contains("¥25.00") }
        assertTrue(program.screen(), program.texts().contains("账户余额(可用:¥1000.00)"))
        TradeSteps.pause()
        // The balance button's label carries the order amount, so it matches only when the bill is
        // ¥ 25.00.
        app.press("余额支付 ¥ 25.00")
        app.typeInDialog("123456")
        program.waitFor("the payment result") { program.current is PaySuccessActivity }
        program.settle(500)
        assertTrue(program.screen(), program.texts().containsAll(listOf("支付成功", "¥25.00")))
    }

    @Test fun aWrongPayPasswordIsRefused() {
        TradeSteps.mainShell(app)
        program.click("购物车")
        program.waitFor("the cart's total") { program.texts().contains("¥25.00") }
        TradeSteps.pause()
        program.click("去结算")
        program.waitFor("the default address") { program.texts().contains("张店长  13700000001") }
        TradeSteps.pause()
        program.current.findViewById<android.view.View>(R.id.submit)!!.performClick()
        program.settle()
        program.waitFor("the order's bill") { program.current is PayActivity && program.texts().contains("¥25.00") }
        TradeSteps.pause()
        app.press("余额支付 ¥ 25.00")
        app.typeInDialog("654321")
        // The refusal may show either as a toast or as text on screen. The assert that follows
        // requires the pay screen to stay open after a wrong password.
        program.waitFor("the refusal") { TradeSteps.toast() == "支付密码错误" || program.texts().contains("支付密码错误") }
        assertTrue(program.current is PayActivity)
        // By bank card: the shop's signed cards are offered, and the card chosen goes to its SMS check.
        TradeSteps.pause()
        // The bank card option is chosen and submitted on the same pay screen. The card row is
        // matched by its masked label.
        app.tap(R.id.ptc_yhk)
        app.tap(R.id.submit)
        program.waitFor("the shop's cards") { program.texts().contains("工商银行 (6222********1234)") }
        program.click("工商银行 (6222********1234)")
        program.waitFor("the card's SMS check") { program.current is VerificationActivity }
    }
}
