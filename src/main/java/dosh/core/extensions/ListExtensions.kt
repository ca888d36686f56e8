package dosh.core.extensions

/** The element before the last one, or null when there are fewer than two. */
fun <T> List<T>.secondLastOrNull(): T? = if (size < 2) null else this[size - 2]
fun <T> List<T>.followingOrNull(index: Int): T? = getOrNull(index + 1)
