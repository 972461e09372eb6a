// Stand-in: an R8-outlined list copy (kotlin.collections.toList) under an invented name.
package collect

object ListOps {
    @JvmStatic fun transform(items: List<*>): List<Any?> = items.toList()
}
