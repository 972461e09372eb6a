// Stand-in: Compose foundation's TextContextMenuBuilderScope under the app's name; a typealias.
package app.menu

typealias MenuBuilderScope = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
