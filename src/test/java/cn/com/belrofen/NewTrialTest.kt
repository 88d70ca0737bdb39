/*
 * Opens the new-product trial zone and checks its goods, price, sales tag and the shop's address.
 * It then taps the header picture to bring up the trial's rule text.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.newTrial.activity.NewTrialHomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.tap

/** The new-product trial's goods, its rules and the shop's location text. */
@RunWith(RobolectricTestRunner::class)
class NewTrialTest {
    private val app = ZoneSteps.app("TRIAL_GOODS", "新品试用")
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun theTrialGoodsRulesAndTheShopsLocation() {
        ZoneSteps.open(app)
        assertTrue(program.screen(), program.current is NewTrialHomeActivity)
        ZoneSteps.waitGoods(app, R.id.trial_recyclerView, "板蓝根颗粒", "电子体温计")
        assertTrue(program.screen(), program.texts().containsAll(listOf("浙江省杭州市西湖区文三路100号", "试销", "¥9.80")))
        program.settle(600)
        // The rule text is only checked after this tap, so it is the header picture that shows the
        // rule.
        app.tap(R.id.img_top_bg)
        assertTrue(program.screen(), program.texts().any { it.trim() == "新品试用：每家门店每个新品限购一件。" })
    }
}
