// Stand-in: Compose runtime's MutableVector (its array constructor is internal): a growable array.
package vector

class ObjectVector<T>(@JvmField var content: Array<T?>) {
    @JvmField var size = 0

    fun add(element: T): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
        return true
    }

    fun removeLast(): T {
        val e = content[--size]
        content[size] = null
        @Suppress("UNCHECKED_CAST")
        return e as T
    }

    fun isNotEmpty(): Boolean = size > 0
}
