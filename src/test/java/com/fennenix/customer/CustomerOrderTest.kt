/*
 * Tests the quick-order flow: picking a customer, adding goods with or without batches, the
 * pre-order step, submitting, and resubmitting a rejected order. Most tests go through orderFor,
 * which logs in as the admin, picks the customer and waits for the goods on the order screen. A
 * test that needs other data stops the default app and builds a new CustomerApp. It passes either
 * a seed lambda that edits the fixture JSON or CustomerApp.ordersToday.
 */
package com.fennenix.customer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CustomerApp

/** Quick order (CustomerOrderActivity): customer, goods by batch, pre-order calculation, submit, and editing a rejected order. */
@RunWith(RobolectricTestRunner::class)
class CustomerOrderTest {
    /**
     * app is a var and p is a getter, so after a test replaces app, p reads the new app's program
     * and not the stopped one.
     */
    private var app = CustomerApp()
    private val p get() = app.program

    @After fun stop() = app.stop()

    private fun orderFor(customer: String) {
        app.home("13800000001", "admin123")
        app.open("快速下单")
        p.click("请选择客户 >")
        p.waitFor("customers") { p.texts().contains(customer) }
        p.click(customer)
        // The screen-type check makes sure the customer picker has closed before the goods text
        // counts as loaded.
        p.waitFor("goods") { p.current is CustomerOrderActivity && p.texts().contains("(SP0101) 阿莫西林胶囊") }
    }

    @Test fun placeAnOrder() {
        orderFor("杭州西湖大药房")
        p.click("选择批号 >")
        p.waitFor("batches") { p.texts().contains("B240101") }
        p.click("B240101")
        p.click("确定")
        // Two plus clicks on the chosen batch give 2 pieces. One piece costs 18.50, so the total
        // is 2 × 18.50 = 37.00.
        p.click("十")
        p.click("十")
        assertTrue(p.screen(), p.texts().containsAll(listOf("共1种 2件", "合计 ¥37.00")))
        p.click("下一步")
        p.waitFor("pre-order") { p.texts().contains("提交订单") }
        assertTrue(p.screen(), p.texts().containsAll(listOf("x2", "¥37.00")))
        p.click("提交订单")
        p.waitFor("placed") { p.current is CustomerOrderRecordDetailActivity && p.texts().contains("客户信息") }
        assertEquals("下单成功", p.toast())
        assertTrue(p.screen(), p.texts().containsAll(listOf("下单成功 请耐心等待", "杭州西湖大药房", "下单数量X2", "返回首页")))
    }

    @Test fun nextNeedsACustomerAndGoods() {
        app.home("13800000001", "admin123")
        app.open("快速下单")
        p.click("下一步")
        assertEquals("请选择客户", p.toast())
        p.click("请选择客户 >")
        p.waitFor("customers") { p.texts().contains("杭州西湖大药房") }
        p.click("杭州西湖大药房")
        p.waitFor("goods") { p.texts().contains("(SP0101) 阿莫西林胶囊") }
        p.click("下一步")
        assertEquals("请选择商品", p.toast())
    }

    @Test fun goodsTheCustomerMayNotBuyShowTheReason() {
        orderFor("杭州西湖大药房")
        assertTrue(p.texts().contains("该客户类型不可购买"))
        // The refusal reason is shown, and exactly four batch choosers are still offered.
        assertEquals(4, p.texts().count { it == "选择批号 >" })
    }

    @Test fun withoutBatchesQuantitiesGoOnTheGoods() {
        app.stop()
        // With isGoodBatch set to 0, no batch chooser appears and the plus button counts on the
        // goods row itself. One click is 1 piece at 18.50.
        app = CustomerApp { it.getAsJsonObject("manufacturer").addProperty("isGoodBatch", 0) }
        orderFor("杭州西湖大药房")
        assertTrue(p.texts().none { it == "选择批号 >" })
        p.click("十")
        assertTrue(p.screen(), p.texts().containsAll(listOf("共1种 1件", "合计 ¥18.50")))
    }

    @Test fun aRejectedOrderIsEditedAndResubmitted() {
        app.stop()
        // The ordersToday data supplies the rejected order that this test edits.
        app = CustomerApp(CustomerApp.ordersToday)
        app.home("13800000001", "admin123")
        app.open("订单状态")
        p.click("已驳回(1)")
        p.waitFor("rejected") { p.texts().contains("LD0000006") }
        p.click("LD0000006")
        p.waitFor("detail") { p.texts().contains("编辑") }
        p.click("编辑")
        // The order screen opens filled from the rejected order: 5 pieces and a total of 43.00,
        // with nothing typed by the test.
        p.waitFor("edit") { p.current is CustomerOrderActivity && p.texts().contains("共1种 5件") }
        assertTrue(p.screen(), p.texts().containsAll(listOf("编辑订单", "杭州滨江人民医院  公立医疗机构", "合计 ¥43.00")))
        p.click("下一步")
        p.waitFor("pre-order") { p.texts().contains("提交订单") }
        p.click("提交订单")
        p.waitFor("placed") { p.texts().contains("下单成功 请耐心等待") }
        // The success screen after the resubmit still shows the same order number.
        assertTrue(p.texts().contains("LD0000006"))
    }
}
