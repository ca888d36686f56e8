/*
 * Builds a new Split from the stored weights on every lookup. An unknown name throws
 * IllegalArgumentException, and so does every name when the default empty map is used.
 */
package melletec.models

data class SplitRegistry(private val splitRegistryMap: Map<String, Map<String,Int>> = HashMap()) {
  fun getSplit(splitName: String) : Split {
    val splitMap = splitRegistryMap[splitName] ?: throw IllegalArgumentException("Split does not exist, have you set it up?")

    return Split.fromMap(splitName, splitMap)
  }
}
