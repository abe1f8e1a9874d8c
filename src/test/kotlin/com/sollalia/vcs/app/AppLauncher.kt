/*
 * Follows the launch chain one activity at a time. Each intent is built into an activity and given
 * three seconds of looper time, and the next intent is taken from the application's queue of
 * started activities until that queue is empty. A showing AlertDialog is answered with its
 * positive button. The last activity that is not finishing is drawn into an ARGB bitmap and saved
 * as a PNG.
 */
package com.sollalia.vcs.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): launches the app from the manifest's launcher intent against the
 * backend stand-in, follows every activity it opens, prints each with its fragments and the texts
 * on screen, and writes a PNG of the final screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var last: Activity? = null
        while (intent != null) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // The condition is always false, so waitFor runs the looper for the full 3000 ms as a
            // fixed pause for start-up work.
            waitFor(3000) { false }
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { prompt ->
                println("dialog: " + texts(prompt.window!!.decorView).filter { it.isNotBlank() })
                println("  -> 同意")
                // Only a dialog that is still showing is answered, so a prompt dismissed earlier
                // is not clicked again.
                prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                waitFor(3000) { false }
            }
            println("activity: ${activity.javaClass.name}" + if (activity.isFinishing) " (finished)" else "")
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("  fragment: ${it.javaClass.name}") }
            println("  texts: " + texts(activity.window.decorView).filter { it.isNotBlank() })
            // Finishing activities, such as one that hands off to the next, are printed but never
            // kept. last!! throws if every activity in the chain finished.
            if (!activity.isFinishing) last = activity
            intent = shadowOf(app).nextStartedActivity
        }
        val root = last!!.window.decorView
        // Sizes are raised to at least 1, because createBitmap throws on a zero width or height,
        // as for a decor view that was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // The launcher.png system property picks the file, default target/screen.png, resolved
        // against the working directory.
        val png = File(System.getProperty("launcher.png", "target/screen.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $png")
    }
}
