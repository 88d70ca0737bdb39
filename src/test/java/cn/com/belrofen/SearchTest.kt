/*
 * Tests the search page reached from the home search bar. It covers suggestions while typing,
 * results with their sort headers, the kept history, the empty result and the filter page. It also
 * covers the hot words that open a specials floor or the clinic group. Tests mostly read lists by
 * view id through app.rows and app.listTexts, and wait with program.waitFor until the server's
 * answer shows. goods() and group() reach the goods lists of pages built from fragments.
 * anEmptySearchIsRefused replaces the app with one built from changed seed data, which is why app
 * is a var.
 */
package cn.com.belrofen

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.home.activity.ClinicActivity
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter
import cn.com.belrofen.dwcheck.search.activity.FilterActivity
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Searching goods from the home search bar, and narrowing the results with the filter. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private var app = ShopApp()
    /**
     * A getter rather than a copy, so program follows app when a test replaces it.
     */
    private val program get() = app.program

    @After fun stop() = app.stop()

    private fun searchPage() {
        app.intoShop()
        app.tap(R.id.mRelativeLayout_search)
        program.waitFor("the search page") { program.current is NewSearchActivity }
    }

    private fun type(text: String) {
        // Sets the text directly, then settles 500 ms so the suggestion request for that text can
        // answer.
        app.view<EditText>(R.id.search_et).setText(text)
        program.settle(500)
    }

    @Test fun suggestionsThenResultsWithHistoryAndSort() {
        searchPage()
        // Four hot words are listed once the page has loaded.
        program.waitFor("the hot words") { app.rows(R.id.mRecyclerView_discover) == 4 }
        type("颗粒")
        assertEquals(listOf("感冒灵颗粒", "板蓝根颗粒"), app.listTexts(R.id.rv_search_lenovo)) // suggestions
        app.tap(R.id.search_tv)
        program.waitFor("the results") { app.rows(R.id.rv_search_drugs) == 2 }
        val found = app.listTexts(R.id.rv_search_drugs)
        assertTrue(found.toString(), found.containsAll(listOf("感冒灵颗粒", "¥12.50", "华康制药有限公司", "板蓝根颗粒", "¥9.80")))
        // The search term is kept in the SEARCH history in kv.
        assertTrue(app.kv.decodeString("SEARCH", "")!!.contains("颗粒"))
        app.tap(R.id.tv_sales_ranking) // best sellers first
        // Only rows ending in the shared name ending are compared, which leaves out the prices and
        // makers in the same list.
        program.waitFor("the sorted results") { app.listTexts(R.id.rv_search_drugs).filter { it.endsWith("颗粒") } == listOf("感冒灵颗粒", "板蓝根颗粒") }
        app.tap(R.id.tv_price_sort) // price, then the other way round
        // Tapped twice: the first tap sorts by price and the second reverses it, putting 9.80
        // before 12.50.
        app.tap(R.id.tv_price_sort)
        program.waitFor("the cheapest first") { app.listTexts(R.id.rv_search_drugs).filter { it.endsWith("颗粒") } == listOf("板蓝根颗粒", "感冒灵颗粒") }
        // Index 2 of compoundDrawables is the drawable at the end (right) side of the text.
        val arrow = app.view<android.widget.TextView>(R.id.tv_price_sort).compoundDrawables[2]
        assertEquals(R.drawable.ic_up_select_arrows, org.robolectric.Shadows.shadowOf(arrow).createdFromResId) // rising prices under the up arrow
    }

    @Test fun aNewSearchAfterSortingByPriceIsInTheDefaultOrder() {
        searchPage()
        type("颗粒")
        app.tap(R.id.search_tv)
        program.waitFor("the results") { app.rows(R.id.rv_search_drugs) == 2 }
        app.tap(R.id.tv_price_sort)
        app.tap(R.id.tv_price_sort)
        program.waitFor("the cheapest first") { app.listTexts(R.id.rv_search_drugs).filter { it.endsWith("颗粒") } == listOf("板蓝根颗粒", "感冒灵颗粒") }
        app.tap(R.id.search_tv) // searched again: the header shows 默认 again
        // The 12.50 goods comes first again, as it did before any sort.
        program.waitFor("the default order") { app.listTexts(R.id.rv_search_drugs).filter { it.endsWith("颗粒") } == listOf("感冒灵颗粒", "板蓝根颗粒") }
    }

    @Test fun aSearchRightAfterTypingKeepsItsResults() {
        searchPage()
        val box = app.view<EditText>(R.id.search_et)
        box.setText("颗粒")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH) // the keyboard's search key, before suggestions are asked for
        program.waitFor("the results") { app.rows(R.id.rv_search_drugs) == 2 }
        // Half a second more, so that a late suggestion answer would have had time to hide the
        // results.
        program.settle(500)
        assertEquals(android.view.View.VISIBLE, app.view<android.view.View>(R.id.rv_search_drugs).visibility)
        assertEquals(android.view.View.GONE, app.view<android.view.View>(R.id.rv_search_lenovo).visibility)
    }

    @Test fun nothingFoundOffersTheDrugRequest() {
        searchPage()
        type("阿莫西林")
        app.tap(R.id.search_tv)
        // No goods match this term, and the message quotes the term.
        app.waitText("很抱歉，没有找到与“阿莫西林”相关的商品")
        assertEquals(android.view.View.VISIBLE, app.view<android.view.View>(R.id.mTextView_button).visibility) // to the drug request
    }

    @Test fun anEmptySearchIsRefused() {
        app.stop()
        app = ShopApp { d -> d.getAsJsonObject("home").add("hotWords", com.google.gson.JsonArray()) } // a hot word in the bar would be searched
        searchPage()
        app.tap(R.id.search_tv)
        program.settle(500)
        // An empty box gives no results list and no history entry.
        assertEquals(0, app.rows(R.id.rv_search_drugs))
        assertEquals("", app.kv.decodeString("SEARCH", "")) // nothing searched, nothing kept
    }

    @Test fun theFilterNarrowsTheResults() {
        searchPage()
        type("药")
        app.tap(R.id.search_tv)
        program.waitFor("results") { app.rows(R.id.rv_search_drugs) > 0 }
        // Row count before filtering. The narrowed count must be at least 1 and below this.
        val all = app.rows(R.id.rv_search_drugs)
        app.tap(R.id.filter_tv)
        program.waitFor("the filter") { program.current is FilterActivity }
        // The filter lists only the makers of the goods found.
        assertEquals(listOf("华康制药有限公司", "同心堂药业"), app.listTexts(R.id.recyclerViewOne)) // makers of what was found
        program.click("同心堂药业")
        app.tap(R.id.confirm) // in stock only, as the filter starts
        // The wait needs both the return to the search page and a smaller, non-empty list.
        program.waitFor("the narrowed results") { program.current is NewSearchActivity && app.rows(R.id.rv_search_drugs) in 1 until all }
        val narrowed = app.listTexts(R.id.rv_search_drugs)
        assertTrue(narrowed.toString(), narrowed.contains("板蓝根颗粒") && !narrowed.contains("感冒灵颗粒"))
        assertFalse(narrowed.contains("健胃消食片")) // the same maker's, out of stock
        assertNotEquals("连接失败", program.toast()) // every request reached the server
    }

    /**
     * Goods of a CommentAdapter list without its heading rows. Any other adapter, or none yet,
     * gives an empty list, so the waits keep polling.
     */
    private fun goods(list: RecyclerView = app.view(R.id.recyclerView)) = ((list.adapter as? CommentAdapter)?.list ?: emptyList()).filter { !it.isHead }

    /** A view of the group tab shown first: its goods list by default. */
    private fun <T : android.view.View> group(id: Int = R.id.recyclerView): T = (program.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<cn.com.belrofen.dwcheck.home.fragment.GoodsFragment>().first().requireView().findViewById(id)!!

    private fun hotWord(index: Int) {
        searchPage()
        program.waitFor("the hot words") { app.rows(R.id.mRecyclerView_discover) == 4 }
        // The wrapping (flexbox) rows lay out no row under Robolectric: a plain column holds the same rows.
        val words = app.view<RecyclerView>(R.id.mRecyclerView_discover).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        // Taps the name view in the row at index; the two tests below use indexes 2 and 3.
        HomeSteps.tap(words, index, R.id.name_tv)
        program.settle()
    }

    @Test fun aSpecialsHotWordShowsItsFloorsGoods() {
        hotWord(2) // 诊所特价
        assertTrue(program.screen(), program.current is TodaySpecialActivity)
        // Only the two goods of that floor are listed, in this order.
        program.waitFor("the floor's specials") { goods().map { it.goodsName } == listOf("电子体温计", "血糖试纸") }
    }

    @Test fun theClinicGroupListsSearchesAndAddsItsGoods() {
        hotWord(3) // 诊所专区
        assertTrue(program.screen(), program.current is ClinicActivity)
        program.waitFor("the first group's goods") { goods(group()).map { it.goodsName } == listOf("感冒灵颗粒", "蒙脱石散") }
        assertTrue(program.texts().containsAll(listOf("诊所专区", "诊所常备", "检测器械")))
        // Typing a part of a goods name into the group's own search box narrows its list to the
        // one match.
        app.view<EditText>(R.id.mTextView_name).setText("蒙脱")
        app.tap(R.id.mImageView_search)
        program.waitFor("the found goods") { goods(group()).map { it.goodsName } == listOf("蒙脱石散") }
        HomeSteps.pause(app)
        // Taps the cart button in the first row, the only goods left after the search.
        HomeSteps.tap(group(), 0, R.id.cart_rl)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        TradeSteps.pause()
        app.press("确定")
        // The wait needs both the return to ClinicActivity and the group list's badge reading 1.
        program.waitFor("the cart badge") { program.current is ClinicActivity && group<android.widget.TextView>(R.id.cart_number_tv).text.toString() == "1" }
    }
}
