package database

/** Column sets of way queries; ALL is the way table's projection that Way2.readFromCursor reads (WayColumns). */
object WayProjection {
    @JvmField val ALL: Array<String> = app.ways.db.WayColumns.PROJECTION
}
