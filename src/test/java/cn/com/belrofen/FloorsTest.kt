package cn.com.belrofen

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity
import cn.com.belrofen.dwcheck.home.adapter.HomeCommentAdapter
import cn.com.belrofen.dwcheck.home.adapter.HomeSingleAdapter
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Job: the column storefront (NewActiveCenterFragment): its floors, more pages of the recommended goods, goods and "more" taps. */
@RunWith(RobolectricTestRunner::class)
class FloorsTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun front() = HomeSteps.storefront(app)
    private fun recommended() = (HomeSteps.view<RecyclerView>(front(), R.id.mRecyclerView_recommend).adapter as HomeCommentAdapter).list

    @Test fun theFloorsShowTheServersContent() {
        HomeSteps.openHome(app)
        val banner = HomeSteps.view<com.youth.banner.Banner<*, *>>(front(), R.id.banner_view)
        assertEquals(14, (banner.adapter as com.youth.banner.adapter.BannerAdapter<*, *>).realCount)
        assertTrue(program.texts().containsAll(listOf("感冒灵颗粒", "¥12.50", "板蓝根颗粒", "¥9.80", "蒙脱石散", "¥16.00", "热销推荐")))
        program.waitFor("the recommended goods") { recommended().size == 12 }
        assertEquals("感冒灵颗粒", recommended()[0].goodsName)
    }

    @Test fun loadingMoreAddsTheNextPage() {
        HomeSteps.openHome(app)
        program.waitFor("the recommended goods") { recommended().size == 12 }
        HomeSteps.view<SmartRefreshLayout>(front(), R.id.mSmartRefreshLayout).autoLoadMore()
        program.waitFor("the second page") { recommended().size == 14 }
    }

    @Test fun aRecommendedGoodsOpensItsDetail() {
        HomeSteps.openHome(app)
        program.waitFor("the recommended goods") { recommended().size == 12 }
        HomeSteps.pause(app)
        HomeSteps.tap(HomeSteps.view(front(), R.id.mRecyclerView_recommend), 1)
        program.settle()
        assertTrue(program.screen(), program.current is ProductDetailsNewActivity)
        assertEquals("5002", program.current.intent.getStringExtra("goodsId"))
    }

    @Test fun theSpecialsMoreOpensTheZoneWithTheFloorsCategories() {
        HomeSteps.openHome(app)
        val floors = HomeSteps.view<LinearLayout>(front(), R.id.mLinearLayout_active)
        val specials = (0 until floors.childCount).map { floors.getChildAt(it) }
            .first { (it.findViewById<RecyclerView>(R.id.recycle_view)?.adapter as? HomeSingleAdapter) != null }
        HomeSteps.pause(app)
        specials.findViewById<View>(R.id.mRela_active)!!.performClick()
        program.settle()
        assertTrue(program.screen(), program.current is TodaySpecialActivity)
        assertEquals(listOf("感冒用药", "肠胃用药"), program.current.intent.getSerializableExtra("tabType"))
        assertEquals("每日特价", program.current.intent.getStringExtra("titleName"))
    }
}
