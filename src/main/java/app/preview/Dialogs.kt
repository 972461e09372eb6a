// App class written from its caller (BackgroundTask kind 15): shows a prepared alert dialog with one button that closes it.
package app.preview

import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object Dialogs {
    @JvmStatic
    fun showWithPositiveButton(builder: MaterialAlertDialogBuilder, buttonText: String): AlertDialog =
        builder.setPositiveButton(buttonText, null).show()
}
