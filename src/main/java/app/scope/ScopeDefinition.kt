/*
 * Bundles a Koin Module built from two flags with its scopes and a loaded flag. makeOptions ORs
 * its arguments with the constructor flags, so a flag set at construction can never be turned off
 * per definition.
 */
package app.scope

import org.koin.core.definition.Options
import org.koin.core.module.Module

class ScopeDefinition(val createAtStart: Boolean, val override: Boolean) {
    val module = Module(createAtStart, override)
    var loaded = false
    val scope = module.rootScope
    val scopes = module.otherScopes
    fun makeOptions(override: Boolean, createdAtStart: Boolean = false) =
        Options(createAtStart || createdAtStart, this.override || override)
}
