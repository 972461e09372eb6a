/*
 * Coroutine context key for a ThreadLocal; as a data class, keys wrapping the same ThreadLocal are
 * equal.
 */
package app.threadlocal

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
