package dosh.cae.spec.generated

/**
 * Base of the spec events: the event's name and the attributes sent with it. The name is the
 * event class's own name, and each attribute is keyed by its parameter's name.
 */
open class SpecEvent(val name: String, vararg val attributes: Pair<String, Any?>)

/**
 * A spec event that reports an error, with its message and severity.
 */
open class SpecErrorEvent(
    name: String,
    val message: String,
    val severity: String,
    vararg attributes: Pair<String, Any?>
) : SpecEvent(name, *attributes)

internal const val SEVERITY_ERROR = "error"
internal const val SEVERITY_WARNING = "warning"
