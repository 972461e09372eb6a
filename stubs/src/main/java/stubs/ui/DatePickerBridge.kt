// Bridge to material3's date picker for the minified names the decompiled code uses (app.ui.i2_2, m2_2, m4_2,
// nh.d_2): plain parameter types (Long for a colour, Float for a Dp) so Java callers reach them.
@file:JvmName("DatePickerBridge")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package stubs.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import java.util.Locale

/** material3's DatePickerState(locale, selected, displayed month, year range, display mode, selectable dates). */
fun newDatePickerState(
    locale: Locale, selected: Long?, displayedMonth: Long?, yearRange: IntRange, pickerMode: Boolean, selectableDates: SelectableDates,
): DatePickerState = DatePickerState(
    locale, selected, displayedMonth, yearRange, if (pickerMode) DisplayMode.Picker else DisplayMode.Input, selectableDates,
)

fun isPickerMode(state: DatePickerState): Boolean = state.displayMode == DisplayMode.Picker

/** DatePickerDefaults.colors with the given container colour (packed); the others are the library's. */
@Composable
fun datePickerColors(containerColor: Long): DatePickerColors =
    DatePickerDefaults.colors(containerColor = Color(containerColor.toULong()))

/** DatePickerDialog; null modifier, shape, colours or properties and a tonal elevation of 0 take the library's defaults. */
@Composable
fun datePickerDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?, shape: Shape?, tonalElevation: Float, colors: DatePickerColors?,
    properties: DialogProperties?, content: @Composable ColumnScope.() -> Unit,
) = DatePickerDialog(
    onDismissRequest = onDismissRequest, confirmButton = confirmButton, modifier = modifier ?: Modifier,
    dismissButton = dismissButton, shape = shape ?: DatePickerDefaults.shape,
    tonalElevation = if (tonalElevation == 0f) DatePickerDefaults.TonalElevation else Dp(tonalElevation),
    colors = colors ?: DatePickerDefaults.colors(), properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
    content = content,
)

/** DatePicker(state, showModeToggle) with the library's other defaults. */
@Composable
fun datePicker(state: DatePickerState, showModeToggle: Boolean) = DatePicker(state, showModeToggle = showModeToggle)
