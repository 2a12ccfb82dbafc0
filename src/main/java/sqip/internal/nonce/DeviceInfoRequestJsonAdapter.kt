/*
 * Converts DeviceInfoRequest to and from a JSON object keyed by the nineteen names in options,
 * using Moshi. Four adapters, for String, Boolean, Int and Float, are fetched once from the Moshi
 * instance at construction and shared by both directions. fromJson gathers each known key into a
 * nullable local, skips unknown keys, and builds the object only after the closing brace, so a key
 * that is absent or holds JSON null raises an error. toJson always writes all nineteen properties
 * in one fixed key order.
 */
package sqip.internal.nonce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoRequest>() {
  /**
   * selectName returns a name's position in this list, not the number inside the name: position 5
   * is "s6" and position 10 is "s12". The branches in fromJson must stay in step with this order
   * whenever a key is added, removed or moved.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("s0", "s1", "s2", "s3", "s4", "s6", "s7", "s8", "s9", "s10", "s12",
        "s13", "s14", "s15", "s16", "s17", "s18", "s19", "s20")

  /**
   * One adapter instance serves every String key, not only s0; the same holds for the Boolean, Int
   * and Float adapters below.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "s0")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "s1")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "s8")

  private val floatAdapter: JsonAdapter<Float> =
    moshi.adapter(Float::class.java, emptySet(), "s13")

  /**
   * The capacity 39 equals the finished text's length: 21 characters for "GeneratedJsonAdapter(",
   * 17 for "DeviceInfoRequest" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("DeviceInfoRequest").append(')')
  }

  /**
   * Reads one JSON object; keys may come in any order, and unknown keys are ignored.
   */
  override fun fromJson(reader: JsonReader): DeviceInfoRequest {
    // Each local stays null until its key is read, so null here means the key has not been seen.
    var s0: String? = null
    var s1: Boolean? = null
    var s2: Boolean? = null
    var s3: String? = null
    var s4: String? = null
    var s6: String? = null
    var s7: String? = null
    var s8: Int? = null
    var s9: Int? = null
    var s10: Int? = null
    var s12: Boolean? = null
    var s13: Float? = null
    var s14: String? = null
    var s15: String? = null
    var s16: Boolean? = null
    var s17: String? = null
    var s18: String? = null
    var s19: String? = null
    var s20: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
        // null throws unexpectedNull at once rather than counting as absent.
        0 -> s0 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s0", "s0", reader)
        1 -> s1 = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s1", "s1", reader)
        2 -> s2 = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s2", "s2", reader)
        3 -> s3 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s3", "s3", reader)
        4 -> s4 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s4", "s4", reader)
        5 -> s6 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s6", "s6", reader)
        6 -> s7 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s7", "s7", reader)
        7 -> s8 = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s8", "s8", reader)
        8 -> s9 = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s9", "s9", reader)
        9 -> s10 = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s10", "s10", reader)
        10 -> s12 = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s12", "s12", reader)
        11 -> s13 = floatAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s13", "s13", reader)
        12 -> s14 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s14", "s14", reader)
        13 -> s15 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s15", "s15", reader)
        14 -> s16 = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s16", "s16", reader)
        15 -> s17 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s17", "s17", reader)
        16 -> s18 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s18", "s18", reader)
        17 -> s19 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s19", "s19", reader)
        18 -> s20 = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("s20", "s20", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the key and skipValue the whole value, nested
          // objects or arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Required properties are checked only after this, so an absent key is reported once the whole
    // object has been read.
    reader.endObject()
    // The arguments are checked in order, so when several keys are absent the error names the
    // first in this list, e.g. s3 before s10.
    return DeviceInfoRequest(
        s0 ?: throw Util.missingProperty("s0", "s0", reader),
        s1 ?: throw Util.missingProperty("s1", "s1", reader),
        s2 ?: throw Util.missingProperty("s2", "s2", reader),
        s3 ?: throw Util.missingProperty("s3", "s3", reader),
        s4 ?: throw Util.missingProperty("s4", "s4", reader),
        s6 ?: throw Util.missingProperty("s6", "s6", reader),
        s7 ?: throw Util.missingProperty("s7", "s7", reader),
        s8 ?: throw Util.missingProperty("s8", "s8", reader),
        s9 ?: throw Util.missingProperty("s9", "s9", reader),
        s10 ?: throw Util.missingProperty("s10", "s10", reader),
        s12 ?: throw Util.missingProperty("s12", "s12", reader),
        s13 ?: throw Util.missingProperty("s13", "s13", reader),
        s14 ?: throw Util.missingProperty("s14", "s14", reader),
        s15 ?: throw Util.missingProperty("s15", "s15", reader),
        s16 ?: throw Util.missingProperty("s16", "s16", reader),
        s17 ?: throw Util.missingProperty("s17", "s17", reader),
        s18 ?: throw Util.missingProperty("s18", "s18", reader),
        s19 ?: throw Util.missingProperty("s19", "s19", reader),
        s20 ?: throw Util.missingProperty("s20", "s20", reader)
    )
  }

  /**
   * Writes every property on each call; nothing is omitted, since all values come from non-null
   * properties.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceInfoRequest?) {
    // Null is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as in options, with each value passed to the adapter for
    // its type.
    writer.name("s0")
    stringAdapter.toJson(writer, value_.s0)
    writer.name("s1")
    booleanAdapter.toJson(writer, value_.s1)
    writer.name("s2")
    booleanAdapter.toJson(writer, value_.s2)
    writer.name("s3")
    stringAdapter.toJson(writer, value_.s3)
    writer.name("s4")
    stringAdapter.toJson(writer, value_.s4)
    writer.name("s6")
    stringAdapter.toJson(writer, value_.s6)
    writer.name("s7")
    stringAdapter.toJson(writer, value_.s7)
    writer.name("s8")
    intAdapter.toJson(writer, value_.s8)
    writer.name("s9")
    intAdapter.toJson(writer, value_.s9)
    writer.name("s10")
    intAdapter.toJson(writer, value_.s10)
    writer.name("s12")
    booleanAdapter.toJson(writer, value_.s12)
    writer.name("s13")
    floatAdapter.toJson(writer, value_.s13)
    writer.name("s14")
    stringAdapter.toJson(writer, value_.s14)
    writer.name("s15")
    stringAdapter.toJson(writer, value_.s15)
    writer.name("s16")
    booleanAdapter.toJson(writer, value_.s16)
    writer.name("s17")
    stringAdapter.toJson(writer, value_.s17)
    writer.name("s18")
    stringAdapter.toJson(writer, value_.s18)
    writer.name("s19")
    stringAdapter.toJson(writer, value_.s19)
    writer.name("s20")
    stringAdapter.toJson(writer, value_.s20)
    writer.endObject()
  }
}
