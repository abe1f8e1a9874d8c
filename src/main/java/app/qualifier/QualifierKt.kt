package app.qualifier

/**
 * Creates a Qualifier from a String
 * @param name
 */
fun named(name : String) = StringQualifier(name)
