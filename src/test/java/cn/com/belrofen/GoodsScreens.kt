package cn.com.belrofen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import org.junit.Assert.assertTrue
import testsupport.ShopApp

/** The way into the goods screens that their tests share: start, policy, login, the purchase card. */
internal fun ShopApp.intoShop(user: String = "shop01", password: String = "shop123") {
    start()
    program.click("我已阅读并同意")
    program.click("同意并继续")
    program.settle(600) // the landing page ignores a tap within 500 ms of the last
    login(user, password)
    program.waitFor("the landing page") { program.current is HomePageActivity }
    program.click("药品采购")
    program.waitFor("the shop") { program.current is MainNewActivity }
    program.settle(600) // the shop's screens ignore a second tap within 500 ms
}

/** The view [id] of the current screen, the last shown one where a page holds it more than once (its dialogs are not searched). */
@Suppress("UNCHECKED_CAST")
internal fun <T : View> ShopApp.view(id: Int): T {
    val found = allViews(program.current.window.decorView).filter { it.id == id }
    return (found.lastOrNull { it.isShown } ?: found.firstOrNull() ?: error("no view $id on ${program.screen()}")) as T
}

/** Taps the view [id] of the current screen, then waits out the screens' 500 ms guard against double taps. */
internal fun ShopApp.tap(id: Int) {
    view<View>(id).performClick()
    program.settle(600)
}

/** The item count of the list [id] of the current screen. */
internal fun ShopApp.rows(id: Int): Int = view<RecyclerView>(id).adapter?.itemCount ?: 0

/** Waits until the screen shows [text]. */
internal fun ShopApp.waitText(text: String) = program.waitFor("'$text'") { program.texts().any { it.contains(text) } }

internal fun ShopApp.sees(vararg text: String) =
    assertTrue(program.screen(), text.all { t -> program.texts().any { it.contains(t) } })

/**
 * The texts of every row of the list [id], each row scrolled into view in turn (the generated layouts leave some
 * lists no height of their own, so the list is laid out with room for a row).
 */
internal fun ShopApp.listTexts(id: Int): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is android.widget.TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    val rv = view<RecyclerView>(id)
    val width = maxOf(rv.width, program.current.window.decorView.width)
    for (p in 0 until (rv.adapter?.itemCount ?: 0)) {
        rv.scrollToPosition(p)
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.left + width, rv.top + 4000)
        rv.findViewHolderForAdapterPosition(p)?.let { walk(it.itemView) }
    }
    return out
}

/** Whether a toast (the system's or the one utilcode draws itself) said [text]. */
internal fun ShopApp.toasted(text: String): Boolean {
    fun texts(v: View?): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return org.robolectric.Shadows.shadowOf(program.app).shownToasts.any { t: android.widget.Toast ->
        texts(t.view).contains(text)
    } || org.robolectric.shadows.ShadowToast.showedToast(text) || program.texts().contains(text)
}

/** Taps, in row [position] of the list [id], the view [viewId] (or the row itself), as when the row is in view. */
internal fun ShopApp.tapRow(id: Int, position: Int, viewId: Int = 0) = tapRowIn(program.current.window.decorView, id, position, viewId)

/** As [tapRow], for a list in [root] (a dialog's window). */
internal fun ShopApp.tapRowIn(root: View, id: Int, position: Int, viewId: Int = 0) {
    val rv = (allViews(root).filter { it.id == id }.let { l -> l.lastOrNull { it.isShown } ?: l.firstOrNull() } ?: error("no list $id")) as RecyclerView
    val width = maxOf(rv.width, program.current.window.decorView.width)
    rv.scrollToPosition(position)
    rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(rv.left, rv.top, rv.left + width, rv.top + 4000)
    val row = rv.findViewHolderForAdapterPosition(position)?.itemView ?: error("no row $position in list $id")
    (if (viewId == 0) row else row.findViewById<View>(viewId) ?: error("no view $viewId in row")).performClick()
    program.settle(600)
}

/** The window of the shown dialog that holds the view [id]. */
internal fun dialogWith(id: Int): View = org.robolectric.shadows.ShadowDialog.getShownDialogs()
    .filter { it.isShowing }.mapNotNull { it.window?.decorView }.lastOrNull { it.findViewById<View>(id) != null }
    ?: error("no dialog with view $id")

/** Every view of type [T] on the current screen. */
internal inline fun <reified T : View> ShopApp.all(): List<T> = allViews(program.current.window.decorView).filterIsInstance<T>()

internal fun allViews(v: View): List<View> =
    listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
