package cn.com.belrofen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.order.MyorderActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Mine's order cell lists the server's orders with their status; down the list and back, each card shows its own goods. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val app = ShopApp { d ->
        d.getAsJsonObject("mainOrders").getAsJsonArray("orders").asList().add(0, JsonParser.parseString(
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
        // Down the list and back up, a card of several goods shows their pictures, not the goods line of a card its row showed before.
        val list = TradeSteps.find(program.current.window.decorView) { it is RecyclerView && it.getGlobalVisibleRect(android.graphics.Rect()) } as RecyclerView
        for (direction in listOf(1, -1)) do {
            list.scrollBy(0, 300 * direction)
            program.settle(50)
            for (i in 0 until list.childCount) {
                val name = list.getChildAt(i).findViewById<TextView>(R.id.tvGoodsName)!!
                assertFalse(name.text.toString(), list.getChildAt(i).findViewById<View>(R.id.img3_ll)!!.isShown && name.isShown && name.text.isNotBlank())
                val status = list.getChildAt(i).findViewById<TextView>(R.id.tvStatus)!!.text.toString() // received and done orders offer after-sales
                assertEquals(status, status in listOf("待收货", "已完成"), list.getChildAt(i).findViewById<View>(R.id.apply_after_sales)!!.isShown)
            }
        } while (list.canScrollVertically(direction))
    }
}
