/*
 * One Robolectric scenario for the activity-area page, prepared by ZoneSteps with the
 * ACTIVITY_GROUP key and its title. It opens the page, checks the first area's goods and
 * sub-button labels, and narrows the goods with a sub-button. It then selects the second tab and
 * checks the other area's goods.
 */
package cn.com.belrofen

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The activity areas as tabs, each area's sub-buttons and goods. */
@RunWith(RobolectricTestRunner::class)
class ActivityAreaTest {
    private val app = ZoneSteps.app("ACTIVITY_GROUP", "活动专区")
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun theAreasTheirSubButtonsAndGoods() {
        ZoneSteps.open(app)
        assertTrue(program.screen(), program.current is PageClassifactionActivity)
        ZoneSteps.waitGoods(app, R.id.shop_recycler_view, "感冒灵颗粒", "板蓝根颗粒", "健胃消食片")
        assertTrue(program.texts().containsAll(listOf("感冒专区", "器械专区")))

        // Tapping the sub-button at index 2 of the button list narrows the goods to one item;
        // settle lets the reload run before waiting.
        HomeSteps.tap(ZoneSteps.v<RecyclerView>(app, R.id.radio_recycler_view), 2, R.id.text_item)
        program.settle()
        ZoneSteps.waitGoods(app, R.id.shop_recycler_view, "健胃消食片")

        // Selecting tab 1 switches to the second area, whose goods replace the list.
        ZoneSteps.v<TabLayout>(app, R.id.tab_cla_page).getTabAt(1)!!.select()
        program.settle()
        ZoneSteps.waitGoods(app, R.id.shop_recycler_view, "电子体温计", "血糖试纸")
    }
}
