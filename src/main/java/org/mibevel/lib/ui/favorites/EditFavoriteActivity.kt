/*
 * Lists the stored favorite locations in a RecyclerView hosted inside Compose, with support for
 * adding, reordering and returning a result flag to the caller. onCreate builds
 * FavoriteLocationViewModel, passes each emission of items to favoriteAdapter, and sets RESULT_OK
 * on any change. FavoritesContent shows either the bound list or an empty hint. Adding goes
 * through startAddFavorite with request code 2300 and is capped at 100 entries. A successful
 * return shows a toast and reloads the favorites.
 */
package org.mibevel.lib.ui.favorites

import androidx.compose.material3.SnackbarHostState
import app.favorites.edit.ComposeItemAdapter
import alerts.showWithPositiveButton
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import backpress.registerBackHandler
import app.ui.screens.ActivityFactory as AppConfig
import app.ui.screens.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import favorite.EditFavoriteScreen
import app.favoritelocation.ui.EditFavoriteBindingAction
import app.favoritelocation.ui.FavoriteLocationViewModel
import app.favoritelocation.ui.FavoriteReorderCallback
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.databinding.ListEditFavoritesBinding
import org.mibevel.lib.view.ListSwipeRefreshLayout
import app.route.Waypoint
import widget.showLocationItem
import kotlin.math.roundToInt

/**
 * The activity listing the stored favorite locations.
 * */
open class EditFavoriteActivity : BaseActivity() {

    /** View model handling and computing the data kept within favorites. */
    lateinit var viewModel: FavoriteLocationViewModel

    lateinit var swipeRefreshLayout: ListSwipeRefreshLayout

    var pendingRefresh = false

    /** Optional [Waypoint] passed with the intent. */
    var waypoint: Waypoint? = null

    var favoriteState: SnackbarHostState? = null

    /** Helper for reordering the favorites by dragging */
    val swipeCallbackHelper = ItemTouchHelper(FavoriteReorderCallback(this))

    /** The adapter containing the favorite locations */
    // A row's drag handle starts the drag through swipeCallbackHelper (FavoriteEditSuspendLambda).
    val favoriteAdapter = ComposeItemAdapter(app.mibevel.dispatch.Dispatcher(this, 0))

    /** Show the favorites list if there are favorites or an empty hint instead */
    @Composable
    fun FavoritesContent(contentPadding: PaddingValues) {

        val favorites = viewModel.items.observeAsState(emptyList()).value

        // An empty list, or no emission yet, shows the hint instead of inflating the list binding.
        if (!favorites.isNullOrEmpty()) {
            val layoutDirection = LocalLayoutDirection.current
            val density = LocalDensity.current
            // Compose paddings are converted to whole pixels for the view-based list; for example,
            // 16.dp at density 2.5 gives 40 px.
            val leftPadding = with(density) { contentPadding.calculateLeftPadding(layoutDirection).toPx() }.roundToInt()
            val rightPadding = with(density) { contentPadding.calculateRightPadding(layoutDirection).toPx() }.roundToInt()
            val bottomPadding = with(density) { contentPadding.calculateBottomPadding().toPx() }.roundToInt()

            AndroidViewBinding(
                ListEditFavoritesBinding::inflate,
                Modifier.padding(top = contentPadding.calculateTopPadding())
            ) {
                EditFavoriteBindingAction(leftPadding, rightPadding, bottomPadding, this@EditFavoriteActivity).invoke(this)
            }
        } else {
            showLocationItem(
                Modifier.padding(contentPadding),
                stringResource(R.string.FavoritesListEmptyHint)
            )
        }
    }

    /** Show a button in order to trigger the addition of a new favorite */
    @Composable
    open fun AddFavoriteAction() {
        IconButton(onClick = { startAddFavorite() }) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }

    /** Start the add favorite activity in order to add a new favorite */
    fun startAddFavorite() {
        // Counts the adapter's items, not the view model's; at 100 favorites the dialog appears
        // and the add screen is not started.
        if (favoriteAdapter.items.size >= ADD_FAVORITE_LIMIT) {
            val message = getString(R.string.FavoritesListMaximumReached)
            MaterialAlertDialogBuilder(this).setTitle(null).setMessage(message)
                .showWithPositiveButton(getString(R.string.GlobalOk))
            return
        }
        // The add screen's class is resolved from AppConfig at runtime rather than fixed here.
        startActivityForResult(Intent(this, AppConfig.getInstance(this).addFavoriteActivityClass), 2300)
    }

    /** Handle the activity result coming from add favorites activity */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 2300 && resultCode == RESULT_OK && intent != null) {
            val extras = intent.extras

            // The presence of the key marks a save, and its value picks the toast: true for a new
            // favorite, false for an edited one.
            if (extras != null && extras.containsKey("addedNewFavorite")) {

                val messageId = if (extras.getBoolean("addedNewFavorite", false)) {
                    R.string.FavoritesSavedNewToastMsg
                } else {
                    R.string.FavoritesSavedToastMsg
                }

                lifecycleScope.launch {
                    Toast.makeText(this@EditFavoriteActivity, messageId, Toast.LENGTH_SHORT).show()
                }

                val model = viewModel
                // Reloads the favorites so the list shows the saved entry; the new items reach the
                // adapter through the observer set in onCreate.
                model.viewModelScope.launch {
                    model.loadFavorites()
                }
            }
        }
        // super runs for every request, including 2300.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = FavoriteLocationViewModel.Factory
        viewModel = ViewModelProvider.create(viewModelStore, factory, defaultViewModelCreationExtras)[FavoriteLocationViewModel::class]

        waypoint = intent?.getParcelableExtra("waypoint")

        // The content is set before the observers are attached, and both observers are bound to
        // this activity's lifecycle.
        setContent { EditFavoriteScreen(activity = this) }

        // Any change emission sets the result to OK, so the caller learns that favorites changed
        // even if the user then backs out.
        viewModel.changes.observe(this) {
            setResult(RESULT_OK)
        }

        viewModel.items.observe(this) { favorites ->
            favoriteAdapter.submitItems(favorites)
        }

        // Back presses go through finish.
        registerBackHandler(this) { finish() }
    }

    companion object {
        private const val ADD_FAVORITE_LIMIT = 100
    }
}
