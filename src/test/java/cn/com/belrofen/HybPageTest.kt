/*
 * Opens the HYB web page from the landing page and drives its JS bridge from the test. First it
 * checks the URL that Robolectric's shadow WebView recorded as last loaded, built from the local
 * server's port and shop 9001. Then it pulls the registered handlers out of BridgeWebView's
 * private mHandlers map and calls App_Echo directly with a JSON payload, without going through
 * page script.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.hyb.activity.HYBWebViewActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ShopApp

/** The landing page's HYB card loads the page address the server gives; the page's App_Echo opens the search. */
@RunWith(RobolectricTestRunner::class)
class HybPageTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun landingPage() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
    }

    /**
     * A getter, so it is looked up again on each use as program.current changes.
     */
    private val webView get() = program.current.findViewById<BridgeWebView>(R.id.b_webview)

    @Test fun theHybCardLoadsTheServersPageAndItsSearchOpensTheSearch() {
        landingPage()
        program.click("HYB")
        program.waitFor("the HYB page") { program.current is HYBWebViewActivity && shadowOf(webView).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:${app.server.port()}/h5/hyb/doctor?shopId=9001", shadowOf(webView).lastLoadedUrl)

        @Suppress("UNCHECKED_CAST")
        val handlers = BridgeWebView::class.java.getDeclaredField("mHandlers").apply { isAccessible = true }.get(webView) as Map<String, BridgeHandler>
        // The callback is an empty lambda because only the handler's effect is checked: the search
        // must open with the word and with isHYB set to true.
        handlers.getValue("App_Echo").handler("""{"parameters":{"value":"感冒"}}""") { }
        program.settle()
        assertTrue(program.screen(), program.current is NewSearchActivity)
        assertEquals("感冒", program.current.intent.getStringExtra("key_words"))
        assertTrue(program.current.intent.getBooleanExtra("isHYB", false))
    }
}
