package dialogs

import androidx.appcompat.app.AlertDialog
import app.dialogs.showWithButton as showWithCloseButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** app.dialogs' showWithButton, under the name this package's callers import. */
fun MaterialAlertDialogBuilder.showWithButton(text: String): AlertDialog = showWithCloseButton(text)
