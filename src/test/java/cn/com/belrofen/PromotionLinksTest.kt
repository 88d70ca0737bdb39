/*
 * Checks where each home banner link leads. tap opens the home page, pauses, and taps the banner
 * at the given index; each test then asserts which screen is on top and what extras it got. The
 * tests pair index 1 with an unknown code, 0 with the bargain link, 8 with an activity area, 11
 * with fast buy and 13 with goods detail. list() reads the adapter of the current screen's
 * RecyclerView, which the area and fast-buy tests cast to their own adapter types.
 */
package cn.com.belrofen

import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.home.activity.MedicalNewActivity
import cn.com.belrofen.dwcheck.home.activity.QuickActivity
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter
import cn.com.belrofen.dwcheck.home.adapter.QuickGoodsAdapter
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The promotion links (MedalServicesFactory): each code opens its screen with the extras it reads. */
@RunWith(RobolectricTestRunner::class)
class PromotionLinksTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun tap(index: Int) {
        HomeSteps.openHome(app)
        HomeSteps.pause(app)
        HomeSteps.tapBanner(app, index)
    }

    /**
     * Throws through !! when the current screen has no view with that id.
     */
    private fun list(id: Int = R.id.recyclerView) = program.current.findViewById<RecyclerView>(id)!!.adapter

    @Test fun anUnknownCodeIsComingSoon() {
        tap(1)
        assertEquals("敬请期待", program.toast())
    }

    @Test fun theBargainLinkCarriesTheFloorsCategories() {
        tap(0)
        assertTrue(program.screen(), program.current is TodaySpecialActivity)
        // tabType arrives as a serializable list of the floor's category names, in order.
        assertEquals(listOf("感冒用药", "肠胃用药"), program.current.intent.getSerializableExtra("tabType"))
        assertEquals("每日特价", program.current.intent.getStringExtra("titleName"))
    }

    @Test fun goodsDetailsOpensTheProduct() {
        tap(13)
        assertTrue(program.screen(), program.current is ProductDetailsNewActivity)
        assertEquals("5001", program.current.intent.getStringExtra("goodsId"))
    }

    @Test fun anActivityAreaListsItsGoods() {
        tap(8)
        assertTrue(program.screen(), program.current is MedicalNewActivity)
        assertTrue(program.texts().contains("热销专区"))
        // Waits for the area's ten goods, which arrive after the screen has opened.
        program.waitFor("the area's goods") { (list() as CommentAdapter).list.size == 10 }
    }

    @Test fun anActivityAreasOutOfStockGoodsTakesAnArrivalNotice() {
        tap(8)
        program.waitFor("the area's goods") { program.current is MedicalNewActivity && (list() as CommentAdapter).list.size == 10 }
        // Takes the first row whose stock is null, zero or negative; indexOfFirst returns -1 if no
        // goods is out of stock.
        val row = (list() as CommentAdapter).list.indexOfFirst { (it.stockNum ?: 0) <= 0 }
        // Pauses before the row tap, as tap() does before the banner.
        HomeSteps.pause(app)
        HomeSteps.tap(program.current.findViewById(R.id.recyclerView)!!, row, R.id.mButton_remind)
        // Puts the current toast into the wait's label, so a timeout shows what was toasted
        // instead.
        program.waitFor("the notice (toast ${program.toast()})") { program.toast() == "该商品上架后会发短信到您的收货人手机" }
    }

    @Test fun buyFastOpensTheFastBuyGoodsAndAddsOne() {
        tap(11)
        assertTrue(program.screen(), program.current is QuickActivity)
        // The list must hold exactly these three names, in this order.
        program.waitFor("the fast-buy goods") { (list() as QuickGoodsAdapter).list.map { it.goodsName } == listOf("感冒灵颗粒", "板蓝根颗粒", "电子体温计") }
        // The row's cart button opens the add dialog; its 确定 adds the goods and the row shows the quantity.
        HomeSteps.tap(program.current.findViewById(R.id.recyclerView)!!, 0, R.id.cart_rl)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the fast-buy goods") { program.current is QuickActivity }
        // Reads shop 9001's cart in the catalog section through the same reflection as elsewhere;
        // single() requires exactly one entry for goods 5001.
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        val cart = JsonParser.parseString(Gson().toJson(section.invoke(store, "catalog", Class.forName("stubserver.Catalog"))))
            .asJsonObject.getAsJsonObject("carts").getAsJsonArray("9001").single { it.asJsonObject["goodsId"].asInt == 5001 }
        // The first row's cartNum must equal the quantity the server holds after the add.
        assertEquals(cart.asJsonObject["quantity"].asInt, (list() as QuickGoodsAdapter).list[0].cartNum)
    }
}
