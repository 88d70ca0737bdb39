/*
 * Tests adding a promotion's goods to the cart. The seed gives the cart under 9001 one checked
 * line of goods 5005. From the cart tab, the promotion group's right-hand link opens
 * FullSubtractionActivity. The test scrolls to the second goods and adds it, then waits for both
 * the cart badge and the row's own count to change. Last it opens the cart and checks the new line
 * and the total.
 */
package cn.com.belrofen

import cn.com.belrofen.TradeSteps.clickInRow
import cn.com.belrofen.TradeSteps.pause
import cn.com.belrofen.dwcheck.cart.activity.FullSubtractionActivity
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** From a cart group's title, the goods of its promotion (FullSubtractionActivity) go into the cart, which its cart button opens (ShoppingCartActivity). */
@RunWith(RobolectricTestRunner::class)
class FillPromotionTest {
    /**
     * cartSeq is set to 2, one above the seeded line's cartId of 1.
     */
    private val app = ShopApp { d ->
        d.getAsJsonObject("catalog").add("carts", JsonParser.parseString("""{"9001": [{"cartId": 1, "goodsId": 5005, "quantity": 1, "checked": true}]}"""))
        d.getAsJsonObject("catalog").addProperty("cartSeq", 2)
    }
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun aPromotionsGoodsGoIntoTheCart() {
        TradeSteps.mainShell(app)
        program.click("购物车")
        // The group's box is known by its promotion label, its seeded goods and that goods' price.
        program.waitFor("the promotion's box") { program.texts().containsAll(listOf("多品满减", "电子体温计", "¥25.00")) }
        clickInRow(app, "多品满减", R.id.mTv_right)
        program.waitFor("the promotion's goods") { program.current is FullSubtractionActivity && "电子体温计" in program.texts() }
        // Scrolling to position 1 makes the list bind the second row, so its text reaches
        // program.texts.
        program.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView_reduction)!!.scrollToPosition(1)
        program.waitFor("its other goods") { "血糖试纸" in program.texts() }
        pause()
        clickInRow(app, "血糖试纸", R.id.cart_rl)
        // The badge goes from the one seeded line to 2.
        program.waitFor("the cart count") { program.current.findViewById<android.widget.TextView>(R.id.cart_number_tv)!!.text.toString() == "2" }
        // The row's count is read from the adapter's data rather than its view, so the check does
        // not depend on the row being bound again.
        program.waitFor("the row's count") {
            (program.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView_reduction)!!.adapter as cn.com.belrofen.dwcheck.home.adapter.CommentAdapter)
                .list.single { it.goodsName == "血糖试纸" }.cartNum == 1
        }
        pause()
        program.current.findViewById<android.view.View>(R.id.mRelativeLayout_cart)!!.performClick()
        program.settle()
        // The cart must list the added goods and show the new total.
        program.waitFor("the cart with both") { program.current is ShoppingCartActivity && program.texts().containsAll(listOf("血糖试纸", "¥83.00")) }
    }
}
