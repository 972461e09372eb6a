/*
 * Starts the team-creation flow. onCreate looks up the RouteViewModel in the activity's ViewModel
 * store, copies three intent extras into it, sets CreateTeamContent as the Compose UI and launches
 * createTeamWorkflow in the ViewModel's scope. A missing or non-positive keyContestUid ends the
 * activity before any content is set.
 */
package org.mibevel.lib.ui.contest

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope

import androidx.lifecycle.ViewModelProvider
import androidx.compose.material3.SnackbarHostState as SnackbarHost

import app.coroutines.CreateTeamContent
import app.coroutines.RouteViewModel

import app.log.ErrorHandler

import app.ui.screens.BaseActivity

import kotlinx.coroutines.launch

import logging.AppLogger

import org.mibevel.lib.exception.FinishAfterUnexpectedErrorException

open class ContestCreateTeamActivity : BaseActivity() {

    var snackbarHost: SnackbarHost? = null

    lateinit var viewModel: RouteViewModel

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModelFactory = ViewModelProvider.create(
            this.viewModelStore,
            this.defaultViewModelProviderFactory,
            this.defaultViewModelCreationExtras)

        val modelClass = RouteViewModel::class
        val qualifiedName = modelClass.qualifiedName
        // qualifiedName is null only for local or anonymous classes; returning here leaves
        // viewModel uninitialized and sets no content.
        if (qualifiedName == null) {
            ErrorHandler.reportError("Local and anonymous classes can not be ViewModels")
            return
        }

        // The key has the same format ViewModelProvider builds for a lookup by class, so this
        // returns the instance that a plain get by class would.
        viewModel =
            viewModelFactory[
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                modelClass
            ]

        viewModel.retryCount = intent.getIntExtra("keyContestUid", -1)
        if (viewModel.retryCount < 1) {
            AppLogger.logException(FinishAfterUnexpectedErrorException(
                2004
            ))
            finish()
            return
        }

        // Only filled while still below 1, so a route index the ViewModel already holds, for
        // example after a configuration change, is kept.
        if (viewModel.routeIndex < 1) {
            viewModel.routeIndex = intent.getIntExtra("keyContestCategoryId", -1)
        }

        viewModel.hasResult = intent.getBooleanExtra(
            "keyContestWithCaptainConfirmation",
            false
        )

        setContent {
            CreateTeamContent()
        }

        // viewModelScope is cancelled when the ViewModel is cleared, not when this activity
        // instance is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.createTeamWorkflow(
                this@ContestCreateTeamActivity)
        }
    }
}
