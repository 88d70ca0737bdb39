package testsupport

import android.content.Intent
import android.net.Uri
import com.fennenix.customer.MainActivity
import com.fennenix.customer.PDApplication
import com.fennenix.customer.data.Constants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.platform.comm.util.SharedUtils
import stubserver.ShopServer
import java.io.File

/**
 * The customer module as the program reaches it, pointed at a fresh shop-server stand-in.
 * [seed] edits the server's data.json before it starts.
 */
class CustomerApp(seed: ((JsonObject) -> Unit)? = null) {
    val server: ShopServer = server(seed)
    val program = Program()

    init {
        SharedUtils.put(program.app, Constants.HOST_URL, "http://127.0.0.1:${server.port()}/bd")
        (program.app as PDApplication).setEnvironment(false)
    }

    /** The deep link AccountLoginActivity sends for the manufacturer login. */
    fun start() = program.launch(Intent(Intent.ACTION_VIEW, Uri.parse("ladan://yyt:8888/SplashScreenActivity"))
        .setPackage(program.app.packageName).putExtra("loginType", 1))

    fun login(phone: String, password: String) {
        start()
        program.type(0, phone)
        program.type(1, password)
        program.click("登录")
    }

    /** Logs in and waits for the home screen. */
    fun home(phone: String, password: String) {
        login(phone, password)
        program.waitFor("home") { program.current is MainActivity }
    }

    /** Taps the button of a home card ("订单状态", "库存查看", ...). */
    fun open(card: String) = program.clickBeside(card, right = true)

    val token get() = SharedUtils.get(program.app, Constants.TOKEN, "") as String

    fun stop() = server.stop()

    companion object {
        private fun server(seed: ((JsonObject) -> Unit)?): ShopServer {
            if (seed == null) return Program.server()
            val data = JsonParser.parseString(CustomerApp::class.java.getResource("/stubserver/data.json")!!.readText()).asJsonObject
            seed(data)
            val file = File.createTempFile("stubdata", ".json").apply { writeText(data.toString()); deleteOnExit() }
            System.setProperty("stubserver.data", file.path)
            try { return Program.server() } finally { System.clearProperty("stubserver.data") }
        }

        /** Seed edit: every order placed today, so the default "today" ranges show them all. */
        val ordersToday: (JsonObject) -> Unit = { d -> d.getAsJsonArray("orders").forEach { it.asJsonObject.addProperty("daysAgo", 0) } }
    }
}
