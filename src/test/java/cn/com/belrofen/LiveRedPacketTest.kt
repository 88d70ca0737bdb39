package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The red-packet rain the show's console starts; a caught packet is opened on the server. */
@RunWith(RobolectricTestRunner::class)
class LiveRedPacketTest {
    /** One packet of 8.88 in the rain. */
    private val app = ShopApp { d ->
        d.getAsJsonObject("live").getAsJsonArray("redPackets")[0].asJsonObject.apply {
            addProperty("count", 1)
            addProperty("total", 8.88)
        }
    }
    private val program get() = app.program

    @After fun stop() = app.stop()

    /** A falling packet of the rain (the rain's layer is laid over the room's content, after it). */
    private fun packet(): View? {
        val content = program.current.findViewById<ViewGroup>(android.R.id.content)!!
        if (content.childCount < 2) return null
        val rain = content.getChildAt(content.childCount - 1) as ViewGroup
        return (0 until rain.childCount).map { rain.getChildAt(it) }
            .firstOrNull { it is ImageView && it.hasOnClickListeners() && it.visibility == View.VISIBLE }
    }

    private fun rainAndCatch(console: ChatMember) {
        console.custom("{\"imType\":\"RED_PACKET\",\"rainTime\":3,\"redPacketRelationId\":501}")
        // Four seconds of countdown, then the rocket and the rain; the packets fall with the clock, frame by frame
        // (Robolectric would otherwise run each fall to its end at once).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        program.waitFor("a packet", 15_000) { packet() != null }
        packet()!!.performClick()
        program.settle()
    }

    @Test fun aCaughtPacketShowsWhatTheServerGaveAndASecondOneNothing() {
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        val console = ChatMember(app, "anchor301", "room-301")
        rainAndCatch(console)
        program.waitFor("the amount") { runCatching { LiveSteps.view<TextView>(R.id.tv_red_price) }.isSuccess }
        assertEquals("8.88元", LiveSteps.view<TextView>(R.id.tv_red_price).text.toString())
        LiveSteps.tap(app, R.id.img_close)

        // The shop has opened this rain's packet: the server refuses another, and the room shows nothing.
        program.waitFor("the rain's end", 10_000) { packet() == null }
        rainAndCatch(console)
        program.settle(1000)
        assertFalse(runCatching { LiveSteps.view<TextView>(R.id.tv_red_price) }.isSuccess)
    }
}
