package cn.com.belrofen

import cn.com.belrofen.dwcheck.pay.activity.PayActivity
import cn.com.belrofen.dwcheck.pay.activity.PaySuccessActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Jobs 6 and 7: the cashier pays an order from the shop's balance after the pay password; the payment result. */
@RunWith(RobolectricTestRunner::class)
class CashierTest {
    private val app = ShopApp { d ->
        d.getAsJsonObject("catalog").add("carts", JsonParser.parseString(
            """{"9001": [{"cartId": 1, "goodsId": 5001, "quantity": 2, "checked": true}]}"""))
        d.getAsJsonObject("catalog").addProperty("cartSeq", 2)
    }
    private val program = app.program

    @After fun stop() = app.stop()

    private fun cashier() {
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
    }

    @Test fun theBalancePaysAfterThePayPassword() {
        cashier()
        TradeSteps.pause()
        app.press("余额支付 ¥ 25.00")
        app.typeInDialog("123456")
        program.waitFor("the payment result") { program.current is PaySuccessActivity }
        program.settle(500)
        assertTrue(program.screen(), program.texts().contains("支付成功"))
    }
}
