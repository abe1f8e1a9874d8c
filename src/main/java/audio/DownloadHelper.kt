/*
 * Downloads a URL with OkHttp into a downloads folder in the app cache, naming the file after the
 * URL's last path segment, and hands back the local path on the main thread. The one shared
 * instance tracks a single call, and each new download cancels the previous one. A file that is
 * already present is handed back at once, with no request.
 */
package audio

import android.app.Application
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent
import java.io.File
import java.io.IOException

/**
 * 下载音频到缓存目录；同一时间只有一个下载，新的下载或 cancel 会取消进行中的下载
 */
class DownloadHelper private constructor() {
    private val client = OkHttpClient()
    /**
     * This is the latest call that was enqueued; cancel clears it.
     */
    private var call: Call? = null

    /**
     * 下载完成后在主线程回调本地文件路径；已下载过的直接回调
     */
    fun download(url: String?, onDone: (String) -> Unit) {
        url ?: return
        val file = fileOf(url)
        // A cache hit is keyed only by the file name, so two URLs that end in the same name share
        // one file.
        if (file.exists()) {
            // On a cache hit, onDone runs synchronously on the caller's thread.
            onDone(file.path)
            return
        }
        // Cancelling sends the older call to onFailure, so its onDone never runs.
        cancel()
        call = client.newCall(Request.Builder().url(url).build()).apply {
            enqueue(object : Callback {
                // Failures, cancellation included, are dropped, and onDone is not called.
                override fun onFailure(call: Call, e: IOException) {}

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // Inside the inline use block, this return leaves onResponse, so a non-2xx
                        // response posts nothing.
                        if (!it.isSuccessful) return
                        // Writing to a .tmp file and then renaming it means the final name only
                        // ever holds a complete file, so an interrupted download is not taken as a
                        // cache hit later.
                        val tmp = File(file.path + ".tmp")
                        tmp.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                        tmp.renameTo(file)
                    }
                    // OkHttp calls onResponse on a background thread, so the callback is posted to
                    // the main looper.
                    Handler(Looper.getMainLooper()).post { onDone(file.path) }
                }
            })
        }
    }

    fun cancel() {
        call?.cancel()
        call = null
    }

    /**
     * url 对应的本地文件
     */
    fun fileOf(url: String): File {
        // The Application comes from Koin; mkdirs runs on every call and does nothing once the
        // folder exists.
        val dir = File(KoinJavaComponent.get(Application::class.java).cacheDir, "downloads")
        dir.mkdirs()
        // The query and every segment before the last slash are dropped, so a URL ending in
        // /song.mp3?t=1 maps to song.mp3.
        return File(dir, url.substringAfterLast('/').substringBefore('?'))
    }

    companion object {
        val instance = DownloadHelper()
    }
}
