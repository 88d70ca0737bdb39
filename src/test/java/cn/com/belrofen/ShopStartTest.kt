/*
 * Drives the app from a cold start under Robolectric and checks the first screens: the policy on
 * the start screen, the database on disk, and the update dialog that follows the server's version
 * reply. Each test holds one ShopApp. It is started, then taken past the policy by clicking the
 * agreement text and then the continue button, and the landing page is checked by its activity
 * type. The version tests call announce before landingPage, so that the reseeded ShopApp is the
 * one that gets started. The download test also runs a local HttpServer, points the seed's
 * download URL at it, and checks the size of the saved file.
 */
package cn.com.belrofen

import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.view.View
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.StartActivity
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.ShopApp
import java.io.File
import java.net.InetSocketAddress

/** The program's start: BaseApplication's set-up, the launcher, and the version check the server answers. */
@RunWith(RobolectricTestRunner::class)
class ShopStartTest {
    private var app = ShopApp()

    @After fun stop() = app.stop()

    @Test fun firstStartShowsThePrivacyPolicy() {
        app.start()
        println("SCREEN " + app.program.screen())
        // The screen's description is passed as the assertion message, so a failure shows what was
        // on screen instead of only false.
        assertTrue(app.program.screen(), app.program.current is StartActivity && app.program.texts().contains("用户协议与隐私政策"))
    }

    @Test fun theDatabaseIsCopiedFromTheAssets() {
        // start is never called here, so the file looked up under the db_name resource has to be
        // present already once the ShopApp exists; the check is a non-zero length and a read-only
        // open that does not throw.
        val db = app.program.app.getDatabasePath(app.program.app.getString(R.string.db_name))
        assertTrue(db.length() > 0)
        SQLiteDatabase.openDatabase(db.path, null, SQLiteDatabase.OPEN_READONLY).close()
    }

    /** Starts and agrees to the policy after reading it for [readMs]. */
    private fun landingPage(readMs: Long = 0) {
        app.start()
        // readMs defaults to 0; the update tests pass 2000 so the server's version reply can
        // arrive while the policy screen is still up.
        app.program.settle(readMs)
        app.program.click("我已阅读并同意")
        app.program.click("同意并继续")
        assertTrue(app.program.screen(), app.program.current is HomePageActivity)
    }

    private fun announce(version: String, forceUpdate: Int, allowLowestVersion: String) {
        app.stop()
        app = ShopApp { d: JsonObject ->
            d.getAsJsonObject("versions").getAsJsonObject("main").apply {
                addProperty("version", version)
                addProperty("forceUpdate", forceUpdate)
                addProperty("allowLowestVersion", allowLowestVersion)
            }
        }
    }

    @Test fun theCurrentVersionOffersNoUpdate() {
        landingPage()
        // Without announce the seed's own version is offered; one more second on the landing page
        // still brings no update title.
        app.program.settle(1000)
        assertFalse(app.program.texts().contains("发现新版本"))
    }

    /** The update dialog's close button, or null when there is no dialog. */
    private fun closeButton(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(R.id.close_iv)

    @Test fun aNewerVersionIsOfferedOnTheLandingPageAndCanBeClosed() {
        announce("2.8.0.0", 1, "2.0.0.0")
        landingPage(readMs = 2000) // the server answers while the policy is read
        assertTrue(app.program.screen(), app.program.texts().containsAll(listOf("发现新版本", "v2.8.0.0", "立即更新")))

        // The !! fails the test when no dialog is showing, which would mean the offer never opened
        // its dialog.
        closeButton()!!.performClick()
        app.program.settle()
        assertFalse(app.program.texts().contains("发现新版本"))
    }

    @Test fun aForcedVersionIsShownWithoutAClose() {
        announce("2.8.0.0", 0, "2.8.0.0")
        landingPage(readMs = 2000)
        // The forced case polls for the version label rather than asserting it at once as the
        // closable case does.
        app.program.waitFor("the update") { app.program.texts().contains("v2.8.0.0") }
        // GONE rather than INVISIBLE: the forced dialog takes its close button out of the layout,
        // so the user has no way to dismiss it.
        assertEquals(View.GONE, closeButton()!!.visibility)
    }

    @Test fun anUpdateSentWithoutALengthIsDownloaded() {
        // The package's host sends it chunked, with no Content-Length.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of 0 in sendResponseHeaders makes the JDK server use chunked encoding, so no
        // Content-Length header is sent; the body is 4096 bytes, each of value 1.
        files.createContext("/app-release.apk") { ex ->
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write(ByteArray(4096) { 1 }) }
        }
        files.start()
        try {
            app.stop()
            app = ShopApp { d: JsonObject ->
                d.getAsJsonObject("versions").getAsJsonObject("main").apply {
                    addProperty("version", "2.8.0.0")
                    // Port 0 in create let the system pick a free port, which is read back here to
                    // build the URL.
                    addProperty("downloadUrl", "http://127.0.0.1:${files.address.port}/app-release.apk")
                }
            }
            landingPage(readMs = 2000)
            app.program.waitFor("the update") { app.program.texts().contains("立即更新") }
            app.program.settle(1000) // the dialog reads the package's length
            app.program.click("立即更新")
            // A finished download closes the dialog; a failed one shows the button again.
            app.program.waitFor("the package") { closeButton() == null }
            // The package is expected in the app's external Downloads folder under the URL's file
            // name; exactly 4096 bytes shows that the whole chunked body was saved.
            val apk = File(app.program.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app-release.apk")
            assertEquals(4096L, apk.length())
        } finally {
            // stop(0) shuts the server at once, and runs even when an assertion above failed.
            files.stop(0)
        }
    }
}
