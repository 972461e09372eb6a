package com.ixvibex.dvision.util

import android.content.Context

/** Kotlin forms of the helpers whose bodies live in UtilsKt, NumberExtensionsKt, BluetoothExtensionsKt and MeasurementUnitKt. */
fun String.cleanASCII(): String = UtilsKt.cleanASCII(this)

val ByteArray.hexString: String @JvmName("hexStringOf") get() = getHexString(this)

fun ByteArray.getHexString(): String = getHexString(this)

fun Context.getBluetoothAdapter() = BluetoothExtensionsKt.getBluetoothAdapter(this)

fun Context.getBondState() = BluetoothExtensionsKt.getBondState(this)

operator fun <U : MeasurementUnit> Number.times(unit: U): Measurement<U> = MeasurementUnitKt.times(this, unit)

/** An element of a list that was made mutable (List(n) { .. }); a write replaces it in place. */
fun <T> ref(list: List<T>, index: Int): MutableReference<T> = (list as MutableList<T>).ref(index)
