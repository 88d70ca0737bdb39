/*
 * Covers the product detail screen reached from search results: what it shows, its discount
 * breakdown, its promotion links, the seckill reminder and buyers, poster sharing and adding to
 * another store's cart. Every test calls detailOf first, which logs in, searches a word and opens
 * the first hit. Tests that need other server data stop the default app and assign a new ShopApp
 * before that call, and program is a getter so it follows the swap. detailTap and the reflective
 * field reads reach views inside the single ProductDetailFragment, and server() reads the server's
 * state back as JSON to check what the app sent.
 */
package cn.com.belrofen

import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import cn.com.belrofen.dwcheck.productdetail.activity.AfterDiscountDialogActivity
import cn.com.belrofen.dwcheck.productdetail.activity.KillRecordActivity
import cn.com.belrofen.dwcheck.productdetail.fragment.ProductDetailFragment
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.ShopApp

/** The product detail from a goods list, adding for another store, its seckill promotions, sharing. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    /**
     * A var so tests can swap in an app built from changed server data; stop() then stops
     * whichever app is current.
     */
    private var app = ShopApp()
    /**
     * A getter rather than a stored value, so it reads the current app's program after each swap.
     */
    private val program get() = app.program

    @After fun stop() = app.stop()

    /** From the search results for [word], the detail of the first goods found. */
    private fun detailOf(word: String, user: String = "shop01", password: String = "shop123") {
        app.intoShop(user, password)
        app.tap(R.id.mRelativeLayout_search)
        program.waitFor("the search page") { program.current is NewSearchActivity }
        app.view<EditText>(R.id.search_et).setText(word)
        // Settles after typing, before search is tapped.
        program.settle(500)
        app.tap(R.id.search_tv)
        program.waitFor("the results") { app.rows(R.id.rv_search_drugs) > 0 }
        // Taps the item view of row 0, so the detail is that of the first result.
        app.tapRow(R.id.rv_search_drugs, 0, R.id.item)
        program.waitFor("the detail") { program.current is ProductDetailsNewActivity }
        // Lets the detail page load before the caller reads it.
        program.settle(1000)
    }

    /** Taps the detail page's own view [id] (its promotion labels' layout holds such ids too, with no handler). */
    private fun detailTap(id: Int) {
        // single() throws unless exactly one ProductDetailFragment is attached. The lookup starts
        // from that fragment's view, and requireViewById throws when the id is absent there.
        val detail = (program.current as ProductDetailsNewActivity).supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        detail.requireView().requireViewById<android.view.View>(id).performClick()
        program.settle()
    }

    @Test fun theDetailShowsTheGoodsItsInstructionsAndRecommendations() {
        detailOf("感冒灵")
        app.sees("感冒灵颗粒", "¥12.50", "华康制药有限公司", "国药准字Z00000001", "满减活动", "解热镇痛", "库存: 500")
        // Collects the HTML each WebView last got through loadDataWithBaseURL; WebViews given none
        // are dropped by mapNotNull.
        val pages = app.all<WebView>().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
        assertTrue(pages.toString(), pages.any { it.contains("【用法用量】开水冲服") }) // the instructions tab
        assertTrue(app.listTexts(R.id.recycle_view).containsAll(listOf("蒙脱石散", "血糖试纸"))) // recommended
        // The promotion row links to its zone (the row the fragment binds: its labels' layout repeats the id).
        val detail = (program.current as ProductDetailsNewActivity).supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        (ProductDetailFragment::class.java.getDeclaredField("mRelativeLayout_activity").apply { isAccessible = true }.get(detail) as android.view.View).performClick()
        program.waitFor("the full-reduction zone") { program.current is FullReductionActivity }
    }

    @Test fun theDiscountBreakdownCountsTheCouponsTheGoodsReaches() {
        app.stop()
        // Adds coupon 108 (threshold 50, amount 6, goods 5006) to the server's coupons before the
        // app starts.
        app = ShopApp { d -> d.getAsJsonObject("coupons").getAsJsonArray("coupons").add(JsonParser.parseString(
            """{"couponId": 108, "couponName": "试纸满50减6元", "couponType": 1, "threshold": 50, "amount": 6, "total": 10, "perShop": 1, "goodsIds": [5006]}""")) }
        detailOf("血糖试纸")
        detailTap(R.id.after_discount_ll)
        program.waitFor("the breakdown") { program.current is AfterDiscountDialogActivity }
        // Worked numbers: the goods cost 58.00, which reaches the threshold of 50, so the 6.00
        // coupon applies and 58.00 − 6.00 = 52.00.
        app.sees("¥58.00", "-¥6.00", "¥52.00")    // the expired 秋季满50减5元 counts not
    }

    @Test fun theDivineCouponsBannerOpensTheActivityAreas() {
        app.stop()
        // The same coupon as in the breakdown test, but with couponType 3; here the promotion row
        // must lead to the activity areas.
        app = ShopApp { d -> d.getAsJsonObject("coupons").getAsJsonArray("coupons").add(JsonParser.parseString(
            """{"couponId": 108, "couponName": "试纸神券满50减6元", "couponType": 3, "threshold": 50, "amount": 6, "total": 10, "perShop": 1, "goodsIds": [5006]}""")) }
        detailOf("血糖试纸")
        val detail = (program.current as ProductDetailsNewActivity).supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        (ProductDetailFragment::class.java.getDeclaredField("mRelativeLayout_activity").apply { isAccessible = true }.get(detail) as android.view.View).performClick()
        program.waitFor("the activity areas") { program.current is PageClassifactionActivity }
    }

    @Test fun theSeckillReminderGoesOnAndOff() {
        detailOf("血糖试纸")
        val remind = app.view<TextView>(R.id.mTextView_remind)
        assertEquals("提醒我", remind.text.toString())
        // Each tap flips both the label and shop 9001's reminder list on the server: turning it on
        // stores "802:5006", and turning it off leaves the list empty.
        app.tap(R.id.mLinearLayout_remind)
        assertEquals("取消提醒", remind.text.toString())
        assertEquals(listOf("802:5006"), server("products").getAsJsonObject("reminders").getAsJsonArray("9001").map { it.asString })
        app.tap(R.id.mLinearLayout_remind)
        assertEquals("提醒我", remind.text.toString())
        assertEquals(0, server("products").getAsJsonObject("reminders").getAsJsonArray("9001").size())
    }

    @Test fun theSeckillBuyersShowAndListInFull() {
        detailOf("蒙脱石")
        val buyers = app.listTexts(R.id.spike_record_list)
        assertTrue(buyers.toString(), buyers.containsAll(listOf("仁和药店", "139****2222")))
        app.tap(R.id.more_partners)
        program.waitFor("the buyers") { program.current is KillRecordActivity }
        app.sees("秒杀记录")
    }

    @Test fun theShareMakesThePosterWithTheServersQrCode() {
        detailOf("感冒灵")
        app.tap(R.id.mLinearLayout_share)
        dialogWith(R.id.generate_poster).findViewById<android.view.View>(R.id.generate_poster)!!.performClick()
        program.settle(800)
        // qrScenes must hold exactly one entry: goods 5001 with hasnear=false.
        assertEquals(listOf("goodId=5001&hasnear=false"), server("products").getAsJsonArray("qrScenes").map { it.asString })
    }

    @Test fun anAccountWithSeveralStoresAddsForTheStoreItPicks() {
        detailOf("感冒灵", "vipshop", "vip123")
        detailTap(R.id.ll_selected_store)
        val stores = dialogWith(R.id.rv_more_store)
        // Picks row 1 of the store list rather than the logged-in store, so store 9012's cart gets
        // goods 5001.
        app.tapRowIn(stores, R.id.rv_more_store, 1, R.id.img_confirm)    // 会员连锁药店二店
        program.waitFor("the add") { app.toasted("加购成功") }
        val carts = server("catalog").getAsJsonObject("carts")
        assertEquals(listOf(5001), carts.getAsJsonArray("9012").map { it.asJsonObject["goodsId"].asInt })
        // The ?: 0 treats a missing 9002 array the same as an empty one.
        assertEquals(0, carts.getAsJsonArray("9002")?.size() ?: 0)     // not the logged-in store
    }

    /** The stand-in's section [name] as it holds it now. */
    private fun server(name: String): JsonObject {
        // Reaches the server object's private store field and its private section(name, class)
        // method by reflection; renaming either one breaks these reads.
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        // Only "catalog" maps to stubserver.Catalog; every other name is read as GoodsApi.State.
        val cls = Class.forName(if (name == "catalog") "stubserver.Catalog" else "stubserver.GoodsApi\$State")
        // Round-trips the section through Gson, so the caller gets a new JsonObject taken at call
        // time.
        return JsonParser.parseString(com.google.gson.Gson().toJson(section.invoke(store, name, cls))).asJsonObject
    }
}
