// Stand-in: ObjectIntMap, an androidx.collection map under an invented name: a small open-addressing-free object-to-int map with index access.
package collection

class ObjectIntMap {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(8)

    fun clear() = keys.clear()

    fun findIndex(key: Any?): Int = keys.indexOf(key)

    fun set(key: Any?, value: Int) {
        var i = keys.indexOf(key)
        if (i < 0) { keys.add(key); i = keys.size - 1 }
        if (i >= values.size) values = values.copyOf(values.size * 2)
        values[i] = value
    }
}
