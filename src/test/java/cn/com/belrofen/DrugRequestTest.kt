/*
 * Exercises the drug-request zone. form opens the zone through ZoneSteps, waits for the request
 * list, which already has one replied request, and taps into the DrugsActivity form. The tests
 * fill the form with type and then submit and return to the list, or they work the arrival-date
 * picker dialog, photo picking, or the empty-name refusal. pickPhoto hands a chosen photo straight
 * to the picture selector's result listener instead of going through its gallery, after resetting
 * the selector's double-tap clock.
 */
package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.com.belrofen.dwcheck.drugs.activity.DrugsActivity
import cn.com.belrofen.dwcheck.drugs.activity.DrugsListActivity
import cn.com.belrofen.dwcheck.drugs.dialog.TimeDialog
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.tap

/** A drug request is saved and listed unreplied; the server's reply shows in the replied tab. */
@RunWith(RobolectricTestRunner::class)
class DrugRequestTest {
    /**
     * ZoneSteps builds the app for this zone from the two values it is given; each test instance
     * gets its own.
     */
    private val app = ZoneSteps.app("SEL_DRUG_SER", "谁是药探")
    private val program = app.program

    @After fun stop() = app.stop()

    private fun form() {
        ZoneSteps.open(app)
        // The replied count in the tab title shows that the list has loaded before the add button
        // is tapped.
        program.waitFor("the requests") { program.current is DrugsListActivity && program.texts().contains("已回复(1)") }
        app.tap(R.id.mImageView)
        assertTrue(program.screen(), program.current is DrugsActivity)
    }

    /**
     * Sets the field's text directly rather than typing it; ZoneSteps.v finds the view on the
     * current screen.
     */
    private fun type(id: Int, text: String) = ZoneSteps.v<EditText>(app, id).setText(text)

    @Test fun aRequestIsSavedAndListedAndTheReplyShows() {
        form()
        type(R.id.mEditText_02, "0.5g*12片")
        type(R.id.mEditText_03, "南方制药")
        type(R.id.mEditText_04, "30")
        // The arrival-date picker opens on this month and closes with its cancel.
        app.tap(R.id.mLinearLayout_time)
        // getLatestDialog gives the dialog created last, which here is the picker that was just
        // opened.
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker is TimeDialog && picker.isShowing)
        // Closing with cancel leaves no date chosen, and the request is still submitted without
        // one.
        picker.findViewById<View>(R.id.mTextView_cancel)!!.performClick()
        program.settle()
        assertTrue(!picker.isShowing)
        type(R.id.mEditText_01, "清喉利咽颗粒")
        app.tap(R.id.submit)
        program.settle(1500)
        // The save is taken to have finished when the form's name field has been cleared.
        program.waitFor("the request saved") { ZoneSteps.v<EditText>(app, R.id.mEditText_01).text.isEmpty() }
        program.current.finish()
        // Back on the list, the new request must show with its maker, and the unreplied tab's
        // count must be 1.
        program.waitFor("the unreplied request") { program.current is DrugsListActivity && program.texts().containsAll(listOf("清喉利咽颗粒", "南方制药", "未回复(1)")) }

        // tv_replay switches to the replied tab, where the server's reply for its request shows.
        app.tap(R.id.tv_replay)
        assertTrue(program.screen(), program.texts().containsAll(listOf("奥司他韦胶囊", "已到货，可搜索“奥司他韦”采购")))
    }

    /** The picker lets today be chosen, whatever the year (its fixed end month once shut every day). */
    @Test fun todayIsPickedAsTheArrivalDate() {
        form()
        app.tap(R.id.mLinearLayout_time)
        val picker = ShadowDialog.getLatestDialog()
        // The expected text uses the same clock as the app. Calendar.MONTH counts from 0, so 1 is
        // added, and the day is not padded: the 7th of the third month gives a text ending in
        // -3-7.
        val now = Calendar.getInstance()
        val day = now.get(Calendar.DAY_OF_MONTH)
        // Depth-first search for the first TextView whose text is the day number; it returns null
        // if there is none.
        fun cell(v: View): View? = if (v is TextView && v.text.toString() == "$day") v else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { cell(v.getChildAt(it)) } else null
        cell(picker.findViewById(R.id.calendar)!!)!!.performClick()
        program.settle()
        assertEquals("${now.get(Calendar.YEAR)}-${now.get(Calendar.MONTH) + 1}-$day", ZoneSteps.v<TextView>(app, R.id.mTextView_time).text.toString())
    }

    /** A photo picked and deleted after its upload is not sent with the request; the one picked next is. */
    @Test fun aDeletedPhotoIsNotSentWithTheRequest() {
        form()
        type(R.id.mEditText_02, "0.5g*12片")
        type(R.id.mEditText_03, "南方制药")
        type(R.id.mEditText_01, "清喉利咽颗粒")
        // The permissions are granted up front, so the selector's permission checks pass without a
        // system prompt.
        org.robolectric.Shadows.shadowOf(program.app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
        pickPhoto()
        // The first photo is uploaded and then removed with its delete button. The second is
        // picked afterwards, so only that one should go with the request.
        app.tap(R.id.mImageView_del_01)
        pickPhoto()
        app.tap(R.id.submit)
        program.settle(1500)
        program.waitFor("the request saved") { ZoneSteps.v<EditText>(app, R.id.mEditText_01).text.isEmpty() }
        program.current.finish()
        program.waitFor("the unreplied request") { program.current is DrugsListActivity && program.texts().contains("清喉利咽颗粒") }
        // TradeSteps.find locates the name's TextView, and the loop climbs the parents up to the
        // direct child of the RecyclerView, which is the whole row.
        var row = TradeSteps.find(program.current.window.decorView) { it is TextView && it.text.toString() == "清喉利咽颗粒" }!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        // The row's image strip has one child: the deleted photo is absent and the later one is
        // present.
        assertEquals(1, row.findViewById<ViewGroup>(R.id.ll_img)!!.childCount)
    }

    /** The picker opened from the form, and a photo picked and uploaded. */
    private fun pickPhoto() {
        // The picker drops a tap within 600 ms of its last by the clock, which starts again in each test.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        app.tap(R.id.mLinearLayout_img)
        // A real 40x30 JPEG is written to a temp file so the upload has a readable image;
        // deleteOnExit removes it when the JVM ends.
        val photo = java.io.File.createTempFile("drug", ".jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            deleteOnExit()
        }
        // The selector's configured result listener gets the one photo, as if it had been chosen
        // in the gallery.
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { realPath = photo.path }))
        program.settle()
        // If the selector's own screen is still on top, it is closed so that the form is current
        // again.
        if (program.current !is DrugsActivity) program.current.finish()    // the picker's own screen
        // Gives the upload time to finish before the next step.
        program.settle(1000)
    }

    @Test fun anEmptyNameIsRefused() {
        form()
        type(R.id.mEditText_02, "0.5g*12片")
        type(R.id.mEditText_03, "南方制药")
        app.tap(R.id.submit)
        // The toast is checked right after the tap, with the name left empty and the other fields
        // filled.
        assertEquals("请输入寻药名称", program.toast())
    }
}
