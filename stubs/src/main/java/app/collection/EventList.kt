// Stand-in: Compose's list of open interactions (a MutableObjectList of Interaction) under the app's name: items and count,
// add and remove by identity.
package app.collection

class EventList {
    @JvmField var items: Array<Any?> = arrayOfNulls(8)
    @JvmField var count = 0

    fun add(item: Any?): Boolean {
        if (count == items.size) items = items.copyOf(count * 2)
        items[count++] = item
        return true
    }

    fun remove(item: Any?): Boolean {
        for (i in 0 until count) {
            if (items[i] === item) {
                System.arraycopy(items, i + 1, items, i, count - i - 1)
                items[--count] = null
                return true
            }
        }
        return false
    }
}
