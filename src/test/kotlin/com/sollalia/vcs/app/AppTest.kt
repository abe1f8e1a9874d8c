package com.sollalia.vcs.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.caldedex.common.AccountPayManager
import com.app.common.util.AdOptionManager
import com.sollalia.vcs.app.data.db.VcsDataBase
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import kotlinx.coroutines.runBlocking
import vcs.server.BackendServer
import java.net.BindException
import java.nio.file.Paths

/**
 * Base of the app's tests: the backend stand-in runs on the port that vcs.server names, and each
 * test leaves Koin and the app's singletons as a fresh start finds them.
 */
abstract class AppTest {

    init {
        // Android's MediaPlayer under Robolectric: every source plays for half a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    /** What was thrown on the main thread and left uncaught: on a device, it ends the app. */
    val uncaught = mutableListOf<Throwable>()

    @Before
    fun recordUncaught() {
        // Robolectric runs the main looper on the test's thread, so this catches what the app
        // throws there. Tests assert uncaught is empty.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
    }

    @After
    fun resetApp() {
        // Each piece of state below would otherwise carry over into the next test: the signed-in
        // account, the cached update answer, the server's tables, Koin, the ad options and the
        // database.
        AccountPayManager.logout(RuntimeEnvironment.getApplication())
        ReflectionHelpers.setStaticField(AccountPayManager::class.java, "updateInfo", null)
        listOf(server.users, server.sessions, server.orders, server.favoriteAssets, server.favoriteCategories).forEach { it.clear() }
        server.feedback.clear()
        // Koin throws when started while it is already running, so it must be stopped before the
        // next test starts it.
        stopKoin()
        AdOptionManager.adOptionInfo = null
        VcsDataBase.instance?.close()
        // Nulled after close, so no later test reaches a closed database through instance.
        VcsDataBase.instance = null
    }

    /** Runs the main looper until the app's background work has answered, or the time is up. */
    fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        // The deadline is on the wall clock because the answers come from other threads. The
        // looper's clock only moves through idleFor.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            // Each round moves the looper clock by 20 ms and lets other threads run for 20 ms of
            // real time, so a 5000 ms wait also advances the looper by up to about 5000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // One more pass after done() holds, so work posted by the answer that met the condition
        // also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Signs in with WeChat through the app's own sign-in, against the stand-ins; a member has a yearly membership. */
    fun signIn(member: Boolean = false) {
        var done = false
        AccountPayManager.loginWithWeChat { ok, _, _, _ -> done = ok }
        // The first wait opens the activity sign-in starts so its flow can run, and the second
        // waits for the callback. check fails if ok never came before both timeouts.
        waitFor { openNext() != null || done }
        waitFor { done }
        check(done) { "sign-in failed" }
        if (member) {
            // single() requires exactly one server user, the one just signed in. resetApp empties
            // users between tests.
            server.users.values.single()["memberType"] = "YEAR"
            // Queries again so the app's stored user carries the YEAR membership before the test
            // goes on.
            runBlocking { AccountPayManager.queryUserInfo(RuntimeEnvironment.getApplication()) }
        }
    }

    /** Opens the activity the app started last, as Android would; null when none was started. */
    fun openNext(): Activity? {
        // nextStartedActivity takes the intent off Robolectric's queue, so each started activity
        // is opened at most once.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Clicks the first shown view whose text is text, in the activity or the latest dialog. */
    fun click(root: android.view.View, text: String) {
        // Depth first in child order: the first exact match wins. A hidden view hides its whole
        // subtree, and partial text never matches.
        fun find(view: android.view.View): android.view.View? = when {
            view.visibility != android.view.View.VISIBLE -> null
            view is android.widget.TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        checkNotNull(find(root)) { "no view shows $text" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the list out as a screen would, with room for every row. */
    fun androidx.recyclerview.widget.RecyclerView.layOut() {
        // Exactly 480 by 4000 px, so the rows being clicked get bound.
        // findViewHolderForAdapterPosition gives null for a row not laid out, and the !! in
        // clickRow then throws.
        measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
    }

    /** Lays the list out and clicks a row, or the view viewId in it. */
    fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int, viewId: Int? = null) {
        layOut()
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == null) row else row.findViewById<android.view.View>(viewId)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The fragment of type T that this activity shows. */
    inline fun <reified T> androidx.fragment.app.FragmentActivity.fragment(): T = supportFragmentManager.fragments.first { it is T } as T

    /** The texts shown under root. */
    fun texts(root: android.view.View): List<String> = when {
        // A hidden view contributes nothing, children included. Order follows the views depth
        // first.
        root.visibility != android.view.View.VISIBLE -> emptyList()
        root is android.widget.TextView -> listOf(root.text.toString())
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        val port: Int = System.getProperty("vcs.server", "127.0.0.1:8080").substringAfter(':').toInt()

        /** The stand-in, started once for all tests; a test that stops it starts it again. */
        var server: BackendServer = start()
            private set

        /**
         * A taken port fails with its number in the message. This runs in the companion
         * initializer, so the first test class to load fails.
         */
        fun start(): BackendServer = try {
            BackendServer(port, Paths.get("stubs/server/data.json")).start()
        } catch (e: BindException) {
            throw IllegalStateException("port $port is taken", e)
        }

        fun restartServer() {
            // Stopped before starting, because the new server binds the same port.
            server.stop()
            server = start()
        }
    }
}
