package sqip.internal.nonce

import com.squareup.moshi.JsonClass

/**
 * The device-info request body. [DeviceInfoRequestJsonAdapter] reads and writes it; the annotation
 * is how Moshi finds that adapter. There is no s5 or s11.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoRequest(
  val s0: String,
  val s1: Boolean,
  val s2: Boolean,
  val s3: String,
  val s4: String,
  val s6: String,
  val s7: String,
  val s8: Int,
  val s9: Int,
  val s10: Int,
  val s12: Boolean,
  val s13: Float,
  val s14: String,
  val s15: String,
  val s16: Boolean,
  val s17: String,
  val s18: String,
  val s19: String,
  val s20: String
)
