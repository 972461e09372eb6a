package com.ixvibex.dvision.util

import kotlin.reflect.KProperty0

/** Retrieve a [KProperty0] as a [Reference]. */
public fun <T : Any?> KProperty0<T>.getRef(): Reference<T> {
  return Reference(this::get)
}

/** Retrieve an indexed element as a [Reference]. */
public fun <T : Any?> List<T>.ref(index: Int): Reference<T> {
  return object : Reference<T> {
    /**
     * The index is checked on each get, not here, so an index out of range throws only when it is
     * read.
     */
    override fun get(): T = this@ref[index]
  }
}
