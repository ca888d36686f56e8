/*
 * Turns Payload into JSON objects with the keys url, title and message, and reads them back, using
 * Moshi adapters for Uri and String. fromJson accepts the keys in any order, skips unknown ones,
 * and uses a bit mask to track which constructor parameters that have defaults were given. toJson
 * writes all three keys, nulls included.
 */
package dosh.core.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<Payload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title",
      "message")

  private val nullableUriAdapter: JsonAdapter<Uri?> = moshi.adapter<Uri?>(Uri::class.java, emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<Payload>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Payload").append(')')
    }

  override fun fromJson(reader: JsonReader): Payload {
    var url: Uri? = null
    var title: String? = null
    var message: String? = null
    // A cleared bit marks a defaulted parameter that was read. Only bit 2 (message) is ever
    // cleared, so a mask with all bits set means message was absent.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableUriAdapter.fromJson(reader)
      }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
      }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
      }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
      }
    }
    }
    reader.endObject()
    // 0xfffffffb means message was present, so the primary constructor is called directly.
    // Otherwise the Kotlin defaults constructor (the mask plus a marker) is used, so message gets
    // its default of null.
    return if (mask == 0xfffffffb.toInt()) {
      Payload(
          url = url,
          title = title,
          message = message
      )
    } else {
      // The constructor found by reflection is cached in a volatile field. Two threads racing here
      // only repeat the lookup.
      val localConstructor = constructorRef ?:
          Payload::class.java.getDeclaredConstructor(Uri::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          url,
          title,
          message,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableUriAdapter.toJson(writer, value_.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
