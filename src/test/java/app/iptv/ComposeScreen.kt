/*
 * Drives a Robolectric activity's Compose UI in tests. ComposeScreen finds the activity's visible
 * windows through WindowManagerGlobal, the Compose roots inside them and their merged semantics
 * nodes, and reads, taps, types, scrolls, presses keys or draws through those. Every action
 * dispatches real MotionEvents or KeyEvents to a root view and then runs the main looper, so
 * recomposition and effects happen before the next read. OpenedActivities keeps every
 * ActivityController a test builds, so close can wind down those left alive.
 */
package app.iptv

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zaldetra.iptv.ui.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * An activity's Compose screen, or a screen set as the content of a ComponentActivity (a project composable `(composer, changed)` goes in as the app
 * hands its screens to the runtime, through ComposeHost.content), with what a user does: read the texts, tap one,
 * wait, take a screenshot. It runs the main looper's due work first, unless [idleFirst] is false (inside a frame).
 */
class ComposeScreen(val activity: Activity, idleFirst: Boolean = true) {
    /**
     * setup() creates, starts, resumes and shows a bare ComponentActivity; show sets its content
     * before the primary constructor runs, so the first idle already sees that content.
     */
    constructor(show: (ComponentActivity) -> Unit) : this(Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also(show))
    /**
     * A raw composable block is set through ComposeContent.set, so a test needs no activity class
     * of its own for one screen.
     */
    constructor(block: Function2<Any?, Any?, Any?>) : this({ ComposeContent.set(it, block) })

    init {
        // With idleFirst false the caller must run idle() itself before reading, since posted work
        // has not run yet.
        if (idleFirst) idle()
    }

    /**
     * first throws NoSuchElementException when the decor view holds no Compose root, such as
     * before any content is set.
     */
    private val root: View
        get() = views(activity.window.decorView).first { it is ViewRootForTest }

    /** The activity's windows that show, as they stack: its own, then a dialog's over it (the topmost last). */
    val windows: List<View>
        get() = WindowManagerGlobal.getInstance().windowViews
            .filter { it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token == activity.window.attributes.token }

    /** The Compose roots a user sees, window by window. */
    private val roots: List<View>
        get() = windows.flatMap { views(it) }.filter { it is ViewRootForTest }

    /**
     * Depth-first with the parent before its children, each child's subtree in child order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Runs the main-looper work already due, without moving the looper's clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** [millis] pass: on the clock (delay() in an effect counts real time) and on the main looper's clock (frames). */
    fun waitFor(millis: Long) {
        // Thread.sleep lets other threads and real-time delays move on; idleFor then advances the
        // looper's clock by the same amount and runs what falls due.
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /** Lets the screen run (its loads are on other threads) until [done] holds for its texts, for up to [seconds]. */
    fun waitUntil(seconds: Int = 15, done: (List<String>) -> Boolean) {
        // Polls every 50 ms, so 15 s allows about 300 polls at most; the final assert reads the
        // texts again and lists them when the deadline has passed.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done(texts()) && System.currentTimeMillis() < deadline) waitFor(50)
        org.junit.Assert.assertTrue("not shown; the screen shows ${texts()}", done(texts()))
    }

    /** The activity the screen starts, waited for up to 20 s. */
    fun startedActivity(): android.content.Intent {
        // nextStartedActivity removes the intent it returns, so each call yields the next one; !!
        // throws NullPointerException when nothing was started within 20 s.
        var started: android.content.Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (started == null && System.currentTimeMillis() < deadline) {
            waitFor(50)
            started = shadowOf(activity).nextStartedActivity
        }
        return started!!
    }

    /**
     * Text holds AnnotatedStrings; only their plain text is kept, and a node without Text gives an
     * empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun SemanticsNode.descriptions() = config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()

    /**
     * The screen's nodes, laid out first: a device lays out changed content when it draws the next frame, which
     * Robolectric never draws, so content that comes in later (a flow's first list) would keep empty bounds.
     */
    private fun nodes(view: View) = (view as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /** The (merged) nodes on screen, a dialog's after the activity's. */
    fun nodes(): List<SemanticsNode> = roots.flatMap { nodes(it) }

    /** What [node] shows: its texts, a text field's text, its content descriptions. */
    fun labels(node: SemanticsNode) = node.texts() + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.descriptions()

    /**
     * In node order, the activity's window before any dialog; the dialog tests compare this exact
     * order.
     */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** The content descriptions on screen (of images and icons, e.g. an icon button's), a dialog's over it too. */
    fun descriptions(): List<String> = nodes().flatMap { it.descriptions() }

    /**
     * The [index]th (merged) node that shows [text] (as text, a field's text, or the content description of an image
     * or icon) with its root: those that show exactly [text] first, then those whose text contains it; each in the
     * top-most root first (a dialog over the screen), a clickable one first.
     */
    fun find(text: String, index: Int = 1): Pair<View, SemanticsNode> {
        // reversed() puts the topmost window first; in each root the stable sortedBy on "has no
        // OnClick" puts clickable nodes first (false sorts before true) and keeps tree order
        // otherwise.
        val shown = roots.reversed().flatMap { v -> nodes(v).sortedBy { !it.config.contains(SemanticsActions.OnClick) }.map { v to it } }
        // Exact matches come before substring matches, and the second filter drops exact ones, so
        // no node appears twice; index is 1-based, e.g. index 2 takes the second entry of this
        // list.
        return (shown.filter { text in labels(it.second) } + shown.filter { (_, n) -> text !in labels(n) && labels(n).any { text in it } })
            .getOrNull(index - 1) ?: error("no text '$text' on screen")
    }

    /** A finger down and up at the middle of the node [find] gives, and 100 ms for the screen to answer. */
    fun tap(text: String, index: Int = 1) {
        val (view, node) = find(text, index)
        // boundsInRoot is in the root view's pixels, the same space as its touch events, so the
        // centre can be dispatched as is.
        val bounds = node.boundsInRoot
        val x = (bounds.left + bounds.right) / 2
        val y = (bounds.top + bounds.bottom) / 2
        val down = SystemClock.uptimeMillis()
        // DOWN and UP share one downTime, with UP 50 ms later; idle() between them lets the press
        // be handled on its own first.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        idle()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitFor(100)
    }

    /**
     * A remote's key [keyCode] pressed and let go on the Compose root, and 100 ms. The root is given the window's focus
     * first, as a device gives it at the start (focus goes in to the first element that takes it).
     */
    fun key(keyCode: Int) {
        // Focus is requested only when the root lacks it; the result of requestFocus is not
        // checked, and idle() lets Compose move focus before the key goes in.
        if (!root.hasFocus()) root.requestFocus().also { idle() }
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        idle()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        waitFor(100)
    }

    /** The texts and content descriptions of the node that has focus (empty when none has). */
    fun focused(): List<String> = nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { it.texts() + it.descriptions() }

    /** Types [text] into the text field labelled [label] (or holding [label] as its text), as the keyboard would. */
    fun type(label: String, text: String) {
        // first throws when no node has both the label and SetText, so a label on read-only text
        // fails here.
        val field = roots.flatMap { nodes(it) }.first {
            (label in it.texts() || it.config.getOrNull(SemanticsProperties.EditableText)?.text == label) && it.config.contains(SemanticsActions.SetText)
        }
        // SetText replaces the field's whole text in one step rather than key by key; !! requires
        // the action to be present.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** A finger drawn up the middle of the screen in [steps] moves, as a user scrolls a text down. */
    fun swipeUp(steps: Int = 10) {
        // The finger goes from 70% to 40% of the root's height: e.g. on a 1000 px root from 700 to
        // 400 in 10 moves of 30 px, 10 ms apart, lifted 10 ms after the last.
        val x = root.width / 2f
        val from = root.height * 0.7f
        val to = root.height * 0.4f
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..steps) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10L, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / steps, 0))
            // Idling after each move lets the scroll handle it before the next one comes.
            idle()
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + steps * 10L + 10, MotionEvent.ACTION_UP, x, to, 0))
        waitFor(100)
    }

    /** Lays the screen's windows out, as a device does when it draws the next frame (see [nodes]). */
    fun layout() = roots.forEach { (it as ViewRootForTest).measureAndLayoutForTest() }

    /** The screen drawn, laid out first: the activity's window, then each dialog's over it, dimmed as it asks and in the middle. */
    fun draw(): Bitmap {
        layout()
        // The first shown window is the activity's own and sets the bitmap's size;
        // coerceAtLeast(1) keeps createBitmap from a zero size before any layout.
        val screen = windows.first()
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        for (dialog in windows.drop(1)) {
            val attributes = dialog.layoutParams as WindowManager.LayoutParams
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                // dimAmount from 0 to 1 becomes alpha from 0 to 255; e.g. 0.6 gives alpha 153 of
                // black over what is drawn so far.
                canvas.drawColor(android.graphics.Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            // Each dialog is centred on the activity's window whatever its own position; save and
            // restore keep the translation to this dialog.
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** Draws the screen ([draw]) into target/screenshots/[name].png. */
    fun screenshot(name: String): File {
        val bitmap = draw()
        // A relative path, so it resolves against the test run's working directory; missing
        // folders are made first and an existing file is overwritten.
        val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality value has no effect on it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/**
 * The activities a test opens, built as Robolectric builds one from its intent; [close] ends those still alive (paused,
 * stopped, destroyed) at the test's end, so nothing of them is left running for the next test.
 */
class OpenedActivities {
    /**
     * In build order; last and close read it.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The controller of the activity opened last. */
    val last: ActivityController<out Activity> get() = controllers.last()

    /** The controller of a [type] activity for [intent], not yet created. */
    fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { controllers += it }

    /** The activity [intent] names, set up (created, started, resumed, shown), once 100 ms ran for its first frames. */
    fun open(intent: Intent): ComposeScreen {
        // The intent must name a component (!! throws otherwise); its class is loaded by name, so
        // the unchecked cast covers any Activity subclass.
        @Suppress("UNCHECKED_CAST")
        val controller = build(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // Runs the main looper 100 ms ahead so the first frames are posted and handled before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return ComposeScreen(controller.get())
    }

    /** MainActivity opened at the tab [tab] (its EXTRA_INITIAL_NAV_TAB), as [open] opens it. */
    fun mainTab(tab: Int): ComposeScreen =
        open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.EXTRA_INITIAL_NAV_TAB, tab))

    fun close() {
        // Only activities not yet destroyed are paused, stopped and destroyed; clearing the list
        // lets the same object serve the next test.
        controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        controllers.clear()
    }
}
