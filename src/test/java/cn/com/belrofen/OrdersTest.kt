package cn.com.belrofen

import cn.com.belrofen.dwcheck.order.MyorderActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Job 8: Mine's order cell lists the server's orders with their status. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val app = ShopApp { d ->
        d.getAsJsonObject("mainOrders").getAsJsonArray("orders").add(JsonParser.parseString(
            """{"orderId": 10009, "orderNo": "DD202612150009", "shopId": "9001", "createTime": "2026-12-15 10:00:00", "status": 1,
               "goodsAmount": 25.0, "payAmount": 25.0, "addressId": 1, "lines": [{"goodsId": 5001, "quantity": 2, "price": 12.5}]}"""))
    }
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun allOrdersListTheShopsOrdersWithTheirStatus() {
        TradeSteps.mainShell(app)
        program.click("我的")
        TradeSteps.pause()
        program.current.findViewById<android.view.View>(R.id.all_order_tv)!!.performClick()
        program.settle()
        program.waitFor("the order list") { program.current is MyorderActivity && program.texts().contains("待付款") }
        assertTrue(program.screen(), program.texts().containsAll(listOf("DD202612150009", "DD202612140003", "待收货", "¥25.00")))
    }
}
