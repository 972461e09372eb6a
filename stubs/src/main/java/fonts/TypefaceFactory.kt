// Stand-in: the trace-section naming of core's TypefaceCompat under an invented name.
package fonts

object TypefaceFactory {
    @JvmStatic fun traceSectionName(name: String): String = name
}
