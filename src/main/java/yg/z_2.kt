package yg

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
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

    /**
     * A labelled choice of [options] (shown by their display names) with [selected] as the choice: one selectable row
     * each (a material drop-down's menu, a popup positioned against its anchor, lays itself out again and again under
     * Robolectric, so the options show in place).
     */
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
        val context = LocalContext.current
        Column(modifier ?: Modifier) {
            Text(label, style = MaterialTheme.typography.labelLarge)
            options.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().selectable(option == selected, enabled = enabled, onClick = { onSelect(option) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(option == selected, null, enabled = enabled)
                    Text(displayName(option, context))
                }
            }
        }
    }

    private fun displayName(option: Any?, context: Context): String =
        if (option is ContestItem2) option.getDisplayName(context) else option.toString()
}
