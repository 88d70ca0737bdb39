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
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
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
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.ContinuationInterceptor

/** Runs the program in Robolectric as the system would: starts what it asks for, finishes what it finishes. */
class Program {
    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Activities covered by another one (stopped); they restart when they come back on top. */
    private val stopped = HashSet<ActivityController<out Activity>>()
    /** Activities started for a result: who asked, with which intent. */
    private val requests = HashMap<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Intent>>()

    val current: Activity get() = stack.last().get()

    init {
        haltInfiniteAnimations()
        reviveComposeDispatcher()
    }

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
        caller?.pause()?.stop()?.also { stopped.add(it) }
        stack.add(controller)
        controller.setup()
        settle()
        return current
    }

    /** Idles the main thread (network answers, frames) and follows started or finished activities. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            layout()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) { launch(next); return }
            stack.filter { it.get().isFinishing }.forEach { close(it) }
            stack.lastOrNull()?.takeIf { stopped.remove(it) }?.restart()
            if (stack.isNotEmpty() && stack.last().get().isFinishing.not() && stack.last().get().window?.decorView?.hasWindowFocus() == false) stack.last().resume()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Lays out what changed, as a device's frames would: Robolectric's windows are not marked visible, so their
     * traversals skip measuring and Compose content (lazy lists above all) stays as it was first laid out.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layout() = roots().forEach { root ->
        if (root.isLayoutRequested && root.width > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
        }
        fun compose(v: View) {
            if (v is ViewRootForTest && v.hasPendingMeasureOrLayout) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) compose(v.getChildAt(i))
        }
        compose(root)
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
        stopped.remove(c)
        runCatching { c.pause().stop().destroy() }
        requests.remove(c)?.let { (caller, request) ->
            if (caller in stack) shadowOf(caller.get()).receiveResult(request, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
        }
    }

    /** Every window of the current activity: its own, then its dialogs and popups; then the app's own windows (overlays). */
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
        return listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it.isShown && it !== activity.window.decorView && (owner(it) === activity || it.context is Application) }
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
        val anchor = all.firstOrNull { nodeText(it) == text } ?: all.firstOrNull { nodeText(it).contains(text) } ?: error("no '$text' on ${screen()}")
        val ancestors = generateSequence(anchor) { it.parent }.map { it.id }.toSet()
        val t = anchor.boundsInWindow
        val icon = all.filter { it.id !in ancestors && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { it to it.boundsInWindow }
            .filter { (_, b) -> b.top < t.bottom && b.bottom > t.top && (b.center.x > t.center.x) == right && b.center.x != t.center.x }
            .minByOrNull { (_, b) -> kotlin.math.abs(b.center.x - t.center.x) } ?: error("nothing to click beside '$text' on ${screen()}")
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
        val canvas = Canvas(bmp)
        // The activity's window, then its dialogs and popups placed as their window asks (gravity, x, y), dimmed behind if asked.
        roots().forEach { w ->
            val lp = w.layoutParams as? android.view.WindowManager.LayoutParams
            val at = android.graphics.Rect()
            if (w === v || lp == null) at.set(0, 0, w.width, w.height)
            else android.view.Gravity.apply(lp.gravity, w.width, w.height, android.graphics.Rect(0, 0, bmp.width, bmp.height), lp.x, lp.y, at)
            if (lp != null && w !== v && lp.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(android.graphics.Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /**
         * Compose windows get a recomposer whose infinite animations never run, as under Compose's own test rule:
         * a Popup's endless position polling otherwise keeps the main looper from ever going idle.
         */
        @OptIn(InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
        private fun haltInfiniteAnimations() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }

        /**
         * Compose's main dispatcher is one per process: an exception thrown by a composition in an earlier test leaves it
         * believing a dispatch is still scheduled, and nothing recomposes again. Each program starts with it idle (and
         * settle() sends the state changes itself, since the process-wide sender may have died with that test).
         */
        private fun reviveComposeDispatcher() {
            val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            synchronized(field("lock").get(d)) {
                (field("toRunTrampolined").get(d) as MutableCollection<*>).clear()
                (field("toRunOnFrame").get(d) as MutableCollection<*>).clear()
                field("scheduledTrampolineDispatch").setBoolean(d, false)
                field("scheduledFrameDispatch").setBoolean(d, false)
            }
        }

        private object NoInfiniteAnimations : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }

        /** The shop-server stand-in, fresh for each caller, on a free port of this machine. */
        fun server(): ShopServer = ShopServer.start(0)
    }
}
