/*
 * Decodes one DeviceInfoRequest from standard input through Moshi's adapter and echoes it twice,
 * as Kotlin text and as re-encoded JSON.
 */
package example

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlin.system.exitProcess
import okio.buffer
import okio.source
import sqip.internal.nonce.DeviceInfoRequest

/**
 * Reads one JSON object from standard input through the adapter Moshi hands out, prints the
 * request, then prints the JSON written back from it. Bad input prints the message and exits 1.
 */
fun main() {
  val adapter = Moshi.Builder().build().adapter(DeviceInfoRequest::class.java)
  val request = try {
    adapter.fromJson(System.`in`.source().buffer())
  } catch (e: JsonDataException) {
    System.err.println(e.message)
    // exitProcess returns Nothing, so request takes its type from the try branch alone.
    exitProcess(1)
  }
  println(request)
  println(adapter.toJson(request))
}
