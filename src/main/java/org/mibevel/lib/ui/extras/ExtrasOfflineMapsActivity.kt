/*
 * Lists the offline map continents or, when the intent names a continent, the packages of that
 * continent. The toolbar title is kept in titleFlow. Both launchers reload the continents when
 * they return, the permission launcher only if permission was granted, and finish closes with a
 * fade transition.
 */
package org.mibevel.lib.ui.extras

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.screens.BaseActivity
import app.offlinemaps.ContinentNames
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.extras.OfflineMapsScreen
import app.extras.OfflineMapsViewModel
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode

class ExtrasOfflineMapsActivity : BaseActivity() {

    val viewModel: OfflineMapsViewModel by viewModels { OfflineMapsViewModel.Factory }

    /** Title shown in the toolbar */
    @JvmField val titleFlow = MutableStateFlow("")

    /**
     * Reloads whatever the result code, including a cancelled result.
     */
    val mapsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.loadContinents() }

    val regionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            viewModel.loadContinents()
        }
    }

    public override fun finish() {
        finishWithTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // without a continent code the list of all continents is loaded
        val continentCode = intent.getStringExtra("org.mibevel.mibevel_extra_continent_code_string")

        if (continentCode != null) {
            val code = ContinentCode.from(continentCode)

            val model = viewModel
            // Empties the package list first, so packages of an earlier continent are not shown
            // while the new ones load.
            model.packageItems.update { emptyList() }
            model.viewModelScope.launch {
                model.loadPackages(code)
            }

            titleFlow.update { ContinentNames.getName(this, code) }
        } else {
            titleFlow.update { getString(R.string.OfflineMaps) }
            viewModel.loadContinents()
        }

        setContent { OfflineMapsScreen(this, 0).invoke(currentComposer, 0) }
    }
}
