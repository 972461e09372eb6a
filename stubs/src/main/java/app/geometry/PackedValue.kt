// Stand-in: Compose's Offset (two floats packed in a long) under the name app.route.WayBackgroundTask (kind 4) builds from a long.
package app.geometry

typealias PackedValue = androidx.compose.ui.geometry.Offset
