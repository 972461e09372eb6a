// Stand-in for the app's own app.routing.WayPlanningPage: the page the planning-and-details screen shows or starts on.
package app.routing

enum class WayPlanningPage { PLANNING, MAP, DETAILS }
