package app.dialogs

import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows the dialog with a single button that closes it. */
fun MaterialAlertDialogBuilder.showWithButton(text: CharSequence): AlertDialog = setPositiveButton(text, null).show()
