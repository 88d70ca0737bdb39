/*
 * Opens each goods zone through its index in the home banner and checks the goods names its list
 * shows. waitFor polls until the names equal the expected list, including its order. goods reads a
 * CommentAdapter's list and drops head rows. Lists with other adapters go through
 * ZoneSteps.waitGoods or insuranceGoods instead. Some tests change the server during the test:
 * stopping it to provoke the failure toast, or emptying the black-card zone's goods by reflection
 * into the server's store and putting them back before a refresh. HomeSteps.pause comes before a
 * tap that follows another tap.
 */
package cn.com.belrofen

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity
import cn.com.belrofen.dwcheck.home.activity.BlackCardActivity
import cn.com.belrofen.dwcheck.home.activity.ExchangeActivity
import cn.com.belrofen.dwcheck.home.activity.FullGiftActivity
import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity
import cn.com.belrofen.dwcheck.home.activity.GiftExchangeActivity
import cn.com.belrofen.dwcheck.home.activity.IndateSpecialActivity
import cn.com.belrofen.dwcheck.home.activity.MedicalInsuranceExpendActivity
import cn.com.belrofen.dwcheck.home.activity.MedicalInsuranceExpendSearchActivity
import cn.com.belrofen.dwcheck.home.activity.ReclassifyActivity
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter
import cn.com.belrofen.dwcheck.home.adapter.MedicalInsuranceExpendItemGoodsAdapter
import cn.com.belrofen.dwcheck.home.fragment.MoreFullReductionFragment_v2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.tap

/** The zones, each listing the server's goods for it; search and the arrival notice. */
@RunWith(RobolectricTestRunner::class)
class ZonesTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /**
     * In these tests index 0 opens TodaySpecialActivity, 2 ExchangeActivity, 3
     * GiftExchangeActivity, 4 IndateSpecialActivity, 5 FullGiftActivity, 6 FullReductionActivity,
     * 7 BlackCardActivity, 9 ReclassifyActivity and 10 MedicalInsuranceExpendActivity.
     */
    private fun open(index: Int) {
        HomeSteps.openHome(app)
        HomeSteps.pause(app)
        HomeSteps.tapBanner(app, index)
    }

    /**
     * The !! fails at once when the current screen has no view with this id.
     */
    private fun <T : android.view.View> v(id: Int): T = program.current.findViewById<T>(id)!!

    /**
     * A missing list or another adapter type reads as empty, so waitGoods keeps polling instead of
     * failing at once.
     */
    private fun goods(id: Int = R.id.recyclerView): List<String> =
        ((program.current.findViewById<RecyclerView>(id)?.adapter as? CommentAdapter)?.list ?: emptyList()).filter { !it.isHead }.map { it.goodsName }

    /**
     * The wait's message includes the goods shown at that moment, so a timeout tells what the list
     * held.
     */
    private fun waitGoods(vararg names: String, id: Int = R.id.recyclerView) =
        program.waitFor("goods ${names.toList()} (now ${goods(id)})") { goods(id) == names.toList() }

    @Test fun dailySpecialsByCategoryAndSearch() {
        open(0)
        assertTrue(program.current is TodaySpecialActivity)
        waitGoods("感冒灵颗粒", "板蓝根颗粒", "蒙脱石散", "健胃消食片")
        HomeSteps.pause(app)
        // Tapping category item 2 narrows the list from four goods to the last two.
        HomeSteps.tap(v(R.id.radio_recycler_view), 2)
        waitGoods("蒙脱石散", "健胃消食片")
        v<EditText>(R.id.mTextView_name).setText("健胃")
        // The search runs on the icon's click; the typed part "健胃" must leave only the matching
        // goods.
        v<android.view.View>(R.id.mImageView_search).performClick()
        waitGoods("健胃消食片")
    }

    @Test fun anEmptySearchIsAskedFor() {
        open(0)
        waitGoods("感冒灵颗粒", "板蓝根颗粒", "蒙脱石散", "健胃消食片")
        v<android.view.View>(R.id.mImageView_search).performClick()
        // Nothing is typed, so the search is refused with a prompt.
        program.settle()
        assertEquals("请输入商品名称/拼音首字母", program.toast())
    }

    @Test fun anOutOfStockGoodsTakesAnArrivalNotice() {
        open(0)
        waitGoods("感冒灵颗粒", "板蓝根颗粒", "蒙脱石散", "健胃消食片")
        HomeSteps.pause(app)
        // Row 3 is the fourth goods; its remind button asks for an arrival notice.
        HomeSteps.tap(v(R.id.recyclerView), 3, R.id.mButton_remind)
        program.waitFor("the notice") { program.toast() == "该商品上架后会发短信到您的收货人手机" }
    }

    @Test fun aSpecialGoesIntoTheCart() {
        open(0)
        waitGoods("感冒灵颗粒", "板蓝根颗粒", "蒙脱石散", "健胃消食片")
        HomeSteps.pause(app)
        // Row 1 is the second goods, 板蓝根颗粒, which the next waits check on both the badge and the
        // row.
        HomeSteps.tap(v(R.id.recyclerView), 1, R.id.cart_rl)
        program.waitFor("the cart badge") { v<android.widget.TextView>(R.id.cart_number_tv).text.toString() == "1" }
        // single throws if the name is not in exactly one row.
        program.waitFor("the row's count") { (v<RecyclerView>(R.id.recyclerView).adapter as CommentAdapter).list.single { it.goodsName == "板蓝根颗粒" }.cartNum == 1 }
    }

    @Test fun theExchangeZone() {
        open(2)
        assertTrue(program.current is ExchangeActivity)
        waitGoods("蒙脱石散", "健胃消食片", "电子体温计")
    }

    @Test fun clearingTheExchangeSearchAfterLoadingMoreShowsTheWholeZone() {
        open(2)
        waitGoods("蒙脱石散", "健胃消食片", "电子体温计")
        v<EditText>(R.id.mTextView_name).setText("体温")
        v<android.view.View>(R.id.mImageView_search).performClick()
        waitGoods("电子体温计")
        // Loads more while the search is active; clearing the search afterwards must bring back
        // exactly the whole zone, with nothing left over from the filtered pages.
        v<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        program.settle()
        v<android.view.View>(R.id.delete_one_rl).performClick()
        waitGoods("蒙脱石散", "健胃消食片", "电子体温计")
    }

    @Test fun theGiftExchangeZone() {
        open(3)
        assertTrue(program.current is GiftExchangeActivity)
        waitGoods("电子体温计", "血糖试纸")
        HomeSteps.pause(app)
        ZoneSteps.tapCart(app, R.id.recyclerView, 0)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
        // The pause lets the dialog's confirm tap count, since it follows the cart tap closely.
        TradeSteps.pause()
        app.press("确定")
        // The badge is checked on the zone itself after the dialog closes.
        program.waitFor("the zone's cart badge") { program.current is GiftExchangeActivity && v<android.widget.TextView>(R.id.cart_number_tv).text.toString() == "1" }
    }

    @Test fun theNearExpiryZone() {
        open(4)
        assertTrue(program.current is IndateSpecialActivity)
        waitGoods("板蓝根颗粒", "健胃消食片")
    }

    @Test fun theFullGiftZonesTwoTabs() {
        open(5)
        assertTrue(program.current is FullGiftActivity)
        waitGoods("感冒灵颗粒", "蒙脱石散", id = R.id.mRecyclerView_reduction)
        // Switching the pager to page 1 shows the second tab's list under its own id.
        v<ViewPager>(R.id.viewPager).currentItem = 1
        waitGoods("感冒灵颗粒", "板蓝根颗粒", id = R.id.mRecyclerView_reduction_item)
    }

    @Test fun theFullGiftZoneWorksAfterARecreation() {
        open(5)
        waitGoods("感冒灵颗粒", "蒙脱石散", id = R.id.mRecyclerView_reduction)
        val before = program.current
        before.recreate()
        // !== is an identity check, so the recreated instance is waited for and not the old one.
        program.waitFor("the zone again") { program.current is FullGiftActivity && program.current !== before }
        waitGoods("感冒灵颗粒", "蒙脱石散", id = R.id.mRecyclerView_reduction)
        v<ViewPager>(R.id.viewPager).currentItem = 1
        waitGoods("感冒灵颗粒", "板蓝根颗粒", id = R.id.mRecyclerView_reduction_item)
        v<android.view.View>(R.id.mTextView_sing).performClick()
        // mTextView_sing has to bring the pager back to page 0 after the recreation.
        assertEquals(0, v<ViewPager>(R.id.viewPager).currentItem)
    }

    @Test fun theFullReductionZoneHasItsMultiGoodsTab() {
        open(6)
        assertTrue(program.current is FullReductionActivity)
        waitGoods("板蓝根颗粒", "血糖试纸", id = R.id.mRecyclerView_reduction)
        v<ViewPager>(R.id.viewPager).currentItem = 1
        waitGoods("电子体温计", "血糖试纸", id = R.id.mRecyclerView_reduction_item)
    }

    /** The multi-goods tab's view torn down and built again, as on a return from the back stack, still lists its goods and adds to the cart. */
    @Test fun theMultiGoodsTabWorksAfterItsViewIsRebuilt() {
        open(6)
        v<ViewPager>(R.id.viewPager).currentItem = 1
        waitGoods("电子体温计", "血糖试纸", id = R.id.mRecyclerView_reduction_item)
        val fm = (program.current as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val tab = fm.fragments.first { it is MoreFullReductionFragment_v2 }
        // commitNow runs each transaction at once: detach destroys the tab's view and attach
        // builds it again, while the fragment object stays the same.
        fm.beginTransaction().detach(tab).commitNow()
        fm.beginTransaction().attach(tab).commitNow()
        waitGoods("电子体温计", "血糖试纸", id = R.id.mRecyclerView_reduction_item)
        HomeSteps.pause(app)
        val list = v<RecyclerView>(R.id.mRecyclerView_reduction_item)
        // indexOfFirst skips head rows to get the adapter position of the first goods.
        HomeSteps.tap(list, (list.adapter as CommentAdapter).list.indexOfFirst { !it.isHead }, R.id.cart_rl)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity }
    }

    @Test fun theReclassifiedCategory() {
        open(9)
        assertTrue(program.current is ReclassifyActivity)
        // The category's goods and its sub-categories' goods; no others (the devices).
        program.waitFor("the category's goods") { goods().containsAll(listOf("感冒灵颗粒", "板蓝根颗粒", "蒙脱石散", "健胃消食片")) }
        // The device goods must be absent even though the category's own goods are there.
        assertTrue(goods().toString(), "电子体温计" !in goods() && "血糖试纸" !in goods())
    }

    @Test fun theBlackCardZoneListsTheMembersGoodsIntoTheCart() {
        open(7)
        assertTrue(program.screen(), program.current is BlackCardActivity)
        ZoneSteps.waitGoods(app, R.id.recyclerView, "板蓝根颗粒", "蒙脱石散", "血糖试纸")
        HomeSteps.pause(app)
        // Row 1 is the second of the three members' goods.
        HomeSteps.tap(v(R.id.recyclerView), 1, R.id.cart_rl)
        program.waitFor("the cart badge") { v<android.widget.TextView>(R.id.cart_number_tv).text.toString() == "1" }
        program.waitFor("the row's count") {
            // The holder can be null before layout; == true turns a null into false, so the wait
            // keeps polling.
            v<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.widget.TextView>(R.id.cart_number_tv)
                ?.let { it.visibility == android.view.View.VISIBLE && it.text.toString() == "1" } == true
        }
        HomeSteps.pause(app)
        // Opening the cart from the zone's cart icon must show that goods' price and a count of
        // one.
        app.tap(R.id.cart_iv)
        program.waitFor("the cart with it") { program.current is ShoppingCartActivity && program.texts().containsAll(listOf("¥16.00", "(1)")) }
    }

    @Test fun theBlackCardZoneSaysWhenTheCartCannotBeReached() {
        open(7)
        ZoneSteps.waitGoods(app, R.id.recyclerView, "板蓝根颗粒", "蒙脱石散", "血糖试纸")
        HomeSteps.pause(app)
        // Stopped before the tap, so adding to the cart cannot reach the server.
        app.server.stop()
        HomeSteps.tap(v(R.id.recyclerView), 1, R.id.cart_rl)
        program.waitFor("the failure told (toast ${program.toast()})") { program.toast() == "连接失败" }
    }

    @Test fun loadingPastTheBlackCardZonesLastPageKeepsItsGoods() {
        open(7)
        ZoneSteps.waitGoods(app, R.id.recyclerView, "板蓝根颗粒", "蒙脱石散", "血糖试纸")
        v<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        val empty = v<android.view.View>(R.id.empty_ll)
        // Either the last-page toast or the empty view ends the wait; afterwards the empty view
        // must still be GONE and the goods kept.
        program.waitFor("the empty page's answer") { program.toast() == "已经加载到最后一页" || empty.visibility == android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, empty.visibility)
        assertEquals(android.view.View.VISIBLE, v<android.view.View>(R.id.cart_rl).visibility)
    }

    @Test fun aRefreshThatBringsTheMembersGoodsHidesTheEmptyPrompt() {
        // Reaches the server's state by reflection: the store field, its section lookup for the
        // home state, the zones map and the BLACK_CARD zone's goodsIds list.
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        val home = section.invoke(store, "home", Class.forName("stubserver.HomeApi\$HomeState"))
        val zone = (home.javaClass.getDeclaredField("zones").apply { isAccessible = true }.get(home) as Map<*, *>)["BLACK_CARD"]!!
        @Suppress("UNCHECKED_CAST")
        val ids = zone.javaClass.getDeclaredField("goodsIds").apply { isAccessible = true }.get(zone) as MutableList<Int>
        val members = ids.toList()
        // The ids are emptied before the zone opens, so its first load comes back with no goods.
        ids.clear()
        open(7)
        val empty = v<android.view.View>(R.id.empty_ll)
        program.waitFor("the empty prompt") { empty.visibility == android.view.View.VISIBLE }
        // The ids go back before the refresh, so that load returns all three goods.
        ids.addAll(members)
        v<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        ZoneSteps.waitGoods(app, R.id.recyclerView, "板蓝根颗粒", "蒙脱石散", "血糖试纸")
        assertEquals(android.view.View.GONE, empty.visibility)
        assertEquals(android.view.View.VISIBLE, v<android.view.View>(R.id.cart_rl).visibility)
    }

    /** The goods grid inside row [row] of the insurance zone's page list. */
    private fun insuranceGoods(list: RecyclerView, row: Int): List<String> {
        // The row is tapped through HomeSteps.tap before its holder is read; the !! fails if the
        // row has no holder then.
        HomeSteps.tap(list, row, R.id.recyclerView)
        val inner = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
        return (inner.adapter as MedicalInsuranceExpendItemGoodsAdapter).list.map { it.goodsName }
    }

    @Test fun theInsuranceZoneListsCoveredGoodsAndSearchesThem() {
        open(10)
        assertTrue(program.screen(), program.current is MedicalInsuranceExpendActivity)
        // Row 2 of the page list holds the covered goods grid.
        program.waitFor("the covered goods") { insuranceGoods(v(R.id.recyclerView), 2) == listOf("感冒灵颗粒", "板蓝根颗粒") }
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, which opens
        // the search screen.
        v<EditText>(R.id.mTextView_name).apply { setText("板蓝根"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        program.settle()
        assertTrue(program.screen(), program.current is MedicalInsuranceExpendSearchActivity)
        // The ?. lets a list that is still null read as no match, so the wait keeps polling.
        program.waitFor("the found goods") { (v<RecyclerView>(R.id.recyclerView).adapter as MedicalInsuranceExpendItemGoodsAdapter).list?.map { it.goodsName } == listOf("板蓝根颗粒") }
    }
}
