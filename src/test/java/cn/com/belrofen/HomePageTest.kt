/*
 * Drives the home fragment of the main activity through a ShopApp, with each test logging in via
 * HomeSteps.openHome and then reading views straight out of the fragment or out of the window
 * manager's view list. homeView searches the NewHomeFragment of whatever activity is current, so
 * it works only after openHome has reached MainNewActivity. The checks read adapter data and
 * visibility rather than drawn pixels. Each click is followed by program.settle or a waitFor, so
 * the main looper has run the resulting work before anything is checked. The popup shown on entry
 * lives in a window of its own, which is why windowView exists.
 */
package cn.com.belrofen

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity
import cn.com.belrofen.dwcheck.home.bean.HomeTabBean
import cn.com.belrofen.dwcheck.home.adapter.HomeCommentAdapter
import cn.com.belrofen.dwcheck.home.fragment.NewHomeFragment
import cn.com.belrofen.dwcheck.home.tab.adapter.HomeTabAdapter
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
import cn.com.belrofen.dwcheck.view.NoScrollViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The home page (NewHomeFragment): switch, column tabs, hot words, popup, licence bar, customer service. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun home(user: String = "shop01", password: String = "shop123") = HomeSteps.openHome(app, user, password)

    /**
     * Looks in the fragment manager's list because the ids belong to the fragment's layout. The
     * call to first throws if no NewHomeFragment is attached, and !! throws if the id is missing.
     */
    private fun homeView(id: Int): View = (program.current as FragmentActivity).supportFragmentManager.fragments
        .first { it is NewHomeFragment }.requireView().findViewById<View>(id)!!

    @Suppress("UNCHECKED_CAST")
    private fun columns() = ((homeView(R.id.rv_home_tab) as RecyclerView).adapter as HomeTabAdapter).data as List<HomeTabBean>

    @Test fun theColumnsSwitchAndHotWordsShow() {
        home()
        // The column names must match in this order, so any change in the server's columns or in
        // their order fails this check.
        assertEquals(listOf("首页", "控销商城", "直播", "保健商城"), columns().map { it.storeyDesc })
        assertEquals(View.VISIBLE, homeView(R.id.ll_top_tab).visibility)
        // The search box shows one of the server's hot words, and which one is not fixed, so any
        // of the three is accepted.
        assertTrue((homeView(R.id.et_search) as TextView).text.toString() in listOf("感冒灵", "板蓝根", "体温计"))
        assertEquals(View.GONE, homeView(R.id.cl_quali_ent).visibility)
        assertEquals(View.GONE, homeView(R.id.cl_not_login).visibility)
    }

    @Test fun theClinicSideShowsItsOwnFloors() {
        home()
        // The right-hand tab switches to the clinic's side. The wait passes once a clinic item
        // shows, and the next check makes sure the home side's item has gone.
        homeView(R.id.ll_top_tab_right).performClick()
        program.waitFor("the clinic's specials") { floorTexts().contains("电子体温计") }
        assertFalse(floorTexts().contains("感冒灵颗粒"))
    }

    /** The texts the home column's floors show (its recommended goods below them are the same on both sides). */
    private fun floorTexts(): List<String> {
        // Walks the tree depth first. A view that is not shown returns nothing before its children
        // are visited, so a hidden parent drops its whole subtree.
        fun texts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(HomeSteps.view(HomeSteps.storefront(app), R.id.mLinearLayout_active))
    }

    @Test fun aColumnTabOpensItsStorefront() {
        home()
        val tabs = homeView(R.id.rv_home_tab) as RecyclerView
        // Goes through HomeSteps.tap, which measures and lays out the tab list itself before
        // clicking row 1.
        HomeSteps.tap(tabs, 1)
        program.settle()
        // Pager page 1 should follow tab 1. The storefront is then found by its CONTROL_MALL
        // argument and its recommended names are compared.
        assertEquals(1, (homeView(R.id.viewPager) as NoScrollViewPager).currentItem)
        program.waitFor("the column's recommended goods") { recommended(HomeSteps.storefront(app, "CONTROL_MALL")) == listOf("蒙脱石散", "健胃消食片") }
    }

    private fun recommended(f: androidx.fragment.app.Fragment): List<String> {
        val list = HomeSteps.view<RecyclerView>(f, R.id.mRecyclerView_recommend)
        return (list.adapter as HomeCommentAdapter).list.map { it.goodsName }
    }

    @Test fun thePopupFollowsItsLink() {
        home()
        // The popup image sits in a dialog window, not in the fragment. The pause lets the
        // double-tap guard run out, so the click is not dropped.
        program.waitFor("the popup") { windowView(R.id.mImageView_img) != null }
        HomeSteps.pause(app)
        windowView(R.id.mImageView_img)!!.performClick()
        program.settle()
        assertTrue(program.screen(), program.current is TodaySpecialActivity)
    }

    @Test fun theHotWordOpensTheSearchWithIt() {
        home()
        // Captures the word before the click so it can be compared with the key_words extra that
        // the search activity receives.
        val word = (homeView(R.id.et_search) as TextView).text.toString()
        HomeSteps.pause(app)
        homeView(R.id.mRelativeLayout_search).performClick()
        program.settle()
        assertTrue(program.screen(), program.current is NewSearchActivity)
        assertEquals(word, program.current.intent.getStringExtra("key_words"))
    }

    @Test fun anExpiredLicenceShowsTheBar() {
        // Logs in with a different account, under which the licence bar must become visible. With
        // the default account, the first test sees the bar as GONE.
        home("vipshop", "vip123")
        program.waitFor("the licence bar") { homeView(R.id.cl_quali_ent).visibility == View.VISIBLE }
    }

    @Test fun theServiceBallListsTheShopsContacts() {
        home()
        // Closes the entry popup first, so the service ball is clicked with no dialog showing.
        dismissPopup()
        homeView(R.id.cl_kefu).performClick()
        program.waitFor("the contacts") { program.texts().contains("业务微信") }
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("【专属业务】 张业务", "13800000002")))
        val list = windowView(R.id.rv_service) as RecyclerView
        // Expects two contact rows. Tapping row 0 should leave a tel: intent for its number as the
        // last entry of program.unanswered.
        assertEquals(2, list.adapter!!.itemCount)
        HomeSteps.tap(list, 0)
        program.settle()
        assertEquals("tel:13800000002", program.unanswered.last().data.toString())
    }

    private fun dismissPopup() {
        program.waitFor("the popup") { windowView(R.id.mImageView_close) != null }
        windowView(R.id.mImageView_close)!!.performClick()
        program.settle()
    }

    /** A shown view of [id] in any window of the current activity (its dialogs included). */
    private fun windowView(id: Int): View? {
        // Uses reflection on WindowManagerGlobal's private mViews to reach the root view of every
        // attached window, dialogs included. A match counts only when both the root and the found
        // view are shown.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }.firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
    }
}
