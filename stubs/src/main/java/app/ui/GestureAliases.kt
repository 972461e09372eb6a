// Stand-in: foundation's DragScope under its R8 name app.ui.tb_2, as a Kotlin typealias.
package app.ui

typealias tb_2 = androidx.compose.foundation.gestures.DragScope
