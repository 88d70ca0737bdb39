/*
 * Goes from a live room to its anchor. LiveSteps opens the room 感冒季囤货专场, the head image opens the
 * anchor's card, and its roundedImageView opens AnchorInfoActivity. Following there raises the fan
 * count from 0 to 1 on the server, and opening one of the anchor's shows lands in a room that
 * already shows 已关注.
 */
package cn.com.belrofen

import android.widget.TextView
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity
import cn.com.belrofen.dwcheck.live.activity.AnchorInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The anchor's card in the room, the profile, follow on the server (the room follows), the anchor's shows. */
@RunWith(RobolectricTestRunner::class)
class AnchorTest {
    private val app = ShopApp()
    /**
     * This is a getter, so app.program is read again on every use instead of being captured once.
     */
    private val program get() = app.program

    @After fun stop() = app.stop()

    @Test fun theProfileFollowsAndItsShowsOpenTheRoom() {
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.img_head)
        program.settle(300)
        LiveSteps.tap(app, R.id.roundedImageView)
        program.waitFor("the anchor's page") { program.current is AnchorInfoActivity }
        program.waitFor("the profile") { program.texts().contains("粉丝:0") }
        // Prints the anchor page's screen to standard output.
        println("ANCHOR " + program.screen())
        LiveSteps.tap(app, R.id.checkedTextView2)
        program.waitFor("the follow") { program.texts().contains("粉丝:1") }
        // The follow button's own text changes, not only the fan count.
        assertEquals("已关注", LiveSteps.view<TextView>(R.id.checkedTextView2).text.toString())
        assertTrue(program.screen(), program.texts().contains("家庭医疗器械专场"))
        program.click("家庭医疗器械专场")
        // The room shows the follow that was made on the profile page.
        program.waitFor("the anchor's show") { program.current is BroadcastRoomActivity && program.texts().contains("已关注") }
    }
}
