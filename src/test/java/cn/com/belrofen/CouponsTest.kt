/*
 * Tests the shop's coupons against the stub server: the coupon list in Mine by status tab and its
 * label filter, claims made in the coupon centre and in a goods item's coupon sheet, and a
 * coupon's goods page with its sort, spec filter and add to cart. myCoupons() logs in as shop01
 * from a cold start and opens the coupon list. tab() reads one status list's visible texts
 * straight from the view tree. Checks wait on the current activity and its texts, since each
 * screen loads from the server after it opens.
 */
package cn.com.belrofen

import android.widget.EditText
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity
import cn.com.belrofen.dwcheck.coupon.activity.CouponGotedDialogActivity
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import cn.com.belrofen.dwcheck.search.activity.FilterActivity
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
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
import testsupport.toastText

/** My coupons, the coupon centre's claim, the goods item's coupon sheet, a coupon's goods (sort, filter, add to cart). */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /** Taps the view [id] of the current screen (a cell or button that shows no text of its own). */
    private fun tap(id: Int) {
        // !! makes the test fail at once when the current screen has no view with that id.
        program.current.findViewById<View>(id)!!.performClick()
        program.settle()
    }

    private fun myCoupons() {
        // Starts from a cold launch: the privacy consent is accepted, the shop logs in, and Mine's
        // coupon cell opens the list. The list counts as ready once a seeded unused coupon shows.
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
        // RecyclerViews are collected depth first from the window's decor view, so index counts
        // lists in tree order. The tests take that order to be the order of the status tabs. An
        // index past the last list throws.
        fun walk(v: View) { if (v is RecyclerView) lists.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(program.current.window.decorView)
        val out = ArrayList<String>()
        // Only shown, non-blank TextViews are kept, in tree order, so the result is what that list
        // displays.
        fun texts(v: View) { if (v is TextView && v.isShown && v.text.isNotBlank()) out.add(v.text.toString()); if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i)) }
        texts(lists[index])
        return out
    }

    @Test fun myCouponsListsTheShopsCouponsByStatus() {
        myCoupons()
        val unused = tab(0)
        assertTrue(unused.toString(), unused.containsAll(listOf("器械满300减40元", "全场满100减10元", "满100元可用", "¥10")))
        // Filtering on 减 keeps only coupon names, so the used and the expired lists must each hold
        // exactly one coupon.
        assertEquals(listOf("新客满80减8元"), tab(1).filter { it.contains("减") })
        assertEquals(listOf("秋季满50减5元"), tab(2).filter { it.contains("减") })
    }

    @Test fun theLabelFilterShowsTheNewlyClaimed() {
        myCoupons()
        program.click("新领取")
        // The wait ends once 全场满100减10元 leaves the unused list. The other coupon must remain, so
        // the filter narrows the list rather than emptying it.
        program.waitFor("the filtered list") { !tab(0).contains("全场满100减10元") }
        assertTrue(tab(0).contains("器械满300减40元"))
    }

    @Test fun aCouponClaimedInTheCentreShowsInMyCoupons() {
        myCoupons()
        tap(R.id.fl_bt_coupon)
        program.waitFor("the coupon centre") { program.current is CouponRedemptionCentreActivity && program.texts().contains("感冒用药满200减30元") }
        // The shop holds 101 and 104 unused (去使用); 102 and 103 can be claimed; 107 is all claimed, 105 expired.
        assertEquals(2, program.texts().count { it == "立即领取" })
        // Neither the all-claimed coupon nor the expired one may be offered at all.
        assertFalse(program.texts().contains("限量满500减100元") || program.texts().contains("秋季满50减5元"))
        program.click("立即领取")
        // A claimed coupon's button stops reading 立即领取, so the count falls from 2 to 1.
        program.waitFor("the claim") { program.texts().count { it == "立即领取" } == 1 }
        // Finishing the centre returns to my coupons. There the 新领取 filter must list the claimed
        // coupon, which shows the claim reached the server.
        program.current.finish()
        program.settle()
        program.waitFor("my coupons") { program.current is MyCouponActivity }
        program.click("新领取")
        program.waitFor("the new coupon in my coupons") { tab(0).contains("感冒用药满200减30元") }
    }

    @Test fun useOpensTheCouponsGoods() {
        myCoupons()
        tap(R.id.mTextView_get_use)
        // The coupon's goods page lists only the goods it covers: 电子体温计 shows and 感冒灵颗粒 does not.
        program.waitFor("the coupon's goods") { program.current is ActiveGoodsActivity && program.texts().contains("电子体温计") }
        assertFalse(program.texts().contains("感冒灵颗粒"))
    }

    @Test fun theGoodsCouponSheetClaimsItsCouponOnTheServer() {
        app.intoShop()
        // Reaches the goods detail by searching for 感冒灵 and tapping the first result row.
        app.tap(R.id.mRelativeLayout_search)
        program.waitFor("the search page") { program.current is NewSearchActivity }
        app.view<EditText>(R.id.search_et).setText("感冒灵")
        program.settle(500)
        app.tap(R.id.search_tv)
        program.waitFor("the results") { app.rows(R.id.rv_search_drugs) > 0 }
        app.tapRow(R.id.rv_search_drugs, 0, R.id.item)
        program.waitFor("the detail") { program.current is ProductDetailsNewActivity }
        program.settle(1000)
        TradeSteps.pause()
        app.tap(R.id.mLinearLayout_coupon)
        program.waitFor("the sheet") { program.current is CouponGotedDialogActivity && program.texts().contains("感冒用药满200减30元") }
        // The sheet's 已领优惠券(n) header is kept from before the claim, for comparison once the sheet
        // is reopened.
        val got = program.texts().first { it.startsWith("已领优惠券(") }
        app.press("领取")
        // A claim counts only when the toast reports success and the row shows 已领取.
        program.waitFor("the claim") { app.toastText() == "领取成功" && program.texts().contains("已领取") }
        // Opened again, the sheet counts the claimed coupon among the shop's.
        program.current.finish()
        program.settle()
        TradeSteps.pause()
        app.tap(R.id.mLinearLayout_coupon)
        program.waitFor("the sheet again") { program.current is CouponGotedDialogActivity && program.texts().any { it.startsWith("已领优惠券(") } }
        // Only the header's digits are kept, e.g. 已领优惠券(3) gives 3, so the reopened sheet must
        // read 已领优惠券(4). A header without digits would make toInt throw.
        val n = got.filter(Char::isDigit).toInt()
        assertTrue(program.screen(), program.texts().contains("已领优惠券(${n + 1})"))
    }

    @Test fun aSortKeepsTheChosenFilter() {
        myCoupons()
        tap(R.id.mTextView_get_use)
        program.waitFor("the coupon's goods") { program.current is ActiveGoodsActivity && app.rows(R.id.recyclerView) == 2 }
        tap(R.id.filter_tv)
        program.waitFor("the filter") { program.current is FilterActivity && app.rows(R.id.recyclerViewTwo) == 2 }
        // Row 0 of the spec list is the first spec; confirming it narrows the goods to one row.
        app.tapRow(R.id.recyclerViewTwo, 0, R.id.name_tv)
        tap(R.id.confirm)
        program.waitFor("the filtered goods") { program.current is ActiveGoodsActivity && app.rows(R.id.recyclerView) == 1 }
        tap(R.id.tv_sales_ranking)
        program.settle(1000)
        // The sales sort runs after the filter. Of the two names, only 电子体温计 may be listed, so the
        // sort must not bring back 血糖试纸.
        assertEquals(listOf("电子体温计"), app.listTexts(R.id.recyclerView).filter { it == "电子体温计" || it == "血糖试纸" })
    }

    @Test fun theCouponsGoodsSortFilterAndGoIntoTheCart() {
        myCoupons()
        tap(R.id.mTextView_get_use)
        program.waitFor("the coupon's goods") { program.current is ActiveGoodsActivity && app.rows(R.id.recyclerView) == 2 }
        // first with a predicate returns whichever of the two names is listed first. By default
        // that is 电子体温计; after the sales sort it must be 血糖试纸.
        assertEquals("电子体温计", app.listTexts(R.id.recyclerView).first { it == "电子体温计" || it == "血糖试纸" })
        tap(R.id.tv_sales_ranking)
        program.waitFor("by sales") { app.listTexts(R.id.recyclerView).first { it == "电子体温计" || it == "血糖试纸" } == "血糖试纸" }
        tap(R.id.filter_tv)
        program.waitFor("the filter") { program.current is FilterActivity && app.rows(R.id.recyclerViewTwo) == 2 }
        // The filter offers the two specs in this order, and picking row 0 (1支) leaves 电子体温计
        // alone.
        assertEquals(listOf("1支", "50片"), app.listTexts(R.id.recyclerViewTwo))
        app.tapRow(R.id.recyclerViewTwo, 0, R.id.name_tv)
        tap(R.id.confirm)
        program.waitFor("the filtered goods") { program.current is ActiveGoodsActivity && app.rows(R.id.recyclerView) == 1 }
        assertTrue(app.listTexts(R.id.recyclerView).contains("电子体温计"))
        TradeSteps.clickInRow(app, "电子体温计", R.id.cart_rl)
        program.waitFor("the add dialog") { program.current is CartAddDialogActivity && program.texts().contains("¥25.00") }
        TradeSteps.pause()
        app.press("确定")
        program.waitFor("the goods again") { program.current is ActiveGoodsActivity }
        // Screens are finished one at a time until the main shell is on top again, however many
        // the flow stacked.
        while (program.current !is MainNewActivity) { program.current.finish(); program.settle() }
        program.click("购物车")
        // The cart tab must show the goods group, the count (1) and ¥25.00 for the item just
        // added.
        program.waitFor("the server's cart") { program.texts().containsAll(listOf("普通商品", "(1)", "¥25.00")) }
    }
}
