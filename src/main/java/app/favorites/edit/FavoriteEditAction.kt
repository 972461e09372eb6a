/*
 * Handles a tap on a favorite row in the favorite-editing activity reached through the owner's
 * callbacks. For removal, the item is taken out of the adapter's backing list first, so the row
 * disappears at once. The view model then removes it in a coroutine. Any other action opens the
 * add/edit screen when the view model reports loading, or else returns the favorite as a waypoint
 * result and closes the activity. Nothing happens when the owner has no callbacks.
 */
package app.favorites.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.favorite.FavoriteLocation2
import app.ui.screens.ActivityFactory
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.launch
import org.mibevel.lib.ui.favorites.EditFavoriteActivity

/**
 * Action of a favorite item: 0 removes the favorite, any other value opens or selects it.
 */
class FavoriteEditAction(
    val owner: ComposeItemHolder,
    val favoriteLocation: FavoriteLocation2,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                val callbacks = owner.callbacks
                if (callbacks != null) {
                    // The cast throws ClassCastException if the delegate is anything other than an
                    // EditFavoriteActivity.
                    val activity = callbacks.delegate as EditFavoriteActivity

                    // Remove data from backed ArrayList of the adapter.
                    val adapter = activity.favoriteAdapter
                    val items = adapter.items
                    val index = items.indexOf(favoriteLocation)
                    // When the favorite is not in the list, indexOf gives -1, so the list and
                    // adapter are left alone, but the view model removal below still runs.
                    if (index >= 0) {
                        items.removeAt(index)
                        // The index found before removal is the one to notify, so the adapter
                        // drops the row that was actually removed.
                        adapter.notifyItemRemoved(index)
                    }

                    val viewModel = activity.viewModel
                    // Storage removal runs on viewModelScope, separately from the local list
                    // update, and is cancelled if the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.removeFavorite(favoriteLocation)
                    }
                }
            }
            else -> {
                val callbacks = owner.callbacks
                if (callbacks != null) {
                    val activity = callbacks.delegate as EditFavoriteActivity

                    // Only an exact true opens the editor; false or a null value falls through to
                    // the waypoint branch.
                    if (activity.viewModel.loading.value == true) {
                        val intent = Intent(
                            activity,
                            ActivityFactory.getInstance(activity).addFavoriteActivityClass
                        ).apply {
                            putExtra("requestAddOrEditFavorit", favoriteLocation.id)
                        }
                        // The favorite's id travels in the extra, and the result returns to this
                        // activity under request code 2300.
                        activity.startActivityForResult(intent, 2300)
                    } else {
                        // Without a current waypoint the tap does nothing.
                        activity.waypoint?.let { waypoint ->
                            // Create the new waypoint from the favorite, keeping the current index.
                            val newWaypoint = favoriteLocation.toLocationItem(activity.applicationContext).apply {
                                // Copying the index keeps the new waypoint in the slot of the one
                                // it replaces.
                                index = waypoint.index
                            }
                            // add event for Firebase
                            Bundle().apply { // Analytics
                                putString("content_type", "place")
                                putString("search_method", "via_favorites")
                                Firebase.analytics.logEvent("select_content", this)
                            }
                            // Add the waypoint to the intent and finish the activity.
                            activity.intent.putExtra("waypoint", newWaypoint)
                            // The activity's own intent, now holding the waypoint extra, is handed
                            // back as the result before finish closes the screen.
                            activity.setResult(Activity.RESULT_OK, activity.intent)
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
