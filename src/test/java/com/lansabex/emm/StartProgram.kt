package com.lansabex.emm

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
 * then the launcher activity; prints the texts the screen shows and writes a
 * PNG of it to app/target/start-screen.png. Not a test of its own: surefire runs it only by name.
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
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // The launcher moves on once the client has initialized (its delayed start: 1200 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        println("Launcher activity: ${activityClass.name}")
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("Screen texts: " + texts.joinToString(" | "))
        shadowOf(activity).nextStartedActivity?.let { println("Next activity: ${it.component?.className}") }
        if (activity.isFinishing) println("The launcher activity finished itself")
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen picture: ${png.absolutePath}")
        println("Requests the server stand-in took: ${server.requestCodes}")
        server.stop()
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
