/*
 * Robolectric tests that drive the login screen through the ShopApp helper. loginPage walks from
 * the app start through the consent screens to the account login, and submit fills and submits the
 * form. Each test then checks the resulting screen, the toast and the values stored in app.kv.
 * Responses arrive asynchronously, so outcomes after a submit are awaited with waitFor, while
 * checks made before any request are asserted straight away.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import com.fennenix.customer.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The account login against the stand-in's user/login, and the way to the manufacturer login. */
@RunWith(RobolectricTestRunner::class)
class AccountLoginTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own app, which stop shuts down
     * after the test.
     */
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun loginPage() {
        app.start()
        // The consent screens must be passed in this order before the entry leading to the account
        // login; the assertion prints the current screen when it fails.
        program.click("我已阅读并同意")
        program.click("同意并继续")
        program.click("药品采购")
        assertTrue(program.screen(), program.current is AccountLoginActivity)
    }

    private fun submit(user: String, password: String, tick: Boolean = true) {
        app.enter("用户名", user)
        app.enter("密码", password)
        // tick=false leaves the agreement unticked so the refusal path can be tested.
        if (tick) program.click("我已阅读并同意")
        app.press("登录")
    }

    /**
     * Read with an empty default, so a missing token reads as an empty string rather than null.
     */
    private val token get() = app.kv.decodeString("Authorization", "")

    @Test fun aKnownAccountLogsInAndTheLandingPageFollows() {
        loginPage()
        submit("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        assertTrue(token.isNotEmpty())
        // A successful login stores the username, shop id and shop name alongside the token.
        assertEquals("shop01", app.kv.decodeString("username"))
        assertEquals("9001", app.kv.decodeString("shopId"))
        assertEquals("示范大药房", app.kv.decodeString("shopName"))
    }

    @Test fun theLoginKeepsNoPlainPassword() {
        loginPage()
        submit("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        // The password key must be absent, so decodeString without a default returns null.
        assertEquals(null, app.kv.decodeString("password"))
    }

    @Test fun theMobileNumberLogsInToo() {
        loginPage()
        submit("13700000002", "vip123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        // Logging in with a mobile number stores the account's username, not the number, and sets
        // the VIP flag.
        assertEquals("vipshop", app.kv.decodeString("username"))
        assertTrue(app.kv.decodeBool("isVip"))
    }

    @Test fun aWrongPasswordShowsTheServersMessage() {
        loginPage()
        submit("shop01", "wrong")
        // The server's message arrives after the request completes, so it is awaited; the page
        // must stay and no token may be saved.
        program.waitFor("the server's answer") { program.toast() == "用户名或密码错误" }
        assertTrue(program.current is AccountLoginActivity)
        assertEquals("", token)
    }

    @Test fun anUntickedAgreementIsRefused() {
        loginPage()
        submit("shop01", "shop123", tick = false)
        // The refusal toast is checked at once because it comes before any request; settle then
        // allows a second for a late navigation that must not happen.
        assertEquals("请阅读并勾选协议", program.toast())
        program.settle(1000)
        assertTrue(program.current is AccountLoginActivity)
        assertEquals("", token)
    }

    @Test fun emptyFieldsAreAskedFor() {
        loginPage()
        app.press("登录")
        // Fields are checked in order: username first, then password once the username is filled.
        assertEquals("请输入用户名", program.toast())
        app.enter("用户名", "shop01")
        app.press("登录")
        assertEquals("请输入密码", program.toast())
    }

    @Test fun theManufacturerLoginOpensTheCustomerModulesLogin() {
        loginPage()
        program.click("切换登录身份")
        program.click("厂家登录")
        // The manufacturer entry leads to another module's splash activity; waiting until it also
        // shows a login text confirms that module's login screen is up.
        program.waitFor("the customer module's login") { program.current is SplashScreenActivity && program.texts().contains("登录") }
    }
}
