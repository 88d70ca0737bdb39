/*
 * Tests the data analysis screen as the admin: the product, customer, staff and area tabs, the
 * time range buttons, and the detail screens each ranking opens. The setup waits for the
 * today-only product ranking. Tests then switch tabs or ranges and compare visible texts with the
 * server fixture. Detail checks match the screen type together with expected texts. The figures
 * agree with the order fixture: 50个 and 0.0640万, that is 640, for one product. For the salesman
 * and his area they are 70个 and 0.1010万, that is 1010.
 */
package com.fennenix.customer

import com.fennenix.customer.activity.AreaDetailActivity
import com.fennenix.customer.activity.CustomerDetailActivity
import com.fennenix.customer.activity.ProductDetailActivity
import com.fennenix.customer.activity.StaffDetailActivity
import com.fennenix.customer.activity.StaffDrugDetailActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.CustomerApp

/** Data analysis (DataAnalysisActivity) as the admin: four tabs, ranges, and the detail screens of a product, city, salesman and area. */
@RunWith(RobolectricTestRunner::class)
class DataAnalysisTest {
    private val app = CustomerApp()
    private val p = app.program

    @Before fun open() {
        app.home("13800000001", "admin123")
        app.open("数据分析")
        p.waitFor("products") { p.texts().contains("板蓝根颗粒") }
    }

    @After fun stop() = app.stop()

    @Test fun fourTabsShowTheirRankings() {
        assertTrue(p.texts().contains("阿莫西林胶囊"))
        // This product shows up only in the monthly range, so its absence proves the opening range
        // is today.
        assertFalse("today only", p.texts().contains("布洛芬缓释胶囊"))
        p.click("客户分析")
        p.waitFor("coverage") { p.texts().contains("覆盖率") && p.texts().contains("杭州市") }
        p.click("员工分析")
        p.waitFor("staff") { p.texts().contains("张业务") }
        p.click("区域分析")
        p.waitFor("areas") { p.texts().contains("华东大区") && p.texts().contains("华南大区") }
    }

    @Test fun rangeButtonsReloadAndATabChangeGoesBackToToday() {
        p.click("最近月")
        p.waitFor("month") { p.texts().contains("布洛芬缓释胶囊") }
        // Leaving the product tab and coming back must reset the range. The month-only product
        // must be gone again.
        p.click("员工分析")
        p.click("产品分析")
        p.waitFor("today again") { p.texts().contains("板蓝根颗粒") }
        assertFalse(p.texts().contains("布洛芬缓释胶囊"))
    }

    @Test fun productDetailShowsTheServersFigures() {
        p.click("板蓝根颗粒")
        p.waitFor("figures") { p.current is ProductDetailActivity && p.texts().contains("50个") }
        // 0.0640万 is an amount in units of ten thousand, so 0.0640 × 10000 = 640.
        assertTrue(p.screen(), p.texts().containsAll(listOf("板蓝根颗粒", "1家", "0.0640万")))
    }

    @Test fun aCityOpensItsCustomerCoverageByDistrict() {
        p.click("客户分析")
        p.waitFor("cities") { p.texts().contains("杭州市") }
        p.click("杭州市")
        p.waitFor("coverage") { p.current is CustomerDetailActivity && p.texts().contains("杭州西湖大药房") }
        // 66.67% matches 2 covered customers out of the 3 in the city's total.
        assertTrue(p.screen(), p.texts().containsAll(listOf("杭州市客户覆盖率分析", "西湖区", "滨江区", "66.67%")))
        // windowed(2) pairs each text with the next one. The label must therefore be followed
        // directly by its own figure, not just appear somewhere on the screen.
        assertTrue("each figure under its own label", p.texts().windowed(2).contains(listOf("客户总数", "3家")))
        // Picking the second district and this week narrows the list, so the first district's
        // customer must disappear.
        p.click("滨江区")
        p.click("本周")
        p.waitFor("district, this week") { p.texts().contains("杭州滨江人民医院") }
        assertFalse(p.texts().contains("杭州西湖大药房"))
    }

    @Test fun aSalesmanOpensHisGoodsAndEachGoodsItsCustomers() {
        p.click("员工分析")
        p.waitFor("staff") { p.texts().contains("张业务") }
        p.click("张业务")
        p.waitFor("his goods") { p.current is StaffDetailActivity && p.texts().contains("阿莫西林胶囊") }
        // 70个 is the salesman's 20 plus 50 pieces, and 0.1010万 is 370 + 640 = 1010.
        assertTrue(p.screen(), p.texts().containsAll(listOf("张业务销售分析", "70个", "0.1010万")))
        p.click("板蓝根颗粒")
        p.waitFor("customers") { p.current is StaffDrugDetailActivity && p.texts().contains("杭州西湖大药房") }
        assertTrue(p.screen(), p.texts().containsAll(listOf("板蓝根颗粒销售分析", "50个", "0.0640万")))
    }

    @Test fun anAreaOpensItsCustomers() {
        p.click("区域分析")
        p.waitFor("areas") { p.texts().contains("华东大区") }
        p.click("华东大区")
        p.waitFor("customers") { p.current is AreaDetailActivity && p.texts().contains("杭州西湖大药房") }
        assertTrue(p.screen(), p.texts().containsAll(listOf("华东大区区域销售分析", "70个", "0.1010万")))
    }
}
