// Stand-in: the app's invented name layout.AlignmentLineElement for RowScope's Modifier.alignBy(line); hands on to RowScopeInstance.
package layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine

fun AlignmentLineElement(line: HorizontalAlignmentLine): Modifier = RowScopes.alignBy(Modifier, line)
