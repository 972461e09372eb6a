/*
 * Lets the user pick a location for a favorite through the waypoint search and writes it into
 * AddFavoriteViewModel's state. onCreate builds the view model with the request type from the
 * intent. onClick starts the search with request code 1000, and onActivityResult reads the
 * returned waypoint, copies its coordinates and texts into the state, then launches
 * updatePosition. A current-position waypoint also gets a fixed address text and registers the
 * view model as a location listener.
 */
package org.mibevel.lib.ui.favorites

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.screens.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.favoritelocation.ui.AddFavoriteContent
import app.favoritelocation.ui.AddFavoriteViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity
import app.route.PositionType
import app.route.Waypoint

/**
 * Activity to add or edit a favorite location.
 * */
open class AddFavoriteActivity : BaseActivity(), View.OnClickListener {

    /** View model handling and computing the data kept for a certain favorite */
    lateinit var viewModel: AddFavoriteViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // result of the waypoint selection started in onClick
        if (requestCode == 1000) {
            if (data != null) {
                // The safe cast gives null for a missing extra or another Parcelable type, and
                // then nothing is updated.
                val waypoint = data.getParcelableExtra<Parcelable>("waypoint") as? Waypoint

                if (waypoint != null) {
                    val reverseGeocodeWaypoint = data.getBooleanExtra("reverseGeocodeWaypoint", false)

                    val model = viewModel
                    val state = model.state
                    val app = model.getApplication<Application>()

                    val isCurrentPosition = waypoint.type == PositionType.CURRENT_POSITION

                    // The setters act on the copy, so update emits a new state object and does not
                    // change the old one in place.
                    state.update {
                        it.copy().apply {
                            latitude = waypoint.latitude
                            longitude = waypoint.longitude
                            // the place's own label (its address); its hint is the search screen's title, "Favorite title"
                            setLabel(waypoint.addressString)
                            setDescription(waypoint.nameString)
                        }
                    }

                    // For a current position, the address becomes the localized current-position
                    // text and the view model is added as a location listener.
                    if (isCurrentPosition) {
                        state.update {
                            it.copy(
                                address = app.getString(R.string.RoutingRequestCurrentPosition)
                            )
                        }
                        model.locationProvider.addListener(model)
                    }

                    model.viewModelScope.launch {
                        model.updatePosition(
                            reverseGeocodeWaypoint,
                            isCurrentPosition,
                            app
                        )
                    }
                    return
                }
            }
            // Request 1000 never reaches super, even when data or the waypoint is missing, so a
            // cancelled search leaves the state unchanged.
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens the waypoint search to pick the location of the favorite.
     * */
    override fun onClick(view: View) {
        // The current state is converted and passed along, so the search receives the favorite's
        // present location.
        val waypoint = viewModel.state.value.toLocationItem(this)

        val intent = Intent(this, WaypointSearchActivity::class.java)
            .putExtra("waypoint", waypoint)
            .putExtra("includeFavorites", false)
            .putExtra("selectFromMap", true)
        startActivityForResult(intent, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 0 when there is no intent or no extra.
        val requestType = intent?.getIntExtra("requestAddOrEditFavorit", 0) ?: 0

        val factory = viewModelFactory {
            initializer {
                AddFavoriteViewModel(
                    checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]),
                    requestType
                )
            }
        }

        // On recreation the retained view model is returned, so the initializer and requestType
        // only take effect the first time.
        viewModel = ViewModelProvider.create(viewModelStore, factory, defaultViewModelCreationExtras)[AddFavoriteViewModel::class]

        setContent { AddFavoriteContent(this, 0).invoke(currentComposer, 0) }
    }

    companion object {
        /** Shows the given message in a dialog with an OK button */
        fun showMessageDialog(activity: AddFavoriteActivity, message: Int) {
            MaterialAlertDialogBuilder(activity).apply {
                setMessage(message)
                setPositiveButton(R.string.GlobalOk, null)
                show()
            }
        }
    }
}
