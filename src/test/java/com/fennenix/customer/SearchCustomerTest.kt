/*
 * Drives customer search inside a program run under Robolectric. Each test logs in, opens the
 * quick-order card, taps the customer prompt and waits until the search screen lists a known
 * customer. It then searches, picks, or cancels, and checks the screen's texts, the latest toast
 * and which activity is on top. After each test the stub server that test started is stopped.
 */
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

/** Customer search (SearchCustomerActivity), reached from the quick order's "请选择客户 >". */
@RunWith(RobolectricTestRunner::class)
class SearchCustomerTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own app and server.
     */
    private val app = CustomerApp()
    private val p = app.program

    @Before fun open() {
        app.home("13800000001", "admin123")
        app.open("快速下单")
        p.click("请选择客户 >")
        // Waiting for a customer name makes sure the list has loaded, not just that the screen
        // opened; the tests below read that list at once.
        p.waitFor("customers") { p.current is SearchCustomerActivity && p.texts().contains("杭州西湖大药房") }
    }

    @After fun stop() = app.stop()

    @Test fun searchByKeyAndPickACustomer() {
        p.type(0, "滨江")
        p.submit(0)
        // The reply counts as arrived once the default first customer drops out of the list.
        p.waitFor("matches") { !p.texts().contains("杭州西湖大药房") }
        assertTrue(p.texts().containsAll(listOf("杭州滨江人民医院", "杭州滨江社区药房")))
        p.click("杭州滨江人民医院")
        p.waitFor("back on the order with the customer") {
            p.current is CustomerOrderActivity && p.texts().contains("杭州滨江人民医院  公立医疗机构")
        }
    }

    @Test fun aLimitSoldCustomerCannotBePicked() {
        assertTrue(p.texts().contains("资质已过期"))
        p.click("宁波海曙医药批发")
        // Tapping this customer only shows a toast with the same text as its row's label and
        // leaves the search screen on top.
        assertEquals("资质已过期", p.toast())
        assertTrue(p.current is SearchCustomerActivity)
    }

    @Test fun nothingFoundShowsTheEmptyView() {
        p.type(0, "不存在的客户")
        p.submit(0)
        p.waitFor("empty") { p.texts().contains("暂无信息展示") }
    }

    @Test fun cancelReturnsWithoutACustomer() {
        p.click("取消")
        assertTrue(p.current is CustomerOrderActivity)
        assertTrue(p.texts().contains("请选择客户 >"))
        // No name with the city prefix on the order screen means no customer was carried back.
        assertFalse(p.texts().any { it.startsWith("杭州") })
    }
}
