/*
 * Single-method callback for asking the owner to load its data again.
 */
package app.binding3

/**
 * 重新加载的回调接口
 */
interface Reloadable {

    fun reload()
}
