package cn.com.belrofen

import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity
import cn.com.belrofen.dwcheck.coupon.activity.CouponRedemptionCentreActivity
import cn.com.belrofen.dwcheck.coupon.activity.MyCouponActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Jobs 15-18: my coupons, the coupon centre's claim, a coupon's goods. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /** Taps the view [id] of the current screen (a cell or button that shows no text of its own). */
    private fun tap(id: Int) {
        program.current.findViewById<View>(id)!!.performClick()
        program.settle()
    }

    private fun myCoupons() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        tap(R.id.mLinearLayout_coupon)
        program.waitFor("my coupons") { program.current is MyCouponActivity && program.texts().contains("全场满100减10元") }
    }

    /** The texts of the [index]th status tab's list (未使用, 已使用, 已过期). */
    private fun tab(index: Int): List<String> {
        val lists = ArrayList<RecyclerView>()
        fun walk(v: View) { if (v is RecyclerView) lists.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(program.current.window.decorView)
        val out = ArrayList<String>()
        fun texts(v: View) { if (v is TextView && v.isShown && v.text.isNotBlank()) out.add(v.text.toString()); if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i)) }
        texts(lists[index])
        return out
    }

    @Test fun myCouponsListsTheShopsCouponsByStatus() {
        myCoupons()
        val unused = tab(0)
        assertTrue(unused.toString(), unused.containsAll(listOf("器械满300减40元", "全场满100减10元", "满100元可用", "¥10")))
        assertEquals(listOf("新客满80减8元"), tab(1).filter { it.contains("减") })
        assertEquals(listOf("秋季满50减5元"), tab(2).filter { it.contains("减") })
    }

    @Test fun theLabelFilterShowsTheNewlyClaimed() {
        myCoupons()
        program.click("新领取")
        program.waitFor("the filtered list") { !tab(0).contains("全场满100减10元") }
        assertTrue(tab(0).contains("器械满300减40元"))
    }

    @Test fun aCouponClaimedInTheCentreShowsInMyCoupons() {
        myCoupons()
        tap(R.id.fl_bt_coupon)
        program.waitFor("the coupon centre") { program.current is CouponRedemptionCentreActivity && program.texts().contains("感冒用药满200减30元") }
        // The shop holds 101 and 104 unused (去使用); 102 and 103 can be claimed; 107 is all claimed, 105 expired.
        assertEquals(2, program.texts().count { it == "立即领取" })
        assertFalse(program.texts().contains("限量满500减100元") || program.texts().contains("秋季满50减5元"))
        program.click("立即领取")
        program.waitFor("the claim") { program.texts().count { it == "立即领取" } == 1 }
        program.current.finish()
        program.settle()
        program.waitFor("my coupons") { program.current is MyCouponActivity }
        program.click("新领取")
        program.waitFor("the new coupon in my coupons") { tab(0).contains("感冒用药满200减30元") }
    }

    @Test fun useOpensTheCouponsGoods() {
        myCoupons()
        tap(R.id.mTextView_get_use)
        program.waitFor("the coupon's goods") { program.current is ActiveGoodsActivity && program.texts().contains("电子体温计") }
        assertFalse(program.texts().contains("感冒灵颗粒"))
    }
}
