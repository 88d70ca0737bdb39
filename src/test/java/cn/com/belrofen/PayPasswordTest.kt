/*
 * Sets the pay password from Mine's settings with an SMS code sent to the account's mobile.
 * payPasswordPage opens the screen and checks that it shows 13700000001. fill types the code and
 * the password twice, then submits. The tests check that a valid code sets the password, that an
 * empty code is asked for and that a wrong code is refused.
 */
package cn.com.belrofen

import android.widget.EditText
import android.widget.TextView
import cn.com.belrofen.dwcheck.mine.activity.SetPasswordActivity
import cn.com.belrofen.dwcheck.mine.activity.SetSuccessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.smsCode
import testsupport.tap
import testsupport.view

/** The pay password, set with an SMS code from the settings. */
@RunWith(RobolectricTestRunner::class)
class PayPasswordTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun payPasswordPage() {
        app.openMine()
        app.tap(R.id.setting_rl)
        app.tap(R.id.mRelativeLayout_setPay)
        assertTrue(program.screen(), program.current is SetPasswordActivity)
        assertEquals("13700000001", app.view<TextView>(R.id.mTextView_phone).text.toString())
    }

    /**
     * again defaults to pw, so a single password fills both fields.
     */
    private fun fill(code: String, pw: String, again: String = pw) {
        app.view<EditText>(R.id.mEditText_01).setText(code)
        app.view<EditText>(R.id.mEditText_02).setText(pw)
        app.view<EditText>(R.id.mEditText_03).setText(again)
        app.tap(R.id.mTextView_button)
    }

    @Test fun theCodeAndTheNewPasswordTwiceSetIt() {
        payPasswordPage()
        val code = app.smsCode { app.tap(R.id.mTextView_code) }
        fill(code, "246810")
        program.waitFor("the success page") { program.current is SetSuccessActivity }
        assertEquals("支付密码修改成功", program.toast())
    }

    @Test fun aWrongCodeIsRefusedAndAnEmptyOneAskedFor() {
        payPasswordPage()
        fill("", "246810")
        // The empty code is refused before any code has been requested, so this check needs no
        // server answer.
        assertEquals("请输入验证码", program.toast())
        val code = app.smsCode { app.tap(R.id.mTextView_code) }
        // The wrong code differs from the one sent: "000000", or "111111" if the server sent
        // "000000".
        fill(if (code == "000000") "111111" else "000000", "246810")
        program.waitFor("the server's answer") { program.toast() == "验证码错误" }
        assertTrue(program.current is SetPasswordActivity)
    }
}
