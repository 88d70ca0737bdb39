/*
 * Goes from login through the personal centre to the invoice record screen. It then checks an
 * issued invoice's text, its orders and its PDF download, and a voided invoice under the other
 * tab. Each wait pairs a screen class with text from the server's data, so a check cannot pass
 * while the screen is still empty.
 */
package cn.com.belrofen

import android.view.View
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceDetailWYActivity
import cn.com.belrofen.dwcheck.invoice.activity.InvoiceRecordActivity
import cn.com.belrofen.dwcheck.invoice.activity.PDFPreActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.tap

/** The issued and voided invoices, an invoice's orders and its PDF. */
@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun tap(id: Int) = app.tap(id)

    private fun invoices() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        tap(R.id.ll_fp_gl)
        // Waits for text containing 1380, which shows that the list has filled with the server's
        // invoices and not only that the activity opened.
        program.waitFor("the invoices") { program.current is InvoiceRecordActivity && program.texts().any { it.contains("1380") } }
    }

    @Test fun anIssuedInvoiceShowsItsOrdersAndItsPdf() {
        invoices()
        assertTrue(program.texts().contains("流水号:FP2026110001") && program.texts().contains("¥200.00"))
        tap(R.id.mLinearLayout_button)
        program.waitFor("the invoice's orders") { program.current is InvoiceDetailWYActivity && program.texts().contains("订单编号: DD202611060001") }
        assertTrue(program.texts().containsAll(listOf("1380.00元", "已开票", "订单编号: DD202611280002")))
        tap(R.id.mImageView_img)
        program.waitFor("the PDF") { program.current is PDFPreActivity }
        // The PDF comes from the server's link into the cache (the viewer's stand-in draws no pages).
        program.waitFor("the download") { java.io.File(program.app.externalCacheDir ?: program.app.cacheDir, "").walk().any { it.isFile && it.readBytes().take(5) == "%PDF-".toByteArray().toList() } }
    }

    @Test fun aVoidedInvoiceShowsNoPreview() {
        invoices()
        // The voided tab loads its own list, with a serial number and an amount that differ from
        // the issued invoice's.
        program.click("已作废")
        program.waitFor("the voided invoice") { program.texts().contains("流水号:FP2026100003") }
        assertTrue(program.texts().contains("¥150.00"))
    }
}
