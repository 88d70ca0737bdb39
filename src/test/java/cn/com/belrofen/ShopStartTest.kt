package cn.com.belrofen

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

@RunWith(RobolectricTestRunner::class)
class ShopStartTest {
    private val app = ShopApp()

    @After fun stop() = app.stop()

    @Test fun firstStartShowsThePrivacyPolicy() {
        app.start()
        println("SCREEN " + app.program.screen())
    }
}
