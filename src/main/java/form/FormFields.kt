/*
 * Compose pieces that the app's forms are built from. Each field sits in a full-width section with
 * the theme's background and padding, and shows its label, its control and an optional description
 * in body text. Fields hold no value of their own: the caller passes the current value and gets
 * edits through a callback. Only the dropdown's open flag and the date dialog's visibility live in
 * remembered state.
 */
package form

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import theme.AppTheme

/** Plain body text of the forms. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    // Text past maxLines ends in an ellipsis; the default of Int.MAX_VALUE lets text wrap freely.
    Text(text, modifier, style = MaterialTheme.typography.bodyMedium, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

/** The initials of [name] in a circle, shown where no profile picture is set. */
@Composable
fun NameAvatar(name: String, modifier: Modifier = Modifier) {
    // Takes the first letter of each of the first two non-blank words, upper-cased: "green  river
    // club" gives "GR", since the empty piece from the double space is filtered out. A blank name
    // gives no letters.
    val initials = name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
    // No size, clip or shape is set here, so the caller's modifier must make the avatar a circle
    // of the wanted size.
    Box(modifier.background(AppTheme.colors.avatarBorder), contentAlignment = Alignment.Center) {
        Text(initials, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
fun FormFieldDivider() {
    HorizontalDivider()
}

/** Title of a form section, with an optional description below it. */
@Composable
fun FormFieldLabel(label: String, description: String?) {
    // The primary-coloured title style sets section headings apart from the field labels.
    Column(sectionModifier()) {
        Text(label, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        if (description != null) BodyText(description)
    }
}

@Composable
fun FormFieldText(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    description: String? = null,
) {
    Column(sectionModifier()) {
        // The field stays on one line. The error text below appears only when isError is true and
        // a message is given; otherwise an error just marks the field in the error colour.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            isError = isError,
            supportingText = if (isError && errorMessage != null) ({ Text(errorMessage) }) else null,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
        )
        if (description != null) BodyText(description)
    }
}

@Composable
fun FormFieldSwitch(label: String, description: String? = null, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(sectionModifier(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the texts take all the width the switch leaves, which pushes the switch
        // to the row's end. Only the switch itself reacts to taps.
        Column(Modifier.weight(1f)) {
            Text(label)
            if (description != null) BodyText(description)
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** A choice among [values], shown by their toString. */
@Composable
fun <T> FormFieldDropdown(value: T, values: List<T>, label: String, onSelect: (T) -> Unit, description: String? = null) {
    var expanded by remember { mutableStateOf(false) }
    Column(sectionModifier()) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Box {
            // A null value shows as empty text; tapping the text opens the menu.
            Text(value?.toString() ?: "", Modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 8.dp))
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                for (item in values) {
                    // Closes the menu before reporting; choosing the current value again still
                    // calls onSelect.
                    DropdownMenuItem(text = { Text(item.toString()) }, onClick = { expanded = false; onSelect(item) })
                }
            }
        }
        if (description != null) BodyText(description)
    }
}

/** A date field; tapping it opens a date picker limited to [selectableDates]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormFieldDate(value: Long?, onValueChange: (Long?) -> Unit, label: String, description: String?, selectableDates: SelectableDates) {
    var open by remember { mutableStateOf(false) }
    Column(sectionModifier().clickable { open = true }) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        // Formatted in UTC because the date picker gives dates as UTC-midnight millis; a local
        // zone west of UTC would show the previous day.
        Text(value?.let { DateFormat.getDateInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it)) } ?: "")
        if (description != null) BodyText(description)
    }
    if (open) {
        // Created only while the dialog is open, so each opening starts again from the current
        // value.
        val state = rememberDatePickerState(initialSelectedDateMillis = value, selectableDates = selectableDates)
        // Dismissing closes without reporting. Only the confirm button calls onValueChange, and it
        // passes null if no date is selected.
        DatePickerDialog(
            onDismissRequest = { open = false },
            confirmButton = { TextButton(onClick = { open = false; onValueChange(state.selectedDateMillis) }) { Text(stringOk()) } },
        ) { DatePicker(state) }
    }
}

@Composable
private fun stringOk(): String = androidx.compose.ui.res.stringResource(org.mibevel.R.string.GlobalOk)

/**
 * The background comes before the padding, so the section colour also fills the padded margin.
 */
@Composable
private fun sectionModifier(): Modifier = Modifier
    .fillMaxWidth()
    .background(AppTheme.colors.sectionBackground, RectangleShape)
    .padding(horizontal = AppTheme.spacing.horizontal, vertical = AppTheme.spacing.vertical)
