// Stand-in: a library callback under its R8 name t5.m0_2 whose one member the app's code calls (d).
package t5

fun interface m0_2 {
    fun d()
}
