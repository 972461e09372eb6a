// Stand-in: a boxed parameter value under the app's name.
package params

class ParamValue(@JvmField val value: Any?) {
    override fun toString(): String = value.toString()

    companion object {
        @JvmStatic fun of(value: Any?): ParamValue = ParamValue(value)
    }
}
