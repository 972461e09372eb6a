// Stand-in: R8 throw outlines (qj.s0_2); hands on to the Kotlin/Java exceptions.
package qj

object s0_2 {
    @JvmStatic fun s(msg: String): Nothing = throw IllegalStateException(msg)
    @JvmStatic fun t(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun u(msg: String): Nothing = throw IllegalArgumentException(msg)
}
