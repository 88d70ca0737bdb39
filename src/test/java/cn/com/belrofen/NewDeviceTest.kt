/*
 * Checks the device-trust step of login: an account signing in from an untrusted device is sent to
 * VerificationCodeActivity, where the SMS code completes the login. Each test starts the app,
 * accepts the privacy prompt, then calls loginOnThisDevice, which captures the code sent during
 * the login and waits for the code screen. The tests then cover three cases: the right code logs
 * in and trusts the device, no plain password is kept, and a wrong code is refused.
 */
package cn.com.belrofen

import android.provider.Settings
import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.login.VerificationCodeActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.smsCode

/** The new-device check: user/login answers 1054, VerificationCodeActivity sends the code to user/loginForTrust. */
@RunWith(RobolectricTestRunner::class)
class NewDeviceTest {
    private val app = ShopApp()
    private val program = app.program

    init {
        // Written in the constructor, so the fixed device id is in place before any test starts
        // the app.
        Settings.Secure.putString(program.app.contentResolver, Settings.Secure.ANDROID_ID, "device-a")
    }

    @After fun stop() = app.stop()

    /** The login on a device shop03 does not trust: the code the server sends meanwhile. */
    private fun loginOnThisDevice(): String {
        // smsCode runs the login and returns the code sent while it ran; the wait makes sure the
        // code screen is up before callers type into it.
        val code = app.smsCode { app.login("shop03", "shop123") }
        program.waitFor("the device check") { program.current is VerificationCodeActivity }
        return code
    }

    @Test fun theCodeTrustsTheDeviceAndTheLandingPageFollows() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        val code = loginOnThisDevice()
        // The code screen shows shop03's mobile masked, with its middle digits starred.
        assertTrue(program.texts().toString(), program.texts().any { it.contains("137****0003") })
        app.enter("请输入验证码", code)
        app.press("登录")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        assertEquals("shop03", app.kv.decodeString("username"))
        assertTrue(app.kv.decodeString("Authorization", "")!!.isNotEmpty())

        // Trusted from now on: the next login on this device asks for no code.
        app.kv.remove("Authorization")
        // With the token gone, reaching the landing page with a fresh non-empty Authorization
        // means no code screen came in between, or the wait would time out.
        app.login("shop03", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity && app.kv.decodeString("Authorization", "")!!.isNotEmpty() }
    }

    @Test fun theTrustedLoginKeepsNoPlainPassword() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.enter("请输入验证码", loginOnThisDevice())
        app.press("登录")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        // A null answer means nothing is stored under "password" after the trusted login.
        assertEquals(null, app.kv.decodeString("password"))
    }

    @Test fun aWrongCodeIsRefused() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        // The wrong code only has to differ from the one sent: "000000", or "111111" if the server
        // happened to send "000000".
        val wrong = if (loginOnThisDevice() == "000000") "111111" else "000000"
        app.enter("请输入验证码", wrong)
        app.press("登录")
        program.waitFor("the server's answer") { program.toast() == "验证码错误" }
        assertTrue(program.current is VerificationCodeActivity)
        // Authorization still reads empty, so the refusal stored no token.
        assertEquals("", app.kv.decodeString("Authorization", ""))
    }
}
