/*
 * Tests the salesman's login by SMS code and his choice of the customer shop he acts for.
 * landingPage() gets past the consent steps. salesmanLogin() switches the login identity and
 * checks that YWYLoginActivity is shown. After each step the stored flags and shop values are read
 * back from app.kv. The last test seeds kv with a salesman flag and an unknown token before start.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.login.YWYLoginActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.smsCode

/** The salesman's SMS login (YWYLoginActivity) and his pick of a customer shop (NewSelectCustomerActivity). */
@RunWith(RobolectricTestRunner::class)
class SalesmanLoginTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun landingPage() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
    }

    private fun salesmanLogin() {
        program.click("药品采购")
        program.click("切换登录身份")
        program.click("业务员登录")
        assertTrue(program.screen(), program.current is YWYLoginActivity)
    }

    /**
     * A getter, so each read takes the current screen's texts. Only rows that start with one of
     * the two customer name prefixes count.
     */
    private val names get() = program.texts().filter { it.startsWith("示范大药房") || it.startsWith("会员连锁药店") }

    @Test fun theSalesmanLogsInFiltersHisCustomersAndPicksOne() {
        landingPage()
        salesmanLogin()
        app.enter("手机号码", "13600000001")
        app.enter("验证码", app.smsCode { app.press("获取验证码") })
        app.press("登录")
        // Once the code is accepted, both customer shops are listed and the salesman flag is
        // stored.
        program.waitFor("the customer list") { program.current is NewSelectCustomerActivity && names.size == 2 }
        assertTrue(app.kv.decodeBool("isSalesman"))

        app.enter("请输入客户名称", "会员")
        app.press("搜索")
        // Searching a part of the name narrows the list to the single matching shop.
        program.waitFor("the filtered list") { names == listOf("会员连锁药店B") }

        program.click("会员连锁药店B")
        program.waitFor("the main shell") { program.current is MainNewActivity }
        assertEquals("9002", app.kv.decodeString("shopId"))
        assertEquals("vipshop", app.kv.decodeString("username"))
        assertTrue(app.kv.decodeBool("isSelectedSalesman"))
    }

    @Test fun aWrongCodeIsRefused() {
        landingPage()
        salesmanLogin()
        app.enter("手机号码", "13600000001")
        // Requests a real code, then types whichever of two six-digit codes differs from it, so
        // the code is wrong whatever the server sent.
        val wrong = if (app.smsCode { app.press("获取验证码") } == "000000") "111111" else "000000"
        app.enter("验证码", wrong)
        app.press("登录")
        program.waitFor("the server's answer") { program.toast() == "验证码错误" }
        assertTrue(program.current is YWYLoginActivity)
        // A refused code leaves the salesman flag unset.
        assertFalse(app.kv.decodeBool("isSalesman"))
    }

    @Test fun aSalesmanSessionTheServerNoLongerHoldsLeadsBackToTheSalesmanLogin() {
        // Kept from an earlier run: the salesman flag and a token the server does not know.
        app.kv.encode("isSalesman", true)
        app.kv.encode("Authorization", "gone")
        landingPage()
        program.click("个人中心")
        program.waitFor("the salesman login") { program.current is YWYLoginActivity }
        // The unknown token is cleared. Because the salesman flag is kept, the user is sent to the
        // salesman login rather than the account login.
        assertEquals("", app.kv.decodeString("Authorization", ""))
        assertFalse(program.current is AccountLoginActivity)
    }
}
