package com.lansabex.emm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.ui.screen.enrollment.EnrollmentActivity
import com.lansabex.emm.emmagent.ui.screen.enrollment.web.WebAuthenticateInterface
import com.lansabex.emm.emmagent.ui.screen.enrollment.web.WebAuthenticateViewModel
import common.Loaded
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.DeviceManagementServer
import java.io.File
import java.time.Duration

/**
 * The program's start under Robolectric, its host here (README: "Start the program"): the
 * application starts, with the agent's server address pointed at the server stand-in on loopback,
 * then the launcher activity. On a fresh install the launcher moves on to enrollment: its sign-in
 * page is given its answer (Robolectric's web view runs no script, so this plays the page's part),
 * the agent enrolls with the stand-in, and the launcher, started again, moves on to home. Prints
 * what each screen shows and where it moves on, and writes a PNG of the last screen to
 * app/target/start-screen.png. Not a test of its own: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val server = DeviceManagementServer(0).start()
        pointAgentAtServer(server.port)
        println("Server stand-in: http://127.0.0.1:${server.port}")
        // A device in use has finished its setup (on an unprovisioned one the launcher leaves the device owner provisioning to the system)
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        var next = next(open(launch))
        if (next?.component?.className == EnrollmentActivity::class.java.name) {
            val enrollment = open(next, Duration.ofMillis(100))
            // The page has loaded (what the web view client tells) and answers through the agent's JavaScript interface
            ViewModelProvider(enrollment as ViewModelStoreOwner)[WebAuthenticateViewModel::class.java].updateWebAuthenticationState(Loaded)
            idle(Duration.ofMillis(100))
            val webView = find(enrollment.window.decorView) ?: error("The enrollment screen shows no sign-in page")
            println("Sign-in page: ${shadowOf(webView).lastLoadedUrl}; the page answers \"signed-in\"")
            (shadowOf(webView).getJavascriptInterface("WebAuthenticateInterface") as WebAuthenticateInterface).authResult("signed-in")
            val deadline = System.currentTimeMillis() + 10_000
            while (!enrollment.isFinishing && System.currentTimeMillis() < deadline) idle(Duration.ofMillis(100))
            println("Agent enrolled: ${AgentController.isEnrolled()}; the enrollment screen finished itself: ${enrollment.isFinishing}")
            next = next(open(launch))
        }
        val root = (next?.let { open(it, Duration.ofMillis(500)) } ?: return server.stop()).window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen picture: ${png.absolutePath}")
        println("Requests the server stand-in took: ${server.requestCodes}")
        server.stop()
    }

    /** Starts the intent's activity (the launcher moves on once the client has initialized: its delayed start, 1200 ms) and prints what it shows. */
    private fun open(intent: Intent, wait: Duration = Duration.ofMillis(1500)): Activity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        idle(wait)
        println("Activity: ${activityClass.name}")
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        println("Screen texts: " + texts.joinToString(" | "))
        if (activity.isFinishing) println("The activity finished itself")
        return activity
    }

    /** The activity it moved on to, printed. */
    private fun next(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity?.also { println("Next activity: ${it.component?.className}") }

    private fun idle(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
