package cn.com.belrofen

import android.widget.TextView
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptDetailActivity
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity
import com.google.gson.JsonParser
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

/** Job 42: the delivery receipts from Mine's receipt cell: undone and done, a receipt's goods, submitting it. */
@RunWith(RobolectricTestRunner::class)
class DeliveryReceiptTest {
    private var app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    private fun receipts() {
        app.openMine()
        app.tap(R.id.ll_hzd_gl)
        assertTrue(program.screen(), program.current is ReceiptListActivity)
        program.waitFor("the undone receipts") { program.texts().contains("订单编号XS20261201001") }
    }

    @Test fun aReceiptsGoodsShowAndItsPhotosSubmitMoveItToDone() {
        // The shop already took the signed receipt's photo; it is not sent yet.
        app.stop()
        app = ShopApp { json ->
            json.getAsJsonObject("mine").getAsJsonArray("receipts")[0].asJsonObject.add("pdfList", JsonParser.parseString("""["/files/signed-1.jpg"]"""))
        }
        receipts()
        assertFalse(program.texts().contains("订单编号XS20261110002"))
        program.click("订单编号XS20261201001")
        assertTrue(program.screen(), program.current is ReceiptDetailActivity)
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("阿莫西林胶囊", "华北制药", "10盒", "￥8.50", "￥12.00")))
        assertEquals(2, app.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        app.tap(R.id.bt_title_submit)
        program.waitFor("the list again") { program.current is ReceiptListActivity }
        program.waitFor("no undone receipt") { !program.texts().contains("订单编号XS20261201001") }
        program.click("已完成")
        program.waitFor("the done receipts") { program.texts().contains("订单编号XS20261201001") }
        val done = app.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter as cn.com.belrofen.dwcheck.receipt.adapter.ReceiptListAdapter
        assertEquals(listOf("XS20261201001", "XS20261110002"), done.list.map { it.orderNumber })
    }

    @Test fun aReceiptWithoutPhotosIsNotSubmitted() {
        receipts()
        program.click("订单编号XS20261201001")
        app.tap(R.id.bt_title_submit)
        assertEquals("请上传图片", program.toast())
        assertTrue(program.current is ReceiptDetailActivity)
        program.current.finish()
        program.settle(500)
        assertTrue(program.texts().contains("订单编号XS20261201001"))
    }
}
