/*
 * Checks the package zone: the rows show each package's price and its parts, a row opens the
 * package's goods list, and that page adds the package to the cart. The zone's data gets a second
 * package, 8002, with price 0 and one part. The second test uses 8002 to check that a package
 * without a price shows no cart button.
 */
package cn.com.belrofen

import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinationPackageActivity
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinedProductListActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import testsupport.tap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The packages with their parts and price; a package's goods. */
@RunWith(RobolectricTestRunner::class)
class PackagesTest {
    private val app = ZoneSteps.app("PACKAGE_PREFECTURE", "组合套餐") { d ->
        // A second package, without a price yet.
        d.getAsJsonObject("goodsZones").getAsJsonArray("goods").add(JsonParser.parseString("""{"goodsId": 8002, "stock": 30, "goodsName": "清热护理套餐", "price": 0, "magicKey": "k8002abcdefghijk"}"""))
        // Package 8002 has a single part, one of goods 5002.
        d.getAsJsonObject("goodsZones").getAsJsonArray("packages").add(JsonParser.parseString("""{"goodsId": 8002, "parts": [{"goodsId": 5002, "goodsNum": 1}]}"""))
    }
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun aPackageWithItsPartsAndItsGoods() {
        ZoneSteps.open(app)
        assertTrue(program.screen(), program.current is CombinationPackageActivity)
        ZoneSteps.waitGoods(app, R.id.gift_recyclerView, "感冒护理套餐", "清热护理套餐")
        // "¥34.80" and "30.00" are the first package's figures; "感冒灵颗粒" with "×2" is one of its
        // parts.
        assertTrue(program.screen(), program.texts().containsAll(listOf("30.00", "¥34.80", "感冒灵颗粒", "×2")))

        // Taps the top area of row 0, the first package, which opens its goods list.
        HomeSteps.tap(ZoneSteps.v<RecyclerView>(app, R.id.gift_recyclerView), 0, R.id.rl_top_view)
        program.waitFor("the package's goods") { program.current is CombinedProductListActivity && ZoneSteps.goods(app, R.id.product_list) == listOf("感冒灵颗粒", "板蓝根颗粒") }
        assertTrue(program.screen(), program.texts().containsAll(listOf("感冒护理套餐", "套餐价¥30.0", "共2件商品")))

        // The package goes into the cart as the server's package goods.
        app.tap(R.id.add_cart_tv)
        program.waitFor("the package added") { program.toast() == "加入购物车成功" }
        // The cart count kept in SPUtils becomes "1" after the server accepts the package.
        assertEquals("1", com.blankj.utilcode.util.SPUtils.getInstance().getString("cartnum"))
    }

    /** A package without a price offers no cart button. */
    @Test fun aPackageWithoutAPriceCannotBeAdded() {
        ZoneSteps.open(app)
        ZoneSteps.waitGoods(app, R.id.gift_recyclerView, "感冒护理套餐", "清热护理套餐")
        // Position 1 is the second row, taken here to be package 8002, the one added without a
        // price.
        val row = ZoneSteps.v<RecyclerView>(app, R.id.gift_recyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertFalse(row.findViewById<android.view.View>(R.id.add_cart_tv)!!.isShown)
    }
}
