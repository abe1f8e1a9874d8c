/*
 * Shared header map that ApiProvider reads; it is empty, so no headers are added, until it is
 * assigned.
 */
package app.data

object NetParams {
    @JvmField
    var params: Map<String, Any> = emptyMap()

    fun getParams() : Map<String,Any> {
        return params
    }
}
