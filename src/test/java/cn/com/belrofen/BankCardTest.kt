/*
 * Covers the shop's bank cards. cards() launches, logs in as shop01 and opens the card list
 * through Mine's tool grid, then waits for a count of two. From there the tests either unbind
 * cards one after another, watching the title's count fall, or open the binding form and submit an
 * ID number. A well-formed number leads to the face check SDK's activity; a short one is refused
 * with a toast.
 */
package cn.com.belrofen

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.bank.MyBankCardActivity
import cn.com.belrofen.dwcheck.bank.NewBankCardAddActivity
import cn.com.belrofen.dwcheck.bank.UnbindBankCardActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.mine.bean.ToolButtonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ShopApp
import testsupport.toastText
import testsupport.tap

/** The signed bank cards, unbinding one, binding one up to the face check. */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun tap(id: Int) = app.tap(id)

    /** The latest toast's text, also when it shows a view of its own (utilcode's ToastUtils). */
    private fun toast(): String? {
        // Settles first, so a toast posted by the last action is showing before it is read.
        program.settle(200)
        return app.toastText()
    }

    /** Mine's tool "银行卡" (the grid's own click listener: the skeleton layout gives the grid no height to lay out its cells). */
    private fun cards() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        val rv = program.current.findViewById<RecyclerView>(R.id.recycle_view_tools)!!
        @Suppress("UNCHECKED_CAST") val tools = rv.adapter as BaseQuickAdapter<ToolButtonBean, *>
        // The listener is called directly with the position of the 银行卡 tool; indexOfFirst gives -1
        // if no tool has that name.
        tools.onItemClickListener.onItemClick(tools, rv, tools.data.indexOfFirst { it.mButtonName == "银行卡" })
        program.settle()
        program.waitFor("the cards") { program.current is MyBankCardActivity && program.texts().contains("我的银行卡(2张)") }
    }

    @Test fun aCardUnbindsOnTheServer() {
        cards()
        program.click("工商银行")
        program.waitFor("the card") { program.current is UnbindBankCardActivity }
        tap(R.id.ll_unbind)
        program.click("解绑")
        // The count going from two cards to one is the sign that the server removed the card.
        program.waitFor("the list again") { program.current is MyBankCardActivity && program.texts().contains("我的银行卡(1张)") }
    }

    @Test fun unbindingTheLastCardEmptiesTheList() {
        cards()
        // The cards are unbound in turn, and after each one the title must show the count left,
        // first 1 and then 0.
        for ((bank, left) in listOf("工商银行" to 1, "建设银行" to 0)) {
            program.click(bank)
            program.waitFor("the card") { program.current is UnbindBankCardActivity }
            tap(R.id.ll_unbind)
            program.click("解绑")
            program.waitFor("the list again") { program.current is MyBankCardActivity && program.texts().contains("我的银行卡(${left}张)") }
        }
        // After both unbinds, neither bank's name remains in the list.
        assertTrue(program.texts().none { it == "工商银行" || it == "建设银行" })
    }

    @Test fun bindingReachesTheFaceCheckWhichRecognisesNoFace() {
        cards()
        tap(R.id.ll_add_card)
        program.waitFor("the binding form") { program.current is NewBankCardAddActivity && program.texts().contains("张法人") }
        // The camera permission is granted before the step that leads to the face check.
        shadowOf(program.app).grantPermissions(Manifest.permission.CAMERA)
        program.current.findViewById<EditText>(R.id.et_id_card_content)!!.setText("33010619900101123X")
        tap(R.id.tv_confirm)
        program.settle(500)
        // The activity is matched by its simple class name, not by an imported type.
        program.waitFor("the face check") { program.current.javaClass.simpleName == "FaceRecActivity" }
        tap(com.chinaums.face.sdk.R.id.confirmBtn)
        program.waitFor("the face check's answer") { program.texts().contains("开放平台不可用") }
        program.click("好的")
        // Passes if the form was left, or if it stayed and a toast was shown.
        assertTrue(program.current !is NewBankCardAddActivity || toast() != null)
    }

    @Test fun aWrongIdNumberIsRefused() {
        cards()
        tap(R.id.ll_add_card)
        program.waitFor("the binding form") { program.current is NewBankCardAddActivity && program.texts().contains("张法人") }
        // Three digits are far short of an 18-character ID number like the one used in the binding
        // test.
        program.current.findViewById<EditText>(R.id.et_id_card_content)!!.setText("123")
        tap(R.id.tv_confirm)
        assertEquals("身份证号格式错误", toast())
    }
}
