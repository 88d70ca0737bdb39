package testsupport

import android.content.Intent
import android.net.Uri
import com.fennenix.customer.PDApplication
import com.fennenix.customer.data.Constants
import com.platform.comm.util.SharedUtils
import stubserver.ShopServer

/** The customer module as the program reaches it, pointed at a fresh shop-server stand-in. */
class CustomerApp {
    val server: ShopServer = Program.server()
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

    fun stop() = server.stop()
}
