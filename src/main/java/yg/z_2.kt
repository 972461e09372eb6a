package yg

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import app.contest2.ContestItem2

/** The app's form fields, called with the composer by hand (the create-team screen). */
object z_2 {
    /** A labelled one-line text field; [focusRequester], when given, can move the focus to it. */
    @JvmStatic
    fun A(
        value: String,
        onValueChange: (Any?) -> Unit,
        label: String,
        isError: Boolean,
        placeholder: String,
        modifier: Modifier,
        leading: Any?,
        trailing: Any?,
        focusRequester: FocusRequester?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = stubs.ui.call(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            isError = isError,
            singleLine = true,
        )
    }

    /** A labelled drop-down of [options] (shown by their display names) with [selected] as the choice. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun x(
        selected: Any?,
        options: List<*>,
        label: String,
        onSelect: (Any?) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        p7: Any?,
        p8: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = stubs.ui.call(composer) {
        var expanded by remember { mutableStateOf(false) }
        val context = LocalContext.current
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { if (enabled) expanded = it }, modifier = modifier ?: Modifier) {
            OutlinedTextField(
                value = selected?.let { displayName(it, context) } ?: "",
                onValueChange = {},
                readOnly = true,
                enabled = enabled,
                label = { Text(label) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
                modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled),
            )
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(displayName(option, context)) },
                        onClick = {
                            expanded = false
                            onSelect(option)
                        },
                    )
                }
            }
        }
    }

    private fun displayName(option: Any?, context: Context): String =
        if (option is ContestItem2) option.getDisplayName(context) else option.toString()
}
