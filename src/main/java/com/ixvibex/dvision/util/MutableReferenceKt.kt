package com.ixvibex.dvision.util

import kotlin.reflect.KMutableProperty0

/** Creates a new [MutableReference] out of a [getter] and a [setter]. */
public inline fun <T : Any?> ref(noinline getter: () -> T, crossinline setter: (value: T) -> Unit): MutableReference<T> {
  // Every get and set calls through to the lambdas, and no value is cached.
  return object : MutableReference<T> {
    override fun get(): T = getter()
    override fun set(value: T) = setter(value)
  }
}

/** Retrieve a [KMutableProperty0] as a [MutableReference]. */
public fun <T : Any?> KMutableProperty0<T>.getRef(): MutableReference<T> = ref(::get, ::set)

/** Retrieve an indexed element as a [MutableReference]. */
public fun <T : Any?> MutableList<T>.ref(index: Int): MutableReference<T> = ref({ get(index) }, { set(index, it) })

/** Alters a value with a [transform]. */
public inline fun <T : Any?> MutableReference<T>.alter(noinline transform: (value: T) -> T) {
  set(transform(get()))
}

/** Alters a non null value with a [transform]. */
public inline fun <T : Any> MutableReference<T?>.alterNotNull(noinline transform: (value: T) -> T) {
  get()?.let { set(transform(it)) }
}

/** Set reference value only if it is `null`. */
public fun <T : Any?> MutableReference<T>.setIfNull(value: T) {
  // The value is read once and compared with null, so a non-null current value is never
  // overwritten.
  if (get() == null) set(value)
}
