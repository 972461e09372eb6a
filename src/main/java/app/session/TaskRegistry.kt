package app.session

/** The registered snapshot-apply observers, replaced as a whole under [lock]. */
object TaskRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var observers: List<Function2<*, *, *>> = emptyList()
}
