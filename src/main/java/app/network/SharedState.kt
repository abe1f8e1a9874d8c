/*
 * Keeps one process-wide mutable list and map that every caller shares.
 */
package app.network

object SharedState {
    val integers = mutableListOf<Int>()
    val extras = mutableMapOf<String, Any>()
}
