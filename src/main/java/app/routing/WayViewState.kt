package app.routing

/** The ways screen's saved view state; WaysViewModel holds it between screens. */
class WayViewState
