/*
 * Tests the settings page opened from Mine. It covers the version check, shop details, policy and
 * about pages, logout, the push switch held on the server, the back key inside the policy web
 * view, and the change of the login password. settings() opens the page and checks it, and back()
 * finishes the current page. token and switch are getters, read again at each use. The failing
 * push change stops the server partway through the test, so its request finds no server.
 */
package cn.com.belrofen

import android.view.KeyEvent
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.mine.activity.AboutUsActivity
import cn.com.belrofen.dwcheck.mine.activity.BaseMessageActivity
import cn.com.belrofen.dwcheck.mine.activity.MessageSettingActivity
import cn.com.belrofen.dwcheck.mine.activity.ModifyPasswordActivity
import cn.com.belrofen.dwcheck.mine.activity.PrivacyActivity
import cn.com.belrofen.dwcheck.mine.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ShopApp
import testsupport.openMine
import testsupport.tap
import testsupport.view

/** The settings (version check, links, logout) and the login password. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun settings() {
        app.openMine()
        app.tap(R.id.setting_rl)
        assertTrue(program.screen(), program.current is SettingActivity)
    }

    private fun back() {
        // Finishes the top page and settles, so that current becomes the page below.
        program.current.finish()
        program.settle()
    }

    /**
     * Read from kv at every use, with an empty string when no token is stored.
     */
    private val token get() = app.kv.decodeString("Authorization", "")

    @Test fun theVersionCheckAndTheLinksWork() {
        settings()
        app.tap(R.id.version_rl)
        program.waitFor("the version check") { program.toast() == "已是最新版本！" }

        app.tap(R.id.message_rl)
        assertTrue(program.screen(), program.current is BaseMessageActivity)
        // Waits for the shop details the server sends before the page's other texts are checked.
        program.waitFor("the shop details") { program.texts().contains("店铺名称：示范大药房") }
        assertTrue(program.texts().contains("认证状态：已通过"))
        back()
        app.tap(R.id.privacy_rl)
        assertTrue(program.screen(), program.current is PrivacyActivity)
        back()
        app.tap(R.id.about_rl)
        assertTrue(program.screen(), program.current is AboutUsActivity)
    }

    @Test fun logoutClearsTheSessionAndTheNextPurchaseAsksForALogin() {
        settings()
        app.tap(R.id.exit_btn)
        assertTrue(program.screen(), program.current is AccountLoginActivity)
        // Logout empties the stored token.
        assertEquals("", token)
        // The program started again: the landing page, then a purchase.
        app.start()
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("药品采购")
        // With no session, starting a purchase leads to the account login.
        assertTrue(program.screen(), program.current is AccountLoginActivity)
    }

    @Test fun thePushSwitchShowsAndChangesTheServersState() {
        settings()
        app.tap(R.id.about_message)
        assertTrue(program.screen(), program.current is MessageSettingActivity)
        // The switch starts checked, which is the state the server holds.
        program.waitFor("the server's state") { switch.isChecked }
        switch.isPressed = true
        app.tap(R.id.image_switch)
        // The test takes the switch being enabled again as the end of the change, and then finds
        // it unchecked.
        program.waitFor("the change") { switch.isEnabled }
        assertFalse(switch.isChecked)
        // The server holds it: the page opened again shows it off.
        back()
        app.tap(R.id.about_message)
        // No wait on a state here: after 500 ms the switch must already read off.
        program.settle(500)
        assertFalse(switch.isChecked)
    }

    @Test fun aPushChangeThatFailsLeavesTheSwitchUsable() {
        settings()
        app.tap(R.id.about_message)
        program.waitFor("the server's state") { switch.isChecked }
        // With the server stopped, the switch's request cannot reach it.
        app.server.stop()
        switch.isPressed = true
        app.tap(R.id.image_switch)
        switch.isPressed = false
        // After the failure the switch returns to checked. The toast shown is put into the wait's
        // message so a timeout reports it.
        program.waitFor("the switch put back (toast ${program.toast()})") { switch.isChecked }
        assertEquals("连接失败", program.toast())
        assertTrue(switch.isEnabled)
    }

    @Test fun theBackKeyInThePrivacyPageGoesBackOnePage() {
        settings()
        app.tap(R.id.privacy_rl)
        val page = program.current
        // The WebView is the first child of ll_pl.
        val web = app.view<LinearLayout>(R.id.ll_pl).getChildAt(0) as WebView
        // The policy, then two links followed in it.
        listOf("https://app.example/download/android-privacy.html", "https://app.example/p2.html", "https://app.example/p3.html")
            .forEach { shadowOf(web).pushEntryToHistory(it) }
        // One back key press, down then up. With three history entries it goes one step back to
        // the second page, and the page stays open.
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        program.settle()
        assertEquals("https://app.example/p2.html", web.originalUrl)
        assertFalse(page.isFinishing)
    }

    private val switch get() = app.view<CompoundButton>(R.id.image_switch)

    /**
     * again defaults to new, so a mismatch happens only when a third value is given.
     */
    private fun changePassword(old: String, new: String, again: String = new) {
        app.view<EditText>(R.id.old_password_et).setText(old)
        app.view<EditText>(R.id.new_password_et).setText(new)
        app.view<EditText>(R.id.sure_password_et).setText(again)
        app.tap(R.id.submit_bt)
    }

    @Test fun theNewLoginPasswordLogsInAndTheOldOneIsRefused() {
        settings()
        app.tap(R.id.mRelativeLayout_password)
        assertTrue(program.screen(), program.current is ModifyPasswordActivity)
        changePassword("shop123", "newpass1")
        // After a successful change, the app goes to the login page.
        program.waitFor("the login page") { program.current is AccountLoginActivity }
        assertEquals("修改成功", program.toast())

        app.enter("用户名", "shop01")
        // The old password is tried first, and the server must now refuse it.
        app.enter("密码", "shop123")
        program.click("我已阅读并同意")
        app.press("登录")
        program.waitFor("the refusal") { program.toast() == "用户名或密码错误" }
        app.enter("密码", "newpass1")
        app.press("登录")
        program.waitFor("the next screen") { program.current !is AccountLoginActivity }
        assertTrue(token.isNotEmpty())
    }

    @Test fun aWrongOldPasswordShowsTheServersMessage() {
        settings()
        app.tap(R.id.mRelativeLayout_password)
        changePassword("wrong1", "newpass1")
        program.waitFor("the server's answer") { program.toast() == "原密码错误" }
        assertTrue(program.current is ModifyPasswordActivity)
        // Here the old password is right but the confirmation differs. The toast is read with no
        // wait, so this refusal is already shown right after the tap.
        changePassword("shop123", "newpass1", "newpass2")
        assertEquals("新密码与确认密码不一致", program.toast())
    }
}
