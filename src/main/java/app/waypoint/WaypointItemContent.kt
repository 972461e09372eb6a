/*
 * Renders one row of a lazy list by branching on type: each of the five numbered types casts owner
 * to the screen that owns that list and casts the item at index to that list's element type. Each
 * branch then builds a title, an icon and click handlers and passes them to a shared row
 * composable. invoke is what the lazy list calls for each index; it hands the composer to
 * stubs.ui.call, which runs Item. Click handlers are created inside remember, so recomposition
 * reuses them until their keys change. Any other type treats owner as a composable lambda and
 * passes it the raw item.
 */
package app.waypoint

import android.content.Context
import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.common.RouteUtils
import app.contact.Contact
import app.contest.ui.GoalItem
import app.contest.ui.ItemActions
import app.contest.ui.drawLabeledIcon
import app.offlinemaps.ContinentNames
import app.goalset2.GoalSetDetailFragment
import app.location.AltitudeLocationManager
import app.offlinemaps.waypoints.PoiSearch
import app.offlinemaps.waypoints.SearchResultDoc
import app.route.Waypoint
import app.ui.screens.CategoryListActivity
import io.swagger.client.model.GoalResponse
import java.math.RoundingMode
import java.util.Locale
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity

/**
 * Item content shared by several lazy lists; [type] selects the list and [owner] is the screen
 * (or, for the default type, the composable lambda) that renders the item.
 */
class WaypointItemContent(val items: List<Any>, val type: Int, val owner: Any) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Follows the lazy item content signature of scope, index, composer and changed flags; scope
     * and changed are ignored, and only index reaches Item.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        stubs.ui.call(composer) { Item(index) }

    @Composable
    private fun Item(index: Int) {
            // type must match the runtime classes of owner and of the items, because every branch
            // casts both without checking and a mismatch throws ClassCastException.
            when (type) {
                0 -> { // contacts
                    val activity = owner as WaypointSelectContactActivity
                    val contact = items[index] as Contact
                    val name = contact.name
                    val address = contact.address
                    val icon = painterResource(R.drawable.ic_list_contact)
                    // The cached click lambda is rebuilt only when the activity or contact changes.
                    val onClick: Any = remember(activity, contact) { ActionTask(0, activity, contact) }
                    // remember returns the handler typed as Any, so it is cast back to () -> Unit
                    // before it reaches clickable.
                    ItemActions(Modifier.clickable(onClick = onClick as () -> Unit), name, icon, address)
                }
                1 -> { // last used locations
                    val activity = owner as WaypointSelectLastActivity
                    val waypoint = items[index] as Waypoint
                    val address = waypoint.addressString
                    // A blank address is turned into null, so the row gets no address instead of
                    // an empty string.
                    val addr = if (address.isBlank()) null else address
                    val name = waypoint.nameString
                    val icon = painterResource(R.drawable.ic_list_last_locations)
                    // The primary and secondary handlers differ only in their last argument, 0 for
                    // the row click and 1 for the secondary action, and both are keyed on the
                    // activity and the waypoint.
                    val onClick: Any = remember(activity, waypoint) { LastWaypointAction(activity, waypoint, 0) }
                    val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                    val onSecondaryClick: Any = remember(activity, waypoint) { LastWaypointAction(activity, waypoint, 1) }
                    ItemActions(modifier, name, icon, addr, onSecondaryClick = onSecondaryClick as () -> Unit)
                }
                2 -> { // goal rows
                    val activity = owner as GoalSetDetailFragment
                    val goal = items[index] as GoalResponse
                    // The published flag is read from the fragment's view model on each
                    // composition rather than remembered, so it is not cached across
                    // recompositions.
                    val pub = activity.viewModel.isPublished()
                    val onClick: Any = remember(activity, goal) { ActionTask(4, activity, goal) }
                    val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                    GoalItem(modifier, goal, pub)
                }
                3 -> { // continents
                    val activity = owner as ChooseContinentActivity
                    val code = items[index] as ContinentCode
                    val title = ContinentNames.getDisplayName(LocalContext.current, code)
                    // The handler is keyed on the continent's ordinal rather than on the code
                    // object itself.
                    val onClick: Any = remember(activity, code.ordinal) { ActionTask(5, activity, code) }
                    drawLabeledIcon(
                        Modifier.clickable(onClick = onClick as () -> Unit),
                        title
                    )
                }
                4 -> { // Search List result
                    val context: Context = owner as CategoryListActivity
                    val result = items[index] as SearchResultDoc
                    var title = ""
                    // A first item with latitude "-181" marks a loading placeholder, "-182" an empty result
                    if (index == 0 && (result.latitude == "-181" || result.latitude == "-182")) {
                        if (result.latitude == "-181") {
                            title = context.getString(R.string.AddressSearchLoading)
                        } else if (result.latitude == "-182") {
                            // The empty-list message formats a fixed distance of 50.0 with the
                            // database's formatDistance and inserts the result into the
                            // CategoryEmptyList string using the default locale.
                            val dbl = RouteUtils.getDatabase(context)
                                .formatDistance(50.0, 0, true, RoundingMode.HALF_EVEN)
                            title = String.format(
                                Locale.getDefault(), context.getString(
                                    R.string.CategoryEmptyList
                                ), dbl
                            )
                        }
                        // Placeholder rows get a plain Modifier, so they have no click handler and
                        // no icon.
                        drawLabeledIcon(Modifier, title)
                    } else {
                        // When no last location exists, distanceString stays null.
                        val loc = AltitudeLocationManager.instance?.lastLocation
                        val distanceString: String?
                        if (loc != null && result.latitude != null && result.longitude != null) {
                            val location = Location("")
                            val lat = result.latitude?.toDouble() ?: 0.0
                            val long = result.longitude?.toDouble() ?: 0.0
                            location.latitude = lat
                            location.longitude = long
                            // distanceTo returns metres, which are divided by 1000 to get
                            // kilometres; for example, 2500 m becomes 2.5 before it is formatted.
                            var dist = loc.distanceTo(location) / 1000.0
                            val database = RouteUtils.getDatabase(LocalContext.current)
                            distanceString = database.formatDistance(
                                dist,
                                1,
                                true,
                                RoundingMode.HALF_EVEN
                            )
                        } else {
                            distanceString = null
                        }
                        // The category icon id (PoiSearch's category code) is cached and recomputed only when
                        // result.category changes.
                        val category: Any = remember(result.category) { PoiSearch.categoryIcon(0, result.category) }
                        // The remembered value is typed as Any, so it is cast to Int and later
                        // used as the drawable resource id for painterResource.
                        val id = category as Int
                        val name = result.name
                        // If there is no name, the title falls back to the raw coordinates; for
                        // example, latitude "48.1" and longitude "11.5" give "48.1,11.5". If
                        // either coordinate is also null, the title stays "".
                        if (name == null) {
                            val lat = result.latitude
                            val lng = result.longitude
                            if (lat != null && lng != null) {
                                title = "$lat,$lng"
                            }
                        } else {
                            title = name
                        }
                        val address = result.street
                        val icon = painterResource(id)
                        // The handler is remembered per activity and result object, so each result
                        // row keeps its own ActionTask.
                        val onClick: Any = remember(context, result) { ActionTask(6, context, result) }
                        val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                        // The street is passed only when it is not blank, and distanceString is
                        // null when there is no last location or the result lacks a coordinate.
                        ItemActions(
                            modifier,
                            title,
                            icon,
                            if (address.isNullOrBlank()) null else result.street,
                            distanceString
                        )
                    }
                }
                else -> {
                    // Lists with an unknown type supply their own row composable as owner, and it
                    // receives the item uncast.
                    val item = items[index]
                    (owner as @Composable (Any?) -> Unit)(item)
                }
            }
    }
}
