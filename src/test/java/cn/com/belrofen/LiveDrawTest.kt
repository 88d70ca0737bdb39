/*
 * Tests the live room's prize wheel against server JSON that each app's constructor lambda edits.
 * The default data gives prize 901 a draw rate of 100 and every other prize 0, so the result is
 * fixed. Two tests stop that app and replace it, one with a show allowing no draws and one holding
 * an unused win. program is a getter, so it follows whichever app is current. wheel opens the room
 * through Mine and the draw button, and spin clicks the wheel and advances the main looper past
 * the spin.
 */
package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity
import com.cretin.www.wheelsruflibrary.view.WheelSurfView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The room's prize draw: the prizes, a draw the server decides, its result and the draws left. */
@RunWith(RobolectricTestRunner::class)
class LiveDrawTest {
    /** The thermometer is certain to be drawn. */
    private var app = ShopApp { d ->
        d.getAsJsonObject("live").getAsJsonArray("prizes").forEach { p ->
            p.asJsonObject.addProperty("drawRate", if (p.asJsonObject.get("drawPrizeId").asInt == 901) 100 else 0)
        }
    }
    private val program get() = app.program

    @After fun stop() = app.stop()

    private fun wheel() {
        LiveSteps.room(app, "感冒季囤货专场", viaMine = true)
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.img_draw_bt)
        // Two chances showing confirms the starting allowance before any spin.
        program.waitFor("the wheel") { program.texts().contains("您还有2次抽奖机会") }
    }

    private fun spin() {
        LiveSteps.pause()
        val wheel = LiveSteps.view<WheelSurfView>(R.id.wheelSurfView1)
        (0 until wheel.childCount).map { wheel.getChildAt(it) }.first { it is ImageView && it.hasOnClickListeners() }.performClick()
        program.settle()
        // The wheel turns for five seconds before it stops at the prize.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        program.settle()
    }

    @Test fun aDrawWinsThePrizeTheServerDrew() {
        wheel()
        spin()
        program.waitFor("the result") { program.texts().any { it.contains("恭喜你抽中") && it.contains("电子体温计*1") } }
        assertTrue(program.screen(), program.texts().contains("您还有1次抽奖机会"))
        // Asks the server directly: the status counts for live 301 must hold one unused win, which
        // shows the draw was recorded there too.
        assertTrue(app.ask("live/show/sale/drawwinningshop/findDrawStatusNum?liveId=301").contains("\"UN_USE\":1"))
        // 立即兑换 opens the exchange of the prize won.
        LiveSteps.tap(app, R.id.tv_immediate_use)
        // The exchange screen is recognised by save_lottery existing. LiveSteps.view is wrapped in
        // runCatching so that a failed lookup only makes the wait poll again.
        program.waitFor("the exchange") { program.texts().contains("电子体温计*1") && runCatching { LiveSteps.view<View>(R.id.save_lottery) }.isSuccess }
    }

    @Test fun noDrawsLeftIsRefused() {
        // Stops the default app before app is reassigned, so its setup is torn down before the new
        // app is used.
        app.stop()
        // The first show allows zero draws, so the wheel shows zero chances and the spin must be
        // refused with this toast.
        app = ShopApp { d -> d.getAsJsonObject("live").getAsJsonArray("shows")[0].asJsonObject.addProperty("drawsPerShop", 0) }
        LiveSteps.room(app, "感冒季囤货专场", viaMine = true)
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.img_draw_bt)
        program.waitFor("the wheel") { program.texts().contains("您还有0次抽奖机会") }
        spin()
        assertEquals("您的抽奖机会已经用完啦，下次再来哦~", LiveSteps.toast())
    }

    @Test fun aCouponWonIsUsedFromTheRoomsPrizeRecords() {
        app.stop()
        app = ShopApp { d ->
            d.getAsJsonObject("live").getAsJsonArray("wins").add(com.google.gson.JsonParser.parseString(
                """{"drawWinningShopId": 4, "liveId": 301, "drawPrizeId": 902, "shopId": "9001", "drawStatus": "UN_USE"}"""))
        }
        LiveSteps.room(app, "感冒季囤货专场", viaMine = true)
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.ll_live_more)
        LiveSteps.tap(app, R.id.img_prize_record_ll)
        program.waitFor("the prizes won") { program.texts().contains("抽奖满100减10") }
        program.click("去使用")
        program.waitFor("the coupon's goods") { program.current is ActiveGoodsActivity }
    }
}
