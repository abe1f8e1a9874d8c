/*
 * Gives a random UUID as the device id. The id is kept in the app's private shared preferences
 * under sp_device_id and stays the same until app data is cleared.
 */
package app.util

import android.content.Context
import java.util.UUID

/**
 * 设备信息
 */
object DeviceInfoUtils {

    /**
     * 设备标识：首次调用时生成并保存，之后不变
     */
    fun getDeviceId(context: Context): String {
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // On the first call, the new id is returned at once while apply writes it in the
        // background.
        return prefs.getString("sp_device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("sp_device_id", it).apply()
        }
    }

    fun getPackageName(context: Context): String = context.packageName
}
