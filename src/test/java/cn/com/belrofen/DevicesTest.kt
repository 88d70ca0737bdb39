/*
 * Drives the device-management screens with Robolectric against the app's server. devicesPage
 * fixes the phone's ANDROID_ID, walks from Mine through settings into DeviceManagementActivity,
 * and each test starts there. switchWithCode taps the switch while smsCode captures the code that
 * was sent. It waits for the SMS dialog and types into that dialog's code field a code derived
 * from the sent one. dialogView reaches that field through the window manager's own list of views,
 * because a dialog's views are not under the activity's decor view.
 */
package cn.com.belrofen

import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.belrofen.dwcheck.mine.activity.DeviceListActivity
import cn.com.belrofen.dwcheck.mine.activity.DeviceManagementActivity
import cn.com.belrofen.dwcheck.mine.bean.ZXDBean
import cn.com.belrofen.dwcheck.utils.editText.VerifyEditText
import cn.com.belrofen.dwcheck.view.NotClickableSwitch
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ShopApp
import testsupport.openMine
import testsupport.smsCode
import testsupport.tap
import testsupport.view

/** The main device, switched on with an SMS code, and the list of the shop's devices. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    private val app = ShopApp()
    private val program = app.program

    @After fun stop() = app.stop()

    private fun devicesPage() {
        // Set before any screen opens, so the app reads the same id for this phone on every run.
        Settings.Secure.putString(program.app.contentResolver, Settings.Secure.ANDROID_ID, "this-phone-01")
        app.openMine()
        app.tap(R.id.setting_rl)
        app.tap(R.id.mRelativeLayout_sbgl)
        // If the taps landed elsewhere, the assertion fails with the screen dump from
        // program.screen() as its message.
        assertTrue(program.screen(), program.current is DeviceManagementActivity)
        program.settle(500)
    }

    /**
     * A getter rather than a stored value, so each use looks the switch up again on whatever
     * screen is current.
     */
    private val switch get() = app.view<NotClickableSwitch>(R.id.sw_bt)

    /** Taps the switch and enters the code the SMS dialog asks for. */
    private fun switchWithCode(code: ((String) -> String) = { it }) {
        // smsCode runs the tap and returns the code it captured. The default transform types that
        // code unchanged; a different transform gives a wrong code.
        val sent = app.smsCode { app.tap(R.id.sw_bt) }
        // The dialog's prompt text shows that the dialog is on screen; before it appears there is
        // no ve_code view to find.
        program.waitFor("the SMS dialog") { program.texts().any { it.startsWith("短信已发送至手机") } }
        dialogView<VerifyEditText>(R.id.ve_code).findEditText().setText(code(sent))
        program.settle(500)
    }

    /** A view of a dialog window on the screen. */
    private fun <T : View> dialogView(id: Int): T {
        // The views of every window are read from the private mViews list of the
        // WindowManagerGlobal singleton by reflection.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Only shown windows are searched, and the first one holding the id wins. firstNotNullOf
        // throws if no shown window has it, and the unchecked cast fails only at the caller.
        @Suppress("UNCHECKED_CAST")
        return views.filterIsInstance<View>().filter { it.isShown }.firstNotNullOf { it.findViewById<View>(id) } as T
    }

    /**
     * Depth-first search for the first EditText. A leaf that is not an EditText fails the
     * ViewGroup cast, and runCatching turns that into null so the search moves on. On the
     * outermost view nothing catches, so a tree without an EditText throws.
     */
    private fun View.findEditText(): android.widget.EditText =
        if (this is android.widget.EditText) this else (0 until (this as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).findEditText() }.getOrNull() }

    @Test fun theMainDeviceListsTheShopsDevicesAndRemovesOne() {
        devicesPage()
        // The switch starts off, so the later wait shows that the correct code turned it on.
        assertFalse(switch.isChecked)
        switchWithCode()
        program.waitFor("the main device") { switch.isChecked }

        app.tap(R.id.rl_zx_sb)
        assertTrue(program.screen(), program.current is DeviceListActivity)
        val list = app.view<RecyclerView>(R.id.recycle_view).adapter as BaseQuickAdapter<*, *>
        val devices = list.data.map { it as ZXDBean }
        assertEquals(listOf("前台电脑", "店长的手机", "Android 设备"), devices.map { it.equipmentName })
        // Status 1 for the other two rows and 2 for the third, which the note marks as this
        // device.
        assertEquals(listOf(1, 1, 2), devices.map { it.status })      // 2: this device

        // Calls the child-click listener directly for position 1, the second device, with no view
        // passed.
        list.onItemChildClickListener.onItemChildClick(list, null, 1)
        program.settle(500)
        assertEquals(listOf("前台电脑", "Android 设备"), list.data.map { (it as ZXDBean).equipmentName })

        // The server no longer holds it: the list reads the same when the page is opened again.
        program.current.finish()
        // The two finishes close the list and the management page, leaving the settings page,
        // where mRelativeLayout_sbgl can be tapped again.
        program.settle()
        program.current.finish()
        program.settle()
        app.tap(R.id.mRelativeLayout_sbgl)
        program.settle(500)
        app.tap(R.id.rl_zx_sb)
        val again = app.view<RecyclerView>(R.id.recycle_view).adapter as BaseQuickAdapter<*, *>
        // This adapter belongs to the reopened page and its list is loaded anew, so the removal
        // must have reached the server.
        assertEquals(listOf("前台电脑", "Android 设备"), again.data.map { (it as ZXDBean).equipmentName })
    }

    @Test fun aWrongCodeLeavesTheSwitchOff() {
        devicesPage()
        // Whatever code was sent, a different one is typed: 111111 when the real code is 000000,
        // and 000000 otherwise.
        switchWithCode { if (it == "000000") "111111" else "000000" }
        // Waiting for the error toast makes the switch check run after the server has answered.
        program.waitFor("the server's answer") { program.toast() == "验证码错误" }
        assertFalse(switch.isChecked)
    }
}
