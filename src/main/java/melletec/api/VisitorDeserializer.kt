/*
 * Builds a Visitor from JSON that is either the visitor object itself or wraps it under a
 * "visitor" key. Its assignments array becomes a map keyed by split name.
 */
package melletec.api

import melletec.models.Assignment
import melletec.models.Visitor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.util.HashMap

class VisitorDeserializer : JsonDeserializer<Visitor> {
  private val gson: Gson

  /**
   * A separate plain Gson with the same snake_case naming parses each assignment, so this
   * deserializer is not re-entered.
   */
  init {
    val gsonBuilder = GsonBuilder()
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
    gson = gsonBuilder.create()
  }

  override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Visitor? {
    // A null element gives a null Visitor.
    json?.let {
      val jsonObject = json.asJsonObject
      val visitor: JsonObject
      if (jsonObject.get("visitor") != null) {
        visitor = jsonObject.getAsJsonObject("visitor")
      } else {
        visitor = jsonObject
      }

      val array = visitor.getAsJsonArray("assignments")
      val assignmentMap = HashMap<String, Assignment>()
      for (obj in array) {
        // Gson skips the constructor; copy() runs it, so isFeatureGate is set from the split name.
        val assignment = gson.fromJson(obj, Assignment::class.java).copy()
        // If two assignments share a split name, the later one replaces the earlier one.
        assignmentMap[assignment.splitName] = assignment
      }
      val id = visitor.get("id").asString
      return Visitor(id, assignmentMap)
    } ?: return null
  }
}
