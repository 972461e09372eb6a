// Stand-in: R8-merged throw outlines (minified); each throws as the original did.
package app.log

object s0_2 {
    @JvmStatic fun s(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun t(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun u(message: String?): Nothing = throw IllegalArgumentException(message)
}
