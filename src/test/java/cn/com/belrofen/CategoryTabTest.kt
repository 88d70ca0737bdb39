/*
 * Exercises the category tab of the main shell: the category menu, a sub-category's goods, the
 * sort pop-up, adding a goods item to the cart, the search entry, and a coupon seeded for one
 * goods item showing on its row. Views are reached through the single CategoryFragment of the
 * current MainNewActivity. Two helpers read state the tab does not show: the server's cart,
 * through reflection, and the sort pop-up, through the window manager's list of windows. app is a
 * var and program a getter, so a test that stops the default app and builds a reseeded one keeps
 * using the new one.
 */
package cn.com.belrofen

import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.categorytab.CategoryFragment
import cn.com.belrofen.dwcheck.categorytab.bean.Category
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
import cn.com.belrofen.dwcheck.search.adapter.PopMenuAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The Category tab: the categories, a sub-category's goods, their sort, add to cart and the search. */
@RunWith(RobolectricTestRunner::class)
class CategoryTabTest {
    private var app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    /** The shop's cart on the server: goodsId to quantity. */
    private fun cart(): Map<Int, Int> {
        // Reflection reads the stub server's private store and calls its private section method
        // with "catalog" and the stubserver.Catalog class. The result goes back through Gson into
        // a JSON tree, so the carts are read as plain JSON. A shop with no cart array yields an
        // empty map.
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        val catalog = JsonParser.parseString(Gson().toJson(section.invoke(store, "catalog", Class.forName("stubserver.Catalog")))).asJsonObject
        return catalog.getAsJsonObject("carts").getAsJsonArray("9001")?.associate { it.asJsonObject["goodsId"].asInt to it.asJsonObject["quantity"].asInt } ?: emptyMap()
    }

    private val tab get() = (program.current as MainNewActivity).supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single().requireView()
    private val menu get() = tab.requireViewById<ListView>(R.id.lv_menu)
    private val goods get() = tab.requireViewById<RecyclerView>(R.id.lv_home).adapter as CommentAdapter
    /**
     * Waits until the goods adapter's names equal the given names in the same order, so the check
     * covers both content and sort.
     */
    private fun waitGoods(vararg names: String) = program.waitFor("goods ${names.toList()}") { goods.list.map { it.goodsName } == names.toList() }

    /** The sort pop-up's list, in the pop-up's own window. */
    private fun popup(): RecyclerView {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // mViews holds the root view of each window attached in the process, which includes the
        // pop-up's own window. last picks the most recent shown list with a PopMenuAdapter and
        // throws if none is shown.
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return windows.filterIsInstance<View>().flatMap { allViews(it) }.filterIsInstance<RecyclerView>().last { it.adapter is PopMenuAdapter && it.isShown }
    }

    @Test fun aSubCategorysGoodsSortedAndOneAddedToTheCart() {
        app.intoShop()
        program.click("分类")
        program.waitFor("the categories") { program.texts().containsAll(listOf("中西成药", "医疗器械")) && menu.adapter.count == 2 }
        assertEquals("肠胃用药", (menu.adapter.getItem(1) as Category).categoryName)
        waitGoods("感冒灵颗粒", "板蓝根颗粒", "复方盐酸伪麻黄碱缓释胶囊")
        // Position 1 is the second category, the one asserted above; its two goods replace the
        // first category's three.
        menu.performItemClick(null, 1, 1)
        waitGoods("蒙脱石散", "健胃消食片")
        tab.requireViewById<View>(R.id.mTextView_filter).performClick()
        program.settle()
        HomeSteps.tap(popup(), 2, R.id.mLinearLayout_menu)   // 价格从低到高
        program.settle()
        waitGoods("健胃消食片", "蒙脱石散")
        // After the price sort, row 1 is the second goods item; its cart cell opens the add
        // dialog.
        HomeSteps.tap(tab.requireViewById(R.id.lv_home), 1, R.id.cart_rl)    // 蒙脱石散 (健胃消食片 is out of stock)
        program.settle()
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the category tab") { program.current is MainNewActivity }
        // single fails unless the server's cart for shop 9001 holds exactly one goods id, so the
        // add must have reached the server as goods 5003.
        assertEquals(5003, cart().keys.single())
        tab.requireViewById<View>(R.id.search_rl).performClick()
        program.waitFor("the search page") { program.current is NewSearchActivity }
    }

    @Test fun aDivineCouponShowsItsDescriptionOnTheGoodsRow() {
        // The default app is stopped first, then replaced by one whose seed adds coupon 108 of
        // type 3 for goods 5002.
        app.stop()
        app = ShopApp { d ->
            d.getAsJsonObject("coupons").getAsJsonArray("coupons")
                .add(JsonParser.parseString("""{"couponId": 108, "couponName": "板蓝根神券", "couponType": 3, "threshold": 100, "amount": 20, "goodsIds": [5002]}"""))
        }
        app.intoShop()
        program.click("分类")
        waitGoods("感冒灵颗粒", "板蓝根颗粒", "复方盐酸伪麻黄碱缓释胶囊")
        program.waitFor("the coupon's description on its row") {
            // Adapter position 1 is the second goods item, the one the coupon names. The view
            // holder is null until that row is laid out; the check is then false and the wait goes
            // on. The expected text pairs the seed's threshold 100 with its amount 20.
            tab.requireViewById<RecyclerView>(R.id.lv_home).findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.widget.TextView>(R.id.mTextView_bargainName)
                ?.let { it.isShown && it.text.toString() == "满100元减20元" } == true
        }
    }
}
