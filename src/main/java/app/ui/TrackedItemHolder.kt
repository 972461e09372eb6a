package app.ui

import androidx.compose.runtime.RecomposeScope

/** An item a list keeps track of. */
typealias TrackedItem = Any

/** The items shown, the current one, and the scope to recompose when the current one changes. */
class TrackedItemHolder(var current: Any?, val items: MutableList<Any?>, var recomposeScope: RecomposeScope?)
