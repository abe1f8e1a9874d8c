/*
 * Describes a page's state as a type plus an optional message, error and load type. Only
 * pageStateType is in the primary constructor, so equals, hashCode and toString are written by
 * hand to take in the three body properties.
 */
package com.caldedex.base.arch

data class PageState(val pageStateType: PageStateType) : Cloneable {

    /**
     * Returns the field-by-field copy from Object.clone typed as Any, so callers must cast it.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // fast check
            return true
        }
        if (other !is PageState) {
            return false
        }
        if (!pageStateType.equals(other.pageStateType)) {
            return false
        }
        if (!(msg == other.msg)) {
            return false
        }
        if (!(throwable == other.throwable)) {
            return false
        }
        return loadType === other.loadType
    }

    override fun hashCode(): Int {
        var result = pageStateType.hashCode()
        // A null field adds 0 to the 31-multiplier mix, which matches equals treating two nulls as
        // equal.
        result = result * 31 + if (msg != null) msg.hashCode() else 0
        result = result * 31 + if (throwable != null) throwable.hashCode() else 0
        result = result * 31 + loadType.hashCode()
        return result
    }

    override fun toString(): String {
        return ("PageState(pageStateType=" + pageStateType
                + ", msg=" + msg
                + ", throwable=" + throwable
                + ", loadType=" + loadType
                + ")")
    }

    var msg: String? = null
        private set
    var throwable: Throwable? = null
        private set
    var loadType: LoadType = LoadType.FETCH
        private set

    constructor(
        pageStateType: PageStateType,
        msg: String?,
        throwable: Throwable?,
        loadType: LoadType
    ) : this(pageStateType) {
            this.msg = msg
            this.throwable = throwable
            this.loadType = loadType
    }

    /**
     * Sets msg on this same instance and returns it, so a state already held by a LiveData changes
     * in place.
     */
    fun withMessage(string: String?): PageState {
        msg = string
        return this
    }

    fun withLoadType(loadType: LoadType): PageState {
        this.loadType = loadType
        return this
    }
}
