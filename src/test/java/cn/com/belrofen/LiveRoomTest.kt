/*
 * Tests the broadcast room for live, replay and preparing shows, and checks the room's actions
 * against the server with app.ask, which returns the server's reply for a path. The viewer count,
 * the follow and the comments are each read back from the server after the UI reacts. ChatMember
 * sends custom chat messages as anchor301 into room-301, so the room's handling of incoming
 * messages can be seen. ShadowSettings' overlay permission decides whether the shopping button
 * shows a prompt or floats a small window over the cart.
 */
package cn.com.belrofen

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSettings
import testsupport.ShopApp

/** The room of each kind of show, its buttons, the comments and the chat's messages. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {
    private val app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    @Test fun theLiveRoomShowsTheShowAndReportsTheViewer() {
        LiveSteps.room(app, "感冒季囤货专场")
        println("ROOM " + program.screen())
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        assertTrue(program.screen(), program.texts().contains("欢迎来到直播间，直播专享券限时领取"))
        // A uv of 1 means the room reported this viewer on entry. The last wait in this test
        // expects it to fall to 0 after leaving for the cart.
        assertTrue(app.ask("live/show/liveShow/findOnlineNumber?liveShowId=301"), app.ask("live/show/liveShow/findOnlineNumber?liveShowId=301").contains("\"uv\":1"))
        LiveSteps.tap(app, R.id.tv_star)
        program.waitFor("the follow") { LiveSteps.view<TextView>(R.id.tv_star).text == "已关注" }
        assertTrue(app.ask("live/show/liveShow/findLiveShowInfo?liveShowId=301").contains("\"hasFans\":1"))
        LiveSteps.tap(app, R.id.rl_shopping) // without the overlay grant, the small-window prompt
        // Closing the prompt with close_tv carries on to the cart, with the room left behind.
        LiveSteps.tap(app, R.id.close_tv)
        program.waitFor("the cart over the room") { program.current is ShoppingCartActivity }
        // The leave is reported later, so this uses waitFor rather than a direct assertion.
        program.waitFor("the leave reported") { app.ask("live/show/liveShow/findOnlineNumber?liveShowId=301").contains("\"uv\":0") }
    }

    @Test fun theSmallWindowPromptOutlivesARotation() {
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.rl_shopping) // without the overlay grant, the small-window prompt
        val room = program.current
        // recreate runs the room through a configuration change, giving a new instance. The
        // prompt's close_tv must still work there, and the room must stay current.
        room.recreate()
        program.waitFor("the room again") { program.current is BroadcastRoomActivity && program.current !== room }
        LiveSteps.tap(app, R.id.close_tv)
        assertTrue(program.screen(), program.current is BroadcastRoomActivity)
    }

    @Test fun theReplayRoomPlaysTheServersParts() {
        val room = LiveSteps.room(app, "肠胃用药讲堂")
        program.waitFor("the anchor") { program.texts().contains("同心堂老陈") }
        println("REPLAY " + program.screen())
        // The replay's part addresses are read by reflection from the private luboList field of
        // the returned room instance.
        val parts = BroadcastRoomActivity::class.java.getDeclaredField("luboList").apply { isAccessible = true }.get(room) as List<*>
        assertEquals(listOf("https://vod.stub/302/part1.mp4", "https://vod.stub/302/part2.mp4"), parts)
    }

    @Test fun aPreparingShowCountsDown() {
        LiveSteps.room(app, "家庭医疗器械专场")
        // A fixed one-and-a-half-second settle lets the countdown fill its fields. The hour text
        // only needs to be non-empty.
        program.settle(1500)
        println("PREPARING " + program.screen())
        assertEquals(View.VISIBLE, LiveSteps.view<View>(R.id.ll_live_count_down).visibility)
        assertTrue(LiveSteps.view<TextView>(R.id.tv_live_hour).text.isNotEmpty())
    }

    @Test fun aCommentIsSavedAndShownAndTheChatsMessagesShow() {
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.tv_im)
        LiveSteps.view<EditText>(R.id.et_im).setText("请问感冒灵有货吗")
        LiveSteps.tap(app, R.id.tv_send_im)
        program.waitFor("the comment") { program.texts().any { it.endsWith("请问感冒灵有货吗") } }
        assertTrue(app.ask("live/show/liveShow/findBulletChatData?liveShowId=301").contains("请问感冒灵有货吗"))

        // A custom ADD_CART message from the anchor must show in the room as a notice ending with
        // the goods name.
        ChatMember(app, "anchor301", "room-301").custom("{\"imType\":\"ADD_CART\",\"nick\":\"杭州西湖大药房\",\"goodsName\":\"板蓝根颗粒\"}")
        program.waitFor("the add-to-cart notice") { program.texts().any { it.endsWith("已将板蓝根颗粒加入购物车") } }
    }

    @Test fun anEmptyCommentIsNotSent() {
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.tv_im)
        LiveSteps.view<EditText>(R.id.et_im).setText("   ")
        LiveSteps.tap(app, R.id.tv_send_im)
        // An empty list from the server means the whitespace-only text was never posted.
        assertEquals("[]", app.ask("live/show/liveShow/findBulletChatData?liveShowId=301"))
    }

    @Test fun theSmallWindowFloatsOverTheCartClosesAndReturnsToTheRoom() {
        // Granting overlays makes the shopping button float a small window instead of prompting.
        ShadowSettings.setCanDrawOverlays(true)
        val room = LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        // The small window is told apart from activity windows because its root view's context is
        // the Application.
        fun small() = LiveSteps.windows().firstOrNull { it.context is android.app.Application }
        LiveSteps.tap(app, R.id.rl_shopping) // the first grant only remembers it
        LiveSteps.tap(app, R.id.rl_shopping)
        program.waitFor("the cart under the small window") { program.current is ShoppingCartActivity && small() != null }
        LiveSteps.pause()
        // The full-screen button must open a new room instance and remove the small window.
        small()!!.findViewById<View>(R.id.img_full)!!.performClick()
        program.waitFor("the room") { program.current is BroadcastRoomActivity && program.current !== room }
        assertEquals(null, small())
        LiveSteps.tap(app, R.id.rl_shopping)
        program.waitFor("the cart under the small window") { program.current is ShoppingCartActivity && small() != null }
        LiveSteps.pause()
        // The back button must remove the small window while the cart stays current.
        small()!!.findViewById<View>(R.id.img_back)!!.performClick()
        program.settle()
        assertEquals(null, small())
        assertTrue(program.current is ShoppingCartActivity)
    }
}
