/*
 * Bundles the container, scope and parameters used to resolve one instance.
 */
package app.di3

import app.di.params.DefinitionParametersFactory
import app.di.params.ParameterValues
import org.koin.core.Koin
import org.koin.core.scope.Scope

class InstanceContext(val koin: Koin, val scope: Scope, private val _parameters: (() -> ParameterValues)? = null) {
    /**
     * The supplier runs once here; without one, parameters are empty.
     */
    val params = _parameters?.invoke() ?: DefinitionParametersFactory.empty()
}
