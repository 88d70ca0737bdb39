/*
 * Covers the choices made on the order review: a coupon picked from the coupon list and an address
 * picked in address management each come back to the review, the server's figures reflect them,
 * and the submitted order carries them into the bill. review() puts a seeded cart of 10 of goods
 * 5001 on the review screen with a total of ¥125.00. tap() and chooseCoupon() are the steps the
 * tests repeat. A third test reaches the same address list from Mine's settings.
 */
package cn.com.belrofen

import cn.com.belrofen.TradeSteps.clickInRow
import cn.com.belrofen.TradeSteps.pause
import cn.com.belrofen.dwcheck.coupon.activity.CouponUsableDialogActivity
import cn.com.belrofen.dwcheck.mine.activity.AddressManageActivity
import cn.com.belrofen.dwcheck.order.activity.ConfirmOrderActivity
import cn.com.belrofen.dwcheck.pay.activity.PayActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.tap

/** The coupon and the address chosen at checkout come back, the server checks them, the order takes them. */
@RunWith(RobolectricTestRunner::class)
class CheckoutChoicesTest {
    private val app = ShopApp { d ->
        d.getAsJsonObject("catalog").add("carts", JsonParser.parseString("""{"9001": [{"cartId": 1, "goodsId": 5001, "quantity": 10, "checked": true}]}"""))
        d.getAsJsonObject("catalog").addProperty("cartSeq", 2)
    }
    private val program = app.program

    @After fun stop() = app.stop()

    /**
     * The seeded total must show in the cart before 去结算, and the review counts as ready only once
     * the default address is on screen.
     */
    private fun review() {
        TradeSteps.mainShell(app)
        program.click("购物车")
        program.waitFor("the cart's total") { "¥125.00" in program.texts() }
        pause()
        program.click("去结算")
        program.waitFor("the order review") { program.current is ConfirmOrderActivity && "张店长  13700000001" in program.texts() }
    }

    /**
     * Pauses, clicks a view by id on the current screen, then settles; !! fails at once if the
     * screen lacks that view.
     */
    private fun tap(id: Int) {
        pause()
        program.current.findViewById<android.view.View>(id)!!.performClick()
        program.settle()
    }

    /** The review picks the first usable coupon; untick it, then tick it again: each choice comes back and the server checks it. */
    @Test fun theChosenCouponTakesItsAmountOff() {
        review()
        // With ¥125.00 of goods, the 满100减10 coupon applies, so the review shows 125.00 − 10 =
        // ¥115.00.
        program.waitFor("the coupon the server checked") { "¥115.00" in program.texts() }
        chooseCoupon()
        // Unticking drops the discount, so ¥115.00 must be gone while the usable coupon count
        // still reads one.
        program.waitFor("no coupon") { "¥115.00" !in program.texts() && "可使用优惠券1张" in program.texts() }
        chooseCoupon()
        program.waitFor("the coupon again") { "¥115.00" in program.texts() }
        tap(R.id.submit)
        program.waitFor("the order's bill") { program.current is PayActivity && "¥115.00" in program.texts() }
    }

    /** Ticks or unticks "全场满100减10元" in the checkout's coupon list and confirms. */
    private fun chooseCoupon() {
        tap(R.id.mRelativeLayout_discount)
        program.waitFor("the coupons") { program.current is CouponUsableDialogActivity && "全场满100减10元" in program.texts() }
        pause()
        // Each call toggles the same row, so two calls return to the starting choice.
        clickInRow(app, "全场满100减10元", R.id.cl_parent_view)
        tap(R.id.mButton_confirm)
        program.waitFor("the review") { program.current is ConfirmOrderActivity }
    }

    @Test fun theChosenAddressComesBackAndIsTheDefaultOnTheServer() {
        review()
        tap(R.id.ll_address_top)
        program.waitFor("the addresses") { program.current is AddressManageActivity && "李库管  13700000011" in program.texts() }
        pause()
        clickInRow(app, "李库管  13700000011", R.id.ll_default)
        // indexOf gives -1 for a missing text, so the wait holds only when both addresses show and
        // the new default comes first. If the old default is missing, the range is empty and the
        // check is false.
        program.waitFor("the new default first") { program.texts().indexOf("李库管  13700000011") in 0 until program.texts().indexOf("张店长  13700000001") }
        pause()
        // Tapping the address body, not its default switch, picks it for the order and returns to
        // the review.
        clickInRow(app, "李库管  13700000011", R.id.ll_address)
        program.waitFor("the chosen address") { program.current is ConfirmOrderActivity && "李库管  13700000011" in program.texts() }
        assertTrue(program.screen(), "浙江省杭州市滨江区江南大道8号仓库" in program.texts())
        tap(R.id.submit)
        program.waitFor("the order's bill") { program.current is PayActivity && "¥125.00" in program.texts() }
    }

    @Test fun theSettingsListTheAddresses() {
        app.openMine()
        app.tap(R.id.setting_rl)
        app.tap(R.id.address_rl)
        // The list must show both seeded addresses and the default marker.
        program.waitFor("the addresses") { program.current is AddressManageActivity && program.texts().containsAll(listOf("张店长  13700000001", "李库管  13700000011", "已设默认")) }
    }
}
