/*
 * Walks the special-control drug request. Typing a name in the request form offers matching goods,
 * adding one is refused with 去上传, and that leads to the earlier order's receipt. refusedAdd
 * follows that path and ends on the receipt of order SO20261201001; both tests call it after
 * opening the zone and typing 复方. The first test uploads one photo from a picked file and submits,
 * then repeats the refusal to see the order under review. The second submits with no photo.
 */
package cn.com.belrofen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.drugs.activity.DrugsListActivity
import cn.com.belrofen.dwcheck.drugs.dialog.ListDialogActivity
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.tap

/**
 * Adding a special-control drug is refused while the shop's earlier such order has no passed receipt;
 * "去上传" opens that order's receipt, whose photo is uploaded and submitted for review.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptUploadTest {
    /**
     * Built by ZoneSteps for the SEL_DRUG_SER zone titled 谁是药探.
     */
    private val app = ZoneSteps.app("SEL_DRUG_SER", "谁是药探")
    private val program = app.program

    @After fun stop() = app.stop()

    /** The drug request form offers the catalogue's goods of that name; adding one is refused: "去上传". */
    private fun refusedAdd() {
        // The form must offer exactly one goods of that name before its cart button is tapped.
        program.waitFor("the goods offered") { program.current is ListDialogActivity && ZoneSteps.goods(app, R.id.mRecyclerView) == listOf("复方盐酸伪麻黄碱缓释胶囊") }
        HomeSteps.tap(ZoneSteps.v<RecyclerView>(app, R.id.mRecyclerView), 0, R.id.cart_rl)
        program.waitFor("the refusal") { program.texts().contains("去上传") }
        program.click("去上传")
        // Requires both the receipt screen and its order number text.
        program.waitFor("the receipt") { program.current is ReceiptDetailsActivity && program.texts().contains("订单编号：SO20261201001") }
    }

    /**
     * Looked up again on each call, so it reflects the photo list of the receipt screen now on
     * top.
     */
    private fun photos() = ZoneSteps.v<RecyclerView>(app, R.id.img_list_dis).adapter as BaseQuickAdapter<*, *>

    @Test fun theRefusedAddLeadsToTheReceiptWhosePhotoIsUploadedAndSubmitted() {
        ZoneSteps.open(app)
        program.waitFor("the requests") { program.current is DrugsListActivity }
        app.tap(R.id.mImageView)
        ZoneSteps.v<EditText>(app, R.id.mEditText_01).setText("复方")
        program.settle()
        refusedAdd()
        assertTrue(program.texts().contains("订单金额：150.00元"))

        shadowOf(program.app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        // Calls the photo list's child-click listener with a new view whose id is
        // update_img_button, at row 0, as a tap on that row's upload button would.
        photos().onItemChildClickListener.onItemChildClick(photos(), View(program.app).apply { id = R.id.update_img_button }, 0)
        program.settle()
        // button3 of the dialog that follows leads to an ACTION_PICK intent, which the test
        // answers itself.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.button3)!!.performClick()
        program.settle()
        // Takes the latest ACTION_PICK left unanswered, so the result goes back to the request
        // that asked for it.
        val pick = program.unanswered.last { it.action == Intent.ACTION_PICK }
        // A small real JPEG in a temp file, deleted when the JVM exits, serves as the picked
        // photo.
        val photo = java.io.File.createTempFile("receipt", ".jpg").apply {
            val bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
            outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            deleteOnExit()
        }
        shadowOf(program.current).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Waits until the list has grown to two items once the upload answers.
        program.waitFor("the photo uploaded") { photos().data.size == 2 }

        app.tap(R.id.submit_review)
        // A lambda, so each poll fetches the latest dialog again and yields null until that dialog
        // is showing.
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.confirm_button) }
        program.waitFor("the submitted dialog") { dialog() != null }
        dialog()!!.performClick()
        program.waitFor("the goods again") { program.current is ListDialogActivity }

        // Under review, the order still holds the next such purchase back; its receipt shows its status.
        refusedAdd()
        assertTrue(program.screen(), program.texts().contains("审核中"))
        // The photo uploaded earlier is still on the receipt, so the list still has two items.
        assertEquals(2, photos().data.size)
    }

    @Test fun aReceiptWithoutPhotosIsNotSubmitted() {
        ZoneSteps.open(app)
        program.waitFor("the requests") { program.current is DrugsListActivity }
        app.tap(R.id.mImageView)
        ZoneSteps.v<EditText>(app, R.id.mEditText_01).setText("复方")
        program.settle()
        refusedAdd()
        app.tap(R.id.submit_review)
        // With no photo uploaded, submit stops at this toast.
        assertEquals("请上传您的回执单！", program.toast())
    }
}
