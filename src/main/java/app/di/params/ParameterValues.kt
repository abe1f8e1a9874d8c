package app.di.params

import org.koin.core.error.NoParameterFoundException

/**
 * Holds injection arguments by position; values are cast unchecked to the requested type.
 */
class ParameterValues(
        /**
         * Parameters list
         */
        vararg val values: Any) {

    /**
     * Default parameter for Injection Parameters
     */
    fun <T> getFirst(): T {
        return get(0)
    }

    /**
     * get parameter at given index as T
     */
    operator fun <T> get(i: Int) =
            if (values.size > i) values[i] as T
            else throw NoParameterFoundException("Can't get parameter value #$i from $this")


    companion object
}
