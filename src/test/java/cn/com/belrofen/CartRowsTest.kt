/*
 * Tests the cart tab's rows with a seeded cart of five lines for shop 9001. The cart mixes ticked
 * and unticked goods and includes a quantity of 199. cart() logs in through TradeSteps.mainShell
 * and opens the cart, and the helpers then find rows on screen. show scrolls mRecyclerView_valid
 * until a text appears, rowWith climbs from a text to its list row, and boxes picks the cart's own
 * adapter out of the ConcatAdapter that also holds the recommended goods. The footer totals are
 * how each test sees the server's answer to a tick, a quantity change, a delete or an add.
 */
package cn.com.belrofen

import cn.com.belrofen.TradeSteps.clickInRow
import cn.com.belrofen.TradeSteps.pause
import cn.com.belrofen.dwcheck.cart.activity.CartEsayAddDialogActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.toastText

/** The cart's rows under their groups, valid and invalid apart; ticks and quantities go to the server. */
@RunWith(RobolectricTestRunner::class)
class CartRowsTest {
    private val app = ShopApp { d ->
        d.getAsJsonObject("catalog").add("carts", JsonParser.parseString(
            """{"9001": [{"cartId": 1, "goodsId": 5001, "quantity": 2, "checked": true}, {"cartId": 5, "goodsId": 5002, "quantity": 1, "checked": false},
               {"cartId": 2, "goodsId": 5005, "quantity": 1, "checked": false}, {"cartId": 3, "goodsId": 5004, "quantity": 1, "checked": true},
               {"cartId": 4, "goodsId": 5003, "quantity": 199, "checked": false}]}"""))
        // Set one above the highest seeded cartId, 5.
        d.getAsJsonObject("catalog").addProperty("cartSeq", 6)
    }
    private val program = app.program

    @After fun stop() = app.stop()

    /** Scrolls the cart's list until [text] shows. */
    private fun show(text: String) {
        val list = program.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView_valid)!!
        // Checks for the text before each scroll of 500, at most ten times; if the text never
        // appears, the error lists the screen.
        repeat(10) { if (text in program.texts()) return; list.scrollBy(0, 500); program.settle() }
        error("no '$text' on ${program.screen()}")
    }

    private fun cart() {
        TradeSteps.mainShell(app)
        program.click("购物车")
        program.waitFor("the rows") { program.texts().containsAll(listOf("普通商品", "感冒灵颗粒", "¥25.00")) }
    }

    @Test fun tickOneAGroupAndChangeQuantities() {
        cart()
        show("电子体温计")
        assertTrue(program.screen(), "多品满减" in program.texts())
        pause()
        // Ticking the thermometer moves the total from ¥25.00 to ¥50.00, so one thermometer counts
        // ¥25.00 here. The add then makes it ¥75.00, and typing 4 gives 25.00 + 4 × 25.00 =
        // ¥125.00.
        clickInRow(app, "电子体温计", R.id.check_ck_view)
        program.waitFor("one more ticked") { "¥50.00" in program.texts() }
        pause()
        clickInRow(app, "电子体温计", R.id.add_iv)
        program.waitFor("one more thermometer") { "¥75.00" in program.texts() }
        pause()
        clickInRow(app, "电子体温计", R.id.number_tv)
        program.waitFor("the quantity dialog") { program.current is CartEsayAddDialogActivity }
        TradeSteps.type(app, R.id.input_et, "4")
        pause()
        program.current.findViewById<android.view.View>(R.id.add_cart_tv)!!.performClick()
        program.waitFor("the cart") { program.current is MainNewActivity && "¥125.00" in program.texts() }
        show("健胃消食片")
        pause()
        // Scrolls back to the top, where the 普通商品 group row is, before ticking the whole group.
        list().scrollToPosition(0); program.settle()
        clickInRow(app, "普通商品", R.id.check_ck_view)
        program.waitFor("the whole group ticked") { "¥3,318.80" in program.texts() }
    }

    /** Two goods of one promotion (感冒灵颗粒, 板蓝根颗粒): a tick and the quantity dialog change their own line, and edit mode deletes the ticked ones. */
    @Test fun aTickAndATypedQuantityChangeTheirOwnLineOnly() {
        cart()
        // The row count is taken before the tick, to show that a tick updates its line in place
        // without adding or dropping rows.
        val rows = boxes().itemCount
        show("板蓝根颗粒")
        pause()
        clickInRow(app, "板蓝根颗粒", R.id.check_ck_view)
        // 25.00 + 9.80 = ¥34.80; later, seven of them give 25.00 + 7 × 9.80 = ¥93.60.
        program.waitFor("one more ticked") { "¥34.80" in program.texts() }
        assertEquals("the cart's rows after a tick", rows, boxes().itemCount)
        typeQuantity("板蓝根颗粒", "7")
        program.waitFor("seven of them") { program.current is MainNewActivity && "¥93.60" in program.texts() }
        pause()
        app.press("编辑")
        program.current.findViewById<android.view.View>(R.id.ll_submit)!!.performClick()
        program.settle()
        // Confirms the delete in the dialog that the edit-mode submit opens.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.findViewById<android.view.View>(R.id.tv_sure)!!.performClick()
        // The cart's own rows, not the recommended goods, shrink by four once the ticked goods are
        // gone.
        program.waitFor("the ticked goods gone") { rows - 4 == boxes().itemCount }
        // From the top again, both untouched goods must still be reachable.
        list().scrollToPosition(0); program.settle()
        show("电子体温计")
        show("蒙脱石散")
    }

    /** A quantity with more digits than an int holds is refused in the quantity dialog with a toast. */
    @Test fun aQuantityLongerThanAnIntIsRefusedWithAToast() {
        cart()
        // Eleven digits exceed Int.MAX_VALUE, so the quantity dialog cannot parse the value as an
        // int.
        typeQuantity("电子体温计", "99999999999")
        program.waitFor("the refusal") { app.toastText() == "不是合法数字" }
        assertTrue(program.screen(), program.current is CartEsayAddDialogActivity)
    }

    /** A goods line's quantity tapped, typed into the quantity dialog and added. */
    private fun typeQuantity(goods: String, quantity: String) {
        show(goods)
        pause()
        clickInRow(app, goods, R.id.number_tv)
        program.waitFor("the quantity dialog") { program.current is CartEsayAddDialogActivity }
        TradeSteps.type(app, R.id.input_et, quantity)
        pause()
        program.current.findViewById<android.view.View>(R.id.add_cart_tv)!!.performClick()
    }

    /** The cart's own rows (group, box titles, goods), apart from the recommended goods under them. */
    private fun boxes() = (list().adapter as androidx.recyclerview.widget.ConcatAdapter).adapters
        .filterIsInstance<com.baozi.treerecyclerview.adpater.wrapper.SwipeWrapper<*>>().single()

    @Test fun editModeDeletesTheTickedGoods() {
        cart()
        pause()
        app.press("编辑")
        program.current.findViewById<android.view.View>(R.id.ll_submit)!!.performClick()
        program.settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        dialog.findViewById<android.view.View>(R.id.tv_sure)!!.performClick()
        // 感冒灵颗粒 is seeded as ticked, so it is one of the deleted goods.
        program.waitFor("the ticked goods gone") { "感冒灵颗粒" !in program.texts() }
        // The 多品满减 group still has goods after the delete.
        show("多品满减")
    }

    /** Adding beyond the stock that the server holds: its refusal (1099) shows its message in the add dialog. */
    @Test fun addingBeyondTheStockIsRefused() {
        cart()
        // More than ten items means the recommended goods have loaded below the cart's rows.
        program.waitFor("the recommended goods") { list().adapter!!.itemCount > 10 }
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        program.settle()
        // rowWith only matches shown views, so the list is scrolled to its last item first.
        rowWith("蒙脱石散", R.id.cart_rl)!!.findViewById<android.view.View>(R.id.cart_rl)!!.performClick()
        program.settle()
        program.waitFor("the add dialog") { program.current is cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity }
        TradeSteps.type(app, R.id.input_et, "3")
        pause()
        app.press("确定")
        // This calls the class's own toastText, which reads the text inside the toast's view.
        program.waitFor("the refusal") { toastText() == "库存不足，最多可购买200盒" }
        assertTrue(program.current is cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity)
    }

    /** The latest toast's text, also where ToastUtils draws it in a view of its own. */
    private fun toastText(): String? {
        // Returns the first TextView's text in pre-order under the toast's view, or null if there
        // is no toast or no text view in it.
        fun text(v: android.view.View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(org.robolectric.shadows.ShadowToast.getLatestToast()?.view)
    }

    /** The shown list row with [text] that has a view [id]. */
    private fun rowWith(text: String, id: Int): android.view.View? {
        val found = mutableListOf<android.view.View>()
        fun walk(v: android.view.View) {
            // Only shown text views count, so off-screen views in the hierarchy are not matched.
            if (v.isShown && v is android.widget.TextView && v.text.toString() == text) found.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(program.current.window.decorView)
        // Climbs from each matching text view to the ancestor directly under a RecyclerView, which
        // is the list row, and keeps the first row that contains the view id.
        return found.map { var r = it; while (r.parent !is androidx.recyclerview.widget.RecyclerView) r = r.parent as android.view.View; r }
            .firstOrNull { it.findViewById<android.view.View>(id) != null }
    }

    /**
     * The list is looked up again from the current activity on each call.
     */
    private fun list() = program.current.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRecyclerView_valid)!!
}
