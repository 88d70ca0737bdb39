package testsupport

import cn.com.belrofen.dwcheck.main.StartActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: the program from its launcher (StartActivity) against the shop-server stand-in; prints and saves the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test fun start() {
        val app = ShopApp()
        try {
            app.start()
            val shot = File(System.getProperty("start.screenshot", "target/start.png"))
            app.program.screenshot(shot)
            println("SCREEN ${app.program.screen()}")
            println("SCREENSHOT ${shot.absolutePath}")
            assertTrue(app.program.current is StartActivity && app.program.texts().containsAll(listOf("用户协议与隐私政策", "同意并继续")))
        } finally {
            app.stop()
        }
    }
}
