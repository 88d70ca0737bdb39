/*
 * Exercises the licences screen opened from Mine, its mailed-papers page and shop-details tab, the
 * details form of a rejected shop, the expired-licence status page and the company's certificates
 * on the landing page. Tests read most lists through BaseQuickAdapter data, but licence lists
 * through the adapter's private list field. They read the server's stored company by reflection to
 * see what a submit sent. Tests that need other server data stop the default app and assign a new
 * ShopApp built with a JSON edit, and program is a getter so it follows that app.
 */
package cn.com.belrofen

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.main.HomePageActivity
import cn.com.belrofen.dwcheck.qualifications.activity.EnterpriseQualificationActivity
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationStatusActivity
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsMailActivity
import cn.com.belrofen.dwcheck.register.bean.LicenseBean
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.tap
import testsupport.view

/** The shop's qualifications with their two tabs, and the company's own qualifications. */
@RunWith(RobolectricTestRunner::class)
class QualificationsTest {
    /**
     * Reassigned by tests that need changed server data; stop() stops whichever app is current.
     */
    private var app = ShopApp()
    private val program get() = app.program

    @After fun stop() = app.stop()

    @Suppress("UNCHECKED_CAST")
    private fun licences(id: Int): List<String> {
        val adapter = app.view<RecyclerView>(id).adapter!!
        // Reads the adapter's private list field; the orEmpty below turns a null list into an
        // empty one, and an adapter without that field throws NoSuchFieldException.
        val list = adapter.javaClass.getDeclaredField("list").apply { isAccessible = true }.get(adapter) as List<LicenseBean.ListDTO>?
        return list.orEmpty().map { it.customerQualificationName }
    }


    @Test fun theShopsLicencesTypeAndPapersShowFromTheServer() {
        app.openMine()
        // The Mine tab's tool "资质管理" opens the licences (jumpToSimple: the upload tab).
        val grid = app.view<RecyclerView>(R.id.recycle_view_tools).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Position 2 of the tools grid is that tool; the click goes straight to the listener with
        // a null view.
        grid.onItemClickListener.onItemClick(grid, null, 2)
        program.settle()
        assertTrue(program.screen(), program.current is QualificationsActivity)
        // runCatching turns any exception thrown while the list is not ready into false, so the
        // wait keeps polling.
        program.waitFor("the licences") { runCatching { licences(R.id.recyclerViewOne).isNotEmpty() }.getOrDefault(false) }
        assertEquals(listOf("药品经营许可证", "营业执照"), licences(R.id.recyclerViewOne))
        // The second tab's list holds only 采购委托书.
        assertEquals(listOf("采购委托书"), licences(R.id.recyclerViewTwo))

        // The papers to mail, for the shop's type.
        app.tap(R.id.email_box_ll)
        assertTrue(program.screen(), program.current is QualificationsMailActivity)
        program.waitFor("the papers") { program.texts().contains("药品经营许可证复印件") }
        // The shop's type has two papers to mail; itemCount counts the adapter's rows.
        assertEquals(2, app.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Finishing the mail page returns to the licences screen before the tab is switched.
        program.current.finish()
        program.settle()

        // The shop details tab: the shop's type among the server's types.
        program.click("企业信息")
        // Waits until the server's types have been added to the group as radio buttons.
        program.waitFor("the shop types") { app.view<cn.com.belrofen.dwcheck.view.FlexRadioGroup>(R.id.fr_group).childCount > 0 }
        val group = app.view<cn.com.belrofen.dwcheck.view.FlexRadioGroup>(R.id.fr_group)
        // The button found by the group's checked id must carry the shop's own type.
        assertEquals("单体药店", group.findViewById<RadioButton>(group.checkedRadioButtonId)!!.text.toString())
    }

    @Test fun theShopsLicencesThatCannotLoadSayWhy() {
        app.openMine()
        // Stopping the server before the tap makes the licences request fail. Resetting the toast
        // shadow keeps an earlier toast from meeting the wait.
        app.server.stop()
        org.robolectric.shadows.ShadowToast.reset()
        val grid = app.view<RecyclerView>(R.id.recycle_view_tools).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        grid.onItemClickListener.onItemClick(grid, null, 2)
        program.waitFor("the failure told (toast ${program.toast()})") { program.toast() == "连接失败" }
    }

    @Test fun anExpiredLicenceOpensTheStatusPage() {
        app.stop()
        app = ShopApp { json ->
            json.getAsJsonObject("home").getAsJsonObject("licenceExpiresInDays").addProperty("9001", -1)
            json.getAsJsonObject("mine").add("licences", JsonParser.parseString(
                """[{"id": 1, "shopId": "9001", "name": "药品经营许可证", "expiresInDays": -1, "keepingStatus": 1},
                   {"id": 2, "shopId": "9001", "name": "营业执照", "expiresInDays": 10, "keepingStatus": 1}]"""))
        }
        app.openMine()
        // Waits for the expired-licence banner to become visible on Mine.
        program.waitFor("the banner") { program.current.findViewById<View>(R.id.cl_quali_ent)!!.visibility == View.VISIBLE }
        app.tap(R.id.cl_quali_ent)
        program.waitFor("the licences") { runCatching { licences(R.id.recyclerViewOne).isNotEmpty() }.getOrDefault(false) }
        app.tap(R.id.email_box_rl_new)
        assertTrue(program.screen(), program.current is QualificationStatusActivity)
        // The page asks the server for the expired and the soon-expiring licences.
        fun names(id: Int) = (app.view<RecyclerView>(id).adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)
            ?.data?.map { (it as cn.com.belrofen.dwcheck.register.bean.LicenseType).columnName }
        // Waits on the soon-expiring list, then checks both lists: the expired list holds the
        // licence at -1 days, and the other holds the one due in 10 days.
        program.waitFor("the two lists") { names(R.id.recyclerView1) != null }
        assertEquals(listOf("药品经营许可证"), names(R.id.recyclerView))
        assertEquals(listOf("营业执照"), names(R.id.recyclerView1))
    }

    @Test fun theCompanysOwnQualificationsShowFromTheLandingPage() {
        // Starts from the landing page and accepts the agreement to reach the home page.
        app.start()
        program.click("我已阅读并同意")
        program.click("同意并继续")
        assertTrue(program.current is HomePageActivity)
        program.click("企业资质")
        assertTrue(program.screen(), program.current is EnterpriseQualificationActivity)
        program.waitFor("the certificates") { program.texts().contains("营业执照") }
        val list = app.view<RecyclerView>(R.id.rv_qualification).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // The certificates must come in exactly this order.
        assertEquals(listOf("营业执照", "药品经营许可证", "互联网药品信息服务资格证"),
            list.data.map { (it as cn.com.belrofen.dwcheck.qualifications.bean.EnQualificationBean).title })
    }

    @Test fun aRejectedShopsDetailsAskForTheLegalPerson() {
        app.stop()
        app = ShopApp { json ->
            json.getAsJsonObject("mine").getAsJsonObject("profiles").getAsJsonObject("9001").addProperty("status", "REJECT")
        }
        app.openMine()
        program.waitFor("the shop's state") { program.texts().contains("未通过") }
        app.tap(R.id.mLinearLayout_pass)
        assertTrue(program.screen(), program.current is QualificationsActivity)
        val info = (program.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it is cn.com.belrofen.dwcheck.qualifications.fragment.QualificationsInfoFragment }.requireView()
        // checkedRadioButtonId is -1 while nothing is checked, so this waits until the shop's type
        // is set.
        program.waitFor("the shop types") { info.findViewById<RadioGroup>(R.id.fr_group)!!.checkedRadioButtonId >= 0 }
        // Blanking the legal person's field makes the submit stop at that check, shown by the
        // toast.
        info.findViewById<android.widget.EditText>(R.id.liaison_et)!!.setText("")
        info.findViewById<View>(R.id.submit)!!.performClick()
        program.settle()
        assertEquals("请输入企业法人", program.toast())
    }

    /** A shop whose qualifications were refused opens its details form from Mine. */
    private fun rejectedShopsForm(): View {
        app.stop()
        app = ShopApp { json ->
            json.getAsJsonObject("mine").getAsJsonObject("profiles").getAsJsonObject("9001").addProperty("status", "REJECT")
        }
        app.openMine()
        program.waitFor("the shop's state") { program.texts().contains("未通过") }
        app.tap(R.id.mLinearLayout_pass)
        val info = (program.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it is cn.com.belrofen.dwcheck.qualifications.fragment.QualificationsInfoFragment }.requireView()
        program.waitFor("the shop types") { info.findViewById<RadioGroup>(R.id.fr_group)!!.checkedRadioButtonId >= 0 }
        // Returns the QualificationsInfoFragment's view; callers find the form's fields inside it.
        return info
    }

    @Test fun theShopsDetailsChangedWithoutPickingTheAreaAgainShowOnTheShopsPage() {
        val info = rejectedShopsForm()
        // Only the address and the legal person change; the area stays as the server held it.
        info.findViewById<android.widget.EditText>(R.id.address_et)!!.setText("文三路1号")
        info.findViewById<android.widget.EditText>(R.id.liaison_et)!!.setText("李四")
        info.findViewById<View>(R.id.submit)!!.performClick()
        program.waitFor("the server's answer") { program.toast() == "提交成功" }
        program.current.finish()
        program.settle()
        // Back on Mine, the settings entry and then the message entry open the shop's details
        // page.
        app.tap(R.id.setting_rl)
        app.tap(R.id.message_rl)
        program.waitFor("the shop details") { program.texts().contains("法人：李四") }
        // The address line joins the area held before with the new street: 浙江省杭州市西湖区 followed by
        // 文三路1号.
        assertTrue(program.texts().toString(), program.texts().contains("地址：浙江省杭州市西湖区文三路1号"))
    }

    @Test fun theShopsDetailsWithTheAreaPickedAreSentAndTheServerHoldsThem() {
        val info = rejectedShopsForm()
        // Opens the area picker; the province, city and district are then tapped by their text.
        info.findViewById<View>(R.id.area_rl)!!.performClick()
        program.settle()
        program.click("浙江省")
        program.click("杭州市")
        program.click("西湖区")
        info.findViewById<android.widget.EditText>(R.id.address_et)!!.setText("文三路1号")
        info.findViewById<android.widget.EditText>(R.id.liaison_et)!!.setText("李四")
        info.findViewById<View>(R.id.submit)!!.performClick()
        program.waitFor("the server's answer") { program.toast() == "提交成功" }

        // Reads the auth section's company 9001 by reflection and through Gson, to see what the
        // submit stored.
        val store = app.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(app.server)
        val section = store.javaClass.getDeclaredMethod("section", String::class.java, Class::class.java).apply { isAccessible = true }
        val held = JsonParser.parseString(com.google.gson.Gson().toJson(section.invoke(store, "auth", Class.forName("stubserver.AuthApi\$State"))))
            .asJsonObject.getAsJsonObject("companies").getAsJsonObject("9001")
        // The stored company must hold the three picked area names, the areaCode given for 西湖区,
        // the street and the legal person.
        assertEquals(listOf("浙江省", "杭州市", "西湖区", "330106", "文三路1号", "李四"),
            listOf("shopProvince", "shopCity", "shopArea", "areaCode", "shopAddress", "memberName").map { held.get(it).asString })
    }
}
