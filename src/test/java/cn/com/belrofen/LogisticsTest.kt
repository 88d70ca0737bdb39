/*
 * Checks an order's logistics through openOrder, which opens an order by number from its status
 * tab. For the shipped order, the detail shows the latest tracking step; tapping the order-info
 * area opens LogisticsActivity with the waybill and earlier steps, and the copy button puts the
 * waybill on the clipboard. The unshipped order, opened through the awaiting-shipment cell, only
 * shows the waiting note.
 */
package cn.com.belrofen

import android.content.ClipboardManager
import cn.com.belrofen.dwcheck.order.LogisticsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.tap

/** A shipped order (DD202612140003) shows the server's tracking steps; the waybill number copies. */
@RunWith(RobolectricTestRunner::class)
class LogisticsTest {
    private val app = ShopApp()
    /**
     * A plain val is enough, because this class never replaces app.
     */
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun aShippedOrderShowsItsTrackingAndTheWaybillCopies() {
        app.openOrder("DD202612140003", "待收货")
        program.waitFor("the latest step") { program.texts().contains("快件已到达杭州西湖营业点，正在派送") }
        TradeSteps.pause()
        app.tap(R.id.mLinearLayout_orderinfo)
        program.waitFor("the tracking") { program.current is LogisticsActivity && program.texts().contains("仓库已揽收") }
        assertTrue(program.screen(), program.texts().containsAll(listOf("SF1000000003", "快件已从杭州转运中心发出")))
        app.tap(R.id.copy)
        // Reads the system clipboard, which must now hold a clip whose first item is the waybill
        // number.
        val clip = program.app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("SF1000000003", clip.getItemAt(0).text.toString())
    }

    @Test fun anOrderNotYetShippedHasNoTracking() {
        app.openOrder("DD202612120002", "待发货", R.id.wait_fh_rl)
        program.waitFor("the waiting note") { program.texts().contains("您已提交订单，请等待系统确认") }
    }
}
