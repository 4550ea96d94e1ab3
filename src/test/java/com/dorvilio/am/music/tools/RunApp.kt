package com.dorvilio.am.music.tools

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command: boots the app under Robolectric as the phone would, launches the manifest's
 * launcher activity, then reads commands from standard input, one a line:
 *   tap <view id name> [n]   click the view (the n-th with that id, from 0), or as a touch would,
 *                            its nearest clickable parent
 *   tap-text <text>          the same for the first shown text view with that text (views without an id)
 *   type <view id name> <text>
 *   scroll <list id name> <position>   scroll a list to the item as a swipe would (then wait)
 *   back | home | return | restart | broadcast <action> | wait <ms> | screen
 *   allow | deny             answer the permission request the app made (as the system dialog would)
 *   reports                  print the reports the server stand-in received since the last reports command
 *   log <tag>                print the app's log lines under that tag since the last log command for it
 * After each it prints the screen (top activity and any dialog) and writes target/screen-N.png.
 * Run: ./start < session.txt
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = server.GameServer.start(0) // the game server's local stand-in
        System.setProperty(app.net.NetBuildConfig.SERVER_URL_PROPERTY, server.mockUrl())
        System.getProperties()["game.server"] = server // for the reports command (the session runs in another class loader)
        val result = JUnitCore().run(Request.method(Session::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not matched by surefire's *Test pattern: only run through RunApp. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Session {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shot = 0
    private var lastToast: android.widget.Toast? = null

    @Test
    fun run() {
        // the phone's media player: any sound the app plays lasts a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // frames run as the clock moves (wait), not move it: endless scrolls (the bullet comments) let it settle
        ShadowChoreographer.setPaused(true)
        launch(launcherIntent())
        screen()
        System.`in`.bufferedReader().lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.forEach { line ->
            println("> $line")
            val words = line.split(Regex("\\s+"), limit = 3)
            runCatching { act(words) }.onFailure { println("! ${it.javaClass.simpleName}: ${it.message}") }
            settle(300)
            screen()
        }
    }

    private fun act(w: List<String>) {
        when (w[0]) {
            "tap" -> views(w[1]).getOrElse(w.getOrNull(2)?.toInt() ?: 0) { error("no view #${w[1]}") }
                .let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v }
                .performClick() // as a touch: the nearest clickable view from the one tapped up
            "tap-text" -> clickable(textView(line(w)) ?: error("no text \"${line(w)}\"")).performClick()
            "type" -> (views(w[1]).first() as TextView).text = w.getOrElse(2) { "" }
            "scroll" -> (views(w[1]).first() as RecyclerView).smoothScrollToPosition(w[2].toInt())
            "back" -> (dialogs().lastOrNull()?.onBackPressed() ?: top()?.get()?.onBackPressed())
            "home" -> {
                top()?.pause()?.stop()
                app().sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
            }
            "return" -> top()?.restart()?.resume()
            "restart" -> {
                stack.reversed().forEach { runCatching { if (it in stopped) it.destroy() else it.pause().stop().destroy() } }
                stack.clear()
                stopped.clear()
                launch(launcherIntent())
            }
            "broadcast" -> app().sendBroadcast(Intent(w[1]))
            "wait" -> settle(w[1].toLong())
            "screen" -> Unit
            "reports" -> printReports()
            "log" -> printLog(w[1])
            "allow", "deny" -> answerPermissions(w[0] == "allow")
            else -> println("! unknown command ${w[0]}")
        }
    }

    private fun app() = RuntimeEnvironment.getApplication()

    /** The words after the command, as typed. */
    private fun line(w: List<String>) = w.drop(1).joinToString(" ")

    /** A tap lands on the view, or goes up to the view around it that takes clicks, as a touch would. */
    private fun clickable(v: View): View {
        var target: View? = v
        while (target != null && !target.isClickable) target = target.parent as? View
        return target ?: v
    }

    private fun textView(text: String): View? {
        fun walk(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return windows().firstNotNullOfOrNull { walk(it) }
    }

    private val logShown = HashMap<String, Int>()
    private fun printLog(tag: String) {
        val logs = org.robolectric.shadows.ShadowLog.getLogsForTag(tag)
        logs.drop(logShown[tag] ?: 0).forEach { println("  log $tag: ${it.msg.take(300)}") }
        logShown[tag] = logs.size
    }

    private var reportsShown = 0
    private fun printReports() {
        val server = System.getProperties()["game.server"]!!
        @Suppress("UNCHECKED_CAST")
        val reports = server.javaClass.getMethod("reports").invoke(server) as List<String>
        reports.drop(reportsShown).forEach { println("  report ${it.take(200)}") }
        reportsShown = reports.size
    }

    /** The request the top activity made that has no answer yet. */
    private var answered: Any? = null
    private fun pendingPermissions() =
        top()?.get()?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !== answered }

    private fun answerPermissions(allow: Boolean) {
        val activity = top()?.get() ?: error("no activity")
        val request = pendingPermissions() ?: error("no permission request")
        answered = request
        if (allow) shadowOf(app()).grantPermissions(*request.requestedPermissions)
        val results = IntArray(request.requestedPermissions.size) {
            if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    private fun launcherIntent(): Intent =
        app().packageManager.getLaunchIntentForPackage(app().packageName) ?: error("no launcher activity")

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val below = top()?.takeIf { it !in stopped && !it.get().isFinishing }
        below?.pause()
        stack += Robolectric.buildActivity(cls, intent).setup().visible()
        below?.stop()?.also { stopped += it }
    }

    /** Activities covered by a later one: stopped as the phone does, resumed when they are on top again. */
    private val stopped = HashSet<ActivityController<out Activity>>()

    /** Runs the main looper for [ms] of app time, letting background threads answer, then follows started activities. */
    private fun settle(ms: Long) {
        var left = ms
        do {
            val step = minOf(left, 100L)
            Thread.sleep(step.coerceAtLeast(20))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
            while (true) {
                val next = shadowOf(app()).nextStartedActivity ?: break
                if (next.component != null && next.component!!.packageName == app().packageName) launch(next)
                else println("  (intent ${next.action ?: ""} ${next.data ?: ""} ${next.type ?: ""} ${next.component?.className ?: ""})")
            }
            stack.filter { it.get().isFinishing }.forEach { done ->
                // a screen started for a result hands it to the one below, as the system would
                stack.getOrNull(stack.indexOf(done) - 1)?.let { below ->
                    runCatching { shadowOf(below.get()).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
                }
                runCatching { if (stopped.remove(done)) done.destroy() else done.pause().stop().destroy() }
                stack.remove(done)
            }
            top()?.takeIf { stopped.remove(it) }?.let { runCatching { it.restart().resume() } }
        } while (left > 0)
    }

    private fun top() = stack.lastOrNull()

    /** Dialogs on screen: showing, and of the top activity (not one it covers, nor one that is gone). */
    private fun dialogs(): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { d -> d.isShowing && activityOf(d.context).let { it == null || it === top()?.get() } }

    private fun activityOf(context: android.content.Context?): Activity? = when (context) {
        is Activity -> context
        is android.content.ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    private fun windows(): List<View> = dialogs().map { it.window!!.decorView }.reversed() +
        listOfNotNull(top()?.get()?.window?.decorView)

    private fun views(idName: String): List<View> {
        val id = app().resources.getIdentifier(idName, "id", app().packageName)
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach { walk(it) }
        return found
    }

    private fun screen() {
        val activity = top()?.get()
        println("== ${activity?.javaClass?.name ?: "(no activity)"}")
        activity?.let { dump(it.window.decorView, 1) }
        dialogs().forEach { println("== dialog ${it.javaClass.name}"); dump(it.window!!.decorView, 1) }
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let { lastToast = it; println("== toast \"${ShadowToast.getTextOfLatestToast()}\"") }
        pendingPermissions()?.let { println("== permission request ${it.requestedPermissions.joinToString()} (allow | deny)") }
        val root = activity?.window?.decorView ?: return
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        dialogs().forEach { d ->
            val v = d.window!!.decorView
            canvas.save()
            canvas.translate(((root.width - v.width) / 2).toFloat(), ((root.height - v.height) / 2).toFloat())
            v.draw(canvas)
            canvas.restore()
        }
        val out = File("target/screen-${shot++}.png")
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${out.path}")
    }

    private fun dump(v: View, depth: Int) {
        if (!v.isShown) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = ((v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: "") +
            ((v as? android.webkit.WebView)?.url?.let { " <$it>" } ?: "") + // the page a WebView loads
            ((v as? RecyclerView)?.adapter?.let { " (${it.itemCount} items)" } ?: "")
        if (id != null || text.isNotEmpty()) println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
