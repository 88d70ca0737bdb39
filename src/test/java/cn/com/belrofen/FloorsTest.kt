/*
 * Tests the home storefront's floors against the server's content. HomeSteps opens the home page
 * and finds the storefront fragment, and recommended reads the goods straight from its adapter.
 * openOtherFloors switches to another column and waits until its twenty floors have drawn. shows
 * flattens each floor into the texts it displays, and one test compares these floor by floor. The
 * other tests tap a recommended goods, the specials or seckill floor, or a brand row, then check
 * which screen opened and the extras in its intent.
 */
package cn.com.belrofen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dw_check.bean.vo.CommentBean
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity
import cn.com.belrofen.dwcheck.brandzone.activtiy.BrandZoneActivity
import cn.com.belrofen.dwcheck.home.adapter.HomeFactoryBottomMainAdapter
import cn.com.belrofen.dwcheck.home.adapter.HomeManufactorAdapter
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean
import cn.com.belrofen.dwcheck.home.adapter.HomeCommentAdapter
import cn.com.belrofen.dwcheck.home.adapter.HomeSingleAdapter
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The column storefront (NewActiveCenterFragment): its floors, more pages of the recommended goods, goods and "more" taps. */
@RunWith(RobolectricTestRunner::class)
class FloorsTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun front() = HomeSteps.storefront(app)
    /**
     * Reads the adapter's list, so it counts loaded goods whether or not their rows are laid out.
     */
    private fun recommended() = (HomeSteps.view<RecyclerView>(front(), R.id.mRecyclerView_recommend).adapter as HomeCommentAdapter).list

    @Test fun theFloorsShowTheServersContent() {
        HomeSteps.openHome(app)
        val banner = HomeSteps.view<com.youth.banner.Banner<*, *>>(front(), R.id.banner_view)
        // realCount is the number of banner items taken from the data, 14 here.
        assertEquals(14, (banner.adapter as com.youth.banner.adapter.BannerAdapter<*, *>).realCount)
        assertTrue(program.texts().containsAll(listOf("感冒灵颗粒", "¥12.50", "板蓝根颗粒", "¥9.80", "蒙脱石散", "¥16.00", "热销推荐")))
        // The first page holds 12 goods; loading more brings the list to 14.
        program.waitFor("the recommended goods") { recommended().size == 12 }
        assertEquals("感冒灵颗粒", recommended()[0].goodsName)
    }

    @Test fun loadingMoreAddsTheNextPage() {
        HomeSteps.openHome(app)
        program.waitFor("the recommended goods") { recommended().size == 12 }
        // autoLoadMore triggers the same page load a scroll to the end would.
        HomeSteps.view<SmartRefreshLayout>(front(), R.id.mSmartRefreshLayout).autoLoadMore()
        program.waitFor("the second page") { recommended().size == 14 }
    }

    @Test fun aRecommendedGoodsOpensItsDetail() {
        HomeSteps.openHome(app)
        program.waitFor("the recommended goods") { recommended().size == 12 }
        HomeSteps.pause(app)
        // Position 1 is the second goods, whose id 5002 is then checked in the intent.
        HomeSteps.tap(HomeSteps.view(front(), R.id.mRecyclerView_recommend), 1)
        program.settle()
        assertTrue(program.screen(), program.current is ProductDetailsNewActivity)
        assertEquals("5002", program.current.intent.getStringExtra("goodsId"))
    }

    @Test fun theSpecialsMoreOpensTheZoneWithTheFloorsCategories() {
        HomeSteps.openHome(app)
        val floors = HomeSteps.view<LinearLayout>(front(), R.id.mLinearLayout_active)
        // The specials floor is the first child whose recycle_view uses HomeSingleAdapter; its
        // "more" link is mRela_active.
        val specials = (0 until floors.childCount).map { floors.getChildAt(it) }
            .first { (it.findViewById<RecyclerView>(R.id.recycle_view)?.adapter as? HomeSingleAdapter) != null }
        HomeSteps.pause(app)
        specials.findViewById<View>(R.id.mRela_active)!!.performClick()
        program.settle()
        assertTrue(program.screen(), program.current is TodaySpecialActivity)
        // tabType carries the floor's categories as a serializable list.
        assertEquals(listOf("感冒用药", "肠胃用药"), program.current.intent.getSerializableExtra("tabType"))
        assertEquals("每日特价", program.current.intent.getStringExtra("titleName"))
    }

    /** The 保健商城 column, whose floors are one of each other type, once all of them have drawn. */
    private fun openOtherFloors(): List<View> {
        HomeSteps.openHome(app)
        HomeSteps.pause(app)
        // Taps position 3, the fourth tab of rv_home_tab, whose storefront the next line looks up
        // under HEALTH_REJION_MALL.
        HomeSteps.tap(HomeSteps.view(HomeSteps.homeFragment(app), R.id.rv_home_tab), 3)
        // A lambda, so each call looks the layout up again while the column loads.
        val floors = { HomeSteps.view<LinearLayout>(HomeSteps.storefront(app, "HEALTH_REJION_MALL"), R.id.mLinearLayout_active) }
        // Besides the count of 20, the wait needs the last floor to show something.
        program.waitFor("the column's floors") { floors().childCount == 20 && shows(floors().getChildAt(19)).isNotEmpty() }
        return (0 until 20).map { floors().getChildAt(it) }
    }

    /** What a floor block shows: its lists' goods, categories, brands or contents, its titles, countdown and picture link. */
    private fun shows(v: View): List<String> = when {
        // A BaseQuickAdapter item adds a goods name, or that goods' category when the name is
        // null, or a floor info's first content name; items of other types add nothing.
        v is RecyclerView && v.adapter is BaseQuickAdapter<*, *> -> (v.adapter as BaseQuickAdapter<*, *>).data.mapNotNull {
            when (it) { is CommentBean.GoodsBean -> it.goodsName ?: it.categoryName; is FloorInfoBean -> it.contentList[0].contentName; else -> null }
        }
        // This branch is reached only when the adapter is not a BaseQuickAdapter; its brands come
        // from homeEntrances.
        v is RecyclerView && v.adapter is HomeManufactorAdapter -> (v.adapter as HomeManufactorAdapter).homeEntrances.map { it.brandName }
        v is TextView && v.id in listOf(R.id.goodsName, R.id.mTv_area) -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        // The countdown text changes with the clock, so only its presence is recorded, as the word
        // countdown.
        v is TextView && v.id == R.id.mTextView_hours && v.text.startsWith("距") -> listOf("countdown")
        // A picture counts only when its image has a click listener.
        v.id == R.id.imageView7 && v.hasOnClickListeners() -> listOf("picture")
        // Other groups, including RecyclerViews whose adapter matched neither case above, are
        // walked depth-first in child order.
        v is ViewGroup -> (0 until v.childCount).flatMap { shows(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun everyOtherFloorTypeShowsTheServersContent() {
        val floors = openOtherFloors()
        // Every floor must be visible as well as show its content.
        assertTrue(floors.all { it.visibility == View.VISIBLE })
        assertEquals(listOf(
            listOf("中西成药", "医疗器械"), listOf("countdown", "蒙脱石散", "板蓝根颗粒"),                  // categories, seckill with its goods,
            listOf("感冒灵颗粒", "蒙脱石散", "华康", "同心堂", "安泰医疗"),                                  // brands (their banner's goods, then the brands)
            listOf("板蓝根颗粒", "血糖试纸"), listOf("电子体温计", "蒙脱石散", "健胃消食片"),              // full reduce, trade-in (bottom row first)
            listOf("电子体温计", "血糖试纸"), listOf("感冒灵颗粒", "板蓝根颗粒"), listOf("血糖试纸"),       // gift exchange, insurance, cold chain
            listOf("道地中药", "板蓝根颗粒"), listOf("紧缺药品", "健胃消食片"), listOf("picture"),          // herbs, shortage, topic
            listOf("感冒精选", "器械精选"), listOf("肠胃会场", "检测会场"), listOf("颗粒会场"),            // activities one, two, four
            listOf("华康会场"), listOf("同心堂会场"), listOf("冷链直达"), listOf("picture"), listOf("安泰会场"), // brand-zone modules 01, 02, 03, 05, 06
            listOf("感冒灵颗粒", "板蓝根颗粒", "健胃消食片")), floors.map { shows(it) })                   // activity group
    }

    @Test fun aBrandRowBoundAgainOpensItsNewBrand() {
        val floors = openOtherFloors()
        fun find(v: View): RecyclerView? = if (v is RecyclerView && v.adapter is HomeFactoryBottomMainAdapter) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // floors[2] is the brands floor; find returns its first RecyclerView that uses
        // HomeFactoryBottomMainAdapter.
        val page = find(floors[2])!!
        val row = page.findViewHolderForAdapterPosition(0)!!
        // The first brand's row, recycled for the page's second brand.
        @Suppress("UNCHECKED_CAST")
        (page.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(row, 1)
        HomeSteps.pause(app)
        HomeSteps.tap(row.itemView.findViewById(R.id.rv_factory)!!, 0)
        program.settle()
        assertTrue(program.screen(), program.current is BrandZoneActivity)
        // The default of -1 makes a missing extra fail the check.
        assertEquals(2, program.current.intent.getIntExtra("brandId", -1))
    }

    @Test fun theSeckillFloorOpensTheSeckillWithItsCategories() {
        val floors = openOtherFloors()
        HomeSteps.pause(app)
        // The seckill floor is clicked as a whole; its intent must carry only that floor's
        // category.
        floors[1].performClick()
        program.settle()
        assertTrue(program.screen(), program.current is SeckillActivity)
        assertEquals(listOf("肠胃用药"), program.current.intent.getSerializableExtra("tabType"))
    }
}
