/*
 * Checks an email against a simple pattern: allowed local-part characters, @, a domain containing
 * a dot, and a final label of at least two letters. Null is invalid.
 */
package com.app.common.util

object EmailValidator {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun isValid(email: String?): Boolean = email != null && EMAIL.matches(email)
}
