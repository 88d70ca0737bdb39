/*
 * Tests the login screen: a normal login, refused and empty fields, the forced password change on
 * first login, and what is kept or sent afterwards. Each test drives the shared app's program
 * directly. The first-login tests use a fixture user whose starting password must be replaced. One
 * test swaps the HTTP client held by OkHttpUtils for one that records URLs, and puts the original
 * back in finally.
 */
package com.fennenix.customer

import com.fennenix.customer.data.Constants
import com.platform.comm.okhttp.OkHttpUtils
import com.platform.comm.util.SharedUtils
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CustomerApp

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = CustomerApp()

    @After fun stop() = app.stop()

    @Test fun knownUserLogsInAndHomeShowsTheUser() {
        app.login("13800000001", "admin123")
        app.program.waitFor("home") { app.program.current is MainActivity }
        val texts = app.program.texts().joinToString("|")
        assertTrue(texts, texts.contains("王管理") && texts.contains("13800000001") && texts.contains("示范制药有限公司"))
    }

    @Test fun theLoginKeepsNoPlainPassword() {
        app.home("13800000001", "admin123")
        // After a login, reading the saved password preference must give the empty default.
        assertEquals("", SharedUtils[app.program.app, Constants.PASSWORD, ""])
    }

    @Test fun wrongPasswordShowsTheServersMessageAndStays() {
        app.login("13800000001", "wrong")
        app.program.waitFor("message") { app.program.toast() != null }
        assertEquals("密码错误", app.program.toast())
        assertTrue(app.program.current is SplashScreenActivity)
    }

    @Test fun emptyFieldsAreRefused() {
        // With both fields empty, the phone check is refused first. Filling only field 0 then
        // moves the refusal to the password.
        app.login("", "")
        assertEquals("手机号不能为空", app.program.toast())
        app.program.type(0, "13800000001")
        app.program.click("登录")
        assertEquals("密码不能为空", app.program.toast())
        assertTrue(app.program.current is SplashScreenActivity)
    }

    @Test fun firstLoginMustSetANewPasswordThatThenLogsIn() {
        val p = app.program
        app.login("13800000005", "123456")
        p.waitFor("first-login dialog") { p.texts().contains("首次登录需修改密码") }
        // The dialog's two fields come after the two login fields, at indexes 2 and 3. Entries
        // that differ are refused while the login screen stays current.
        p.type(2, "abc123")
        p.type(3, "abc124")
        p.click("确认修改")
        assertEquals("密码不一致", p.toast())
        assertTrue(p.current is SplashScreenActivity)
        p.type(3, "abc123")
        p.click("确认修改")
        p.waitFor("home") { p.current is MainActivity }
        p.clickBeside("赵新人[华南大区]13800000005", right = true)
        p.click("退出登录")
        // The old password now fails and the new one works, which shows the change reached the
        // server.
        app.login("13800000005", "123456")
        p.waitFor("refusal") { p.toast() == "密码错误" }
        app.login("13800000005", "abc123")
        p.waitFor("home") { p.current is MainActivity }
    }

    @Test fun theNewPasswordStaysOutOfTheRequestAddress() {
        val p = app.program
        // A copy-on-write list, so that URLs added from OkHttp's calling threads and the read on
        // the test thread don't need a lock.
        val urls = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The private client field is opened by reflection. A copy built with an interceptor that
        // records each request URL takes its place, and the original is restored in finally so
        // later tests get it back.
        val field = OkHttpUtils::class.java.getDeclaredField("client").apply { isAccessible = true }
        val client = field.get(OkHttpUtils.getInstance()) as OkHttpClient
        field.set(OkHttpUtils.getInstance(), client.newBuilder().addInterceptor { urls += it.request().url.toString(); it.proceed(it.request()) }.build())
        try {
            app.login("13800000005", "123456")
            p.waitFor("first-login dialog") { p.texts().contains("首次登录需修改密码") }
            p.type(2, "abc123")
            p.type(3, "abc123")
            p.click("确认修改")
            p.waitFor("home") { p.current is MainActivity }
            // isNotEmpty guards against passing because nothing was recorded at all.
            assertTrue(urls.toString(), urls.isNotEmpty() && urls.none { it.contains("abc123") })
        } finally {
            field.set(OkHttpUtils.getInstance(), client)
        }
    }

    @Test fun leavingTheFirstLoginDialogAsksForTheLoginAgainOnTheNextStart() {
        val p = app.program
        app.login("13800000005", "123456")
        p.waitFor("first-login dialog") { p.texts().contains("首次登录需修改密码") }
        // Starting the app again while the dialog is open must land on the login screen, not home.
        app.start()
        assertTrue(p.screen(), p.current is SplashScreenActivity)
    }

    @Test fun cancellingTheFirstLoginDialogDropsTheToken() {
        val p = app.program
        app.login("13800000005", "123456")
        p.waitFor("first-login dialog") { p.texts().contains("首次登录需修改密码") }
        p.click("取消登录")
        // Cancelling must clear the token as well as close the dialog.
        assertEquals("", app.token)
        assertTrue(p.current is SplashScreenActivity && !p.texts().contains("首次登录需修改密码"))
    }
}
