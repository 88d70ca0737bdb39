/*
 * Takes the app from the launcher to the account login screen and switches it to code login, then
 * tries a good code, a wrong code and an empty mobile. The code comes from smsCode, which wraps
 * the press that requests it. A login counts as successful when the Authorization token is stored
 * in app.kv along with the username and the shopId.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.smsCode

/** The SMS-code login (AccountLoginActivity type 1): user/code, then user/login with the mobile and that code. */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {
    private val app = ShopApp()
    /**
     * app is a val, so program can be read once here and stays the same for every test step.
     */
    private val program = app.program

    @After fun stop() = app.stop()

    private fun codeLoginPage() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        program.click("药品采购")
        assertTrue(program.screen(), program.current is AccountLoginActivity)
        app.press("验证码登录")
    }

    /**
     * The empty default makes a missing token read as "", which the wrong-code test asserts.
     */
    private val token get() = app.kv.decodeString("Authorization", "")

    @Test fun theMobileAndItsCodeLogInAndTheLandingPageFollows() {
        codeLoginPage()
        app.enter("手机号码", "13700000001")
        val code = app.smsCode { app.press("获取验证码") }
        // Waits until the request button's label is no longer shown, which means the countdown has
        // replaced it.
        program.waitFor("the countdown") { program.texts().none { it == "获取验证码" } }
        app.enter("验证码", code)
        program.click("我已阅读并同意")
        app.press("登录")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        assertTrue(token.isNotEmpty())
        assertEquals("shop01", app.kv.decodeString("username"))
        assertEquals("9001", app.kv.decodeString("shopId"))
    }

    @Test fun aWrongCodeShowsTheServersMessage() {
        codeLoginPage()
        app.enter("手机号码", "13700000001")
        // Picks a code that surely differs from the one sent: 111111 when the sent code is 000000,
        // otherwise 000000.
        val wrong = if (app.smsCode { app.press("获取验证码") } == "000000") "111111" else "000000"
        app.enter("验证码", wrong)
        program.click("我已阅读并同意")
        app.press("登录")
        program.waitFor("the server's answer") { program.toast() == "验证码错误" }
        assertTrue(program.current is AccountLoginActivity)
        assertEquals("", token)
    }

    @Test fun anEmptyMobileIsRefused() {
        codeLoginPage()
        app.press("获取验证码")
        // Asserted right after the press with no waitFor, so the refusal has to come from the
        // screen itself; the same message is expected again for the login press.
        assertEquals("请输入手机号码", program.toast())
        app.press("登录")
        assertEquals("请输入手机号码", program.toast())
    }
}
