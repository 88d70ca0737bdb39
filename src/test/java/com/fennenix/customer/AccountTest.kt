package com.fennenix.customer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    private val p = app.program

    @Before fun open() {
        app.home("13800000001", "admin123")
        app.open("账号管理")
        p.waitFor("accounts") { p.texts().contains("孙停用") }
    }

    @After fun stop() = app.stop()

    private fun stopped() = p.texts().count { it == "当前账号已停用" }

    @Test fun listShowsEveryAccountWithItsRoleAndState() {
        val t = p.texts()
        listOf("王管理", "李审核", "张业务", "陈经理", "赵新人", "孙停用", "管理员", "大区助理", "大区经理", "普通用户").forEach { assertTrue(it, it in t) }
        assertEquals(1, stopped())
        assertEquals("own row has no actions", 4, t.count { it == "编辑" })
    }

    @Test fun addAnAccount() {
        p.click("+新增账号")
        p.type(0, "周新增")
        p.type(1, "13800000009")
        p.click("确认新增")
        p.waitFor("new account") { p.texts().contains("周新增") }
        assertEquals("新增成功", p.toast())
        assertTrue(p.texts().contains("13800000009"))
    }

    @Test fun addRefusesAnEmptyNameAndShowsTheServersRefusal() {
        p.click("+新增账号")
        p.type(1, "13800000009")
        p.click("确认新增")
        assertEquals("用户名不能为空", p.toast())
        p.type(0, "重复号")
        p.type(1, "13800000002")
        p.click("确认新增")
        p.waitFor("refusal") { p.toast() == "手机号已存在" }
        assertFalse(p.texts().contains("重复号 13800000002"))
    }

    @Test fun editAnAccount() {
        p.click("编辑")
        assertTrue(p.screen(), p.texts().contains("编辑账号"))
        p.type(0, "李审核改")
        p.click("确认编辑")
        p.waitFor("renamed") { p.texts().contains("李审核改") }
    }

    @Test fun stopAndStartAnAccount() {
        p.click("停用")
        p.waitFor("stopped") { stopped() == 2 }
        p.click("启用")
        p.waitFor("started") { stopped() == 1 }
        assertEquals("修改成功", p.toast())
    }

    @Test fun resetAPassword() {
        p.click("重置密码")
        p.waitFor("reset") { p.toast() == "重置成功" }
    }
}
