/*
 * Round-trips a data class through FlutterEncoder: encode yields a map of its properties, and
 * decode rebuilds an equal object, turning the Double id back into a Long.
 */
package com.fensalor.flutter

import org.junit.Assert.assertEquals
import org.junit.Test

class FlutterEncoderTest {

    data class Goal(val id: Long, val name: String, val tags: List<String>)

    @Test
    fun encodesToAMapAndDecodesBack() {
        val map = FlutterEncoder.encode(Goal(21, "House", listOf("home")))

        // Untyped JSON numbers come back as Double.
        assertEquals(mapOf("id" to 21.0, "name" to "House", "tags" to listOf("home")), map)
        assertEquals(Goal(21, "House", listOf("home")), FlutterEncoder.decode(map, Goal::class.java))
    }
}
