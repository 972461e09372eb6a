/*
 * A no-argument action whose kind picks the effect: reset the view model's loading state, open an
 * info web view titled from resources, or finish the activity.
 */
package app.viewmodel

import android.content.Intent
import app.ui.screens.ActivityFactory
import kotlinx.coroutines.flow.update
import org.mibevel.R
import org.mibevel.lib.ui.contest.list.ContestListActivity

class ContestListCallback(val activity: ContestListActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 3 and 2 post an empty string and clear the loading flag, undoing what kind 0
            // sets.
            3, 2 -> {
                activity.viewModel.liveData.postValue("")
                activity.viewModel.loadingState.update { false }
            }

            1 -> {
                val title = activity.getString(R.string.ContestsCreateOwnContest)
                activity.startActivity(
                    Intent(activity, ActivityFactory.create(activity).infoWebViewActivityClass).apply {
                        putExtra("keyTitle", title)
                        putExtra("keyUrl", "https://www.contests.example/single-pages/host-contest/")
                        putExtra("keyOpenLinksExternal", false)
                    },
                )
            }


            // Setting the flag true makes ContestListSlot kind 1 show ContestListScreen.
            0 -> activity.viewModel.loadingState.update { true }
            else -> activity.finish()
        }
    }
}
