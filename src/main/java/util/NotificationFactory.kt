// App object no file holds, written from its callers (ExtrasActivity, ExtrasOfflineMapsCountriesActivity): a message
// dialog with a title and an OK button.
package util

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object NotificationFactory {
    @JvmStatic
    fun show(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
