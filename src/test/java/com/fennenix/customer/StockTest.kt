/*
 * Checks the stock screen, opened from its home card after login. Setup waits for the first
 * product row, so every test starts from the full list. Each test then searches by name, product
 * number, initials, or a key that matches nothing. The results are read back through the screen's
 * texts.
 */
package com.fennenix.customer

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CustomerApp

/** Stock (StockActivity): search by name, number or initials; batches; the empty text. */
@RunWith(RobolectricTestRunner::class)
class StockTest {
    private val app = CustomerApp()
    private val p = app.program

    @Before fun open() {
        app.home("13800000001", "admin123")
        app.open("库存查看")
        p.waitFor("stock") { p.texts().contains("(SP0101) 阿莫西林胶囊") }
    }

    @After fun stop() = app.stop()

    /**
     * Types into the first editable field and presses its keyboard action, which starts the
     * search.
     */
    private fun search(key: String) {
        p.type(0, key)
        p.submit(0)
    }

    @Test fun searchByNameShowsTheBatches() {
        search("板蓝根")
        // The results count as arrived once the first row of the full list disappears.
        p.waitFor("result") { !p.texts().contains("(SP0101) 阿莫西林胶囊") }
        listOf("(SP0103) 板蓝根颗粒", "10g*20袋", "批号", "库存", "效期", "B240501", "800", "B240601", "200").forEach { assertTrue(it, it in p.texts()) }
    }

    @Test fun searchByNumberOrInitials() {
        search("SP0102")
        p.waitFor("by number") { !p.texts().contains("(SP0101) 阿莫西林胶囊") }
        assertTrue(p.texts().contains("(SP0102) 布洛芬缓释胶囊"))
        search("amxl")
        // Searching by initials brings that first row back, so this wait looks for it to reappear
        // rather than disappear.
        p.waitFor("by initials") { p.texts().contains("(SP0101) 阿莫西林胶囊") }
        assertFalse(p.texts().contains("(SP0102) 布洛芬缓释胶囊"))
    }

    @Test fun nothingFoundShowsTheEmptyTextAndClearingShowsAll() {
        search("zzz")
        p.waitFor("empty") { p.texts().contains("未查询到库存信息") }
        // Taps the clickable node nearest to the right of the typed key on the same line. The full
        // list then returns, which the wait checks with a row that a search for this key does not
        // show.
        p.clickBeside("zzz", right = true)
        p.waitFor("all again") { p.texts().contains("(SP0105) 维生素C片") }
    }
}
