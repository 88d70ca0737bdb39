/*
 * Tests the landing page reached right after agreeing to the policy and before any login. It
 * covers the intro tabs switching their text, and the purchase card opening the login or the shop
 * depending on whether a login happened. It also covers the host dialog, whose OK click runs under
 * a security manager that turns System.exit into an exception. That keeps the test JVM alive while
 * the exit status and the stored preference are checked.
 */
package cn.com.belrofen

import android.content.Context
import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The landing page (HomePageActivity) after the policy: intro, entry cards, host setting. */
@RunWith(RobolectricTestRunner::class)
class LandingPageTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun landingPage() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        assertTrue(program.screen(), program.current is HomePageActivity)
    }

    /**
     * Expected texts come from the app's own string resources, so they follow any change to those
     * resources.
     */
    private fun string(id: Int) = program.app.getString(id)

    @Test fun theIntroTabsAndEntryCardsShow() {
        landingPage()
        val texts = program.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("企业介绍", "战略定位", "主营商品", "服务理念", "药品采购", "个人中心", "IP设置")))
        assertTrue(texts.contains(string(R.string.home_desc_one)))

        program.click("服务理念")
        assertTrue(program.texts().contains(string(R.string.home_desc_four)))
        program.click("主营商品")
        assertTrue(program.texts().contains(string(R.string.home_desc_three)))
    }

    @Test fun purchaseWithoutALoginOpensTheLogin() {
        landingPage()
        program.click("药品采购")
        assertTrue(program.screen(), program.current is AccountLoginActivity)
    }

    @Test fun purchaseWithALoginOpensTheShop() {
        landingPage()
        // After logging in, the wait confirms the app is back on the landing page, and only then
        // is the card expected to open the shop.
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }

        program.click("药品采购")
        assertTrue(program.screen(), program.current is MainNewActivity)
    }

    @Test fun theHostDialogStoresTheHostAndEndsTheProcess() {
        landingPage()
        program.click("IP设置")
        program.click("http://192.168.83.140:8007/")
        // The OK click must end the process with status 0, and the chosen host must be stored
        // under app_host in the wyyyt preferences.
        val exit = exitStatus { program.click("OK") }
        assertEquals(0, exit)
        assertEquals("http://192.168.83.140:8007/",
            program.app.getSharedPreferences("wyyyt", Context.MODE_PRIVATE).getString("app_host", null))
    }

    /** Runs [block] and returns the status it ended the process with (the process is kept alive). */
    @Suppress("DEPRECATION", "removal")
    private fun exitStatus(block: () -> Unit): Int? {
        // A local exception type that carries the status, so the catch can tell this exit apart
        // from any other failure.
        class Exit(val status: Int) : SecurityException()
        System.setSecurityManager(object : SecurityManager() {
            /**
             * Lets every permission check through, so that only exit is intercepted.
             */
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
        } catch (e: Throwable) {
            // Searches the whole cause chain for an Exit, so a wrapped one is still found. A
            // throwable without an Exit is rethrown unchanged.
            generateSequence(e) { it.cause }.filterIsInstance<Exit>().firstOrNull()?.let { return it.status }
            throw e
        } finally {
            // Removes the manager in every case, so later code runs without it.
            System.setSecurityManager(null)
        }
        // Reached only when block returned normally without trying to exit.
        fail("the process did not end")
        return null
    }
}
