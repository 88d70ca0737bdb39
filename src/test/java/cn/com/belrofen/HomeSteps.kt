package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.home.fragment.NewActiveCenterFragment
import cn.com.belrofen.dwcheck.home.fragment.NewHomeFragment
import cn.com.belrofen.dwcheck.login.AccountLoginActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import com.youth.banner.Banner
import org.robolectric.shadows.ShadowSystemClock
import testsupport.ShopApp
import java.time.Duration

/**
 * Steps shared by the home page's tests. The generated layouts stack every view in one column, so many
 * lists get no height and lay out no rows: [tap] binds the row a person taps and clicks it.
 */
internal object HomeSteps {

    /** From the launcher: policy, login, the purchase card, until the home column's floors have loaded. */
    fun openHome(app: ShopApp, user: String = "shop01", password: String = "shop123") {
        val program = app.program
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        purchase(app) { program.current is AccountLoginActivity }
        app.enter("用户名", user)
        app.enter("密码", password)
        program.click("我已阅读并同意")
        app.press("登录")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        purchase(app) { program.current is MainNewActivity }
        program.waitFor("the home column's floors") { program.current is MainNewActivity && program.texts().contains("感冒灵颗粒") }
    }

    /** Taps the landing page's purchase card until [opened]: the card drops a tap it takes for a double tap. */
    private fun purchase(app: ShopApp, opened: () -> Boolean) {
        repeat(5) {
            if (opened()) return
            pause(app)
            app.program.click("药品采购")
        }
        check(opened()) { app.program.screen() }
    }

    /** Lets the app's clock pass its double-tap guard (ClickDoubleIntercept, 500 ms) before the next tap. */
    fun pause(app: ShopApp) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        app.program.settle()
    }

    fun homeFragment(app: ShopApp): NewHomeFragment =
        (app.program.current as FragmentActivity).supportFragmentManager.fragments.first { it is NewHomeFragment } as NewHomeFragment

    /** The storefront of the home column shown now. */
    fun storefront(app: ShopApp, type: String = "HOME"): NewActiveCenterFragment =
        homeFragment(app).childFragmentManager.fragments.first {
            it is NewActiveCenterFragment && it.arguments?.getString("NEWS_CATEGORY_TYPE") == type
        } as NewActiveCenterFragment

    fun <T : View> view(f: Fragment, id: Int): T = f.requireView().findViewById<T>(id)!!

    /** Taps the home column's banner showing the [index]th content. */
    fun tapBanner(app: ShopApp, index: Int) {
        val banner = view<Banner<*, *>>(storefront(app), R.id.banner_view)
        @Suppress("UNCHECKED_CAST")
        val adapter = banner.adapter as com.youth.banner.adapter.BannerAdapter<Any, RecyclerView.ViewHolder>
        val position = (0 until adapter.itemCount).first { adapter.getRealPosition(it) == index }
        tap(adapter, banner, position)
        app.program.settle()
    }

    /** Binds row [position] of [adapter] as its list would and clicks the row (for lists whose clicks read the row's data). */
    fun <VH : RecyclerView.ViewHolder> tap(adapter: RecyclerView.Adapter<VH>, parent: ViewGroup, position: Int) {
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
    }

    /** Lays [list] out with room for its rows and clicks row [position] (or its child [childId]). */
    fun tap(list: RecyclerView, position: Int, childId: Int = 0) {
        fun layout() {
            val w = if (list.width > 0) list.width else 1080
            list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.left + w, list.top + 20000)
        }
        layout()
        list.scrollToPosition(position)
        layout()
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: error("no row $position in $list")
        (if (childId == 0) row else row.findViewById<View>(childId)!!).performClick()
    }

    /** A shown view of [id] in any window of the program (a dialog's included). */
    fun windowView(id: Int): View? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }.firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
    }

    /** The popup (ImgDialog) that each column opens with, closed. */
    fun closePopup(app: ShopApp) {
        app.program.waitFor("the popup") { windowView(R.id.mImageView_close) != null }
        windowView(R.id.mImageView_close)!!.performClick()
        app.program.settle()
    }
}
