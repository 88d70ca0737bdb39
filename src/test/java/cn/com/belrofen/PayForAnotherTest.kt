/*
 * Shows that the pay-for-another button on the order card, the order detail and the cashier each
 * hand order 10009's pay link to the share object. choose presses an option in the latest dialog
 * and lets the app settle. The link option leaves url null and puts the link in text, while the
 * WeChat option sets url and a title carrying the amount.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.order.activity.LineItemActivity
import cn.com.belrofen.dwcheck.pay.activity.PayActivity
import cn.com.belrofen.weiy.yyt.share.ResourcesManager
import com.mob.MobSDK
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.ShopApp
import testsupport.tap

/** The order card's, the detail's and the cashier's "找人付" hand the order's pay link to the share stand-in or copy it. */
@RunWith(RobolectricTestRunner::class)
class PayForAnotherTest {
    private val app = ShopApp(::unpaidOrder)
    private val program = app.program

    @After fun stop() = app.stop()

    private fun choose(id: Int) {
        // Always takes the most recent dialog, so each call acts on the share sheet just opened.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(id)!!.performClick()
        program.settle()
    }

    @Test fun theOrdersPayLinkIsSharedFromTheCardTheDetailAndTheCashier() {
        // One share object is read after each choice; its fields hold whatever the last choice
        // set.
        val share = ResourcesManager.getInstace(MobSDK.getContext())
        app.openOrders("DD202612150009", R.id.wait_fk_rl)
        TradeSteps.clickInRow(app, "DD202612150009", R.id.pay_for_another)
        choose(R.id.link_tv)
        assertTrue(share.text, share.url == null && share.text.contains("orderid=10009"))
        TradeSteps.pause()
        TradeSteps.clickInRow(app, "DD202612150009", R.id.line_order_detis)
        program.waitFor("the order's detail") { program.current is LineItemActivity && program.texts().contains("待付款") }
        TradeSteps.pause()
        app.tap(R.id.pay_for_another)
        choose(R.id.wx_tv)
        // The WeChat choice fills url and a title with the order's ¥25 amount.
        assertTrue(share.title, share.url.contains("orderid=10009") && share.title.contains("¥25"))
        TradeSteps.pause()
        app.tap(R.id.to_pay)
        program.waitFor("the cashier") { program.current is PayActivity && program.texts().contains("¥25.00") }
        TradeSteps.pause()
        app.tap(R.id.find_check)
        choose(R.id.link_tv)
        assertTrue(share.text, share.url == null && share.text.contains("orderid=10009"))
    }
}
