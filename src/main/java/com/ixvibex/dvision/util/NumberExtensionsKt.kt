/*
 * Squares numbers and formats them as fixed-width uppercase hexadecimal. The array overloads join
 * each element's digits with no separator.
 */
package com.ixvibex.dvision.util

import java.util.Locale

/**
 * Int and Long squares wrap silently on overflow, e.g. getSquared(65536) yields 0 as an Int.
 */
fun getSquared(i : Int) = i * i

/**
 * Byte operands are promoted to Int, so the result is an Int and -128 * -128 = 16384 cannot
 * overflow.
 */
fun getSquared(b: Byte) = b * b

fun getSquared(f: Float) = f * f

fun getSquared(d: Double) = d * d

fun getSquared(l: Long) = l * l

fun getSquared(s: Short): Int = s * s

@OptIn(ExperimentalStdlibApi::class)
fun getHexString(s: Short) = String.format("%04X", s).uppercase(Locale.ROOT)

/**
 * Negative bytes print as two's-complement digits, e.g. -1 becomes FF, so each value stays exactly
 * two characters wide.
 */
@OptIn(ExperimentalStdlibApi::class)
fun getHexString(b: Byte) = String.format("%02X", b).uppercase(Locale.ROOT)

@OptIn(ExperimentalStdlibApi::class)
fun getHexString(i: Int) = String.format("%08X", i).uppercase(Locale.ROOT)

@OptIn(ExperimentalStdlibApi::class)
fun getHexString(l: Long) = String.format("%016X", l).uppercase(Locale.ROOT)

@OptIn(ExperimentalStdlibApi::class)
fun getHexString(shorts: ShortArray) = shorts.joinToString("") {
    getHexString(it)
}

/**
 * Each byte adds two digits, so a 3-byte array yields a 6-character string and an empty array
 * yields an empty string.
 */
@OptIn(ExperimentalStdlibApi::class)
fun getHexString(bytes: ByteArray) = bytes.joinToString("") {
    getHexString(it)
}

@OptIn(ExperimentalStdlibApi::class)
fun getHexString(ints: IntArray) = ints.joinToString("") {
    getHexString(it)
}

@OptIn(ExperimentalStdlibApi::class)
fun getHexString(longs: LongArray) = longs.joinToString("") {
    getHexString(it)
}
