/*
 * Updates the view model's FavoriteLocation2 state in up to three steps. Each step is retried with
 * compareAndSet until no concurrent write intervenes. When a lookup is needed, it first shows a
 * loading string as the address. It then replaces the whole state with the result of
 * ActionSuspendLambda, run on qc.e_2.c. Finally it swaps the not-found string for formatted
 * coordinates and fills a blank name from fallbackName.
 */
package app.favoritelocation.ui

import android.app.Application
import app.favorite.FavoriteLocation2
import app.location2.ActionSuspendLambda
import org.mibevel.R
import java.util.Locale

public class AddressSearchCoroutine(val viewModel: AddFavoriteViewModel,
                                    val isReverse: Boolean,
                                    val isFirstTime: Boolean,
                                    val appContext: Application
        ) {


    val state = viewModel.state

    suspend fun run() {
        // A lookup runs for a blank address or a reverse search, but never on the first run.
        val needsAddressLookup =
            ((state.value as FavoriteLocation2).address.isBlank() || isReverse) && !isFirstTime

        if (needsAddressLookup) {
            do {
                val current = state.value as FavoriteLocation2
                val loading = appContext.getString(R.string.AddressSearchLoading)
            } while (!state.compareAndSet(current, current.copy(address = loading)))

            do {
                val current = state.value
                val resolved = kotlinx.coroutines.withContext(
                    qc.e_2.c,
                    ActionSuspendLambda(appContext, (current as FavoriteLocation2).copy(), null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                ) as FavoriteLocation2
            } while (!state.compareAndSet(current, resolved))
        }

        do {
            val current = state.value as FavoriteLocation2
            var address = current.address
            var name = (state.value as FavoriteLocation2).name
            // no address found: show the coordinates instead
            if (address == appContext.getString(R.string.AddressSearchNotFound)) {
                // For example, latitude 48.1371 and longitude 11.5754 give "48.13710 / 11.57540"
                // in an English locale, and the comma flag adds grouping separators.
                address = String.format(
                    Locale.getDefault(),
                    "%,.5f / %,.5f",
                    current.latitude,
                    current.longitude
                )
            }
            if (name.isBlank() && !isFirstTime) {
                name = current.fallbackName
            }
        } while (!state.compareAndSet(current, current.copy(name = name, address = address)))
    }
}
