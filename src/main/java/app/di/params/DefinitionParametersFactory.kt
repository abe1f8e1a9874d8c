/*
 * Builds ParameterValues: empty() wraps no arguments, and of() wraps up to five, throwing
 * DefinitionParameterException when given six or more.
 */
package app.di.params

import org.koin.core.error.DefinitionParameterException

fun empty(): ParameterValues {
    return ParameterValues()
}

fun of(vararg parameters: Any): ParameterValues {
    if (parameters.size > 5) {
        throw DefinitionParameterException("Can't build DefinitionParameters for more than 5 arguments")
    }
    return ParameterValues(*parameters)
}
