// Stand-in: Compose text's FontWeight (ColorValues), FontFamily and a font marker under the names AppHelper uses; hands on to androidx.compose.ui.text.font.
package fonts

typealias ColorValues = androidx.compose.ui.text.font.FontWeight
typealias FontFamily = androidx.compose.ui.text.font.FontFamily

interface FontMarker
