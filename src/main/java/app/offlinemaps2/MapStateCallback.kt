/*
 * Performs one action per kind on the value passed in. Kind 0 returns the binding's root view, and
 * kinds 1 and 2 dismiss a dialog and record that the battery prompt was shown. Kind 3 maps a
 * download state onto the progress indicator and button, and kind 4 stores the tile list. Any
 * other kind sets MapLibre's connectivity and redraws the map from the completed tiles. Every kind
 * except 0 returns Unit.
 */
package app.offlinemaps2

import android.content.DialogInterface
import app.routing.MapActionDispatcher
import app.offline.download.DownloadState
import kotlinx.coroutines.flow.update
import org.maplibre.android.MapLibre
import org.mibevel.R
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import uj.a_2

class MapStateCallback(
    private val activity: OfflineMapsDownloadActivity,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                return activity.mapViewBinding.root
            }
            1 -> {
                (it as DialogInterface).dismiss()
                // Setting this flag keeps checkBatteryOptimization from showing the prompt again
                // for this view model.
                activity.downloadViewModel.batteryOptimizationDialogWasShown = true
            }
            2 -> {
                (it as DialogInterface).dismiss()
                activity.downloadViewModel.batteryOptimizationDialogWasShown = true
            }
            3 -> {
                val binding = activity.mapViewBinding
                when (it as DownloadState?) {
                    DownloadState.ACTIVE -> {
                        binding.mibevelMapView.showProgress(false)
                        // While a download runs, the button stays enabled and reads Cancel,
                        // matching ClickListener, which cancels when the state is ACTIVE.
                        activity.isButtonEnabled.update { true }
                        activity.buttonText.update {
                            activity.getString(R.string.GlobalCancel)
                        }
                    }
                    DownloadState.INACTIVE -> {
                        activity.isButtonEnabled.update { true }
                        activity.buttonText.update {
                            activity.getString(R.string.OfflineMapsDownloadButton)
                        }
                    }
                    // During preparation the button is disabled, so no second start or cancel can
                    // be issued.
                    DownloadState.PREPARING -> {
                        binding.mibevelMapView.showProgress(true)
                        activity.isButtonEnabled.update { false }
                        binding.invalidateAll()
                    }
                    else -> a_2.a.l("State is null")
                }
            }
            4 -> {
                val tiles = it as List<*>
                activity.tileList = tiles
            }
            else -> {
                val completedTiles = it as List<*>
                // MapLibre stays online unless offline tiles exist and no download is running
                val isConnected =
                    completedTiles.isEmpty() || activity.downloadViewModel.downloadState.value == DownloadState.ACTIVE

                MapLibre.setConnected(isConnected)
                a_2.a.b("Connect MapLibre: $isConnected")

                // The dispatcher gets the same completed tiles that decided the connectivity flag,
                // so the map is drawn from that list.
                activity.mapViewBinding.mibevelMapView.mapView.getMapAsync(
                    MapActionDispatcher(completedTiles, activity),
                )
            }
        }
        return Unit
    }
}
