package cn.com.belrofen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import testsupport.ShopApp

/** Steps of the goods zones' tests: the home banner entry of a zone, the goods a list holds. */
internal object ZoneSteps {
    /** A stand-in whose home banner also links to the zone [pageType] (named [name]); [more] edits the seed further. */
    fun app(pageType: String, name: String, more: (JsonObject) -> Unit = {}) = ShopApp { d ->
        d.getAsJsonObject("home").getAsJsonArray("floors")[0].asJsonObject.getAsJsonArray("infos")[0].asJsonObject
            .getAsJsonArray("contentList").add(JsonParser.parseString("""{"contentId": 90, "contentName": "$name", "pageType": "$pageType"}"""))
        more(d)
    }

    /** From the launcher (login included) to the home page, then the banner's last content: the zone. */
    fun open(app: ShopApp) {
        HomeSteps.openHome(app)
        app.program.settle(600)
        HomeSteps.tapBanner(app, 14)
    }

    fun <T : View> v(app: ShopApp, id: Int): T = app.program.current.findViewById<T>(id)!!

    /** The goods names the list [id] holds (lists of CommentBean.GoodsBean, whichever adapter shows them). */
    fun goods(app: ShopApp, id: Int): List<String> {
        val adapter = app.program.current.findViewById<RecyclerView>(id)?.adapter ?: return emptyList()
        val list = when (adapter) {
            is cn.com.belrofen.dwcheck.home.adapter.CommentAdapter -> adapter.list
            is com.chad.library.adapter.base.BaseQuickAdapter<*, *> -> adapter.data
            else -> adapter.javaClass.getMethod("getList").invoke(adapter) as List<*>?
        } ?: return emptyList()
        return list.map { (it as cn.com.belrofen.dw_check.bean.vo.CommentBean.GoodsBean).goodsName }
    }

    /** Taps the cart button of row [position] as the list laid it out on the screen. */
    fun tapCart(app: ShopApp, id: Int, position: Int) {
        val row = app.program.current.findViewById<RecyclerView>(id)!!.findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<View>(R.id.cart_rl)!!.performClick()
        app.program.settle()
    }

    fun waitGoods(app: ShopApp, id: Int, vararg names: String) =
        app.program.waitFor("goods ${names.toList()}") { goods(app, id) == names.toList() }
}
