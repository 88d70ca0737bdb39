/*
 * Tests the seckill page, reached by searching a goods, opening its detail and tapping the
 * detail's seckill banner. The page holds one SeckillFragment per session. A test finds the
 * session list holding a given goods by its adapter data, adds that goods to the cart, and checks
 * the cart through the server's stored catalog, read by reflection and Gson. Sharing is checked by
 * the share dialog closing once its option is tapped.
 */
package cn.com.belrofen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
import cn.com.belrofen.dwcheck.seckill.adapter.SeckillDataAdapter
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity
import cn.com.belrofen.dwcheck.seckill.dialog.SeckillShareDialog
import cn.com.belrofen.dwcheck.seckill.fragment.SeckillFragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The seckill sessions from a seckill goods' detail, with a session's goods, adding one, sharing the page. */
@RunWith(RobolectricTestRunner::class)
class SeckillTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun seckillPage() {
        app.intoShop()
        app.tap(R.id.mRelativeLayout_search)
        program.waitFor("the search page") { program.current is NewSearchActivity }
        app.view<android.widget.EditText>(R.id.search_et).setText("蒙脱石")
        program.settle(500)
        app.tap(R.id.search_tv)
        program.waitFor("the results") { app.rows(R.id.rv_search_drugs) > 0 }
        // Opens the detail of the first result for the term typed above.
        app.tapRow(R.id.rv_search_drugs, 0, R.id.item)
        program.waitFor("the detail") { program.current is cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity }
        program.settle(1000)
        app.tap(R.id.mRelativeLayout_activity) // the seckill banner of the detail
        program.waitFor("the seckill page") { program.current is SeckillActivity }
        // The 1.5 s settle lets the sessions and their goods lists load before the tests read
        // them.
        program.settle(1500)
    }

    @Test fun theSessionsAndTheRunningSessionsGoods() {
        seckillPage()
        app.sees("抢购中", "即将开抢") // the running and the coming session
        val goods = app.listTexts(R.id.recyclerView) // the last session's page
        assertTrue(goods.toString(), goods.containsAll(listOf("血糖试纸", "¥45.00", "提醒我")))
    }

    @Test fun aRunningSessionsGoodsGoesToTheCartAndThePageIsShared() {
        seckillPage()
        // single fails unless exactly one session's list holds this goods, so the tap below lands
        // in the right session.
        val running = (program.current as SeckillActivity).supportFragmentManager.fragments.filterIsInstance<SeckillFragment>()
            .map { it.requireView().requireViewById<RecyclerView>(R.id.recyclerView) }
            .single { (it.adapter as SeckillDataAdapter).data.any { g -> g.goodsName == "蒙脱石散" } }
        // Taps the add button in the first row of that session's list.
        HomeSteps.tap(running, 0, R.id.mButton_submit)     // 加入购物车
        // The cart then holds one line, for goods 5003 only.
        program.waitFor("the cart line") { cart() == listOf(5003) }

        app.tap(R.id.mImageView_share)
        val share = (program.current as SeckillActivity).supportFragmentManager.fragments.filterIsInstance<SeckillShareDialog>().single()
        share.requireView().requireViewById<View>(R.id.wx_tv).performClick()   // the share stand-in shares nothing
        program.settle()
        // Once its option has run, the dialog is gone from the fragment manager.
        assertTrue((program.current as SeckillActivity).supportFragmentManager.fragments.none { it is SeckillShareDialog })
    }

    /** The goods in the shop's cart on the server. */
    private fun cart(): List<Int> {
        // Reads the server's private store field and its section method by reflection, as
        // RepaymentTest does for the wallet.
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        // The catalog section is turned into JSON with Gson so its fields can be read by name.
        val catalog = JsonParser.parseString(Gson().toJson(section.invoke(store, "catalog", Class.forName("stubserver.Catalog")))).asJsonObject
        // A missing cart under the key 9001 gives an empty list rather than failing.
        return catalog.getAsJsonObject("carts").getAsJsonArray("9001")?.map { it.asJsonObject["goodsId"].asInt } ?: emptyList()
    }
}
