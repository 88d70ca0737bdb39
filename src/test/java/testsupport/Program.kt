package testsupport

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.ShopServer
import java.io.File
import java.io.FileOutputStream

/** Runs the program in Robolectric as the system would: starts what it asks for, finishes what it finishes. */
class Program {
    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Activities started for a result: who asked, with which intent. */
    private val requests = HashMap<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Intent>>()

    val current: Activity get() = stack.last().get()

    /** Intents the program sent that no activity in the build answers. */
    val unanswered = ArrayList<Intent>()

    fun launch(intent: Intent): Activity? {
        val resolved = if (intent.component != null) null else app.packageManager.resolveActivity(intent, 0)
        if (intent.component == null && resolved == null) { unanswered.add(intent); return null }
        val target = if (intent.component != null) intent else Intent(intent).setClassName(app, resolved!!.activityInfo.name)
        val cls = Class.forName(target.component!!.className).asSubclass(Activity::class.java)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { close(it) }
        val controller = Robolectric.buildActivity(cls, target)
        val caller = stack.lastOrNull()
        val forResult = caller?.let { shadowOf(it.get()).nextStartedActivityForResult }
        if (caller != null && forResult != null && forResult.intent.filterEquals(intent)) requests[controller] = caller to forResult.intent
        caller?.pause()?.stop()
        stack.add(controller)
        controller.setup()
        settle()
        return current
    }

    /** Idles the main thread (network answers, frames) and follows started or finished activities. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            val next = shadowOf(app).nextStartedActivity
            if (next != null) { launch(next); return }
            stack.filter { it.get().isFinishing }.forEach { close(it) }
            if (stack.isNotEmpty() && stack.last().get().isFinishing.not() && stack.last().get().window?.decorView?.hasWindowFocus() == false) stack.last().resume()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    fun waitFor(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; screen: ${screen()}" }
            settle(50)
        }
    }

    private fun close(c: ActivityController<out Activity>) {
        stack.remove(c)
        runCatching { c.pause().stop().destroy() }
        requests.remove(c)?.let { (caller, request) ->
            if (caller in stack) shadowOf(caller.get()).receiveResult(request, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
        }
    }

    /** Every window of the current activity: its own, then its dialogs and popups. */
    private fun roots(): List<View> {
        val activity = stack.lastOrNull()?.get() ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun owner(v: View): Activity? {
            var c = v.context
            while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext
            return c as? Activity
        }
        return listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it.isShown && it !== activity.window.decorView && owner(it) === activity }
    }

    private fun semantics(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        roots().forEach(::views)
        return out
    }

    private fun nodeText(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: "") +
            (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    /** The texts a person sees: TextViews and Compose text. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun views(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        roots().forEach(::views)
        semantics().map(::nodeText).filter { it.isNotBlank() }.forEach(out::add)
        return out
    }

    fun screen() = "${stack.lastOrNull()?.get()?.javaClass?.simpleName}: ${texts()}"

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Clicks the Compose node (or its nearest clickable ancestor) or the View showing [text]. */
    fun click(text: String) {
        var node = semantics().firstOrNull { nodeText(it) == text } ?: semantics().firstOrNull { nodeText(it).contains(text) }
        if (node != null) {
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            checkNotNull(node) { "nothing clickable around '$text'" }.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            val v = findView(text) ?: error("no '$text' on ${screen()}")
            var c: View? = v
            while (c != null && !c.isClickable) c = c.parent as? View
            (c ?: v).performClick()
        }
        settle()
    }

    private fun findView(text: String): View? {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return roots().firstNotNullOfOrNull(::find)
    }

    /** Types into the [index]th editable Compose field on the screen. */
    fun type(index: Int, text: String) {
        val fields = semantics().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Presses the keyboard's action key (search, done) in the [index]th editable Compose field. */
    fun submit(index: Int) {
        val fields = semantics().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.OnImeAction].action!!.invoke()
        settle()
    }

    /** Clicks the control (icon, button) nearest to [text] on its line, left of it or [right] of it: what a person taps beside a label. */
    fun clickBeside(text: String, right: Boolean = false) {
        val all = semantics()
        val t = (all.firstOrNull { nodeText(it) == text } ?: all.firstOrNull { nodeText(it).contains(text) } ?: error("no '$text' on ${screen()}")).boundsInWindow
        val icon = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { it to it.boundsInWindow }
            .filter { (_, b) -> b.top < t.bottom && b.bottom > t.top && if (right) b.left >= t.right else b.right <= t.left }
            .minByOrNull { (_, b) -> if (right) b.left - t.right else t.left - b.right } ?: error("no icon beside '$text' on ${screen()}")
        icon.first.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Scrolls the first scrollable list or pager on the screen to item (page) [index]. */
    fun scrollTo(index: Int) {
        semantics().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        settle()
    }

    fun screenshot(file: File) {
        val v = current.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The shop-server stand-in, fresh for each caller, on a free port of this machine. */
        fun server(): ShopServer = ShopServer.start(0)
    }
}
