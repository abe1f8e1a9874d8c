package agconfig

import android.content.Context
import org.json.JSONObject

/**
 * 读取 assets 中的 agconnect-services.json，按 "client/api_key" 这样的路径取值
 */
class ConfigLoader private constructor(private val config: JSONObject) {

    fun getString(path: String): String? {
        var node: Any? = config
        for (key in path.split('/')) {
            node = (node as? JSONObject)?.opt(key)
        }
        return node as? String
    }

    companion object {
        fun fromContext(context: Context?): ConfigLoader {
            val text = context?.assets?.open("agconnect-services.json")?.bufferedReader()?.use { it.readText() }
            return ConfigLoader(if (text == null) JSONObject() else JSONObject(text))
        }
    }
}
