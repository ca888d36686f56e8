/*
 * Turns a split's variant-name-to-weight map into a list of Variant objects, built once in the
 * constructor and ordered by Variant's own comparison.
 */
package melletec.models

class Split(val name: String, variantMap: Map<String,Int>) {
  val variants = buildVariantList(variantMap)

  private fun buildVariantList(variantMap: Map<String,Int>) : List<Variant> {
    val variants = ArrayList<Variant>()

    variantMap.entries.forEach { entry ->
      variants.add(Variant.fromEntry(entry))
    }

    // sorted() returns a new list, and an empty map gives an empty list.
    return variants.sorted()
  }

  companion object {
    /**
     * @param splitMap a map of variant name to variant weight
     */
    internal fun fromMap(name: String, splitMap: Map<String, Int>) = Split(name, splitMap)
  }
}
