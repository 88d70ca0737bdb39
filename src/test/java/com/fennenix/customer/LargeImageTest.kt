/*
 * Checks the large image viewer. A click beside a stock card's name opens it at 1/2, scrolling to
 * index 1 shows 2/2, and a click beside the counter goes back to the stock screen.
 */
package com.fennenix.customer

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CustomerApp

/** Large image (LargeImageActivity), opened from a stock card's image. */
@RunWith(RobolectricTestRunner::class)
class LargeImageTest {
    /**
     * The seed gives the first goods two comma-separated image addresses, so the viewer has two
     * pages.
     */
    private val app = CustomerApp { d ->
        d.getAsJsonArray("goods")[0].asJsonObject.addProperty("goodsImg", "http://127.0.0.1:9/a.png,http://127.0.0.1:9/b.png")
    }
    private val p = app.program

    @After fun stop() = app.stop()

    @Test fun pagesThroughTheImagesWithTheCounter() {
        app.home("13800000001", "admin123")
        app.open("库存查看")
        p.waitFor("stock") { p.texts().contains("(SP0101) 阿莫西林胶囊") }
        p.clickBeside("(SP0101) 阿莫西林胶囊")
        assertTrue(p.screen(), p.current is LargeImageActivity && p.texts().contains("1/2"))
        p.scrollTo(1)
        assertTrue(p.screen(), p.texts().contains("2/2"))
        p.clickBeside("2/2")
        assertTrue(p.screen(), p.current is StockActivity)
    }
}
