package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import org.robolectric.shadows.ShadowToast
import testsupport.ShopApp

/** Steps the cart, checkout, cashier and order tests share. */
object TradeSteps {
    /** From the launcher: the policy, the account login as [user], the purchase card: the main shell. */
    fun mainShell(app: ShopApp, user: String = "shop01", password: String = "shop123") {
        val program = app.program
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login(user, password)
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("药品采购")
        program.waitFor("the main shell") { program.current is MainNewActivity }
    }

    /** The main shell's cart tab, once its recommended goods are there. */
    fun cartTab(app: ShopApp) {
        mainShell(app)
        app.program.click("购物车")
        app.program.waitFor("the recommended goods") { app.program.texts().contains("板蓝根颗粒") }
    }

    /** Clicks the view [id] in the list row showing [text]. */
    fun clickInRow(app: ShopApp, text: String, id: Int) {
        var row: View = find(app.program.current.window.decorView) { it is TextView && it.text.toString() == text }
            ?: error("no '$text' on ${app.program.screen()}")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(id)!!.performClick()
        app.program.settle()
    }

    /** Types [text] into the field [id] of the current screen. */
    fun type(app: ShopApp, id: Int, text: String) {
        app.program.current.findViewById<EditText>(id)!!.setText(text)
        app.program.settle()
    }

    /** The latest toast's text, also of one the app draws with its own view (ToastUtils). */
    fun toast(): String? {
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }?.let { return it }
        return ShadowToast.getLatestToast()?.view?.let { v -> find(v) { it is TextView }?.let { (it as TextView).text.toString() } }
    }

    fun find(v: View, cond: (View) -> Boolean): View? {
        if (v.isShown && cond(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cond)?.let { return it }
        return null
    }
}
