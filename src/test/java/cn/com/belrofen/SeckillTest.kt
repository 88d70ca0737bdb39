package cn.com.belrofen

import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Job 20: the seckill sessions from a seckill goods' detail, with a session's goods. */
@RunWith(RobolectricTestRunner::class)
class SeckillTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun theSessionsAndTheRunningSessionsGoods() {
        app.intoShop()
        app.tap(R.id.mRelativeLayout_search)
        program.waitFor("the search page") { program.current is NewSearchActivity }
        app.view<android.widget.EditText>(R.id.search_et).setText("蒙脱石")
        program.settle(500)
        app.tap(R.id.search_tv)
        program.waitFor("the results") { app.rows(R.id.rv_search_drugs) > 0 }
        app.tapRow(R.id.rv_search_drugs, 0, R.id.item)
        program.waitFor("the detail") { program.current is cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity }
        program.settle(1000)
        app.tap(R.id.mRelativeLayout_activity) // the seckill banner of the detail
        program.waitFor("the seckill page") { program.current is SeckillActivity }
        program.settle(1500)
        app.sees("抢购中", "即将开抢") // the running and the coming session
        val goods = app.listTexts(R.id.recyclerView) // the last session's page
        assertTrue(goods.toString(), goods.containsAll(listOf("血糖试纸", "¥45.00", "提醒我")))
    }
}
