/*
 * Shows a contest's teams using a TeamViewModel obtained from the default factory. onCreate copies
 * the contest uid and team id from the intent into the model and starts loadTeams. Teams are
 * reloaded on two paths: the registered result launcher, and onActivityResult for request code
 * 101, which also clears the selection. finish always reports RESULT_OK to the caller.
 */
package org.mibevel.lib.ui.contest.teams

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.screens.BaseActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import contest.team.ui.ContestTeamScreens.ContestTeamScreen
import contest.team.ui.TeamViewModel as ContestTeamViewModel

class ContestTeamActivity : BaseActivity() {

    /** View model holding the teams of the contest. */
    lateinit var viewModel: ContestTeamViewModel

    /** Launcher whose result causes the teams to be reloaded. */
    val teamResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Results arrive after onCreate, so viewModel is already set here.
                viewModel.viewModelScope.launch { viewModel.loadTeams() }
            }
        }

    /** Send the result alongside to the calling activity */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    /** Reload the teams once the invitation returns successfully */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == 101 && resultCode == RESULT_OK) {
            val model = viewModel
            // Clears the selection before reloading, so no team stays selected against the new
            // list.
            model.selectionState.update { null }
            model.viewModelScope.launch {
                model.loadTeams()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = ViewModelProvider.create(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ContestTeamViewModel::class]

        // -1 when the extra is absent; it is set before the load is launched so the load can see
        // it.
        model.contestUid = intent.getIntExtra("keyContestUid", -1)

        model.viewModelScope.launch {
            model.loadTeams()
        }

        // -1 when the extra is absent.
        model.team = intent.getIntExtra("keyContestTopLevelId", -1)

        viewModel = model

        setContent { ContestTeamScreen(this, currentComposer, 0) }
    }
}
