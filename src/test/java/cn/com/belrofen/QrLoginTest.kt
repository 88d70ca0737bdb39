package cn.com.belrofen

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import cn.com.belrofen.dwcheck.feature.activity.AuthorizedLoginActivity
import cn.com.belrofen.dwcheck.feature.activity.ScanerCodeActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.ShopApp
import testsupport.openMine
import testsupport.tap
import testsupport.toastText
import testsupport.view

/** Mine's scan button; a QR picture from the gallery opens the web login's confirm screen, whose confirm the server records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrLoginTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun scan(): JsonObject {
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        val state = section.invoke(store, "goodsZones", Class.forName("stubserver.GoodsZoneApi\$State"))
        return JsonParser.parseString(Gson().toJson(state)).asJsonObject.getAsJsonArray("scans")[0].asJsonObject
    }

    /** A photo of the QR code holding [text]. */
    private fun qrPicture(text: String): String {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bmp = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bmp.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return java.io.File.createTempFile("qrcode", ".png").apply {
            outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            deleteOnExit()
        }.path
    }

    @Test fun aQrPictureFromTheGalleryLeadsToTheConfirmWhichTheServerRecords() {
        shadowOf(program.app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES")
        app.openMine()
        app.tap(R.id.sao_code)
        program.waitFor("the scanner") { program.current is ScanerCodeActivity }
        // The gallery button opens the picture picker; the person picks the photo of the web page's code.
        // The picker drops a tap within 600 ms of its last by the clock, which starts again in each test.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        app.view<View>(R.id.img_photo_bt).performClick()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = qrPicture("WEBLOGIN-7F3A91") }))
        shadowOf(program.app).clearNextStartedActivities()    // the picker's own screen
        program.waitFor("the confirm screen") { program.current is AuthorizedLoginActivity }
        assertEquals("SCANNED", scan()["status"].asString)
        app.tap(R.id.confirm_tv)
        program.waitFor("the confirm recorded") { scan()["status"].asString == "CONFIRMED" }
        assertEquals("9001", scan()["shopId"].asString)
        assertEquals("授权成功", app.toastText())
    }
}
