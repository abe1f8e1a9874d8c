/*
 * Stores app flags, the logged-in user and a session string in a private SharedPreferences file
 * named after the package. The user is saved as Moshi JSON and cached in memory after the first
 * read. saveUser and clearUser update that cache along with the stored value. The first-launch and
 * first-pay checks report true once, then store false.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.caldedex.common.data.bean.LoginResp
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

object UserPrefs {
    private var cachedUser: LoginResp? = null

    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )

    fun isFirstLaunch(context: Context): Boolean {
        val prefs = getPrefs(context)
        // This reports true only on the first call, because the flag is set to false before
        // returning.
        val result = prefs.getBoolean("sp_is_first_launch", true)
        if (result) {
            prefs.edit().putBoolean("sp_is_first_launch", false).apply()
        }
        return result
    }

    fun isFirstPay(context: Context): Boolean {
        val prefs = getPrefs(context)
        val result = prefs.getBoolean("sp_is_first_pay", true)
        if (result) {
            prefs.edit().putBoolean("sp_is_first_pay", false).apply()
        }
        return result
    }

    fun isAgreementAccepted(context: Context) =
        getPrefs(context).getBoolean("sp_is_agreement", false)

    fun setAgreementAccepted(context: Context) {
        getPrefs(context).edit().putBoolean("sp_is_agreement", true).apply()
    }

    fun getUser(context: Context): LoginResp? {
        // Storage is read only while the cache is empty. A missing key leaves the cache null, so
        // the next call reads storage again.
        if (cachedUser == null) {
            val str = getPrefs(context).getString("sp_user", null)
            cachedUser = if (str != null) {
                KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter(LoginResp::class.java).fromJson(str)
            } else null
        }
        return cachedUser
    }

    fun saveUser(context: Context, resp: LoginResp) {
        // The cache is set first, so getUser returns the new user at once.
        cachedUser = resp
        getPrefs(context).edit()
            .putString(
                "sp_user",
                KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter(LoginResp::class.java).toJson(resp)
            )
            .apply()
    }

    fun clearUser(context: Context) {
        cachedUser = null
        getPrefs(context).edit().remove("sp_user").apply()
    }

    fun getSession(context: Context): String? {
        // Returns an empty string, not null, when no session was saved.
        return getPrefs(context).getString("sp_request_session", "")
    }

    fun saveSession(context: Context, session: String) {
        getPrefs(context).edit().putString("sp_request_session", session).apply()
    }
}
