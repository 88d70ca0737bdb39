package cn.com.belrofen

import cn.com.belrofen.dwcheck.order.activity.ConfirmOrderActivity
import cn.com.belrofen.dwcheck.pay.activity.PayActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Job 4: "去结算" in the cart reviews the ticked goods, the order is placed on the server and the cashier opens. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val app = ShopApp { d ->
        d.getAsJsonObject("catalog").add("carts", JsonParser.parseString(
            """{"9001": [{"cartId": 1, "goodsId": 5001, "quantity": 2, "checked": true}, {"cartId": 2, "goodsId": 5003, "quantity": 1, "checked": false}]}"""))
        d.getAsJsonObject("catalog").addProperty("cartSeq", 3)
    }
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun theTickedGoodsBecomeAnUnpaidOrderAndTheCashierOpens() {
        TradeSteps.mainShell(app)
        program.click("购物车")
        program.waitFor("the cart's total") { program.texts().contains("¥25.00") }
        program.click("去结算")
        program.waitFor("the order review") { program.current is ConfirmOrderActivity }
        program.waitFor("the default address") { program.texts().contains("张店长  13700000001") }
        assertTrue(program.screen(), program.texts().containsAll(listOf("浙江省杭州市西湖区文三路100号", "共计 1 个品种 2 件商品", "¥25.00")))
        program.current.findViewById<android.view.View>(R.id.submit)!!.performClick()
        program.settle()
        program.waitFor("the cashier") { program.current is PayActivity }
        program.waitFor("the order's bill") { program.texts().contains("¥25.00") && program.texts().contains("账户余额(可用:¥0.00)") }
    }
}
