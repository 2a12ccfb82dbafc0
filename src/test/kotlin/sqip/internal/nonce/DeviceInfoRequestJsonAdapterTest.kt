/*
 * Checks the Moshi adapter for DeviceInfoRequest against one fixed request and its exact JSON
 * text. The error cases build bad input by string replacement on json, so they depend on its exact
 * key layout.
 */
package sqip.internal.nonce

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class DeviceInfoRequestJsonAdapterTest {
  private val moshi = Moshi.Builder().build()
  private val adapter = moshi.adapter(DeviceInfoRequest::class.java)

  /**
   * Every field holds its own value, so a branch that reads into the wrong field shows.
   */
  private val request = DeviceInfoRequest("a0", true, false, "a3", "a4", "a6", "a7", 8, 9, 10,
      true, 13.5f, "a14", "a15", false, "a17", "a18", "a19", "a20")

  /**
   * Keys follow constructor order, which the write test compares against; s13 prints as 13.5
   * because 13.5f is exact in binary.
   */
  private val json = """{"s0":"a0","s1":true,"s2":false,"s3":"a3","s4":"a4","s6":"a6",""" +
      """"s7":"a7","s8":8,"s9":9,"s10":10,"s12":true,"s13":13.5,"s14":"a14","s15":"a15",""" +
      """"s16":false,"s17":"a17","s18":"a18","s19":"a19","s20":"a20"}"""

  @Test fun readsKeysInAnyOrderSkippingUnknownAndKeepingTheLastRepeat() {
    // Keys come in reverse order, an unknown s5 holds a nested object, and s3 appears twice with
    // the later value a3 expected to win.
    val shuffled = """{"s20":"a20","s19":"a19","s18":"a18","s17":"a17","s16":false,""" +
        """"s15":"a15","s14":"a14","s13":13.5,"s12":true,"s10":10,"s9":9,"s8":8,"s7":"a7",""" +
        """"s5":{"x":[1,2]},"s6":"a6","s4":"a4","s3":"old","s3":"a3","s2":false,"s1":true,""" +
        """"s0":"a0"}"""
    assertEquals(request, adapter.fromJson(shuffled))
  }

  @Test fun writesEveryKeyInOrderAndReadsItBack() {
    assertEquals(json, adapter.toJson(request))
    assertEquals(request, adapter.fromJson(adapter.toJson(request)))
  }

  @Test fun refusesBadInput() {
    val explicitNull = assertThrows(JsonDataException::class.java) {
      adapter.fromJson(json.replace("\"s3\":\"a3\"", "\"s3\":null"))
    }
    assertEquals("Non-null value 's3' was null at \$.s3", explicitNull.message)
    val absent = assertThrows(JsonDataException::class.java) {
      // Both s6 and s12 are removed, yet the expected message names only s6.
      adapter.fromJson(json.replace("\"s6\":\"a6\",", "").replace("\"s12\":true,", ""))
    }
    assertEquals("Required value 's6' missing at \$", absent.message)
    // Built directly, the adapter lacks the nullSafe wrapper and rejects null; the one from moshi
    // writes the literal null.
    assertThrows(NullPointerException::class.java) {
      DeviceInfoRequestJsonAdapter(moshi).toJson(null)
    }
    assertEquals("null", adapter.toJson(null))
  }

  @Test fun describesItself() {
    assertEquals("GeneratedJsonAdapter(DeviceInfoRequest).nullSafe()", adapter.toString())
  }
}
