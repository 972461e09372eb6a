package app.navigation

/** A point of interest along a route; [iconName] names its category's drawable. */
class Poi(val name: String?, val iconName: String?)
