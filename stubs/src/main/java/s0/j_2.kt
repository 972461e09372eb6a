// Stand-in: a Compose UI node under its R8 name, holding only the two callbacks the app's code runs around its update (X before, Y after).
package s0

open class j_2 {
    @JvmField var X: (() -> Unit)? = null
    @JvmField var Y: (() -> Unit)? = null
}
