/*
 * A HashMap whose values expire a fixed ttl after they are written. The overridden members read
 * and write internalMap, where each value is wrapped in an ExpirationEntry holding the supplied
 * clock's time plus ttl. Only get drops an expired entry, when it reaches it. size, keys, isEmpty,
 * containsKey and containsValue count stored entries whether expired or not.
 */
package dosh.core.utils

import org.joda.time.DateTime
import org.joda.time.Period

class ExpirationHashMap<K, V>(
    private val ttl: Period,
    private val currentTimeProvider: () -> DateTime = { DateTime() }
) : HashMap<K, V>() {

    private val internalMap = HashMap<K, ExpirationEntry<V>>()

    override val size: Int
        get() = internalMap.size

    override val keys: MutableSet<K>
        get() = internalMap.keys

    // A copy: changing it leaves the map as it is.
    override val values: MutableCollection<V>
        get() = internalMap.values.mapTo(ArrayList()) { it.data }

    // A copy: changing it leaves the map as it is.
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = internalMap.mapValuesTo(LinkedHashMap()) { it.value.data }.entries

    // Taken once per put call, and putAll gives every entry of one call the same expiry.
    private fun calculateExpiration(): DateTime {
        return currentTimeProvider().plus(ttl)
    }

    override fun clear() {
        internalMap.clear()
    }

    override fun containsKey(key: K): Boolean {
        return internalMap.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return internalMap.values.any { it.data == value }
    }

    // Example with a 5 minute ttl: a value put at time t is returned up to t + 5 min inclusive and
    // removed on the first get after that.
    override fun get(key: K): V? {
        val item = internalMap[key]
        return item?.let {
            if (it.isExpired()) {
                this.remove(key)
                null
            } else {
                it.data
            }
        }
    }

    // A missing key, an expired entry or a stored null all give defaultValue.
    override fun getOrDefault(key: K, defaultValue: V): V {
        return this[key] ?: defaultValue
    }

    override fun isEmpty(): Boolean {
        return internalMap.isEmpty()
    }

    // Overwriting renews the expiry; the old value is returned only if it had not yet expired.
    override fun put(key: K, value: V): V? {
        val expirationDateTime = calculateExpiration()

        return internalMap
            .put(
                key = key,
                value = ExpirationEntry(
                    data = value,
                    expirationDateTime = expirationDateTime
                )
            )?.let {
                if (it.isExpired()) {
                    null
                } else {
                    it.data
                }
            }
    }

    override fun putAll(from: Map<out K, V>) {
        val expirationDateTime = calculateExpiration()

        internalMap.putAll(
            from.mapValues {
                ExpirationEntry(
                    data = it.value,
                    expirationDateTime = expirationDateTime
                )
            }
        )
    }

    // The entry is removed even when expired, but then null is returned.
    override fun remove(key: K): V? {
        return internalMap.remove(key)?.let {
            if (it.isExpired()) {
                null
            } else {
                it.data
            }
        }
    }

    // Inner so that isExpired can read the map's clock.
    private inner class ExpirationEntry<out T>(
        val data: T,
        val expirationDateTime: DateTime
    ) {
        override fun equals(other: Any?): Boolean {
            return other is ExpirationEntry<*> &&
                    other.data == this.data &&
                    other.expirationDateTime == this.expirationDateTime
        }

        override fun hashCode(): Int {
            return (data?.hashCode() ?: 0) + expirationDateTime.hashCode()
        }

        fun isExpired(): Boolean {
            return expirationDateTime.isBefore(currentTimeProvider())
        }
    }
}
