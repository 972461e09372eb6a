// Stand-in: an R8 require() throw outline.
package validation

object Requirements {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
