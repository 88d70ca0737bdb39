package cn.com.belrofen

import android.Manifest
import cn.com.belrofen.weiy.yyt.share.ResourcesManager
import com.makeramen.roundedimageview.RoundedImageView
import com.mob.MobSDK
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ShopApp

/** The room's share sheet hands the show to the share stand-in and builds the poster with the server's QR code. */
@RunWith(RobolectricTestRunner::class)
class LiveShareTest {
    private val app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    @Test fun thePosterCarriesTheServersQrCode() {
        shadowOf(program.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        LiveSteps.room(app, "感冒季囤货专场")
        program.waitFor("the show's details") { program.texts().contains("华康小药师") }
        LiveSteps.tap(app, R.id.rl_share)
        LiveSteps.tap(app, R.id.wechat_share)
        LiveSteps.tap(app, R.id.rl_share)
        LiveSteps.tap(app, R.id.generate_poster)
        program.waitFor("the poster") { runCatching { LiveSteps.view<RoundedImageView>(R.id.code_riv) }.isSuccess }
        assertTrue(program.screen(), program.texts().contains("感冒季囤货专场"))
        LiveSteps.tap(app, R.id.rl_wechat)
        // A second later the poster's own frame is drawn to a file, and that file goes to the share stand-in.
        program.settle(1500)
        val poster = ResourcesManager.getInstace(MobSDK.getContext()).imagePath
        assertTrue("$poster", poster != null && File(poster).length() > 0)
    }
}
