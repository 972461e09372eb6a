package scaling

/** An element drawn at a scale factor. */
interface ScaledElement {
    val factor: Factor

    fun interface Factor {
        fun value(): Float
    }
}
