/*
 * Checks that the heart on a product detail adds the goods to the server's favourites and takes it
 * out again. intoShop logs in and reaches the shop; a search then finds the goods, and its first
 * result opens the detail. After each tap on the heart, the test checks both the label and the
 * server's list, which favourites reads.
 */
package cn.com.belrofen

import android.widget.EditText
import android.widget.TextView
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** The heart of the product detail puts the goods in the shop's favourites and takes it out. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    /**
     * Reads the server's private store by reflection and converts the products section to JSON
     * with Gson. It returns the ids under key 9001, or an empty list when that key is absent.
     */
    private fun favourites(): List<Int> {
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        val state = section.invoke(store, "products", Class.forName("stubserver.GoodsApi\$State"))
        val json = JsonParser.parseString(com.google.gson.Gson().toJson(state)).asJsonObject
        return json.getAsJsonObject("favorites").getAsJsonArray("9001")?.map { it.asInt } ?: emptyList()
    }

    @Test fun theHeartTogglesTheFavourite() {
        app.intoShop()
        app.tap(R.id.mRelativeLayout_search)
        program.waitFor("the search page") { program.current is NewSearchActivity }
        app.view<EditText>(R.id.search_et).setText("板蓝根")
        program.settle(500)
        app.tap(R.id.search_tv)
        // rows counts the adapter's items, so this waits until the search has returned at least
        // one.
        program.waitFor("the results") { app.rows(R.id.rv_search_drugs) > 0 }
        app.tapRow(R.id.rv_search_drugs, 0, R.id.item)
        program.waitFor("the detail") { program.current is ProductDetailsNewActivity }
        // The longer settle lets the detail finish loading before the heart is tapped.
        program.settle(1000)
        app.tap(R.id.mLinearLayout_favorite)
        assertEquals("已收藏", app.view<TextView>(R.id.mTextView_favorite).text.toString())
        // The server's list changes with the tap itself; 5002 is the goods the search result
        // opened.
        assertEquals(listOf(5002), favourites())
        app.tap(R.id.mLinearLayout_favorite)
        assertEquals("收藏", app.view<TextView>(R.id.mTextView_favorite).text.toString())
        // A second tap takes the goods out again, leaving the list empty.
        assertEquals(emptyList<Int>(), favourites())
    }
}
