/*
 * Opens the home page and taps banner content 12 to reach WebViewActivity, then checks the URL it
 * loaded and the JS bridge registered under the name android. The bridge is taken from
 * Robolectric's WebView shadow and its methods are called straight from the test. Each call is
 * followed by settle, and then the screen it opened is checked. The lottery test builds its own
 * ShopApp through ZoneSteps and stops that instance itself in finally.
 */
package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity
import cn.com.belrofen.dwcheck.home.listener.AndroidJs
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.mine.activity.MyPrizeActivity
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ShopApp

/** The in-app web page (WebViewActivity): a link loads its page; the page's JS bridge opens the app's screens. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /**
     * A depth-first search that returns the first WebView in the tree, or null when there is none.
     */
    private fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun webView(): WebView = find(program.current.window.decorView)!!

    private fun openLink() {
        HomeSteps.openHome(app)
        // A pause between the home page's taps, so the banner tap is not dropped as too close to
        // the previous one.
        HomeSteps.pause(app)
        HomeSteps.tapBanner(app, 12)
        assertTrue(program.screen(), program.current is WebViewActivity)
    }

    @Test fun anExternalLinkLoadsItsPageWithTheToken() {
        openLink()
        val url = shadowOf(webView()).lastLoadedUrl
        // The URL must start with the local server's page path followed by the stored
        // Authorization token as its query.
        assertTrue(url, url.startsWith("http://127.0.0.1:${app.server.port()}/h5/activity/spring.html?token=${app.kv.decodeString("Authorization")}"))
    }

    @Test fun thePagesBridgeOpensTheGoodsAndTheCart() {
        openLink()
        // The object registered under "android"; the cast fails the test if something else is
        // registered there.
        val js = shadowOf(webView()).getJavascriptInterface("android") as AndroidJs
        js.goDetail("5002")
        program.settle()
        assertTrue(program.screen(), program.current is ProductDetailsNewActivity)
        assertEquals("5002", program.current.intent.getStringExtra("goodsId"))
        program.current.finish()
        program.settle()
        js.jumpShopCar()
        program.settle()
        assertTrue(program.screen(), program.current is MainNewActivity)
        // The cart case has to carry returnType 1 in its intent.
        assertEquals(1, program.current.intent.getIntExtra("returnType", 0))
    }

    @Test fun thePagesBridgeOpensMyPrizesAndTheHomePage() {
        openLink()
        val js = shadowOf(webView()).getJavascriptInterface("android") as AndroidJs
        js.jumpMyprize()
        program.settle()
        assertTrue(program.screen(), program.current is MyPrizeActivity)
        program.current.finish()
        program.settle()
        js.jumpHomePage()
        program.settle()
        assertTrue(program.screen(), program.current is MainNewActivity)
        // getIntExtra also returns 0 when the extra is absent, so this check passes either way;
        // only the activity type tells the home page apart.
        assertEquals(0, program.current.intent.getIntExtra("returnType", 0))
    }

    @Test fun theLotteryLinkLoadsFromTheShopsHost() {
        // This local app shadows the class's field, and every step below uses it.
        val app = ZoneSteps.app("DRAW_PREFECTURE", "抽奖活动")
        try {
            ZoneSteps.open(app)
            assertTrue(app.program.screen(), app.program.current is WebViewActivity)
            val url = shadowOf(find(app.program.current.window.decorView)!!).lastLoadedUrl
            // The lottery page carries the shop's id 9001 before the token.
            assertTrue(url, url.startsWith("http://127.0.0.1:${app.server.port()}/h5/drawLuckly/index.html?shopId=9001&token="))
        } finally {
            app.stop()
        }
    }
}
