// Stand-in: Compose foundation types under the layout package's invented names (aliases).
package layout

typealias Orientation = androidx.compose.foundation.gestures.Orientation
