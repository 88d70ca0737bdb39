/*
 * Drives the prize screen through the web bridge's jumpMyprize on top of the Mine tab, then checks
 * which prize names each tab's list holds and what tapping a won prize opens. Both tests find the
 * lists by walking the current window's view tree for recycle_view_prize RecyclerViews, so they
 * see only tab pages already built, and they read names from ShowPrizeBean.ListBean items. The
 * second test stops the default app and builds app2 from server data holding one coupon prize with
 * an empty couponGoodsId, so stop() must also stop app2 when it exists.
 */
package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity
import cn.com.belrofen.dwcheck.home.listener.AndroidJs
import cn.com.belrofen.dwcheck.mine.activity.MyPrizeActivity
import cn.com.belrofen.dwcheck.mine.adapter.PrizeItemAdapter
import cn.com.belrofen.dwcheck.mine.adapter.PrizeNotItemAdapter
import cn.com.belrofen.dwcheck.mine.bean.ShowPrizeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.toastText

/** My prizes (won, used, expired) from the server, opened by the home page's web bridge. */
@RunWith(RobolectricTestRunner::class)
class PrizeTest {
    /**
     * Built for each test instance; the second test stops it before building its own app.
     */
    private val app = ShopApp()
    private val program = app.program

    /**
     * Set only by the test that needs changed server data and null otherwise, which stop() allows
     * for.
     */
    private var app2: ShopApp? = null

    /**
     * Stops both apps after each test; the ?. skips app2 when a test never built it.
     */
    @After fun stop() { app.stop(); app2?.stop() }

    /** The prize lists of the tab pages built so far: the won list, and the used or expired ones. */
    private fun lists(a: ShopApp = app): List<BaseQuickAdapter<*, *>> {
        val out = ArrayList<BaseQuickAdapter<*, *>>()
        fun walk(v: View) {
            // Keeps only prize lists whose adapter is a BaseQuickAdapter; because of the as? cast,
            // a RecyclerView with any other adapter adds nothing.
            if (v is RecyclerView && v.id == R.id.recycle_view_prize) (v.adapter as? BaseQuickAdapter<*, *>)?.let(out::add)
            // Recurses depth-first into every child, so lists come out in view-tree order and
            // pages not yet inflated add nothing.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Starts from the decor view of whatever activity program.current is, so the result
        // follows the screen on top and is empty when that is not the prize screen.
        walk(a.program.current.window.decorView)
        return out
    }

    /**
     * Casts every item, so an adapter holding any other bean type throws ClassCastException here.
     */
    private fun names(a: BaseQuickAdapter<*, *>) = a.data.map { (it as ShowPrizeBean.ListBean).name }

    @Test fun wonUsedAndExpiredPrizesShowAndACouponPrizeOpensItsGoods() {
        app.openMine()
        // A page of the shop calls the bridge's jumpMyprize().
        AndroidJs(program.current).jumpMyprize()
        program.settle()
        assertTrue(program.screen(), program.current is MyPrizeActivity)
        // Waits on the list's data rather than on the screen, because the won list fills only
        // after the server answers.
        program.waitFor("the won prizes") { lists().any { it is PrizeItemAdapter && it.data.isNotEmpty() } }
        val won = lists().first { it is PrizeItemAdapter }
        assertEquals(listOf("满200减20券"), names(won))     // the other coupon is past its end

        // Both the used and the expired tabs use PrizeNotItemAdapter, so each wait also needs the
        // exact single name it expects.
        program.click("已使用")
        program.waitFor("the used prizes") { lists().any { it is PrizeNotItemAdapter && names(it) == listOf("保温杯") } }
        program.click("已过期")
        program.waitFor("the expired prizes") { lists().any { it is PrizeNotItemAdapter && names(it) == listOf("满100减5券") } }

        program.click("未使用")
        // Clicks the adapter kept in won earlier straight through its listener, with a null view
        // at position 0.
        won.onItemClickListener.onItemClick(won, null, 0)
        program.settle()
        assertTrue(program.screen(), program.current is ActiveGoodsActivity)
        // The goods screen learns the prize's promotion from the promotionId extra.
        assertEquals("1", program.current.intent.getStringExtra("promotionId"))
    }

    @Test fun aCouponPrizeWithoutItsPromotionIsNotOpened() {
        // Stops the default app first so that only app2, built from changed server data, is
        // running.
        app.stop()
        // The edit replaces mine.prizes with one COUPON_TYPE prize whose couponGoodsId is empty
        // and whose end date lies far ahead, so it lands in the won list.
        app2 = ShopApp { json ->
            json.getAsJsonObject("mine").add("prizes", com.google.gson.JsonParser.parseString(
                """[{"shopId": "9001", "name": "满50减5券", "drawPrizeType": "COUPON_TYPE", "jumpType": "GO_ACTIVITY", "couponGoodsId": "", "expireEndTime": "2099-12-31"}]"""))
        }
        app2!!.openMine()
        AndroidJs(app2!!.program.current).jumpMyprize()
        app2!!.program.settle()
        // lists(app2!!) walks app2's window, not the default app's.
        app2!!.program.waitFor("the won prize") { lists(app2!!).any { it.data.isNotEmpty() } }
        val won = lists(app2!!).first { it is PrizeItemAdapter }
        won.onItemClickListener.onItemClick(won, null, 0)
        app2!!.program.settle()
        // With no goods to open, the click ends in this toast and the prize screen stays on top.
        assertEquals("数据异常，请选择其他选项", app2!!.toastText())
        assertTrue(app2!!.program.current is MyPrizeActivity)
    }
}
