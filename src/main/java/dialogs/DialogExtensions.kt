package dialogs

import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows the dialog with one button, [text], that closes it. */
fun MaterialAlertDialogBuilder.showWithButton(text: String): AlertDialog = setPositiveButton(text, null).show()
