// The planning screen's name for the app's routing profile kinds (WayPlanningLayoutListener, WayPlanningStateUpdater).
package app.route

typealias RoutingProfile = ReminderPeriod
