package util

import java.io.File
import java.io.FileOutputStream

object FileUtils {
    /**
     * 把 bytes 写入 path，append 为 true 时追加到文件末尾
     */
    fun writeBytes(bytes: ByteArray, path: String, append: Boolean) {
        // With append false the file is replaced. use closes the stream even on failure.
        FileOutputStream(File(path), append).use { it.write(bytes) }
    }
}
