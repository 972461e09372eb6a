package app.dialog

import android.content.DialogInterface

/** A dialog button that closes the dialog ([kind] 0: dismiss; any other value: cancel). */
class DismissClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) dialog.dismiss() else dialog.cancel()
    }
}
