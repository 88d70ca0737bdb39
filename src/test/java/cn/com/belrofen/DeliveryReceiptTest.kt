/*
 * Tests the delivery receipt flow reached from Mine: the undone and done lists, a receipt's goods,
 * attaching a photo of the signed receipt and submitting it, and an unsent receipt holding back
 * adding a special-control drug to the cart. The real picker is not driven. pickPhoto() fires the
 * photo grid's add handler, writes a small JPEG and hands it to the picture selector's result
 * callback; sendBack() then submits. Two tests check that submitting without a photo is refused
 * with 请上传图片 and leaves the detail open.
 */
package cn.com.belrofen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptDetailActivity
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.categorytab.CategoryFragment
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter
import cn.com.belrofen.dwcheck.main.MainNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.tap
import testsupport.view

/** The delivery receipts from Mine's receipt cell: undone and done, a receipt's goods, submitting it. */
@RunWith(RobolectricTestRunner::class)
class DeliveryReceiptTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /**
     * Opens the receipt list from Mine; the list must be on screen right after the tap. The undone
     * tab is ready once its seeded receipt shows.
     */
    private fun receipts() {
        app.openMine()
        app.tap(R.id.ll_hzd_gl)
        assertTrue(program.screen(), program.current is ReceiptListActivity)
        program.waitFor("the undone receipts") { program.texts().contains("订单编号XS20261201001") }
    }

    @Test fun aReceiptsGoodsShowAndItsPhotoUploadedAndSubmittedMovesItToDone() {
        receipts()
        // That other seeded receipt is already done, so it must not be among the undone ones.
        assertFalse(program.texts().contains("订单编号XS20261110002"))
        program.click("订单编号XS20261201001")
        assertTrue(program.screen(), program.current is ReceiptDetailActivity)
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("阿莫西林胶囊", "华北制药", "10盒", "￥8.50", "￥12.00")))
        // The receipt's goods list holds two items.
        assertEquals(2, app.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        sendBack()
        program.waitFor("no undone receipt") { !program.texts().contains("订单编号XS20261201001") }
        program.click("已完成")
        program.waitFor("the done receipts") { program.texts().contains("订单编号XS20261201001") }
        val done = app.view<RecyclerView>(R.id.recyclerView).adapter as cn.com.belrofen.dwcheck.receipt.adapter.ReceiptListAdapter
        // The done list must show the newly sent receipt first, then the two seeded done receipts.
        assertEquals(listOf("XS20261201001", "XS20261110002", "SO20261201001"), done.list.map { it.orderNumber })
        // The sent receipt's pdfList holds the server path of the uploaded photo.
        assertEquals(listOf("/files/receipt-1.jpg"), done.list[0].pdfList)     // the photo uploaded
    }

    /** On a receipt's page: a photo of the signed receipt, uploaded and submitted; the list again. */
    private fun sendBack() {
        val photos = pickPhoto()
        program.settle(1000)
        // After the upload, the grid holds the photo and its add cell.
        assertEquals(2, photos.data.size)      // the photo and the "add" cell

        // Submitting returns to the receipt list.
        app.tap(R.id.bt_title_submit)
        program.waitFor("the list again") { program.current is ReceiptListActivity }
    }

    /** On a receipt's page: the photo grid's "add" cell opens the picture picker, and the person picks a photo of the signed receipt. */
    private fun pickPhoto(): BaseQuickAdapter<*, *> {
        // The picker drops a tap within 600 ms of its last by the clock, which starts again in each test.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
        // The photo grid's adapter is returned so callers can count its cells.
        val photos = app.view<RecyclerView>(R.id.img_list_dis).adapter as BaseQuickAdapter<*, *>
        // The child-click listener is called with a view carrying update_img_button at position 0,
        // the route a tap on the add cell takes.
        photos.onItemChildClickListener.onItemChildClick(photos, View(program.app).apply { id = R.id.update_img_button }, 0)
        // A real 40 by 30 JPEG is written at quality 90 to a temp file that is deleted when the
        // JVM exits, so the upload sends a readable image.
        val photo = java.io.File.createTempFile("signed", ".jpg").apply {
            val bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
            outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            deleteOnExit()
        }
        // The selector's result callback is called directly with one LocalMedia whose realPath is
        // that file, as if the person had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        // Clearing the queued activity starts drops the picker's intent, so later checks see only
        // the app's own screens.
        org.robolectric.Shadows.shadowOf(program.app).clearNextStartedActivities()    // the picker's own screen
        return photos
    }

    /** A special-control drug's add is held back by its earlier order's receipt: 去上传 lists it, and once sent back the add goes through. */
    @Test fun theReceiptHoldingBackAnAddIsListedAndSendingItBackLetsTheAddThrough() {
        app.intoShop()
        program.click("分类")
        // goods is a lambda, so each call finds the list again on the current fragment view.
        val goods = { (program.current as MainNewActivity).supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single().requireView().requireViewById<RecyclerView>(R.id.lv_home) }
        program.waitFor("the category's goods") { (goods().adapter as CommentAdapter).list.map { it.goodsName }.contains("复方盐酸伪麻黄碱缓释胶囊") }
        // indexOfFirst finds the drug's row; the wait above ensures it is listed, so the index is
        // not -1.
        HomeSteps.tap(goods(), (goods().adapter as CommentAdapter).list.indexOfFirst { it.goodsName == "复方盐酸伪麻黄碱缓释胶囊" }, R.id.cart_rl)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        TradeSteps.pause()
        app.press("确定")
        // The add is refused with a prompt whose 去上传 opens the undone receipts.
        program.waitFor("the refusal") { program.texts().contains("去上传") }
        program.click("去上传")
        val undone = { app.view<RecyclerView>(R.id.recyclerView) }
        // held() is -1 until the held order's receipt is in the loaded list, which is why the wait
        // checks for >= 0.
        val held = { (undone().adapter as cn.com.belrofen.dwcheck.receipt.adapter.ReceiptListAdapter).list.indexOfFirst { it.orderNumber == "SO20261201001" } }
        program.waitFor("the receipt of the order held") { program.current is ReceiptListActivity && held() >= 0 }
        HomeSteps.tap(undone(), held())
        program.settle()
        sendBack()
        // Finishing the list returns to the add dialog. Its second 确定 must now succeed and return
        // to the main shell.
        program.current.finish()
        program.waitFor("the add dialog again") { program.current is CartAddDialogActivity }
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the drug added") { program.current is MainNewActivity }
    }

    @Test fun aPhotoDeletedBeforeItsUploadReturnsIsNotSubmitted() {
        receipts()
        program.click("订单编号XS20261201001")
        val photos = pickPhoto()
        // Back hides the upload's spinner; the person deletes the photo before its upload has returned.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        // Deleting at position 0 removes the photo while its upload is still pending.
        photos.onItemChildClickListener.onItemChildClick(photos, View(program.app).apply { id = R.id.img_del_button }, 0)
        program.settle(1000)
        // With the photo deleted, the upload's late return must not bring it back.
        assertEquals(1, photos.data.size)      // the "add" cell alone
        app.tap(R.id.bt_title_submit)
        // Submit is refused with the toast, and the detail stays open.
        assertEquals("请上传图片", program.toast())
        assertTrue(program.current is ReceiptDetailActivity)
    }

    @Test fun aReceiptWithoutPhotosIsNotSubmitted() {
        receipts()
        program.click("订单编号XS20261201001")
        app.tap(R.id.bt_title_submit)
        assertEquals("请上传图片", program.toast())
        assertTrue(program.current is ReceiptDetailActivity)
        program.current.finish()
        program.settle(500)
        // Leaving without submitting keeps the receipt in the undone list.
        assertTrue(program.texts().contains("订单编号XS20261201001"))
    }
}
