package app.ui

/** Whether an expandable part is open. */
enum class ExpandState { Collapsed, Expanded }

/** The expand progress (0 collapsed, 1 expanded) and the spec it animates with. */
class ExpandAnimation(@JvmField val animatable: v.b_2, @JvmField val spec: v.t0_2)
