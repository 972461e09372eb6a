// Stand-in: the app's name for AndroidX core's Insets; a typealias of androidx.core.graphics.Insets.
package app.graphics

typealias SystemBarInsets = androidx.core.graphics.Insets
