package app.qualifier

/**
 * Qualifier , help to resolve dependency with different tags
 */
interface Qualifier {
    /**
     * Tag compared during lookup; StringQualifier treats two instances with equal strings as the
     * same key.
     */
    val value: String
}
