package testsupport

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.com.belrofen.dw_check.BaseApplication
import cn.com.belrofen.dwcheck.live.util.InteractionManager
import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.login.YWYLoginActivity
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept
import cn.com.belrofen.dwcheck.utils.ForceUpdateGuard
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils
import cn.com.belrofen.umeng.MyPreferences
import com.alibaba.dingpaas.base.DPSPubManager
import com.fennenix.customer.PDApplication
import com.fennenix.customer.data.Constants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.platform.comm.util.SharedUtils
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubserver.ShopServer
import java.io.File
import java.lang.reflect.Modifier
import java.time.Duration

/**
 * The whole program from its launcher, with both apps' host settings pointed at a fresh shop-server stand-in.
 * [seed] edits the server's data.json before it starts.
 */
class ShopApp(seed: ((JsonObject) -> Unit)? = null) {
    val server: ShopServer = server(seed)
    val program = Program()

    init {
        freshProcess()
        program.app.getSharedPreferences("wyyyt", Context.MODE_PRIVATE).edit()
            .putString("app_host", "http://127.0.0.1:${server.port()}/").commit()
        SharedUtils.put(program.app, Constants.HOST_URL, "http://127.0.0.1:${server.port()}/bd")
        (program.app as PDApplication).setEnvironment(false)
        // A connected device reports its default network as soon as the app listens for it.
        val cm = program.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    fun start() = program.launch(program.app.packageManager.getLaunchIntentForPackage(program.app.packageName)!!)

    /** The key-value store (MMKV) the Java part keeps its session in. */
    val kv: MMKV get() = BaseApplication.getKV()

    /** Types [text] into the field showing [hint] on the current screen. */
    fun enter(hint: String, text: String) {
        fun find(v: View): EditText? {
            if (v is EditText && v.hint?.toString() == hint && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        (find(program.current.window.decorView) ?: error("no field '$hint' on ${program.screen()}")).setText(text)
        program.settle()
    }

    /** Presses the button (a clickable text) labelled [text], not a heading that reads the same. */
    fun press(text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isClickable && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val button = find(program.current.window.decorView) ?: error("no button '$text' on ${program.screen()}")
        // A person's moment before the tap: the screens' double-tap guards (ClickDoubleIntercept on the real clock,
        // ButterKnife's re-enable runnable) have let go of the previous tap.
        clear(ClickDoubleIntercept::class.java, "lastClickTime")
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        button.performClick()
        program.settle()
    }

    /** From the landing page: the purchase card, then the account login with [user] and [password], agreement ticked. */
    fun login(user: String, password: String) {
        program.click("药品采购")
        enter("用户名", user)
        enter("密码", password)
        program.click("我已阅读并同意")
        press("登录")
    }

    /** Stops the server and leaves no state of this test's app in the process for the next test. */
    fun stop() {
        server.stop()
        // The test's windows go as a process's windows go at its end: left attached, a late answer of this test
        // that changes them would lay them out (and run their layout listeners) while the next test starts.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getMethod("getInstance").invoke(null)
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<*>).toList().forEach {
            global.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType).invoke(windows, it, true)
        }
        clearCaches()
        clearUpdateGuard()
    }

    /**
     * Robolectric runs every test in one process, so the app's static state outlives a test; it is put
     * back as a new process has it: caches the app fills once, the update guard, the click guard.
     * The device has been up a while (its clock is not near zero) and online.
     */
    private fun freshProcess() {
        clearCaches()
        val cm = program.app.getSystemService(ConnectivityManager::class.java)!!
        if (shadowOf(cm).networkCallbacks.isEmpty()) {
            // An earlier test's app installed the guard in this process, so it skipped its install for this app.
            clearUpdateGuard()
            ForceUpdateGuard.install(program.app)
        }
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        // ButterKnife's click guard re-enables itself through a runnable on the main looper, which a test that
        // ends right after a click leaves unrun: a new process has it enabled.
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
    }

    private fun clearCaches() {
        clear(BaseApplication::class.java, "kv", "appComponent")
        clear(MMKV::class.java, "defaultInstance")
        clear(SharedPreferencesUtils::class.java, "sharedPreferences")
        clear(MyPreferences::class.java, "instance")
        clear(ClickDoubleIntercept::class.java, "lastClickTime")
        // Earlier tests' screens stay registered on the process's event bus and would take its events first.
        clear(org.greenrobot.eventbus.EventBus::class.java, "defaultInstance")
        // So are they on its local broadcasts (a filter's result): they would ask their own, stopped servers.
        clear(androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java, "mInstance")
        // The login screens keep the device id they read first; the chat's engine and its rooms live on in the process.
        clear(AccountLoginActivity::class.java, "androidID")
        clear(YWYLoginActivity::class.java, "androidID")
        clear(InteractionManager::class.java, "sInstance")
        listOf("MANAGERS", "ROOMS").forEach { (DPSPubManager::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear() }
    }

    private fun clearUpdateGuard() = clear(ForceUpdateGuard::class.java,
        *ForceUpdateGuard::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }.map { it.name }.toTypedArray())

    private fun clear(cls: Class<*>, vararg fields: String) = fields.forEach { field ->
        val f = cls.getDeclaredField(field).apply { isAccessible = true }
        f.set(null, when (f.type) { java.lang.Boolean.TYPE -> false; java.lang.Long.TYPE -> 0L; Integer.TYPE -> 0; else -> null })
    }

    companion object {
        private fun server(seed: ((JsonObject) -> Unit)?): ShopServer {
            if (seed == null) return Program.server()
            val data = JsonParser.parseString(ShopApp::class.java.getResource("/stubserver/data.json")!!.readText()).asJsonObject
            seed(data)
            val file = File.createTempFile("stubdata", ".json").apply { writeText(data.toString()); deleteOnExit() }
            System.setProperty("stubserver.data", file.path)
            try { return Program.server() } finally { System.clearProperty("stubserver.data") }
        }
    }
}

/** The shown view with [id] on the current screen, its dialogs aside (the Java part's layouts carry ids, not labels). */
fun <T : View> ShopApp.view(id: Int): T {
    fun find(v: View): View? {
        if (v.id == id && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    @Suppress("UNCHECKED_CAST")
    return (find(program.current.window.decorView) ?: error("no view ${program.app.resources.getResourceEntryName(id)} on ${program.screen()}")) as T
}

/** Clicks the shown view with [id] on the current screen. */
fun ShopApp.tap(id: Int) {
    view<View>(id).performClick()
    program.settle()
}

/** From the launcher: the policy, the account login with [user], then the Mine tab of the main shell. */
fun ShopApp.openMine(user: String = "shop01", password: String = "shop123") {
    start()
    program.click("我已阅读并同意")
    program.click("同意并继续")
    // A person takes a moment between taps (the landing page ignores taps within 500 ms of the last).
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    login(user, password)
    program.waitFor("the landing page") { program.current is cn.com.belrofen.dwcheck.main.HomePageActivity }
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    program.click("个人中心")
    program.waitFor("the Mine tab") {
        program.current is cn.com.belrofen.dwcheck.main.MainNewActivity && program.current.findViewById<View>(cn.com.belrofen.R.id.user_name_tv)?.let { (it as TextView).text.isNotEmpty() } == true
    }
}

/** Runs [action] and returns the SMS code the stand-in "sent" meanwhile (it prints "[stub sms] <mobile> code <code>"). */
fun ShopApp.smsCode(action: () -> Unit): String {
    val out = System.out
    val seen = java.io.ByteArrayOutputStream()
    System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
        override fun write(b: Int) { out.write(b); synchronized(seen) { seen.write(b) } }
    }, true))
    try {
        action()
        val code = Regex("""\[stub sms] \d+ code (\d+)""")
        program.waitFor("an SMS code") { code.containsMatchIn(synchronized(seen) { seen.toString() }) }
        return code.findAll(synchronized(seen) { seen.toString() }).last().groupValues[1]
    } finally {
        System.setOut(out)
    }
}

/** The latest toast's text, also of a toast that shows a view of its own (blankj ToastUtils, as fragments show messages). */
fun ShopApp.toastText(): String? = program.toast() ?: org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { root ->
    fun find(v: View): TextView? = v as? TextView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(root)?.text?.toString()
}
