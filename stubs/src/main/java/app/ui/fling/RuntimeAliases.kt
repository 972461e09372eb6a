// Stand-in: the minified names x0_2/y0_2 (package app.ui.fling) of EnterTransition/ExitTransition, as Kotlin typealiases.
package app.ui.fling

typealias x0_2 = androidx.compose.animation.EnterTransition
typealias y0_2 = androidx.compose.animation.ExitTransition
