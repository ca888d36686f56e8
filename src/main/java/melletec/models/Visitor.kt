package melletec.models

/**
 * assignments maps split name to the visitor's assignment in it.
 */
data class Visitor(val id: String, val assignments: Map<String, Assignment>)
