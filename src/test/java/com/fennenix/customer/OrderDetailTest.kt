/*
 * Tests the detail screen of a pending order, reached by a click on its number in the records.
 * detail logs in, opens the records and waits for the customer section of the detail screen. A
 * seed lambda makes it first replace the default app with one built from edited fixture data.
 * Tests cover the shown figures, approving and rejecting by the approver, the manufacturer type 2
 * path, and opening the goods images.
 */
package com.fennenix.customer

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CustomerApp

/** Order detail (CustomerOrderRecordDetailActivity) of today's LD0000001, reached from the order records. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    private var app = CustomerApp()
    private val p get() = app.program

    @After fun stop() = app.stop()

    private fun detail(phone: String, password: String, seed: ((JsonObject) -> Unit)? = null) {
        // A seed needs fresh fixture data, so the running app is stopped and a seeded one takes
        // its place before the login.
        if (seed != null) { app.stop(); app = CustomerApp(seed) }
        app.home(phone, password)
        app.open("订单状态")
        p.waitFor("records") { p.texts().contains("LD0000001") }
        p.click("LD0000001")
        p.waitFor("detail") { p.current is CustomerOrderRecordDetailActivity && p.texts().contains("客户信息") }
    }

    @Test fun showsGoodsCustomerAndAmounts() {
        detail("13800000001", "admin123")
        // The figures agree with each other: 20 × 18.50 = 370.00, and 370.00 + 640.00 = 1010.00
        // for the order total.
        listOf("大区助理审核中,请耐心等待", "LD0000001", "张业务", "￥1010.00", "杭州西湖大药房", "浙江省杭州市西湖区文三路100号", "刘店长",
            "(SP0101) 阿莫西林胶囊", "下单数量X20", "价格￥18.50", "合计金额￥370.00", "(SP0103) 板蓝根颗粒", "合计金额￥640.00")
            .forEach { assertTrue(it, it in p.texts()) }
        assertFalse("only the approver decides", p.texts().contains("通过"))
    }

    @Test fun approverApproves() {
        detail("13800000004", "audit123")
        p.click("通过")
        // Approving moves the status card on to the next step, and the approve button then
        // disappears.
        p.waitFor("approved") { p.texts().contains("开票审核中,请耐心等待") }
        assertEquals("提交成功！", p.toast())
        assertFalse(p.texts().contains("通过"))
    }

    @Test fun approverRejectsWithAReasonAndTheOrderBecomesEditable() {
        detail("13800000004", "audit123")
        p.click("驳回")
        p.type(0, "缺货")
        // The rejection dialog's confirm button is found by its English label.
        p.click("Confirm")
        p.waitFor("rejected") { p.texts().contains("大区助理驳回：缺货") }
        assertTrue(p.texts().contains("编辑"))
    }

    @Test fun manufacturerTypeTwoApprovesAsTheManufacturerAndCloses() {
        // With manufacturer type 2 there is no status card. Approving goes back to the records,
        // where the under-review tab now counts 1.
        detail("13800000004", "audit123") { it.getAsJsonObject("manufacturer").addProperty("type", 2) }
        assertFalse("no status card for type 2", p.texts().contains("大区助理审核中,请耐心等待"))
        p.waitFor("approval buttons") { p.texts().contains("通过") }
        p.click("通过")
        p.waitFor("back on the records") { p.current is CustomerOrderRecordActivity && p.texts().contains("审核中(1)") }
        assertEquals("提交成功", p.toast())
    }

    @Test fun goodsImageOpensTheLargeImage() {
        // Two image addresses on the first goods make the viewer open at 1/2.
        detail("13800000001", "admin123") { d ->
            d.getAsJsonArray("goods")[0].asJsonObject.addProperty("goodsImg", "http://127.0.0.1:9/a.png,http://127.0.0.1:9/b.png")
        }
        p.clickBeside("(SP0101) 阿莫西林胶囊")
        assertTrue(p.screen(), p.current is LargeImageActivity && p.texts().contains("1/2"))
    }
}
