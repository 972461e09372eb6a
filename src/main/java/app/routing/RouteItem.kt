/*
 * A route point that reports its validity and carries a mutable position index.
 */
package app.routing

interface RouteItem {

    fun isValid(): Boolean

    /**
     * WayPlanningViewModel.reindexWaypoints sets it to the item's list position, counting from 0.
     */
    var index: Int
}
