package com.fennenix.customer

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

    @Test fun wrongPasswordShowsTheServersMessageAndStays() {
        app.login("13800000001", "wrong")
        app.program.waitFor("message") { app.program.toast() != null }
        assertEquals("密码错误", app.program.toast())
        assertTrue(app.program.current is SplashScreenActivity)
    }

    @Test fun emptyFieldsAreRefused() {
        app.login("", "")
        assertEquals("手机号不能为空", app.program.toast())
        app.program.type(0, "13800000001")
        app.program.click("登录")
        assertEquals("密码不能为空", app.program.toast())
        assertTrue(app.program.current is SplashScreenActivity)
    }
}
