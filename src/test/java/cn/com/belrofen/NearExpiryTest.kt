package cn.com.belrofen

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.discount.activity.DiscountPrefectureActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The near-expiry goods at their discount price with their expiry date; the search narrows them; a row's cart button adds it. */
@RunWith(RobolectricTestRunner::class)
class NearExpiryTest {
    private val app = ZoneSteps.app("BREAKAGE_PREFECTURE", "折扣专区")
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun theDiscountedGoodsAndTheSearch() {
        ZoneSteps.open(app)
        assertTrue(program.screen(), program.current is DiscountPrefectureActivity)
        ZoneSteps.waitGoods(app, R.id.recyclerView, "蒙脱石散", "血糖试纸")
        assertTrue(program.screen(), program.texts().containsAll(listOf("¥9.90", "2027-03-31")))

        ZoneSteps.v<EditText>(app, R.id.input_box).apply { setText("血糖"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        ZoneSteps.waitGoods(app, R.id.recyclerView, "血糖试纸")

        // The row's cart button where the list laid it out: the screen opens its dialog only for a button off the window's edges.
        TradeSteps.pause()
        ZoneSteps.tapCart(app, R.id.recyclerView, 0)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the zone's cart badge") { program.current is DiscountPrefectureActivity && ZoneSteps.v<TextView>(app, R.id.cart_number_tv).text.toString() == "1" }
    }
}
