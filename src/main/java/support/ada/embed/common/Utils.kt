/*
 * Parses a stream holding one flat JSON object into an insertion-ordered map of string values,
 * closing the reader when done.
 */
package support.ada.embed.common

import android.util.JsonReader
import android.util.JsonToken

import java.io.InputStream
import java.io.InputStreamReader

fun createMetaFields(
    fieldsStream: InputStream
): LinkedHashMap<String, String> {
    JsonReader(InputStreamReader(fieldsStream)).use {
        val metaFields = LinkedHashMap<String, String>()
        if (it.peek() != JsonToken.BEGIN_OBJECT) {
            throw MetaFieldsJsonException()
        }
        it.beginObject()
        while (it.hasNext()) {
            val name = it.nextName()
            // Numbers keep their source text and booleans become "true" or "false"; nested
            // objects, arrays and nulls throw MetaFieldsJsonException.
            val value = when (it.peek()) {
                JsonToken.NUMBER -> it.nextString()
                JsonToken.STRING -> it.nextString()
                JsonToken.BOOLEAN -> it.nextBoolean().toString()
                else -> throw MetaFieldsJsonException()
            }
            // A repeated key keeps its first position but takes the last value.
            metaFields[name] = value
        }
        it.endObject()
        if (it.peek() != JsonToken.END_DOCUMENT) {
            throw MetaFieldsJsonException()
        }
        return metaFields
    }
}
