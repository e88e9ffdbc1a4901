package host

import android.app.Activity
import android.app.ActivityThread
import app.iptv.AddressStandIns
import app.iptv.ComposeScreen
import app.iptv.PanelAddress
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import java.time.Duration
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.PanelServer
import stubs.XtreamServer

/**
 * The app's host here: runs it in Robolectric from the launcher activity (or the activity named by the system
 * property `host.activity`) and takes typed commands on standard input, as a user would act:
 *   texts | tap [N] TEXT | type TEXT | key DPAD_UP|DPAD_DOWN|DPAD_LEFT|DPAD_RIGHT|DPAD_CENTER|ENTER|BACK | shot FILE.png
 *   | swipe up|down | wait MS | restart | quit
 *   (restart: every activity finishes and the launcher starts again in the same process, as a second run)
 * Started by the README's start command; not a test (its name keeps surefire from running it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w960dp-h540dp-land-xhdpi", shadows = [AppHost.Recreate::class])
class AppHost {
    /**
     * The back stack, oldest first: the last entry is the activity on screen, and an empty list
     * means the app has closed.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val activity get() = controllers.last().get()

    @Test
    fun run() {
        startStandIns()
        // Frames come with the clock, so a running animation (a progress ring) doesn't keep the main looper busy.
        ShadowChoreographer.setPaused(true)
        // Posted once here; layoutPass posts itself again, so from now on it runs in every frame.
        Choreographer.getInstance().postCallback(Choreographer.CALLBACK_TRAVERSAL, layoutPass, null)
        // Windows open out of touch mode, as on a TV: the focus is on a view from the start, for the remote's keys.
        (RuntimeEnvironment.getActivityThread() as ActivityThread).instrumentation.setInTouchMode(false)
        val name = System.getProperty("host.activity")?.takeIf { it.isNotBlank() } ?: launcher()
        start(Intent().setClassName(RuntimeEnvironment.getApplication(), name))
        val input = System.`in`.bufferedReader()
        println("ready: ${activity.javaClass.simpleName}")
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            // Only the first space separates: "tap 2 Play" gives cmd "tap" and arg "2 Play", and a
            // bare "texts" gives an empty arg.
            val (cmd, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "texts" -> texts().forEach { println("  $it") }
                    "tap" -> tap(arg)
                    "type" -> type(arg)
                    "key" -> key(arg)
                    "swipe" -> swipe(arg == "up")
                    "shot" -> shot(arg)
                    "wait" -> settle(arg.toLongOrNull() ?: 1000)
                    "restart" -> {
                        // start pauses the old top and pushes the launcher; the next settle then
                        // pops, stops and destroys every finished activity, leaving only the new
                        // launcher activity.
                        controllers.forEach { it.get().finish() }
                        start(Intent().setClassName(RuntimeEnvironment.getApplication(), launcher()))
                    }
                    "quit" -> break
                    else -> println("unknown command: $cmd")
                }
                if (cmd != "wait") settle(300)
                if (controllers.isEmpty()) break
                println("ok: ${activity.javaClass.simpleName}")
            } catch (e: Throwable) {
                println("error: $e")
            }
        }
    }

    /**
     * A device's draw pass, in each frame after its input, animations and recomposition: the screen on top is laid out
     * (Compose lays out as it draws, and Robolectric has no surface to draw on), before the effects that frame started run.
     */
    private val layoutPass: Runnable = Runnable {
        controllers.lastOrNull()?.let { ComposeScreen(it.get(), idleFirst = false).layout() }
        // A Choreographer callback runs only once, so the pass reposts itself for the next frame.
        Choreographer.getInstance().postCallback(Choreographer.CALLBACK_TRAVERSAL, layoutPass, null)
    }

    /** The stand-ins of stubs/ on loopback, and the settings that point the app's fixed addresses at them. */
    private fun startStandIns() {
        val xtream = XtreamServer.start(0)
        val panel = PanelServer.start(0)
        System.setProperty("iptv.xtream.servers", xtream.baseUrl())
        System.setProperty(PanelAddress.KEY, panel.baseUrl() + "/")
        val addresses = AddressStandIns()
        println("stand-ins: xtream ${xtream.baseUrl()} (demo/demo123), panel ${panel.baseUrl()}, geo ${addresses.geo.baseUrl()}, doh ${addresses.doh.baseUrl()}")
    }

    private fun launcher(): String {
        val pm = RuntimeEnvironment.getApplication().packageManager
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().packageName)
        return pm.queryIntentActivities(main, 0).first().activityInfo.name
    }

    /**
     * Starts the app's activity that [intent] names or resolves to over the one that shows, which is paused, then
     * stopped, as the system does; an intent no activity of the app takes is printed, as on a device with no handler.
     */
    private fun start(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        // An explicit class name wins. Otherwise the intent is resolved, but only to one of the
        // app's own activities; anything else is printed with its action and data and dropped.
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
            ?: return println("intent: ${intent.action} ${intent.dataString.orEmpty()}".trim())
        // The old top is paused before the new activity is created, and stopped only after the new
        // one is resumed, the order the system uses.
        val below = controllers.lastOrNull()?.pause()
        @Suppress("UNCHECKED_CAST")
        controllers += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        below?.stop()
    }

    /**
     * Lets the app run for [ms] of real time, following the activities it starts and finishes: a finished one is
     * paused, the one below it comes back, then it is stopped and destroyed, as the system does; when the last one
     * finishes, the app is closed (`closed: NAME`).
     */
    private fun settle(ms: Long) {
        // The limit is wall-clock time. Each pass advances the looper's clock 20 ms, then sleeps
        // 20 ms of real time so other threads can deliver. The do-while makes even wait 0 run one
        // pass.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Only one started intent is taken per pass, so a chain of starts is followed across
            // passes.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) start(next)
            val gone = controllers.filter { it.get().isFinishing }
            // Example: with [A, B] and B finishing, B is paused and removed, A is restarted and
            // resumed, then B is stopped and destroyed; if A finishes under B, top stays null and
            // A is only destroyed.
            val top = controllers.last().takeIf { it in gone }?.pause()
            controllers.removeAll(gone)
            if (top != null) controllers.lastOrNull()?.restart()?.resume()
            top?.stop()
            gone.forEach { it.destroy() }
            // top cannot be null here: the list empties only when its last entry was among the
            // finished ones.
            if (controllers.isEmpty()) return println("closed: ${top!!.get().javaClass.simpleName}")
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The activity's screen: its windows and the texts on them, a dialog's over it last. */
    private val screen get() = ComposeScreen(activity)

    /**
     * One line per node that has a non-blank label, its labels deduplicated and joined, e.g. "Play
     * [focused]" for a focused button labelled Play.
     */
    private fun texts(): List<String> = screen.let { s ->
        s.nodes().mapNotNull { n ->
            val marks = listOf(SemanticsProperties.Focused to "focused", SemanticsProperties.Selected to "selected").filter { n.config.getOrNull(it.first) == true }
            s.labels(n).distinct().joinToString(" ").takeIf { it.isNotBlank() }?.let { it + marks.joinToString("") { "  [${it.second}]" } }
        }
    }

    /** `tap TEXT` or `tap N TEXT` (the Nth match): the click of the node ComposeScreen.find gives (or of its clickable parent). */
    private fun tap(arg: String) {
        // A leading number is read as the match index: "tap 2 Play" is (2, "Play"), so a label
        // like "3 Days" needs an explicit index, as in "tap 1 3 Days".
        val (n, text) = arg.split(" ", limit = 2).let { if (it.size == 2 && it[0].toIntOrNull() != null) it[0].toInt() to it[1] else 1 to arg }
        val node = generateSequence(screen.find(text, n).second) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: error("'$text' is not clickable")
        require(SemanticsProperties.Disabled !in node.config) { "'$text' is disabled" }
        // The semantics action is called directly, so no touch events are dispatched and pointer
        // handlers other than the click never see the tap.
        node.config[SemanticsActions.OnClick].action!!()
    }

    private fun type(text: String) {
        val all = screen.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The focused field wins, then the first editable one; SetText replaces the whole content
        // rather than appending to it.
        val node = all.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: all.firstOrNull() ?: error("no text field")
        node.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** A remote's key, as the system delivers it: to the topmost window, through its view root (focus moves). */
    private fun key(name: String) {
        // Names are case-insensitive: "dpad_up" becomes KEYCODE_DPAD_UP, and any other name is
        // rejected before dispatch.
        val code = KeyEvent.keyCodeFromString("KEYCODE_" + name.uppercase())
        require(code != KeyEvent.KEYCODE_UNKNOWN) { "unknown key $name" }
        val root = screen.windows.last().viewRootImpl
        // The system gives the topmost window the focus; keys are dropped in a window without it.
        if (!root.view.hasWindowFocus()) Shadow.extract<ShadowViewRootImpl>(root).callWindowFocusChanged(true)
        val now = SystemClock.uptimeMillis()
        root.dispatchInputEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        root.dispatchInputEvent(KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0))
    }

    /** A finger drawn up (or down) the middle of the screen, as a user scrolls. */
    private fun swipe(up: Boolean) {
        val root = activity.window.decorView
        val x = root.width / 2f
        // On a 1080-pixel-high root, up runs from y 756 to 324, the finger rising so the content
        // scrolls toward its end.
        val (from, to) = if (up) root.height * 0.7f to root.height * 0.3f else root.height * 0.3f to root.height * 0.7f
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) {
            // Ten moves 10 ms apart, the looper idled after each so the gesture is processed step
            // by step; the up event follows at 110 ms.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
            ShadowLooper.idleMainLooper()
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, to, 0))
    }

    /** The screen drawn, a dialog's window over it (ComposeScreen.draw). */
    private fun shot(path: String) {
        val bitmap = screen.draw()
        val file = File(path.ifBlank { "screen.png" }).absoluteFile
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    /**
     * Activity.recreate through the activity's controller (Robolectric's), whose new window takes the focus as soon
     * as it shows: frames come at once while that runs, so the window is laid out (here they come with the clock).
     */
    @Implements(Activity::class)
    class Recreate : ShadowActivity() {
        @Implementation
        override fun recreate() {
            val main = Handler(Looper.getMainLooper())
            // The two posts run on the main looper in order, around whatever recreate queues
            // between them, so frames come at once only for that stretch and are paused again
            // after it.
            main.post { ShadowChoreographer.setPaused(false) }
            super.recreate()
            main.post { ShadowChoreographer.setPaused(true) }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
