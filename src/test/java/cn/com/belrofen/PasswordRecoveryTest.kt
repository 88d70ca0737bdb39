/*
 * Walks the forgotten-password flow: a mobile and its SMS code lead to a list of that mobile's
 * shops, and a chosen shop gets a new password. newPasswordPage brings every test to that shop
 * list, and submit fills both password fields and confirms. The tests check three cases. The new
 * password logs in while the old one is refused. A short or mismatched password is turned away
 * with a toast. A wrong code keeps the user on the first screen.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.login.ForgetPasswordActivity
import cn.com.belrofen.dwcheck.login.ForgetPasswordOneActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.smsCode

/** Password recovery: code, user/verifyMsgCode, the mobile's shops, the new password (user/shop/updatePassword). */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /** From the start to the new-password screen for shop01's mobile. */
    private fun newPasswordPage() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        program.click("药品采购")
        app.press("忘记密码")
        assertTrue(program.screen(), program.current is ForgetPasswordActivity)
        app.enter("手机号码", "13700000001")
        // smsCode presses the send button and returns the code sent meanwhile, which is typed
        // straight into the code field.
        app.enter("验证码", app.smsCode { app.press("获取验证码") })
        app.press("下一步")
        // Shop 9001 showing on ForgetPasswordOneActivity means the server accepted the code and
        // listed the mobile's shops.
        program.waitFor("the mobile's shops") { program.current is ForgetPasswordOneActivity && program.texts().contains("9001") }
    }

    private fun submit(password: String, again: String) {
        app.enter("新密码（至少8位）", password)
        app.enter("确认密码", again)
        app.press("确定")
    }

    @Test fun theNewPasswordLogsInAndTheOldOneIsRefused() {
        newPasswordPage()
        // Chooses shop 9001, whose password the later submit changes.
        program.click("9001")
        submit("newpass88", "newpass88")
        program.waitFor("the login again") { program.current is AccountLoginActivity }
        assertEquals("修改密码成功", program.toast())

        app.enter("用户名", "shop01")
        app.enter("密码", "shop123")
        program.click("我已阅读并同意")
        app.press("登录")
        // shop123 was shop01's password before the change; the server now refuses it.
        program.waitFor("the refusal") { program.toast() == "用户名或密码错误" }
        app.enter("密码", "newpass88")
        app.press("登录")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        assertEquals("9001", app.kv.decodeString("shopId"))
    }

    @Test fun aShortOrMismatchedPasswordIsRefused() {
        newPasswordPage()
        program.click("9001")
        submit("ab12", "ab12")
        // These toasts are read without waiting, so the length and match checks happen before any
        // server call.
        assertEquals("密码少于8个字符，请重新输入", program.toast())
        submit("newpass88", "newpass89")
        assertEquals("新密码和确认密码不一致", program.toast())
        assertTrue(program.current is ForgetPasswordOneActivity)
    }

    @Test fun aWrongCodeShowsTheServersMessage() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        program.click("药品采购")
        app.press("忘记密码")
        app.enter("手机号码", "13700000001")
        // Types a code that differs from the one sent: "000000", or "111111" if that was the sent
        // one.
        app.enter("验证码", if (app.smsCode { app.press("获取验证码") } == "000000") "111111" else "000000")
        app.press("下一步")
        program.waitFor("the server's answer") { program.toast() == "验证码错误" }
        assertTrue(program.current is ForgetPasswordActivity)
    }
}
