package cn.com.belrofen

import android.view.View
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity
import testsupport.ShopApp
import testsupport.openMine

/** Steps the live tests share: the way in (login, the home page's live column), a room, taps on views without text. */
object LiveSteps {
    /**
     * Logs in as shop01 and opens the live list from the home page's column "直播" (XM_LIVE); [viaMine]: by way
     * of the Mine tab first, which keeps the shop's audit status (the draws and red packets read it).
     */
    fun liveList(app: ShopApp, viaMine: Boolean = false) {
        if (viaMine) {
            app.openMine()
            pause()
            app.program.click("首页")
            app.program.waitFor("the home column's floors") { app.program.texts().contains("感冒灵颗粒") }
        } else {
            HomeSteps.openHome(app)
        }
        pause()
        // The column row gets no height in the generated layout: its third column is tapped as laid out.
        HomeSteps.tap(HomeSteps.view(HomeSteps.homeFragment(app), R.id.rv_home_tab), 2)
        app.program.settle()
        app.program.waitFor("the live list") { app.program.texts().contains("感冒季囤货专场") }
    }

    /** The live list, then the room of the show named [show], its details loaded. */
    fun room(app: ShopApp, show: String, viaMine: Boolean = false): BroadcastRoomActivity {
        liveList(app, viaMine)
        pause()
        app.program.click(show)
        app.program.waitFor("the room") { app.program.current is BroadcastRoomActivity }
        app.program.settle(500)
        return app.program.current as BroadcastRoomActivity
    }

    /** Every window on screen, topmost first (dialogs above their activity). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }.reversed()
    }

    /** The shown view with [id] in the topmost window that has one. */
    fun <T : View> view(id: Int): T = windows().firstNotNullOfOrNull { w -> w.findViewById<T>(id)?.takeIf { it.isShown } }
        ?: error("no shown view ${id.toString(16)}")

    /** The latest toast's text, also of a toast the app draws with its own view (ToastUtils). */
    fun toast(): String? {
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { return it }
        fun text(v: View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return text(org.robolectric.shadows.ShadowToast.getLatestToast()?.view)
    }

    /** A person's moment between two taps (the screens ignore taps that follow within half a second). */
    fun pause() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        Thread.sleep(550) // the click guard reads the wall clock
    }

    /** Taps the view with [id] (an icon or an area without text). */
    fun tap(app: ShopApp, id: Int) {
        pause()
        view<View>(id).performClick()
        app.program.settle()
    }
}

/** The server's answer (the envelope's data as text) to GET [path] with this shop's token, as the app's requests carry it. */
fun ShopApp.ask(path: String): String {
    val url = java.net.URL("http://127.0.0.1:${server.port()}/$path")
    val c = url.openConnection() as java.net.HttpURLConnection
    c.setRequestProperty("Authorization", kv.decodeString("Authorization", ""))
    c.setRequestProperty("appType", "XMYY-ANDROID")
    return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data").toString()
}

/** Another member of the room's chat (the anchor's console): sends the show's custom messages. */
class ChatMember(private val app: ShopApp, private val uid: String, private val roomId: String) {
    private val module: com.alibaba.dingpaas.interaction.InteractionModule

    init {
        val engine = com.alibaba.dingpaas.base.DPSPubEngine.createDPSEngine()
        engine.start(object : com.alibaba.dingpaas.base.DPSEngineStartListener {
            override fun onSuccess() {}
            override fun onFailure(error: com.alibaba.dingpaas.base.DPSError) {}
        })
        app.program.settle(50)
        engine.createDPSManager(uid, object : com.alibaba.dingpaas.base.DPSPubManagerCreateListener {
            override fun onSuccess(manager: com.alibaba.dingpaas.base.DPSPubManager) {}
            override fun onFailure(error: com.alibaba.dingpaas.base.DPSError) {}
        })
        app.program.settle(50)
        module = com.alibaba.dingpaas.base.DPSPubManager.interactionModule(uid)!!
        val enter = com.alibaba.dingpaas.interaction.InteractionEnterRoomReq()
        enter.roomId = roomId
        enter.nick = uid
        module.roomService.enterRoom(enter, object : com.alibaba.dingpaas.interaction.InteractionCommonCb {
            override fun onSuccess() {}
            override fun onFailure(error: com.alibaba.dingpaas.base.DPSError) {}
        })
        app.program.settle(50)
    }

    /** A custom message with [body] (JSON), as the show's console sends them. */
    fun custom(body: String) {
        val req = com.alibaba.dingpaas.interaction.InteractionSendCustomMessageReq()
        req.roomId = roomId
        req.subType = 10001
        req.body = body
        module.messageService.sendCustomMessage(req, object : com.alibaba.dingpaas.interaction.InteractionSendCustomMessageCb {
            override fun onSuccess(rsp: com.alibaba.dingpaas.interaction.InteractionSendCustomMessageRsp) {}
            override fun onFailure(error: com.alibaba.dingpaas.base.DPSError) {}
        })
        app.program.settle()
    }
}
