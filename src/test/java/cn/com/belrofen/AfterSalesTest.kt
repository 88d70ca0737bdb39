package cn.com.belrofen

import android.view.View
import cn.com.belrofen.dwcheck.after.activity.AfterActivity
import cn.com.belrofen.dwcheck.after.activity.AfterWYScheduleActivtiy
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Jobs 12-14: Mine's after-sales list and a request's progress, return address and goods. */
@RunWith(RobolectricTestRunner::class)
class AfterSalesTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun tap(id: Int) {
        fun find(v: View): View? {
            if (v.id == id && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        (find(program.current.window.decorView) ?: error("no view $id on ${program.screen()}")).performClick()
        program.settle()
    }

    private fun requests() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        tap(R.id.after_rl)
        program.waitFor("the requests") { program.current is AfterActivity && program.texts().any { it.contains("DD202612050002") } }
    }

    @Test fun aRequestShowsItsProgressAndTheReturnAddress() {
        requests()
        assertTrue(program.texts().containsAll(listOf("订单编号:DD202612010001", "售后状态:已完成", "售后状态:处理中")))
        program.click(program.texts().first { it.contains("DD202612050002") })
        program.waitFor("the request") { program.current is AfterWYScheduleActivtiy && program.texts().contains("售后仓") }
        assertTrue(program.texts().containsAll(listOf("SH70001", "¥58.00", "发错货", "0571-88880000", "浙江省杭州市西湖区文三路100号售后仓")))
    }
}
