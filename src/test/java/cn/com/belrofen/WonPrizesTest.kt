/*
 * Reaches the won-prizes screen from the live list, fills in the exchange's address form, and
 * checks both the screen and the record the server keeps, which app.ask fetches. address fills the
 * text fields directly and opens the region picker only when a region is given.
 */
package cn.com.belrofen

import android.widget.EditText
import cn.com.belrofen.dwcheck.live.activity.MeWinRecordActivity
import cn.com.belrofen.dwcheck.live.activity.UpdateAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The shop's prizes by state, the delivery address the server keeps, the exchange. */
@RunWith(RobolectricTestRunner::class)
class WonPrizesTest {
    private val app = ShopApp()
    /**
     * A getter, so each step reads app.program afresh.
     */
    private val program get() = app.program

    @After fun stop() = app.stop()

    private fun prizes() {
        LiveSteps.liveList(app)
        LiveSteps.tap(app, R.id.rl_more)
        LiveSteps.tap(app, R.id.img_prize_record)
        // The list counts as loaded once a known prize line is shown.
        program.waitFor("the prizes won") { program.current is MeWinRecordActivity && program.texts().contains("血糖试纸一盒*1") }
        println("PRIZES " + program.screen())
    }

    /** [region]: province, city and district picked anew in the region picker. */
    private fun address(person: String, phone: String, street: String, region: List<String> = emptyList()) {
        program.click("去兑换")
        LiveSteps.tap(app, R.id.cl_bt)
        program.waitFor("the address form") { program.current is UpdateAddressActivity }
        // A short settle lets the form finish opening before its fields are set.
        program.settle(300)
        LiveSteps.view<EditText>(R.id.clear_text).setText(person)
        LiveSteps.view<EditText>(R.id.clear_text_number).setText(phone)
        LiveSteps.view<EditText>(R.id.clear_text_address).setText(street)
        if (region.isNotEmpty()) {
            LiveSteps.tap(app, R.id.tv_address_text)
            (region + "确定").forEach(program::click)
        }
        LiveSteps.tap(app, R.id.tv_save_consignee)
    }

    @Test fun aPrizeGetsItsAddressAndIsExchanged() {
        prizes()
        address("李店长", "13900001111", "文三路200号", listOf("浙江省", "宁波市", "鄞州区"))
        program.waitFor("the saved address") { program.current is MeWinRecordActivity }
        // Asks the server for prize record 1; the street, city and district have to be stored
        // there, not only on screen.
        val saved = app.ask("live/show/sale/drawwinningshop/findDrawWinningInfoById?drawWinningShopId=1")
        assertTrue(saved, saved.contains("文三路200号") && saved.contains("宁波市") && saved.contains("鄞州区"))
        assertTrue(program.screen(), program.texts().contains("文三路200号"))
        LiveSteps.tap(app, R.id.save_lottery)
        // Polls the status counts until the JSON shows "USED":2, which means the exchange reached
        // the server.
        program.waitFor("the exchange") { app.ask("live/show/sale/drawwinningshop/findDrawStatusNum").contains("\"USED\":2") }
    }

    @Test fun anAddressWithoutReceiverIsRefused() {
        prizes()
        address("", "13900001111", "文三路200号")
        // An empty receiver is refused with a toast, and the form stays open.
        assertEquals("请输入收货人", LiveSteps.toast())
        assertTrue(program.current is UpdateAddressActivity)
    }
}
