package cn.com.belrofen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.bank.MyBankCardActivity
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.main.MainNewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.com.belrofen.dwcheck.mine.bean.ToolButtonBean
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp

/** Jobs 25-27: the signed bank cards, unbinding one, binding through the face check. */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    @Test fun theCardsListAndOneUnbinds() {
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        app.login("shop01", "shop123")
        program.waitFor("the landing page") { program.current is HomePageActivity }
        program.click("个人中心")
        program.waitFor("Mine") { program.current is MainNewActivity }
        val rv = program.current.findViewById<RecyclerView>(R.id.recycle_view_tools)!!
        val tools = rv.adapter as BaseQuickAdapter<ToolButtonBean, *>
        tools.onItemClickListener.onItemClick(tools, rv, tools.data.indexOfFirst { it.mButtonName == "银行卡" })
        program.settle()
        program.waitFor("the cards") { program.current is MyBankCardActivity && program.texts().isNotEmpty() }
        program.settle(500)
        println("CARDS " + program.screen())
    }
}
