// Stand-in: the runtime MutableVector (minified h1.e_2) as the app reads it: backing array a, size c, add b, remove j.
package h1

class e_2<T>(@JvmField var a: Array<T?>) {
    @JvmField var c: Int = 0

    fun b(element: T): Boolean {
        if (c == a.size) a = a.copyOf(maxOf(1, c * 2))
        a[c++] = element
        return true
    }

    fun j(element: T): Boolean {
        val i = a.indexOf(element)
        if (i < 0 || i >= c) return false
        System.arraycopy(a, i + 1, a, i, c - i - 1)
        a[--c] = null
        return true
    }
}
