/*
 * Tests the favourites list under Mine, with the seed data changed so that key 9001 holds three
 * favourite goods. section reads a named part of the server's private store by reflection and
 * turns it into JSON through Gson, so that favourites and cart can compare the server's own state
 * with the screen. The test opens the list from Mine's tool grid and gives the window its focus
 * back. It then chooses and removes two rows, adds the last one to the cart through its dialog,
 * and opens that goods' detail.
 */
package cn.com.belrofen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.favorite.activity.FavoriteActivity
import cn.com.belrofen.dwcheck.favorite.adapter.FavoriteAdapter
import cn.com.belrofen.dwcheck.mine.bean.ToolButtonBean
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine

/** Mine's favourites: the list, taking the chosen ones out, adding one to the cart, its detail. */
@RunWith(RobolectricTestRunner::class)
class FavoriteListTest {
    /**
     * The lambda edits the seed data: products.favorites gets key 9001 holding goods 5001, 5002
     * and 5003, in that order.
     */
    private val app = ShopApp { d -> d.getAsJsonObject("products").add("favorites", JsonParser.parseString("""{"9001": [5001, 5002, 5003]}""")) }
    private val program = app.program

    @After fun stop() = app.stop()

    private fun section(name: String, cls: String): JsonObject {
        // store and its section method are private, so both are opened by reflection; section
        // takes the part's name and the class it is stored as.
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        // Serialising with Gson and parsing the result back gives a plain JsonObject whatever the
        // stored class, so callers read it by field name.
        return JsonParser.parseString(Gson().toJson(section.invoke(store, name, Class.forName(cls)))).asJsonObject
    }
    /**
     * The favourite goods ids under key 9001; the nested class name needs the escaped dollar sign.
     */
    private fun favourites() = section("products", "stubserver.GoodsApi\$State").getAsJsonObject("favorites").getAsJsonArray("9001").map { it.asInt }
    /**
     * The goodsId of each cart line under key 9001, in cart order.
     */
    private fun cart() = section("catalog", "stubserver.Catalog").getAsJsonObject("carts").getAsJsonArray("9001").map { it.asJsonObject["goodsId"].asInt }

    /**
     * A getter, so each use reads the list of whatever screen is current.
     */
    private val list get() = program.current.requireViewById<RecyclerView>(R.id.mRecyclerView)
    /**
     * The goods names come from the adapter's list, not from the laid-out rows.
     */
    private fun names() = (list.adapter as FavoriteAdapter).list.map { it.goodsName }

    /**
     * The screen's window gets its focus back (a loading dialog took it): the harness otherwise resumes the screen
     * again and again, and each resume loads the list anew, dropping the choice.
     */
    private fun focus() {
        // getViewRootImpl is hidden API, so both it and windowFocusChanged(true) are called by
        // reflection.
        val root = View::class.java.getMethod("getViewRootImpl").invoke(program.current.window.decorView)
        root.javaClass.getMethod("windowFocusChanged", Boolean::class.javaPrimitiveType).invoke(root, true)
        program.settle()
    }

    @Test fun theChosenAreTakenOutAndAnotherGoesToTheCartAndItsDetailOpens() {
        app.openMine()
        val grid = app.view<RecyclerView>(R.id.recycle_view_tools).adapter as BaseQuickAdapter<*, *>
        // The grid item is found by its label rather than by position, and the click listener is
        // called with that index.
        grid.onItemClickListener.onItemClick(grid, null, grid.data.indexOfFirst { (it as ToolButtonBean).mButtonName == "我的收藏" })
        program.waitFor("the favourites") { program.current is FavoriteActivity && names() == listOf("感冒灵颗粒", "板蓝根颗粒", "蒙脱石散") }
        focus()
        // Checks the first two rows, leaving the third, 蒙脱石散, unchosen.
        HomeSteps.tap(list, 0, R.id.mLinearLayout_check)
        HomeSteps.tap(list, 1, R.id.mLinearLayout_check)
        program.settle()
        app.tap(R.id.mButton_like)
        // dialogWith searches the shown dialogs' windows, because the confirmation is not under
        // the activity's view tree.
        dialogWith(R.id.positiveTextView).requireViewById<View>(R.id.positiveTextView).performClick()
        program.waitFor("the one left") { names() == listOf("蒙脱石散") }
        // The server's own list now holds only the goods that was left.
        assertEquals(listOf(5003), favourites())

        HomeSteps.tap(list, 0, R.id.cart_rl)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the favourites again") { program.current is FavoriteActivity }
        // The cart under 9001 holds just the goods added from the list.
        assertEquals(listOf(5003), cart())

        TradeSteps.pause()
        HomeSteps.tap(list, 0, R.id.item)
        program.waitFor("the detail") { program.current is ProductDetailsNewActivity }
    }
}
