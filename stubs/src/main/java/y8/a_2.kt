// Stand-in: Coil 3's MemoryCache.Key under its R8 name; hands on to coil3.memory.
package y8

typealias a_2 = coil3.memory.MemoryCache.Key
