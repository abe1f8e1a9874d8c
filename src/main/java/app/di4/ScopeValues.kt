/*
 * Holds string-keyed values for a Koin instance in a ConcurrentHashMap.
 */
package app.di4

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin

class ScopeValues(val koin: Koin) {

    val values: MutableMap<String, Any?> = ConcurrentHashMap()

}
