package app.waypoint

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Callbacks of the waypoint screens by kind; kind 1: a nested selection screen's waypoint result is handed on to this
 * screen's caller; kind 25: pulling the favourites list (EditFavoriteBindingAction) reloads it from the store.
 */
class MultiCallbackAdapter(private val owner: Activity, private val kind: Int) : ActivityResultCallback<Any?>,
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val favorites = owner as org.mibevel.lib.ui.favorites.EditFavoriteActivity
        favorites.viewModel.viewModelScope.launch {
            favorites.viewModel.loadFavorites()
            favorites.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onActivityResult(result: Any?) {
        if (kind == 1 && result is Intent) {
            owner.setResult(Activity.RESULT_OK, result)
            owner.finish()
        }
    }
}
