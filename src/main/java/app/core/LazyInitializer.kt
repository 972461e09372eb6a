package app.core

import app.types.TypeInfo
import kotlin.jvm.internal.ClassReference

/**
 * The value that ActionDispatcher kind 2 hands out already initialized (through lazyOf): a type and the class
 * reference that goes with it.
 */
class LazyInitializer(@JvmField val typeInfo: TypeInfo, @JvmField val reference: ClassReference)
