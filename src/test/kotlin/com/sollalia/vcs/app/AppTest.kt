package com.sollalia.vcs.app

import android.os.Looper
import com.app.common.util.AdOptionManager
import com.sollalia.vcs.app.data.db.VcsDataBase
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import vcs.server.BackendServer
import java.net.BindException
import java.nio.file.Paths

/**
 * Base of the app's tests: the backend stand-in runs on the port that vcs.server names, and each
 * test leaves Koin and the app's singletons as a fresh start finds them.
 */
abstract class AppTest {

    @After
    fun resetApp() {
        stopKoin()
        AdOptionManager.adOptionInfo = null
        VcsDataBase.instance?.close()
        VcsDataBase.instance = null
    }

    /** Runs the main looper until the app's background work has answered, or the time is up. */
    fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        val port: Int = System.getProperty("vcs.server", "127.0.0.1:8080").substringAfter(':').toInt()

        /** The stand-in, started once for all tests; a test that stops it starts it again. */
        var server: BackendServer = start()
            private set

        fun start(): BackendServer = try {
            BackendServer(port, Paths.get("stubs/server/data.json")).start()
        } catch (e: BindException) {
            throw IllegalStateException("port $port is taken", e)
        }

        fun restartServer() {
            server.stop()
            server = start()
        }
    }
}
