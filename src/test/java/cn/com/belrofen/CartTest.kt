/*
 * Seeds carts for two shops, 9001 and 9002, and an unreturned receipt for shop 9002, then drives
 * the cart tab. One test ticks and unticks all, with the footer following the server. The other
 * makes an add of a special-control drug that is refused, then cancels the upload prompt.
 */
package cn.com.belrofen

import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The cart tab shows the shop's cart from the server; ticking all follows the server's answer. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val app = ShopApp { d ->
        d.getAsJsonObject("catalog").add("carts", JsonParser.parseString(
            """{"9001": [{"cartId": 1, "goodsId": 5001, "quantity": 2, "checked": true}, {"cartId": 2, "goodsId": 5003, "quantity": 1, "checked": false},
               {"cartId": 3, "goodsId": 5004, "quantity": 1, "checked": true}], "9002": [{"cartId": 4, "goodsId": 5007, "quantity": 1, "checked": true}]}"""))
        // Set one above the highest seeded cartId, 4.
        d.getAsJsonObject("catalog").addProperty("cartSeq", 5)
        // vipshop's receipt of an order with the special-control drug is not sent back yet.
        d.getAsJsonObject("mine").getAsJsonArray("receipts").add(JsonParser.parseString("""{"id": 4, "shopId": "9002", "orderNumber": "SO20261201001"}"""))
    }
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun tickingAllTicksTheServersCartAndTheTotalFollows() {
        TradeSteps.mainShell(app)
        program.click("购物车")
        // Before any tick, the footer shows ¥25.00 and (1).
        program.waitFor("the cart") { program.texts().contains("¥25.00") && program.texts().contains("(1)") }
        TradeSteps.pause()
        program.current.findViewById<android.view.View>(R.id.all_rl)!!.performClick()
        program.settle()
        // The test waits for both the new total and the new count, since each comes from the
        // server's answer.
        program.waitFor("all ticked") { program.texts().contains("¥41.00") && program.texts().contains("(2)") }
        TradeSteps.pause()
        program.current.findViewById<android.view.View>(R.id.all_rl)!!.performClick()
        program.settle()
        program.waitFor("none ticked") { !program.texts().contains("¥41.00") && !program.texts().contains("(2)") }
        assertTrue(program.screen(), program.texts().contains("普通商品"))
    }

    /** One more of a special-control drug is refused for its unreturned receipt; the prompt's 取消 only closes it. */
    @Test fun cancellingTheReceiptPromptOfARefusedAddStaysInTheCart() {
        // Logs in as vipshop, so the cart shown is the one that holds the seeded drug line.
        TradeSteps.mainShell(app, "vipshop", "vip123")
        program.click("购物车")
        program.waitFor("the drug in the cart") { program.texts().contains("复方盐酸伪麻黄碱缓释胶囊") }
        TradeSteps.pause()
        // add_iv on the drug's row asks for one more of it.
        TradeSteps.clickInRow(app, "复方盐酸伪麻黄碱缓释胶囊", R.id.add_iv)
        program.waitFor("the receipt prompt") { program.texts().contains("去上传") }
        program.click("取消")
        // settle(1000) gives anything the cancel starts time to run before the screen is checked.
        program.settle(1000)
        // The main shell is still current and the prompt is gone.
        assertTrue(program.screen(), program.current is cn.com.belrofen.dwcheck.main.MainNewActivity && "去上传" !in program.texts())
    }
}
