/*
 * Keeps a table of instance factories for one Koin scope, keyed by string, filling it from bean
 * definitions and resolving instances by key. registerDefinition builds a SingletonInstance or
 * FactoryInstance for each definition. It stores that factory under the key of the primary type
 * and under the key of each secondary type. Lookups wrap the registry's koin and scope, plus any
 * parameters, in an InstanceContext for the factory. closeAll calls onClose on each factory and
 * empties the table.
 */
package app.di4

import app.di.params.ParameterValues
import app.di2.BeanDefinition
import app.di2.DefinitionKeys
import app.di3.FactoryInstance
import app.di3.InstanceContext
import app.di3.InstanceFactory
import app.di3.SingletonInstance
import java.util.HashMap
import org.koin.core.Koin
import org.koin.core.definition.Kind
import org.koin.core.logger.Level
import org.koin.core.scope.Scope

class InstanceRegistry(val koin: Koin, val scope: Scope) {
    private val instances = HashMap<String, InstanceFactory<*>>()

    /**
     * Returns the backing map itself, so entries registered later show through it.
     */
    fun getAllInstances(): Map<String, InstanceFactory<*>> = instances

    fun saveMapping(mapping: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
        // Without override, a repeated key raises IllegalStateException through error(); with
        // override, the new factory replaces the old one.
        if (instances.containsKey(mapping) && !allowOverride) {
            error("InstanceRegistry already contains index '$mapping'")
        }
        instances.put(mapping, factory)
    }

    fun addIfAbsent(mapping: String, factory: InstanceFactory<*>) {
        if (!instances.containsKey(mapping)) {
            instances.put(mapping, factory)
        }
    }

    fun <T> getInstanceByIndex(indexKey: String, parameters: (() -> ParameterValues)?): T? {
        // A missing key gives null instead of throwing. The cast is unchecked, so the caller's T
        // must match the registered type.
        val factory: InstanceFactory<T> = instances.get(indexKey) as InstanceFactory<T>? ?: return null
        val context = createParametersHolder(parameters)
        return factory.resolve(context)
    }

    fun createParametersHolder(params: (() -> ParameterValues)?): InstanceContext {
        return InstanceContext(koin, scope, params)
    }

    fun closeAll() {
        instances.values.forEach { it.onClose() }
        instances.clear()
    }

    fun releaseSingleInstances() {
        // Resolving each singleton marked isCreatedAtStart, with a fresh context and no
        // parameters, creates it now rather than on first lookup.
        instances.values.filterIsInstance<SingletonInstance<*>>()
            .filter { it.beanDefinition.options.isCreatedAtStart }
            .forEach { it.resolve(InstanceContext(koin, scope)) }
    }

    fun declareDefinitions(definitions: Set<BeanDefinition<*>>) {
        definitions.forEach {
            if (koin._logger.isAt(Level.DEBUG)) {
                val scopeName = if (scope._scopeDefinition.isRoot) "- " else "$scope -> "
                koin._logger.debug("${scopeName}$it")
            }
            registerDefinition(it, false)
        }
    }

    fun addDefinition(definition: BeanDefinition<*>) {
        registerDefinition(definition, false)
    }

    fun registerDefinition(definition: BeanDefinition<*>, override: Boolean) {
        // Override applies if either the definition's own option or the caller's flag is set.
        val allowOverride = definition.options.override || override
        val factory = createInstance(koin, definition)

        // Main class mapping
        val indexKey = DefinitionKeys.indexKey(definition.primaryType, definition.qualifier)
        // A clash on the primary key fails unless override applies.
        saveMapping(indexKey, factory, allowOverride)

        // Type mapping
        definition.secondaryTypes.forEach { clazz ->
            if (allowOverride) {
                saveMapping(DefinitionKeys.indexKey(clazz, definition.qualifier), factory, allowOverride)
            } else {
                addIfAbsent(DefinitionKeys.indexKey(clazz, definition.qualifier), factory)
            }
        }
    }

    fun createInstance(koin: Koin, definition: BeanDefinition<*>): InstanceFactory<*> {
        // The when must cover every Kind, so a new kind needs a branch here.
        return when (definition.kind) {
            Kind.Single -> SingletonInstance(koin, definition)
            Kind.Factory -> FactoryInstance(koin, definition)
        }
    }
}
