/*
 * Tests the home screen: the user line, the version check, the settings menu with password change
 * and logout, which cards each user type gets, and what happens when the token expires. Each test
 * logs in through app.home with a fixture user. Tests that need other server data replace app with
 * a seeded CustomerApp. loginLinkSent counts the login link whether some screen received it or it
 * went unanswered.
 */
package com.fennenix.customer

import com.fennenix.customer.activity.StaffDetailActivity
import com.fennenix.customer.util.INTENT_LOGIN
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CustomerApp

/** The home screen (MainActivity): user line, version check, settings menu, cards per user type, and token expiry. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private var app = CustomerApp()
    /**
     * p is a getter, so it follows app after a test replaces it.
     */
    private val p get() = app.program

    @After fun stop() = app.stop()

    /** The caigou:// login link went out: answered by the shop's login screen, or unanswered while that is not in the build. */
    private fun loginLinkSent() = (p.unanswered + listOfNotNull(runCatching { p.current.intent }.getOrNull())).any { it.data?.toString() == INTENT_LOGIN }

    @Test fun userLineShowsTheAreaInBrackets() {
        app.home("13800000004", "audit123")
        assertTrue(p.screen(), p.texts().contains("李审核[华东大区]13800000004"))
        assertTrue(p.texts().contains("示范制药有限公司"))
    }

    @Test fun anotherServerVersionOffersTheUpdate() {
        app.home("13800000001", "admin123")
        assertTrue(p.screen(), p.texts().contains("版本更新"))
    }

    @Test fun sameVersionShowsNoUpdate() {
        app.stop()
        // The seed sets the server's version to the app's own versionName, so no update offer
        // should appear.
        app = CustomerApp { it.getAsJsonObject("versions").getAsJsonObject("customer").addProperty("version", PDApplication.versionName) }
        app.home("13800000001", "admin123")
        assertFalse(p.screen(), p.texts().contains("版本更新"))
    }

    @Test fun changingThePasswordLogsOut() {
        app.home("13800000001", "admin123")
        // right = true clicks the view to the right of the user line, which opens the settings
        // menu.
        p.clickBeside("王管理 13800000001", right = true)
        p.click("修改密码")
        p.type(0, "new123")
        p.type(1, "new123")
        p.click("确认修改")
        // The emptied token is the sign of the logout. The toast and the link are checked only
        // after it.
        p.waitFor("logout") { app.token.isEmpty() }
        assertEquals("修改成功", p.toast())
        assertTrue(p.screen(), loginLinkSent())
        // Logging in again with the new password proves the server stored it.
        app.login("13800000001", "new123")
        p.waitFor("home with the new password") { p.current is MainActivity }
    }

    @Test fun logoutRemovesTheTokenAndSendsTheLoginLink() {
        app.home("13800000001", "admin123")
        p.clickBeside("王管理 13800000001", right = true)
        p.click("退出登录")
        assertEquals("", app.token)
        assertTrue(p.screen(), loginLinkSent())
    }

    @Test fun adminCardsOpenTheirScreens() {
        app.home("13800000001", "admin123")
        mapOf("订单状态" to CustomerOrderRecordActivity::class, "库存查看" to StockActivity::class, "数据分析" to DataAnalysisActivity::class,
            "账号管理" to AccountActivity::class, "快速下单" to CustomerOrderActivity::class).forEach { (card, screen) ->
            app.open(card)
            assertEquals(card, screen.java, p.current.javaClass)
            // Finishing the opened screen and calling settle returns to home, so the next card can
            // be clicked there.
            p.current.finish()
            p.settle()
        }
    }

    @Test fun salesmanSeesHisOwnFiguresAndNoAccounts() {
        app.home("13800000002", "sales123")
        assertFalse(p.texts().contains("账号管理"))
        app.open("数据分析")
        assertEquals(StaffDetailActivity::class.java, p.current.javaClass)
        // For the salesman, the analysis card opens straight to his own staff detail, with
        // manufacturerUserId 3 in the intent.
        assertEquals(p.current.intent.getStringExtra("manufacturerUserId"), "3")
    }

    @Test fun approverHasNoAccountCard() {
        app.home("13800000004", "audit123")
        assertTrue(p.texts().contains("订单状态") && !p.texts().contains("账号管理"))
    }

    @Test fun expiredTokenReturnsToTheLogin() {
        app.stop()
        // A token lifetime of 0 hours makes the token expire at once. Opening the stock screen
        // must then end on the login screen with the token cleared.
        app = CustomerApp { it.addProperty("tokenTtlHours", 0) }
        app.home("13800000001", "admin123")
        app.open("库存查看")
        p.waitFor("login") { p.current is SplashScreenActivity && p.texts().contains("登录") }
        assertEquals("", app.token)
    }
}
