package dosh.core.theme

/**
 * value defaults to true; with false, a code of 5 becomes -5.
 */
data class PoweredByDoshStateAttrsValue(val attr: PoweredByDoshStateAttrs, val value: Boolean = true) {

    // A negative state code means the state must not be set.
    fun getCode(): Int = attr.code * (if (value) 1 else -1)

}
