/*
 * Runs the account management screen under Robolectric, logged in as the admin. Before every test,
 * the setup opens the accounts card and waits until a fixture account is listed. Each test then
 * acts through click, type by field index and scrollTo, and checks visible texts and toasts. The
 * same app is stopped after every test.
 */
package com.fennenix.customer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CustomerApp

/** Account management (AccountActivity) as the admin: list, add, edit, stop, start, reset password. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app = CustomerApp()
    /**
     * app is a val in this class, so this one reference to its program serves every test.
     */
    private val p = app.program

    @Before fun open() {
        app.home("13800000001", "admin123")
        app.open("账号管理")
        p.waitFor("accounts") { p.texts().contains("李审核") }
    }

    @After fun stop() = app.stop()

    /**
     * Counts the stopped-state labels that are visible. stopAndStartAnAccount expects 0 before the
     * stop click and 1 after it.
     */
    private fun stopped() = p.texts().count { it == "当前账号已停用" }

    @Test fun listShowsEveryAccountWithItsRoleAndState() {
        listOf("王管理", "管理员", "李审核", "大区助理", "张业务", "普通用户", "杭州西湖大药房、杭州滨江人民医院、宁波海曙医药批发、杭州滨江社区药房 ")
            .forEach { assertTrue(it, it in p.texts()) }
        // Scrolls to position 5 so that the later rows are among the texts, including an account
        // already stopped with its start button.
        p.scrollTo(5)
        listOf("陈经理", "大区经理", "孙停用", "当前账号已停用", "启用").forEach { assertTrue(it, it in p.texts()) }
    }


    @Test fun addAnAccount() {
        p.click("+新增账号")
        p.type(0, "周新增")
        p.type(1, "13800000009")
        p.click("确认新增")
        p.waitFor("added") { p.toast() == "新增成功" }
        p.scrollTo(6)
        p.waitFor("new account") { p.texts().contains("周新增") }
        assertTrue(p.texts().contains("13800000009"))
    }

    @Test fun addRefusesAnEmptyNameAndShowsTheServersRefusal() {
        p.click("+新增账号")
        p.type(1, "13800000009")
        p.click("确认新增")
        // The empty name is refused before any server reply, so the toast is read at once, with no
        // wait.
        assertEquals("用户名不能为空", p.toast())
        p.type(0, "重复号")
        p.type(1, "13800000002")
        p.click("确认新增")
        // The wait accepts any toast that ends with the server's message. The next assert then
        // needs the exact text, so a message with a prefix would pass here and fail there.
        p.waitFor("refusal") { p.toast()?.endsWith("手机号已存在") == true }
        assertEquals("the server's message, as the screen shows it", "手机号已存在", p.toast())
        assertTrue("the dialog stays open", p.texts().contains("确认新增"))
    }

    @Test fun editAnAccount() {
        p.click("编辑")
        assertTrue(p.screen(), p.texts().contains("编辑账号"))
        p.type(0, "李审核改")
        p.click("确认编辑")
        p.waitFor("renamed") { p.texts().contains("李审核改") }
    }

    @Test fun stopAndStartAnAccount() {
        assertEquals(0, stopped())
        p.click("停用")
        p.waitFor("stopped") { stopped() == 1 }
        p.click("启用")
        p.waitFor("started") { stopped() == 0 }
        // The toast read after the start click must be the success message of that last change.
        assertEquals("修改成功", p.toast())
    }

    @Test fun resetAPassword() {
        p.click("重置密码")
        p.waitFor("reset") { p.toast() == "重置成功" }
    }
}
