/*
 * String and null checks. isLifetime matches exactly LIFETIME, case-sensitive, and null gives
 * false. isNotEmpty is false for null or empty text and true for any other object, even 0.
 */
package util

/**
 * 会员类型与空值判断
 */
object MemberTypeChecker {

    /**
     * 终身会员
     */
    @JvmStatic
    fun isLifetime(memberType: String?): Boolean = memberType == "LIFETIME"

    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    /**
     * 文字非空，其他对象非 null
     */
    @JvmStatic
    fun isNotEmpty(value: Any?): Boolean = when (value) {
        null -> false
        is CharSequence -> value.isNotEmpty()
        else -> true
    }
}
