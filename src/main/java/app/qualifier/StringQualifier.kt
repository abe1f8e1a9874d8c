package app.qualifier

/**
 * Qualifier definition
 */
class StringQualifier(override val value: String) : Qualifier {
    /**
     * Check if this String Qualifier equal another object
     * @param other
     */
    override fun equals(other: Any?): Boolean = this === other || other is StringQualifier && value == other.value

    /**
     * Get this String Qualifier unique hash code
     */
    override fun hashCode(): Int = value.hashCode()

    /**
     * Get this class readable string
     */
    override fun toString(): String = "q:'$value'"
}
