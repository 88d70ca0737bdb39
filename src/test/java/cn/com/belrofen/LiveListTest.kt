/*
 * Tests the live list reached from the home page's live column through LiveSteps.liveList. Opening
 * a show passes its state, stream address and id to BroadcastRoomActivity in the LIVE_SHOW_DATA
 * bundle. A show whose status is edited to CANCELED must be refused with a toast, leaving the list
 * current. The last test goes through the rules dialog and the more sheet to the win records.
 */
package cn.com.belrofen

import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity
import cn.com.belrofen.dwcheck.live.LiveListActivity
import cn.com.belrofen.dwcheck.live.activity.MeWinRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The live list from the home page's live column: the server's shows, each state's way into the room, rules, more. */
@RunWith(RobolectricTestRunner::class)
class LiveListTest {
    private var app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    @Test fun theShowsOpenTheirRooms() {
        LiveSteps.liveList(app)
        assertTrue(program.screen(), program.texts().containsAll(listOf("边看边逛", "感冒季囤货专场", "肠胃用药讲堂", "家庭医疗器械专场")))
        program.click("感冒季囤货专场")
        program.waitFor("the live room") { program.current is BroadcastRoomActivity }
        // The bundle is the room's input, and !! fails the test if it is missing.
        val data = program.current.intent.getBundleExtra("LIVE_SHOW_DATA")!!
        assertEquals("ONGOING", data.getString("LIVE_SHOW_TYPE"))
        assertEquals("artc://live.stub/app/301", data.getString("LIVE_SHOW_URL"))
        // Finishing the room returns to the list, so the second show can be clicked there.
        program.current.finish()
        program.settle()
        program.click("肠胃用药讲堂")
        program.waitFor("the replay room") { program.current is BroadcastRoomActivity }
        // The second show opens with id 302 in the same bundle.
        assertEquals(302, program.current.intent.getBundleExtra("LIVE_SHOW_DATA")!!.getInt("liveShowId"))
    }

    @Test fun aShowInAnotherStateDoesNotOpen() {
        app.stop()
        // Index 2 is the third show, the one clicked below by its title.
        app = ShopApp { d -> d.getAsJsonObject("live").getAsJsonArray("shows")[2].asJsonObject.addProperty("liveStatus", "CANCELED") }
        LiveSteps.liveList(app)
        program.click("家庭医疗器械专场")
        assertEquals("当前直播未开播不能进入房间", LiveSteps.toast())
        assertTrue(program.current is LiveListActivity)
    }

    @Test fun theRulesAndTheMoreSheet() {
        LiveSteps.liveList(app)
        // Each tap goes through LiveSteps, and the rules dialog must be confirmed before the more
        // button is reachable.
        LiveSteps.tap(app, R.id.tv_gz)
        program.waitFor("the rules") { program.texts().any { it.contains("直播专享券仅限领取的直播间商品使用") } }
        LiveSteps.tap(app, R.id.tv_rule_confirm)
        LiveSteps.tap(app, R.id.rl_more)
        LiveSteps.tap(app, R.id.img_prize_record)
        program.waitFor("the prizes won") { program.current is MeWinRecordActivity }
    }
}
