// Stand-in: a list entry that yields its value (R8-merged library type).
package items

interface Item {
    fun value(): Any?
}
