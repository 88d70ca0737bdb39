/*
 * Checks the often-bought list, which is built from the shop's orders and ranked by how often each
 * good was ordered. The app's data gets extra orders before the zone opens. A second test repeats
 * the load under a German default locale, where decimals are written with a comma, and expects the
 * price still to read ¥9.80.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.oftenBuy.activity.OftenBuyActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The goods of the shop's orders, most often bought first; cancelled orders count not. */
@RunWith(RobolectricTestRunner::class)
class OftenBoughtTest {
    private val app = ZoneSteps.app("MULTIPLE_PURCHASE", "常购清单") { d ->
        val orders = d.getAsJsonObject("mainOrders").getAsJsonArray("orders")
        // Goods 5007 is in OB1, OB4 and OB5; OB2 has status 5, and OB3 belongs to shop 9002 rather
        // than 9001, so neither should count toward this shop's list.
        listOf("""{"orderNo": "OB1", "shopId": "9001", "createTime": "2026-12-02 09:00:00", "status": 4, "lines": [{"goodsId": 5002, "quantity": 2, "price": 9.80}, {"goodsId": 5007, "quantity": 1, "price": 15.00}]}""",
            """{"orderNo": "OB4", "shopId": "9001", "createTime": "2026-12-04 09:00:00", "status": 4, "lines": [{"goodsId": 5007, "quantity": 1, "price": 15.00}]}""",
            """{"orderNo": "OB5", "shopId": "9001", "createTime": "2026-12-05 09:00:00", "status": 2, "lines": [{"goodsId": 5007, "quantity": 1, "price": 15.00}]}""",
            """{"orderNo": "OB2", "shopId": "9001", "createTime": "2026-12-03 09:00:00", "status": 5, "lines": [{"goodsId": 5005, "quantity": 1, "price": 25.00}]}""",
            """{"orderNo": "OB3", "shopId": "9002", "createTime": "2026-12-03 09:00:00", "status": 4, "lines": [{"goodsId": 5006, "quantity": 1, "price": 58.00}]}""")
            .forEach { orders.add(JsonParser.parseString(it)) }
    }
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun theShopsOrderedGoodsMostOftenFirst() {
        ZoneSteps.open(app)
        assertTrue(program.screen(), program.current is OftenBuyActivity)
        program.waitFor("the often-bought goods") { ZoneSteps.goods(app, R.id.recyclerView).contains("板蓝根颗粒") }
        assertEquals("复方盐酸伪麻黄碱缓释胶囊", ZoneSteps.goods(app, R.id.recyclerView).first())   // in four orders
    }

    @Test fun thePricesShowOnADeviceThatWritesADecimalComma() {
        val locale = Locale.getDefault()
        // Germany's locale formats 9.8 as "9,80", so a price built with the default locale would
        // fail the ¥9.80 check.
        Locale.setDefault(Locale.GERMANY)
        try {
            ZoneSteps.open(app)
            program.waitFor("the often-bought goods") { ZoneSteps.goods(app, R.id.recyclerView).contains("板蓝根颗粒") }
            program.settle()
            assertTrue(program.screen(), program.texts().contains("¥9.80"))
        } finally {
            // Restores the default locale, which is process-wide, so later tests are not run under
            // the German one.
            Locale.setDefault(locale)
        }
    }
}
