// The planning-and-details screen's pages under the names its starters and handlers use: the app's WayPlanningTab.
package app.routing

typealias WayPlanningPage = WayPlanningTab
typealias WayPlanningStartingMode = WayPlanningTab
typealias StartingMode = WayPlanningTab

/** The map-ready callback the way observer hands the map (WayPlanningCallback 2): the screen's MapReadyCallback. */
typealias WayPlanningMapCallback = MapReadyCallback
