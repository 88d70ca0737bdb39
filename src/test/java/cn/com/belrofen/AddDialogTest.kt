/*
 * Drives the add dialog opened from a recommended goods row in the cart tab, through a ShopApp
 * whose program is polled with waitFor until an activity or a text appears. Each test opens the
 * cart tab, taps the 板蓝根颗粒 row's cart_rl, and then waits for the unit price ¥9.80 before acting,
 * because the spec shows up after the dialog itself. The app is stopped after each test.
 */
package cn.com.belrofen

import cn.com.belrofen.TradeSteps.cartTab
import cn.com.belrofen.TradeSteps.clickInRow
import cn.com.belrofen.TradeSteps.type
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.productdetail.activity.ViewPagerActivity
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.tap
import testsupport.toastText

/** The add dialog (CartAddDialogActivity) from the cart's recommended goods; its spec, the quantity, cart/add. */
@RunWith(RobolectricTestRunner::class)
class AddDialogTest {
    private val app = ShopApp()
    private val program = app.program

    /**
     * JUnit runs this after each test, whether it passed or failed, so every test's app is
     * stopped.
     */
    @After fun stop() = app.stop()

    @Test fun theChosenQuantityGoesIntoTheServersCart() {
        cartTab(app)
        clickInRow(app, "板蓝根颗粒", R.id.cart_rl)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        program.waitFor("the spec") { program.texts().contains("¥9.80") }
        // The goods' picture opens the gallery; a tap on the picture closes it.
        app.tap(R.id.img_rl)
        program.waitFor("the gallery") { program.current is ViewPagerActivity }
        // The gallery's first page holds the picture, and clicking it is what takes the test back
        // to the dialog.
        program.current.findViewById<ViewPager>(R.id.viewPager)!!.getChildAt(0).performClick()
        program.waitFor("the add dialog again") { program.current is CartAddDialogActivity }
        // Three at ¥9.80 each gives 3 × 9.80 = ¥29.40, the total checked here and again on the
        // cart line.
        type(app, R.id.input_et, "3")
        assertTrue(program.texts().contains("¥29.40"))
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the cart") { program.current is MainNewActivity }
        program.waitFor("the cart line") { program.texts().contains("¥29.40") }
        assertTrue(program.screen(), program.texts().containsAll(listOf("普通商品", "(1)")))
    }

    @Test fun theDialogKeepsItsGoodsAcrossARotation() {
        cartTab(app)
        clickInRow(app, "板蓝根颗粒", R.id.cart_rl)
        program.waitFor("the spec") { program.current is CartAddDialogActivity && program.texts().contains("¥9.80") }
        val dialog = program.current
        dialog.recreate()
        // The identity check requires a new instance, not the old one still current, and the spec
        // then has to load again into that new instance.
        program.waitFor("the dialog again") { program.current is CartAddDialogActivity && program.current !== dialog }
        program.waitFor("the spec again") { program.texts().contains("¥9.80") }
    }

    @Test fun aQuantityLongerThanAnIntIsRefusedWithAToast() {
        cartTab(app)
        clickInRow(app, "板蓝根颗粒", R.id.cart_rl)
        program.waitFor("the spec") { program.current is CartAddDialogActivity && program.texts().contains("¥9.80") }
        // Eleven digits exceed Int.MAX_VALUE (2147483647, ten digits), so the quantity cannot
        // parse as an int.
        type(app, R.id.input_et, "99999999999")
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the refusal") { app.toastText() == "不是合法数字" }
        // The refusal leaves the dialog open instead of returning to the cart.
        assertTrue(program.screen(), program.current is CartAddDialogActivity)
    }
}
