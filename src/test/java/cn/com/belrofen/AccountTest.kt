/*
 * Robolectric tests for switching shops and closing the account, driven from the Mine tab through
 * ShopApp helpers. Each test walks menus by view id and waits for asynchronous lists or navigation
 * with waitFor. It then checks what changed in app.kv, such as shopId and Authorization.
 */
package cn.com.belrofen

import android.widget.TextView
import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.mine.activity.SafetyCenterActivity
import cn.com.belrofen.dwcheck.mine.activity.SwitchAccountActivity
import cn.com.belrofen.dwcheck.mine.activity.UnsubscribeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.tap
import testsupport.toastText
import testsupport.view

/** Closing the account, and switching to another shop of the account. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun switchPage() {
        app.openMine()
        app.tap(R.id.switch_count_ll)
        assertTrue(program.screen(), program.current is SwitchAccountActivity)
        // The shop list loads asynchronously; waiting for both shop names ensures the current and
        // the other shop are shown before either is clicked.
        program.waitFor("the account's shops") { program.texts().containsAll(listOf("示范大药房", "会员连锁药店")) }
    }

    @Test fun choosingAnotherShopOfTheAccountSwitchesTheShell() {
        switchPage()
        program.click("会员连锁药店")
        // Switching returns to the main shell, where the Mine tab must then show the other shop's
        // name.
        program.waitFor("the shell again") { program.current is MainNewActivity }
        program.click("我的")
        program.waitFor("the other shop on the Mine tab") {
            program.current.findViewById<TextView>(R.id.user_name_tv)?.text?.toString() == "会员连锁药店"
        }
        // The stored shop id and current user name must follow the switch.
        assertEquals("9002", app.kv.decodeString("shopId"))
        assertEquals("vipshop", app.kv.decodeString("currentUserName"))
    }

    @Test fun theCurrentShopIsNotSwitchedTo() {
        switchPage()
        // The token from before the click is kept so the test can show that picking the current
        // shop changes nothing.
        val before = app.kv.decodeString("Authorization")
        program.click("示范大药房")
        assertEquals("已是当前账号", app.toastText())
        assertTrue(program.current is SwitchAccountActivity)
        assertEquals(before, app.kv.decodeString("Authorization"))
    }

    @Test fun aClosedAccountEndsTheSessionAndNoLongerLogsIn() {
        app.openMine()
        app.tap(R.id.setting_rl)
        app.tap(R.id.safety_center)
        assertTrue(program.screen(), program.current is SafetyCenterActivity)
        app.tap(R.id.unsubscribe)
        assertTrue(program.screen(), program.current is UnsubscribeActivity)
        app.tap(R.id.apply_logout)
        program.waitFor("the login page") { program.current is AccountLoginActivity }
        // Closing the account clears the token, read with an empty default so that absence counts
        // as empty.
        assertEquals("", app.kv.decodeString("Authorization", ""))

        app.enter("用户名", "shop01")
        app.enter("密码", "shop123")
        program.click("我已阅读并同意")
        app.press("登录")
        // Credentials that logged in before are now refused with the wrong-password message.
        program.waitFor("the refusal") { program.toast() == "用户名或密码错误" }
        assertTrue(program.current is AccountLoginActivity)
    }
}
