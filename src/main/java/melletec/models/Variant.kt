package melletec.models

/**
 * A split's variant and its weight in percent; variants order by name.
 */
data class Variant(val name: String, val weight: Int) : Comparable<Variant> {
  override fun compareTo(other: Variant) = name.compareTo(other.name)

  companion object {
    fun fromEntry(entry: Map.Entry<String, Int>) = Variant(entry.key, entry.value)
  }
}
