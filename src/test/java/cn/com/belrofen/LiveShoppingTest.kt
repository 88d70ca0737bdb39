/*
 * Drives a live room end to end against a fresh ShopApp per test, entering through LiveSteps.room
 * and waiting for the show's details before acting. Shelf changes come from a ChatMember that
 * enters room-301 and sends "UP_DOWN" custom messages, so the goods card and lists change as they
 * would during a show. Each outcome is checked on screen and, where it matters, on the server
 * through ask: the cart count, the room's add-to-cart notice, and the coupon's status. The last
 * test swaps in an app whose seed data has an exhausted coupon.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.live.LiveGoodsListActivity
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The room's goods into the cart with the room's add-to-cart notice, and the room's coupons claimed. */
@RunWith(RobolectricTestRunner::class)
class LiveShoppingTest {
    /**
     * A var, so a test can stop the default app and start one with its own seed data.
     */
    private var app = ShopApp()
    /**
     * A getter rather than a stored value, so program always follows whichever app is current
     * after a swap.
     */
    private val program get() = app.program

    /**
     * Stops the current app, including one a test swapped in.
     */
    @After fun stop() = app.stop()

    @Test fun theRoomsGoodsGoIntoTheCart() {
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        // The show's console puts the goods on the shelf.
        ChatMember(app, "anchor301", "room-301").custom("UP_DOWN")
        // The goods card only appears once the console's shelf message has reached the room.
        program.waitFor("the goods card") { program.texts().contains("感冒灵颗粒") }
        LiveSteps.tap(app, R.id.constraintLayout4)
        // The title's count of 3 must match the three goods asserted on the next line before any
        // row is tapped.
        program.waitFor("the room's goods") { program.current is LiveGoodsListActivity && program.texts().contains("直播商品(3)") }
        assertTrue(app.listTexts(R.id.recyclerView).containsAll(listOf("感冒灵颗粒", "板蓝根颗粒", "蒙脱石散")))
        // Row 1's cart button: the notice checked below expects that row to be 板蓝根颗粒.
        app.tapRow(R.id.recyclerView, 1, R.id.cart_rl)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        TradeSteps.type(app, R.id.input_et, "2")
        // Leaves a gap before the confirm tap, since the screens ignore a tap that follows the
        // last one within half a second.
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the room's goods again") { program.current is LiveGoodsListActivity }
        // Retried, because the add reaches the server asynchronously and the notice data for show
        // 301 must list the good.
        program.waitFor("the notice") { app.ask("live/show/liveShow/findAddCartGoodsData?liveShowId=301").contains("板蓝根颗粒") }
        // ask returns the envelope's data as text, so a numeric count compares as the string "2".
        assertEquals("2", app.ask("live/show/cart/findCartCount"))

        LiveSteps.tap(app, R.id.tv_live_recommend_title)
        program.waitFor("the recommended goods") { app.listTexts(R.id.recyclerView).contains("电子体温计") }
        TradeSteps.pause()
        // Row 0 of the recommended list opens its product detail.
        app.tapRow(R.id.recyclerView, 0, R.id.item)
        program.waitFor("the detail") { program.current is ProductDetailsNewActivity }
    }

    /**
     * The recommended tab must keep its own goods when the console changes the shelf a second
     * time.
     */
    @Test fun theRecommendedGoodsStayWhenTheShelfChanges() {
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        val console = ChatMember(app, "anchor301", "room-301")
        console.custom("UP_DOWN")
        program.waitFor("the goods card") { program.texts().contains("感冒灵颗粒") }
        LiveSteps.tap(app, R.id.constraintLayout4)
        program.waitFor("the room's goods") { program.current is LiveGoodsListActivity && program.texts().contains("直播商品(3)") }
        LiveSteps.tap(app, R.id.tv_live_recommend_title)
        program.waitFor("the recommended goods") { app.listTexts(R.id.recyclerView).contains("电子体温计") }
        console.custom("UP_DOWN")
        // Gives the second shelf message time to arrive and, if it wrongly did, refill the list.
        program.settle(1000)
        // The shelf good must not have been pulled into the recommended list.
        assertFalse(program.screen(), app.listTexts(R.id.recyclerView).contains("感冒灵颗粒"))
    }

    @Test fun theRoomsCouponIsClaimedOnTheServer() {
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.img_get_coupon)
        program.waitFor("the room's coupons") { program.texts().contains("直播专享满100减10") }
        assertTrue(program.screen(), program.texts().containsAll(listOf("满100元可用", "立即领取")))
        LiveSteps.tap(app, R.id.mTextView_get_use)
        // The claim button's text changing is the sign that the claim has completed.
        program.waitFor("the claim") { program.texts().contains("去使用") }
        assertEquals("领取成功", LiveSteps.toast())
        // The server's coupon list for live 301 must show the claimed coupon as unused (UN_USE).
        assertTrue(app.ask("live/show/live/coupon/v2/findLiveStudioCouponByLiveId?liveId=301").contains("\"couponStatus\":\"UN_USE\""))
    }

    @Test fun aCouponThatIsAllGoneIsRefused() {
        // The default app is stopped before it is replaced so that two apps never run at once.
        app.stop()
        // Seeds a total of 0 on the room's first coupon, so the server has none left to hand out.
        app = ShopApp { d -> d.getAsJsonObject("live").getAsJsonArray("coupons")[0].asJsonObject.addProperty("total", 0) }
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.img_get_coupon)
        program.waitFor("the room's coupons") { program.texts().contains("直播专享满100减10") }
        LiveSteps.tap(app, R.id.mTextView_get_use)
        assertEquals("优惠券已领完", LiveSteps.toast())
        // The claim button is still offered, because nothing was claimed.
        assertTrue(program.screen(), program.texts().contains("立即领取"))
    }
}
