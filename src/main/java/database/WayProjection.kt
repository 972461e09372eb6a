package database

/** Column sets of way queries; ALL (null) asks the provider for every column. */
object WayProjection {
    @JvmField val ALL: Array<String>? = null
}
