/*
 * Holds a shared header map; SignatureInterceptor keeps this map instance and sends each non-null
 * entry, so Authorization goes out only once it is set. Reassigning the var leaves interceptors
 * built earlier on the old map.
 */
package app.net

import kotlin.collections.MutableMap
import kotlin.collections.mutableMapOf

object CommonHeaders {
    /**
     * 在需要添加头字段的地方直接或的方式放入HashMap中，如token
     */
    var headers: MutableMap<String, Any?> = mutableMapOf(
        "Authorization" to null
    )
}
