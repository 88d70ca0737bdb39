/*
 * Opens the brand zone through ZoneSteps, waits for its goods in product_list and checks the brand
 * names. A search narrows the goods to the matching brand's, and a search for a brand that is not
 * on sale shows the empty answer.
 */
package cn.com.belrofen

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import cn.com.belrofen.dwcheck.brandzone.activtiy.BrandZoneActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The brand zone lists the brands with goods, searches them and shows a brand's goods. */
@RunWith(RobolectricTestRunner::class)
class BrandZoneTest {
    private val app = ZoneSteps.app("BRAND", "品牌专区")
    private val program = app.program

    @After fun stop() = app.stop()

    /**
     * Types the word and fires the field's search action, as the keyboard's search key would, then
     * settles.
     */
    private fun search(word: String) {
        ZoneSteps.v<EditText>(app, R.id.search_et).apply { setText(word); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        program.settle()
    }

    @Test fun theBrandsAndABrandsGoodsAndTheBrandSearch() {
        ZoneSteps.open(app)
        assertTrue(program.screen(), program.current is BrandZoneActivity)
        ZoneSteps.waitGoods(app, R.id.product_list, "感冒灵颗粒", "蒙脱石散", "复方盐酸伪麻黄碱缓释胶囊")
        assertTrue(program.texts().containsAll(listOf("华康", "同心堂", "安泰医疗")))
        search("同心")
        // 同心 matches the brand 同心堂, whose goods replace the list.
        ZoneSteps.waitGoods(app, R.id.product_list, "板蓝根颗粒", "健胃消食片")
    }

    @Test fun aBrandNotOnSaleIsNotFound() {
        ZoneSteps.open(app)
        ZoneSteps.waitGoods(app, R.id.product_list, "感冒灵颗粒", "蒙脱石散", "复方盐酸伪麻黄碱缓释胶囊")
        search("无此品牌")
        // The three goods are awaited first, so the empty answer comes from the search and not
        // from a list that has not loaded yet.
        program.waitFor("the empty answer") { program.texts().contains("很抱歉， 没有搜到相关品牌～") }
    }
}
