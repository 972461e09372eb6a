/*
 * Chooses the theme's bodyLarge style, unchanged, for empty-list messages.
 */
package app.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

fun emptyListTextStyle(typography: Typography): TextStyle = typography.bodyLarge
