package app.goalset2

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog as AppAlertDialog
import app.offlinemaps3.CodeCallback
import app.dialogs.ChipView

/**
 * Kind 0 removes a search tag from the edited goal set together with its chip; any other kind
 * passes the trimmed, non-blank text of a dialog's input field on and closes the dialog.
 */
class GoalsetClickListener(
    val owner: Any,
    val argument: Any,
    val view: KeyEvent.Callback,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = owner as GoalSetEditFragment
                val tagName = argument as String
                val chipView = view as ChipView
                // Nothing is removed while no goal set is loaded.
                val gs = fragment.viewModel?.getGoalSetLiveData()?.value ?: return
                gs.searchTags?.remove(tagName)
                // postValue hands the change to observers later on the main thread, while the chip
                // is removed at once.
                fragment.viewModel?.getGoalSetLiveData()?.postValue(gs)
                fragment.dataBinding.editGoalSetSearchTagsChipGroup.removeView(chipView)
            }
            else -> {
                val title = owner as EditText
                val inputCallback = argument as CodeCallback
                val dialog = view as AppAlertDialog
                // Null text becomes an empty string, so blank input never reaches the callback and
                // leaves the dialog open.
                val code = title.text?.toString()?.trim().orEmpty()
                if (!code.isBlank()) {
                    inputCallback.onCode(code)
                    dialog.dismiss()
                }
            }
        }
    }
}
