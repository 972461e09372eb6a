package base

/** The map screens' base class, under the name the recorder screen uses. */
typealias BaseMapActivity = app.ui.screens.MapActivity
