/*
 * Drives registration end to end through the ShopApp helper. Each test first reaches
 * RegisterActivity by way of the landing page's consent steps, then fills the form by its field
 * labels. The full run registers a new mobile, fills the company details with a three-level region
 * pick and reaches the end screen. It then logs in again to check what the login stores. The other
 * two tests check a refusal that comes from the server and a check made on the details page.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.register.RegisterActivity
import cn.com.belrofen.dwcheck.register.RegisterEndActivity
import cn.com.belrofen.dwcheck.register.RegisterMessageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.smsCode

/** Registration (mobile, code, password), the company details with the region picker, the end screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * Each test class instance builds its own ShopApp, and stop() ends it after each test.
     */
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun registerPage() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        program.click("药品采购")
        app.press("注册")
        assertTrue(program.screen(), program.current is RegisterActivity)
    }

    @Test fun aNewShopRegistersGivesItsCompanyAndLogsIn() {
        registerPage()
        app.enter("手机号码", "13900000009")
        // smsCode runs the given tap and returns the code it produced, so the code typed is the
        // one just requested.
        app.enter("验证码", app.smsCode { app.press("获取验证码") })
        app.enter("密码（至少8位）", "regpass88")
        app.enter("确认密码", "regpass88")
        program.click("我已阅读并同意")
        app.press("注册")
        program.waitFor("the company details") { program.current is RegisterMessageActivity && program.texts().contains("连锁药店") }
        // A token is already stored once registration succeeds, before any company details are
        // sent.
        assertTrue(app.kv.decodeString("Authorization", "")!!.isNotEmpty())

        program.click("连锁药店")
        program.click("企业地址")
        program.click("浙江省")
        program.click("杭州市")
        program.click("西湖区")
        assertTrue(program.texts().contains("浙江省杭州市西湖区"))
        app.enter("详细地址", "文三路100号")
        app.enter("企业法人", "张三")
        app.press("提交")
        program.waitFor("the end screen") { program.current is RegisterEndActivity }

        app.press("返回首页")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        // The token is removed so that the wait below can only pass on the token of this new
        // login.
        app.kv.remove("Authorization")
        app.login("13900000009", "regpass88")
        program.waitFor("the new shop's login") { app.kv.decodeString("Authorization", "")!!.isNotEmpty() }
        assertEquals("13900000009", app.kv.decodeString("username"))
        // The shop type and area code stored by this login follow the company type and district
        // picked above.
        assertEquals("2", app.kv.decodeString("shopType"))
        assertEquals("330106", app.kv.decodeString("areaCode"))
    }

    @Test fun aRegisteredMobileIsRefusedWithTheServersMessage() {
        registerPage()
        app.enter("手机号码", "13700000001")
        app.press("获取验证码")
        program.waitFor("the server's answer") { program.toast() == "该手机号已注册" }
    }

    @Test fun theCompanyDetailsAskForTheTypeFirst() {
        registerPage()
        app.enter("手机号码", "13900000008")
        app.enter("验证码", app.smsCode { app.press("获取验证码") })
        app.enter("密码（至少8位）", "regpass88")
        app.enter("确认密码", "regpass88")
        program.click("我已阅读并同意")
        app.press("注册")
        program.waitFor("the company details") { program.current is RegisterMessageActivity }
        // This submit has no type picked. The toast is read at once with no wait, so the refusal
        // must already be shown.
        app.press("提交")
        assertEquals("请选择企业类型", program.toast())
    }
}
