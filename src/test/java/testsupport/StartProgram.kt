package testsupport

import com.fennenix.customer.SplashScreenActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: the program from its entry against the shop-server stand-in; prints and saves the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test fun start() {
        val app = CustomerApp()
        try {
            app.start()
            val shot = File(System.getProperty("start.screenshot", "target/start.png"))
            app.program.screenshot(shot)
            println("SCREEN ${app.program.screen()}")
            println("SCREENSHOT ${shot.absolutePath}")
            assertTrue(app.program.current is SplashScreenActivity && app.program.texts().contains("登录"))
        } finally {
            app.stop()
        }
    }
}
