/*
 * Checks Mine's credit entry. For a shop with a line, the credit line screen shows the server's
 * amounts. Its repayment, protocol and apply buttons open web pages whose addresses point at the
 * stub server and carry the shop's id. A shop with no line reaches the apply page. A shop that the
 * seed marks whiteList false is refused with a toast and stays on the apply screen. app is a var
 * so that last test can swap in a reseeded app, and the program getter follows it.
 */
package cn.com.belrofen

import android.webkit.WebView
import cn.com.belrofen.dwcheck.blank_note.ApplyBlankNoteActivity
import cn.com.belrofen.dwcheck.blank_note.PandaBlankNoteActivity
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ShopApp
import testsupport.openMine
import testsupport.tap

/** Mine's credit button opens the credit line, whose pages (repayment, protocol, apply) the server names. */
@RunWith(RobolectricTestRunner::class)
class CreditLineTest {
    private var app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    /**
     * Logs in as the given shop through openMine and opens the credit line screen from Mine's
     * credit button.
     */
    private fun creditLine(user: String, password: String) {
        app.openMine(user, password)
        app.tap(R.id.more_ious_tv)
        program.waitFor("the credit line") { program.current is PandaBlankNoteActivity }
        program.settle(500)
    }

    /** The address the web page loaded. */
    private fun loaded(): String? {
        program.waitFor("the web page") { program.current is WebViewActivity }
        // The WebView is read from the activity's private webView field. Robolectric's shadow
        // reports the last URL passed to loadUrl.
        val web = WebViewActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(program.current) as WebView
        return shadowOf(web).lastLoadedUrl
    }

    /**
     * Builds the loopback address on the stub server's own port, so the expected page follows
     * whatever port the server was given.
     */
    private fun page(path: String) = "http://127.0.0.1:${app.server.port()}/$path"

    @Test fun anApprovedLineShowsItsAmountsAndOpensTheRepaymentAndProtocolPages() {
        creditLine("shop01", "shop123")
        assertTrue(program.screen(), program.texts().containsAll(listOf("可用额度 ¥48,800", "授信额度 ¥50,000", "待还金额 ¥1,200", "额度有效期至 2027-12-31")))
        app.tap(R.id.tv_repayment)
        assertEquals(page("h5/xyd/repayment?shopId=9001"), loaded())
        program.current.finish()
        program.settle()
        app.tap(R.id.tv_protocol)
        assertEquals(page("h5/xyd/protocol?shopId=9001"), loaded())
    }

    @Test fun aShopWithoutALineAppliesOnTheServersApplyPage() {
        creditLine("vipshop", "vip123")
        assertTrue(program.screen(), program.texts().contains("可用额度 ¥0"))
        // tv_apply is tapped twice: first on the credit line screen to open the apply screen, then
        // on the apply screen, whose own button has the same id.
        app.tap(R.id.tv_apply)
        program.waitFor("the apply screen") { program.current is ApplyBlankNoteActivity }
        app.tap(R.id.tv_apply)
        assertEquals(page("h5/xyd/apply?shopId=9002"), loaded())
    }

    @Test fun aShopNotInvitedIsToldSo() {
        app.stop()
        // The seed adds an entry for shop 9002 to the credit zone with whiteList false.
        app = ShopApp { d -> d.getAsJsonObject("goodsZones").getAsJsonObject("credit").add("9002", JsonParser.parseString("""{"whiteList": false}""")) }
        creditLine("vipshop", "vip123")
        app.tap(R.id.tv_apply)
        program.waitFor("the apply screen") { program.current is ApplyBlankNoteActivity }
        app.tap(R.id.tv_apply)
        program.waitFor("the refusal") { program.toast() == "暂未开通白条申请" }
        assertTrue(program.current is ApplyBlankNoteActivity)
    }
}
