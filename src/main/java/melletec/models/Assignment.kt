/*
 * Holds one visitor's split assignment. A split whose name ends in "_enabled" is a feature gate.
 */
package melletec.models

data class Assignment(val splitName: String, val variant: String, val context: String, var unsynced: Boolean) {
  val isFeatureGate = splitName.endsWith("_enabled")
}
