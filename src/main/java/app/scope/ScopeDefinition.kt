package app.scope

import app.definition.DefinitionOptions
import org.koin.core.scope.u9b9_2

class ScopeDefinition(val createAtStart: Boolean, val override: Boolean) {
    var loaded = false
    val scope = u9b9_2.ঝ.ভ()
    val scopes = ArrayList<u9b9_2>()
    fun createDefinition(override: Boolean, createdAtStart: Boolean = false) =
        DefinitionOptions(createAtStart || createdAtStart, this.override || override)
}
