/*
 * Exercises the main shell (MainNewActivity), reached through shell() by agreeing to the terms,
 * logging in as shop01 and choosing 药品采购 on the landing page. The default seed gives shop01 two
 * cart lines for the badge and an empty category list. Tests switch tabs, read the single visible
 * fragment, send cart-number broadcasts, press Back, recreate the activity, and remove the session
 * token. The version test swaps in an app whose seed advertises a newer main version, and the
 * process-wide update flag is reset after every test so one test's dialog does not hide it from
 * the next.
 */
package cn.com.belrofen

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import cn.com.belrofen.dwcheck.cart.fragment.CartGroupFragment
import cn.com.belrofen.dwcheck.categorytab.CategoryFragment
import cn.com.belrofen.dwcheck.home.fragment.NewHomeFragment
import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.mine.fragment.MineFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The main shell after a login, its four tabs, the cart badge, Back and the version dialog. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    // The Category tab's content (its category list) is left to its own tests: the shell opens the tab empty.
    private var app = ShopApp { d -> cart(d, 2); d.getAsJsonObject("catalog").add("categories", com.google.gson.JsonArray()) }
    /**
     * A getter, so it follows app after the version test replaces it.
     */
    private val program get() = app.program

    @After fun stop() {
        app.stop()
        // Without this reset, a later test in the same process would skip the update dialog.
        HomePageActivity.isHasCheckedVersionUpdate = false  // the shell's dialog sets it for the process
    }

    /** Two lines in shop01's cart. */
    private fun cart(d: JsonObject, lines: Int) {
        // Carts are keyed by shop id; shop01's id here is 9001.
        val carts = d.getAsJsonObject("catalog").getAsJsonObject("carts")
        // Builds a JSON array of lines entries; for lines = 2 it yields two entries with cartId
        // and goodsId 1 and 2, each with a quantity of 3.
        carts.add("9001", JsonParser.parseString((1..lines).joinToString(",", "[", "]") { """{"cartId": $it, "goodsId": $it, "quantity": 3}""" }))
    }

    private fun shell() {
        // Each test starts the app itself; the privacy-agreement clicks must come before the
        // login.
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("药品采购")
        assertTrue(program.screen(), program.current is MainNewActivity)
    }

    /**
     * single throws unless exactly one fragment is visible, so it also catches two tabs being
     * shown at once.
     */
    private val shown: Fragment get() = (program.current as MainNewActivity).supportFragmentManager.fragments.single { it.isVisible }
    /**
     * The cart tab's badge text view, read afresh from the current shell each time.
     */
    private val badge get() = (program.current as MainNewActivity).getTab().numberTv

    @Test fun theFourTabsOpenInAnyOrderAndTheBadgeShowsTheCart() {
        shell()
        assertTrue(shown is NewHomeFragment)
        // The badge counts the two seeded cart lines, not the quantity of 3 on each.
        program.waitFor("the cart count") { badge.text.toString() == "2" && badge.visibility == View.VISIBLE }
        program.click("分类")
        assertTrue(shown is CategoryFragment)
        program.click("我的")
        assertTrue(shown is MineFragment)
        program.click("购物车")
        assertTrue(shown is CartGroupFragment)
        program.click("分类")
        assertTrue(shown is CategoryFragment)
        program.click("首页")
        assertTrue(shown is NewHomeFragment)
    }

    /**
     * After a recreation the restored fragments are reused: exactly one home fragment must exist
     * and stay hidden behind the Category tab.
     */
    @Test fun aTabHiddenBeforeARecreationStaysHidden() {
        shell()
        program.click("分类")
        val before = program.current
        before.recreate()
        // Waits for a new instance, since the old one may still be current for a moment.
        program.waitFor("the shell again") { program.current is MainNewActivity && program.current !== before }
        val homes = (program.current as MainNewActivity).supportFragmentManager.fragments.filterIsInstance<NewHomeFragment>()
        assertEquals(1, homes.count { it.isHidden })
    }

    @Test fun theBadgeFollowsTheCartNumberBroadcast() {
        shell()
        program.waitFor("the cart count") { badge.text.toString() == "2" }
        // Without this, repeated resumes would re-ask the server's count and overwrite the numbers
        // sent below.
        focus()
        fun send(number: String) {
            // The shell listens for this action and reads the count from the "number" extra as a
            // string.
            program.current.sendBroadcast(Intent("com.message.broadcast").putExtra("number", number))
            program.settle()
        }
        send("5")
        assertEquals("5", badge.text.toString())
        send("0")
        // A count of 0 hides the badge without removing it from the layout.
        assertEquals(View.INVISIBLE, badge.visibility)
        send("1200")
        assertEquals(View.VISIBLE, badge.visibility)
        // Counts above the cap are shown as "999+"; 1200 is one such count.
        assertEquals("999+", badge.text.toString())
    }

    /**
     * The shell's window gets its focus back (a loading dialog took it): the harness otherwise resumes the shell
     * again and again, and each resume asks the server's count anew.
     */
    private fun focus() {
        // The window focus call lives on the view root, which is reached by reflection from the
        // decor view.
        val decor = program.current.window.decorView
        val root = View::class.java.getMethod("getViewRootImpl").invoke(decor)
        // Delivers a focus gain of true, as if the dialog that held the focus had closed.
        root.javaClass.getMethod("windowFocusChanged", Boolean::class.javaPrimitiveType).invoke(root, true)
        program.settle()
    }

    @Test fun backGoesToTheFirstTabThenToTheLandingPage() {
        shell()
        program.click("分类")
        fun back() {
            // Sends the key straight to the activity's onKeyDown, so the shell's own Back handling
            // runs.
            program.current.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            program.settle()
        }
        back()
        assertTrue(program.current is MainNewActivity)
        assertTrue(shown is NewHomeFragment)
        // Back on the first tab leaves the shell and returns to the landing page.
        back()
        program.waitFor("the landing page") { program.current is HomePageActivity }
    }

    @Test fun aNewerVersionShowsTheShellsUpdateDialog() {
        app.stop()
        app = ShopApp { d -> d.getAsJsonObject("versions").getAsJsonObject("main").addProperty("version", "2.8.0.0")
            d.getAsJsonObject("versions").getAsJsonObject("main").addProperty("forceUpdate", 0) }
        // Cleared again before shell(), because the flag is process-wide.
        HomePageActivity.isHasCheckedVersionUpdate = false
        shell()
        // The shell sets this flag when it shows its dialog, so its change marks the dialog's
        // arrival.
        program.waitFor("the shell's update dialog") { HomePageActivity.isHasCheckedVersionUpdate }
        assertTrue(program.texts().contains("v2.8.0.0"))
    }

    @Test fun aShellWithoutASessionAsksForALogin() {
        shell()
        // The session ends elsewhere while the app is in the background; the shell comes back.
        app.kv.remove("Authorization")
        val shell = program.current
        // A pause then a resume through Instrumentation runs the shell's resume check, which finds
        // no token.
        android.app.Instrumentation().apply { callActivityOnPause(shell); callActivityOnResume(shell) }
        program.waitFor("the login") { program.current is AccountLoginActivity }
    }
}
