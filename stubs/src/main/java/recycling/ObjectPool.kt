// Stand-in: androidx.core's Pools.SimplePool under an invented name.
package recycling

typealias ObjectPool = androidx.core.util.Pools.SimplePool<Any>
