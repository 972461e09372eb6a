// Stand-in: the Compose UI callback (R8 name t0.e_2) that is handed a node to update; the app's code only calls it.
package t0

fun interface e_2 {
    fun a(node: s0.j_2)
}
