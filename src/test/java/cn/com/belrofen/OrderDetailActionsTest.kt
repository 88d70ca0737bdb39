/*
 * Drives an unpaid order from Mine's order cells into its detail page, then cancels it there or
 * pays it by offline transfer. unpaidOrder adds the order to the server data, and ShopApp passes
 * that function in at construction. openOrders walks the launcher to the order list, and openOrder
 * then opens one card's detail; both wait for the server's data to be shown before returning. The
 * cancel test ends back on the order list without the order. The pay test ends on the transfer
 * account page.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.order.MyorderActivity
import cn.com.belrofen.dwcheck.order.activity.LineItemActivity
import cn.com.belrofen.dwcheck.pay.activity.PayActivity
import cn.com.belrofen.dwcheck.pay.activity.PaySuccessActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.ShopApp
import testsupport.tap

/** The shop's unpaid order DD202612150009 (id 10009): two boxes of 5001 at 12.50. */
fun unpaidOrder(d: JsonObject) {
    // Two lines of 12.5 each give the 25.0 that goodsAmount and payAmount state, and the detail
    // page shows this as ¥25.00.
    d.getAsJsonObject("mainOrders").getAsJsonArray("orders").add(JsonParser.parseString(
        """{"orderId": 10009, "orderNo": "DD202612150009", "shopId": "9001", "createTime": "2026-12-15 10:00:00", "status": 1,
           "goodsAmount": 25.0, "payAmount": 25.0, "addressId": 1, "lines": [{"goodsId": 5001, "quantity": 2, "price": 12.5}]}"""))
}

/** From the launcher: Mine's order [cell], the list showing [orderNo]. */
fun ShopApp.openOrders(orderNo: String, cell: Int = R.id.all_order_tv) {
    TradeSteps.mainShell(this)
    program.click("我的")
    TradeSteps.pause()
    tap(cell)
    // The list loads from the server, so the wait needs both the screen and the order number
    // before a row can be tapped.
    program.waitFor("the order list") { program.current is MyorderActivity && program.texts().contains(orderNo) }
}

/** From the launcher: Mine's order [cell], then the card of [orderNo]: its detail with [status]. */
fun ShopApp.openOrder(orderNo: String, status: String, cell: Int = R.id.all_order_tv) {
    openOrders(orderNo, cell)
    TradeSteps.clickInRow(this, orderNo, R.id.line_order_detis)
    // Waiting for the status text, as well as the activity, makes sure the detail has been filled
    // in from the server.
    program.waitFor("the order's detail") { program.current is LineItemActivity && program.texts().contains(status) }
}

/** An order card opens its detail from the server; its buttons act there (an offline transfer shows the account). */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActionsTest {
    private val app = ShopApp(::unpaidOrder)
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun anUnpaidOrdersDetailIsCancelledOnTheServer() {
        app.openOrder("DD202612150009", "待付款", R.id.wait_fk_rl)
        assertTrue(program.screen(), program.texts().containsAll(listOf("感冒灵颗粒", "X2", "¥25.00", "张店长 13700000001",
            "浙江省杭州市西湖区文三路100号")))
        TradeSteps.pause()
        app.tap(R.id.cancel_order)
        // Confirms the cancel dialog by pressing its positive button on the most recently shown
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.positiveTextView)!!.performClick()
        program.settle()
        assertEquals("已取消订单", TradeSteps.toast())
        // The wait needs the order list again, with DD202612150009 no longer shown there.
        program.waitFor("the orders to pay without it") { program.current is MyorderActivity && !program.texts().contains("DD202612150009") }
    }

    @Test fun theDetailsPayButtonLeadsToTheOfflineTransfersAccount() {
        app.openOrder("DD202612150009", "待付款", R.id.wait_fk_rl)
        TradeSteps.pause()
        app.tap(R.id.to_pay)
        program.waitFor("the cashier") { program.current is PayActivity && program.texts().contains("¥25.00") }
        TradeSteps.pause()
        app.tap(R.id.offline_check)
        TradeSteps.pause()
        // The pay button's label carries the amount, so pressing it by this exact text also checks
        // that the cashier shows 25.00.
        app.press("线下转账 ¥ 25.00")
        program.waitFor("the transfer's account") { program.current is PaySuccessActivity && program.texts().contains("示范医药有限公司") }
        assertTrue(program.screen(), program.texts().containsAll(listOf("订单提交成功", "中国工商银行杭州分行")))
    }
}
