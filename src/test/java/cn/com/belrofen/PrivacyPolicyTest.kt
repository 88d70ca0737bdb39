/*
 * Checks the privacy prompt on the first start. Ticking the box and agreeing opens
 * HomePageActivity, and the next start goes straight there. Agreeing without the tick keeps the
 * prompt. Disagreeing finishes the start activity, and the prompt is shown again on the next
 * start. The two links open the service agreement in a WebView and the privacy page.
 */
package cn.com.belrofen

import android.webkit.WebView
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.StartActivity
import cn.com.belrofen.dwcheck.mine.activity.PrivacyActivity
import cn.com.belrofen.dwcheck.register.AgreementTwoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ShopApp

/** The first start asks for the privacy policy; agreeing opens the landing page and is remembered. */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /**
     * The prompt counts as shown only on StartActivity with its title and both buttons present.
     */
    private fun policyShown() = program.current is StartActivity && program.texts().containsAll(listOf("用户协议与隐私政策", "同意并继续", "不同意"))

    @Test fun agreeingOpensTheLandingPageAndTheNextStartGoesStraightThere() {
        app.start()
        assertTrue(program.screen(), policyShown())

        program.click("我已阅读并同意")
        program.click("同意并继续")
        assertTrue(program.screen(), program.current is HomePageActivity)

        // Finishing the landing page and starting again tests that the agreement was remembered,
        // not just that the same screen stayed up.
        program.current.finish()
        program.settle()
        app.start()
        assertTrue(program.screen(), program.current is HomePageActivity)
    }

    @Test fun agreeingWithTheBoxUntickedIsRefused() {
        app.start()
        // The box is not ticked here, so agreeing leaves the prompt showing.
        program.click("同意并继续")
        assertTrue(program.screen(), policyShown())
    }

    @Test fun disagreeingClosesTheAppAndIsNotRemembered() {
        val start = app.start()!!
        program.click("不同意")
        assertTrue(start.isFinishing)

        // A fresh start shows the prompt again, so the refusal was not stored.
        app.start()
        assertTrue(program.screen(), policyShown())
    }

    @Test fun theServiceAgreementAndPrivacyButtonsOpenTheirPages() {
        app.start()
        program.click("《用户服务协议》")
        val agreement = program.current
        assertTrue(program.screen(), agreement is AgreementTwoActivity && program.texts().contains("用户注册协议"))
        // The agreement text loads into the WebView after the page opens, so the test waits for
        // the first loadDataWithBaseURL before reading it.
        program.waitFor("the agreement text") { shadowOf(agreement.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(agreement.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("用户注册协议"))

        // Going back from the agreement returns to the prompt, which must still be showing.
        agreement.onBackPressed()
        program.settle()
        assertTrue(program.screen(), policyShown())

        program.click("《隐私政策》")
        assertTrue(program.screen(), program.current is PrivacyActivity)
        assertEquals("隐私政策", program.current.findViewById<android.widget.TextView>(R.id.title_tv)!!.text.toString())
    }
}
