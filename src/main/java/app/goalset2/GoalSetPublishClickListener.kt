/*
 * Handles dialog button clicks for publishing a goal set, picked by kind. Kind 0 either shows a
 * not-available dialog whose Edit button is a kind 1 listener, or sends a published copy of the
 * goal set to the view model. Kind 1 calls owner.reloadGoalSet. Both kinds dismiss the dialog they
 * were clicked in.
 */
package app.goalset2

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.coroutines.DialogDismissListener
import io.swagger.client.model.GoalSetResponse
import kotlinx.coroutines.launch
import org.mibevel.R

class GoalSetPublishClickListener(
    val owner: GoalSetDetailFragment,
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val owner = this.owner
                if (owner.viewModel.isPublishUnavailable()) {
                    val context = owner.context
                    // With no context the nested dialog is not shown, but the clicked dialog is
                    // still dismissed below.
                    if (context != null) {
                        val builder = MaterialAlertDialogBuilder(context)
                        builder.setMessage(owner.getString(R.string.GoalsCreationPublishNotAvailableMsg))
                        builder.setPositiveButton(R.string.GlobalEdit, GoalSetPublishClickListener(owner, 1))
                        builder.setNegativeButton(owner.getString(R.string.GlobalOk), DialogDismissListener(5))
                        builder.create()
                        builder.show()
                    }
                } else {
                    val viewModel = owner.viewModel
                    val value = viewModel.goalSetLiveData.value
                    // If the live data holds no goal set yet, nothing is sent.
                    if (value != null) {
                        // Publish a copy of the current goal set with reset statistics and time range
                        val response = GoalSetResponse()
                        response.setUid(value.getUid())
                        response.setTitle(value.getTitle())
                        response.setDescription(value.getDescription())
                        response.setGoals(value.getGoals())
                        response.setLogo(value.getLogo())
                        response.setIsPublished(true)
                        response.setDownloadCount(0)
                        response.setStartTimestamp(null)
                        response.setEndTimestamp(null)
                        // The update runs in the view model's scope rather than the dialog's, and
                        // the dialog is dismissed right away without waiting for it.
                        viewModel.viewModelScope.launch {
                            viewModel.updateGoalSet(response)
                        }
                    }
                }
                dialog.dismiss()
                return
            }

            else -> {
                owner.reloadGoalSet(false, true)
                dialog.dismiss()
                return
            }
        }
    }
}
