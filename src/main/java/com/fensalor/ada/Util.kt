/*
 * Holds two unrelated helpers: a check on HTTP method names, and a 64-bit hash over a whole byte
 * array. The hash chooses a path by input length and reads little-endian 4- and 8-byte words,
 * often overlapping. mixHash folds pairs of values together, and weakHashWithSeeds turns a 32-byte
 * span into two values for the long-input loop.
 */
package com.fensalor.ada

import java.nio.ByteBuffer
import java.nio.ByteOrder

object Util {
  /** Returns true if the request method is expected to have a body. */
  @JvmStatic
  fun permitsRequestBody(method: String): Boolean {
    // The comparison is exact and case-sensitive, so "get" counts as permitting a body.
    return !(method == "GET" || method == "HEAD")
  }

  /** Get the 4 bytes little endian int32 value from array starting at an offset */
  private fun readIntLe(offset: Int, data: ByteArray): Int {
    // Each byte is masked with 0xFF first so that a negative byte does not sign-extend into the
    // higher bits.
    return (data[offset].toInt() and 0xFF) or
        ((data[offset + 1].toInt() and 0xFF) shl 8) or
        ((data[offset + 2].toInt() and 0xFF) shl 16) or
        ((data[offset + 3].toInt() and 0xFF) shl 24)
  }

  /** Get the 8 bytes little endian int64 value from the array starting at an offset */
  private fun readLongLe(offset: Int, data: ByteArray): Long {
    // wrap throws IndexOutOfBoundsException when fewer than 8 bytes follow offset; the read starts
    // at offset.
    val buffer: ByteBuffer = ByteBuffer.wrap(data, offset , 8)
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    return buffer.getLong()
  }

  /** Mixes two 64-bit values into one using the given multiplier. */
  private fun mixHash(u: Long, v: Long, mul: Long): Long {
    // Two rounds of xor, multiply and a 47-bit unsigned shift-xor spread the high bits into the
    // low ones.
    var a: Long = (u xor v) * mul
    a = a xor (a ushr 47)
    var b: Long = (v xor a) * mul
    b = b xor (b ushr 47)
    b *= mul
    return b
  }

  /** 64-bit hash function for a byte array. */
  @JvmStatic
  fun hash(data: ByteArray): Long {
    val length = data.size
    val off = 0
    if (off < 0 || off + length > data.size) {
      throw IndexOutOfBoundsException(
        "Out of bound index with offput: " + off + " and length: " + length)
    }

    // Inputs of up to 64 bytes are hashed without a loop, with the path chosen by length; empty
    // input returns a fixed value.
    if (length <= 32) {
      if (length <= 16) {
        if (length >= 8) {
          // For 8 to 16 bytes the multiplier depends on length, and the two reads overlap when
          // length is under 16: 12 bytes reads bytes 0–7 and 4–11.
          val mul = (length * 2.toLong()) - 7286425919675154353L
          val u: Long =
            readLongLe(0, data) - 7286425919675154353L
          val v: Long = readLongLe(length - 8, data)
          return mixHash(
            java.lang.Long.rotateRight(v, 37) * mul + u,
            (java.lang.Long.rotateRight(u, 25) + v) * mul, mul)
        } else if (length >= 4) {
          // For 4 to 7 bytes, two 32-bit words are read, the second ending at the last byte:
          // length 6 reads bytes 0–3 and 2–5.
          val mul = (length * 2.toLong()) - 7286425919675154353L
          val a: Long = readIntLe(0, data).toLong() and 0xFFFFFFFFL
          return mixHash(
            length + (a shl 3), readIntLe(length - 4, data).toLong() and 0xFFFFFFFFL, mul)
        } else if (length > 0) {
          // For 1 to 3 bytes, only the first, middle and last bytes are used. In the expression
          // below, multiplication binds tighter than infix xor.
          val a = data[0].toLong() and 0xFF
          val b = data[length shr 1].toLong() and 0xFF
          val c = data[length - 1].toLong() and 0xFF
          val y: Long = a + (b shl 8)
          val z: Long = length + (c shl 2)
          val mixed = y * (-7286425919675154353L) xor z * (-4348849565147123417L)
          return (mixed xor (mixed ushr 47)) * (-7286425919675154353L)
        }
        return -7286425919675154353L
      }

      // For 17 to 32 bytes, the first two and last two 8-byte words feed a single mixHash.
      var mul = (length * 2.toLong()) - 7286425919675154353L
      val a: Long = readLongLe(0, data) * (-5435081209227447693L)
      val b: Long = readLongLe(8, data)
      val c: Long = readLongLe(length - 8, data) * mul
      val d: Long = readLongLe(length - 16, data) * (-7286425919675154353L)
      return mixHash(
        java.lang.Long.rotateRight(a + b, 43) + java.lang.Long.rotateRight(c, 30) + d,
        a + java.lang.Long.rotateRight(b + (-7286425919675154353L), 18) + c, mul)
    } else if (length <= 64) {
      // For 33 to 64 bytes, the four-word step above runs first; its result z is then mixed with
      // four more words, covering the last 32 bytes, in a second round.
      var mul = (length * 2.toLong()) - 7286425919675154353L
      val a: Long = readLongLe(0, data) * (-7286425919675154353L)
      val b: Long = readLongLe(8, data)
      val c: Long = readLongLe(length - 8, data) * mul
      val d: Long = readLongLe(length - 16, data) * (-7286425919675154353L)
      val y: Long =
        java.lang.Long.rotateRight(a + b, 43) +
            java.lang.Long.rotateRight(c, 30) + d
      val z = mixHash(y, a + java.lang.Long.rotateRight(b + (-7286425919675154353L), 18) + c, mul)
      val e: Long = readLongLe(16, data) * mul
      val f: Long = readLongLe(24, data)
      val g: Long = (y + readLongLe(length - 32, data)) * mul
      val h: Long = (z + readLongLe(length - 24, data)) * mul
      return mixHash(
        java.lang.Long.rotateRight(e + f, 43) + java.lang.Long.rotateRight(g, 30) + h,
        e + java.lang.Long.rotateRight(f + a, 18) + g, mul)
    }
    var mul = -5435081209227447693L
    // rotatedLen is the start of the last 64-byte block, and offEnd places a final block so that
    // it ends on the last byte. For length 100, rotatedLen is 64, len64 is 35 and offEnd is 36, so
    // bytes 36–99 are read again after the loop.
    val rotatedLen = ((length - 1) / 64) shl 6
    val len64 = (length - 1) and 63

    var x: Long = readLongLe(0, data) + (95310865018149119L)
    var y: Long = 2480279821605975764L
    var z: Long = 1390051526045402406L
    val v = LongArray(2)
    val w = LongArray(2)

    val offEnd: Int = off + rotatedLen + len64 - 63
    var didx = 0
    // Since length exceeds 64, rotatedLen is at least 64, so the loop runs at least once and stops
    // exactly at rotatedLen.
    do {
      x =
        java.lang.Long.rotateRight(
          x + y + v[0] + readLongLe(didx + 8, data), 37) *
            mul
      y = java.lang.Long.rotateRight(y + v[1] + readLongLe(didx + 48, data), 42) * mul
      x = x xor w[1]
      y += v[0] + readLongLe(didx + 40, data)
      z = java.lang.Long.rotateRight(z + w[0], 33) * mul
      weakHashWithSeeds(data, didx, v[1] * mul, x + w[0], v)
      weakHashWithSeeds(data, didx + 32, z + w[1], y + readLongLe(didx + 16, data), w)

      val temp = z
      z = x
      x = temp

      didx += 64
    } while (didx != rotatedLen)
    // The final multiplier includes the low byte of z, so it varies with the data.
    mul = -5435081209227447693L + ((z and 0xFF) shl 1)

    w[0] += len64.toLong()
    v[0] += w[0]
    w[0] += v[0]
    x =
      java.lang.Long.rotateRight(
        x + y + v[0] + readLongLe(offEnd + 8, data), 37) *
        mul
    y = java.lang.Long.rotateRight(y + v[1] + readLongLe(offEnd + 48, data), 42) * mul
    x = x xor (w[1] * 9)
    y += (v[0] * 9) + readLongLe(offEnd + 40, data)
    z = java.lang.Long.rotateRight(z + w[0], 33) * mul

    weakHashWithSeeds(data, offEnd, v[1] * mul, x + w[0], v)
    weakHashWithSeeds(data, offEnd + 32, z + w[1], y + readLongLe(offEnd + 16, data), w)

    val temp = z
    z = x
    x = temp

    return mixHash(
      mixHash(v[0], w[0], mul) + (y xor (y ushr 47)) * (-4348849565147123417L) + z,
      mixHash(v[1], w[1], mul) + x, mul)
  }

  /**
   * Reads four words from offset through offset+31 and overwrites output[0] and output[1]; v and w
   * carry state from one block to the next this way.
   */
  private fun weakHashWithSeeds(data: ByteArray, offset: Int, seedA: Long,
                                seedB: Long, output: LongArray) {
    val w = readLongLe(offset, data)
    val x = readLongLe(offset + 8, data)
    val y = readLongLe(offset + 16, data)
    val z = readLongLe(offset + 24, data)
    var a = seedA + w
    var b = java.lang.Long.rotateRight(seedB + a + z, 21)
    val c = a
    a += x + y
    b += java.lang.Long.rotateRight(a, 44)
    output[0] = a + z
    output[1] = b + c
  }
}
