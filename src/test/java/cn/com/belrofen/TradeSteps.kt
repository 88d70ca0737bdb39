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
        pause()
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

    /** A person's moment between two taps (the screens drop a tap that follows the last within half a second). */
    fun pause() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        Thread.sleep(600)   // ClickDoubleIntercept measures System.currentTimeMillis, the real clock here
        // ButterKnife re-enables its clicks through a Handler made once per process; should an earlier test's looper
        // have been left with that message, the moment between two taps re-enables them as it would on a device.
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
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

/** Clicks the first shown text of the current screen that contains [part] (or its clickable parent). */
fun ShopApp.clickContaining(part: String) {
    val v = TradeSteps.find(program.current.window.decorView) { it is android.widget.TextView && it.text.toString().contains(part) }
        ?: error("no '$part' on ${program.screen()}")
    var c: android.view.View? = v
    while (c != null && !c.isClickable) c = c.parent as? android.view.View
    (c ?: v).performClick()
    program.settle()
}

/** Types [text] into the latest dialog's field (the pay password). */
fun ShopApp.typeInDialog(text: String) {
    val d = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: error("no dialog on ${program.screen()}")
    (TradeSteps.find(d.window!!.decorView) { it is android.widget.EditText } as android.widget.EditText).setText(text)
    program.settle()
}
