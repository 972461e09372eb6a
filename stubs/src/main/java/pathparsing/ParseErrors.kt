// Stand-in: the R8 throw outline of Compose's path parser.
package pathparsing

object ParseErrors {
    @JvmStatic fun fail(command: Char, message: String): Nothing = throw IllegalArgumentException(message + command)
}
