package testsupport

import android.content.Context
import android.content.Intent
import com.fennenix.customer.PDApplication
import com.fennenix.customer.data.Constants
import com.platform.comm.util.SharedUtils
import stubserver.ShopServer

/** The whole program from its launcher, with both apps' host settings pointed at a fresh shop-server stand-in. */
class ShopApp {
    val server: ShopServer = Program.server()
    val program = Program()

    init {
        program.app.getSharedPreferences("wyyyt", Context.MODE_PRIVATE).edit()
            .putString("app_host", "http://127.0.0.1:${server.port()}/").commit()
        SharedUtils.put(program.app, Constants.HOST_URL, "http://127.0.0.1:${server.port()}/bd")
        (program.app as PDApplication).setEnvironment(false)
    }

    fun start() = program.launch(program.app.packageManager.getLaunchIntentForPackage(program.app.packageName)!!)

    fun stop() = server.stop()
}
