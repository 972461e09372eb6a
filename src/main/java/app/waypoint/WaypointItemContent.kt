package app.waypoint

import android.content.Context
import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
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
import app.search.SearchResultsActivity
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

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed2: Int
        // The low bits of changed describe scope; if the caller gave no state for it, ask the
        // composer whether scope changed and record the answer as 0x4 (changed) or 0x2 (same).
        if ((changed and 0x6) == 0) {
            changed2 = changed or if (composer.changed(scope)) 0x4 else 0x2
        } else {
            changed2 = changed
        }
        // Bits 0x30 hold the same information for index; when the caller already supplied it,
        // changed2 keeps those bits as they are.
        if ((changed and 0x30) == 0) {
            changed2 = changed2 or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body is skipped only when the masked bits equal 0x92: scope and index are both
        // reported unchanged and bit 0 is clear. In that case the previous output of this group is
        // kept.
        if (!composer.shouldExecute((changed2 and 0x93) != 146, changed2 and 1)) {
            composer.skipToGroupEnd()
        } else {
            // Each branch opens its own replaceable group with a distinct key. If the type changes
            // at the same index, the slots are replaced instead of being misread as another
            // branch's.
            when (type) {
                0 -> { // contacts
                    val activity = owner as WaypointSelectContactActivity
                    val contact = items[index] as Contact
                    composer.startReplaceableGroup(158302253)
                    val name = contact.name
                    val address = contact.getAddress()
                    val icon = painterResource(R.drawable.ic_list_contact, composer, 0)
                    val invalid = composer.changedInstance(activity) or composer.changed(contact)
                    // Slots are read in call order. The cached click lambda is rebuilt only when
                    // the activity or contact changes, so a rememberedValue call must not be added
                    // or removed between here and the update.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ActionTask(0, activity, contact)
                        composer.updateRememberedValue(onClick)
                    }
                    ItemActions(
                        Modifier.clickable(onClick = onClick as () -> Unit),
                        name, icon, address, null, false, null, null, 0L,
                        composer, Painter.`$stable` shl 6, 496
                    )
                    composer.endReplaceableGroup()
                }
                1 -> { // last used locations
                    val activity = owner as WaypointSelectLastActivity
                    val waypoint = items[index] as Waypoint
                    composer.startReplaceableGroup(-226411292)
                    val address = waypoint.getAddressString()
                    // A blank address is passed as null instead of a blank string.
                    val addr = if (address.isBlank()) null else address
                    val name = waypoint.getNameString()
                    val icon = painterResource(R.drawable.ic_list_last_locations, composer, 0)
                    // The primary click uses action 0. The secondary action below has its own slot
                    // with action 1, and both are keyed on the same activity and waypoint.
                    val invalid = composer.changedInstance(activity) or composer.changedInstance(waypoint)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = LastWaypointAction(activity, waypoint, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                    val invalid2 = composer.changedInstance(activity) or composer.changedInstance(waypoint)
                    var onSecondaryClick = composer.rememberedValue()
                    if (invalid2 || onSecondaryClick == Composer.Empty) {
                        onSecondaryClick = LastWaypointAction(activity, waypoint, 1)
                        composer.updateRememberedValue(onSecondaryClick)
                    }
                    ItemActions(
                        modifier, name, icon, addr, null, false, onSecondaryClick as () -> Unit, null, 0L,
                        composer, Painter.`$stable` shl 6, 432
                    )
                    composer.endReplaceableGroup()
                }
                2 -> { // goal rows
                    val activity = owner as GoalSetDetailFragment
                    val goal = items[index] as GoalResponse
                    composer.startReplaceableGroup(1072254986)
                    // The published state is read on every composition and is not part of the
                    // remembered lambda's key.
                    val pub = activity.viewModel.isPublished()
                    val invalid = composer.changedInstance(activity) or composer.changedInstance(goal)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ActionTask(4, activity, goal)
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                    GoalItem(modifier, goal, pub, false, null, composer, 0, 24)
                    composer.endReplaceableGroup()
                }
                3 -> { // continents
                    val activity = owner as ChooseContinentActivity
                    val code = items[index] as ContinentCode
                    composer.startReplaceableGroup(-321961452)
                    val title = ContinentNames.getDisplayName(composer.consume(LocalContext), code)
                    // Keys the lambda on the enum's ordinal, so a different continent in this slot
                    // rebuilds it.
                    val invalid = composer.changedInstance(activity) or composer.changed(code.ordinal)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ActionTask(5, activity, code)
                        composer.updateRememberedValue(onClick)
                    }
                    drawLabeledIcon(
                        Modifier.clickable(onClick = onClick as () -> Unit),
                        title, null, null, null, false, 0L, 0.0f,
                        composer, 0, 508
                    )
                    composer.endReplaceableGroup()
                }
                4 -> { // Search List result
                    val context: Context = owner as SearchResultsActivity
                    val result = items[index] as SearchResultDoc
                    composer.startReplaceableGroup(449564323)
                    // When there is no name and either coordinate is missing, the title keeps this
                    // initial value.
                    var title = ""
                    // A first item with latitude "-181" marks a loading placeholder, "-182" an empty result
                    if (index == 0 && (result.latitude == "-181" || result.latitude == "-182")) {
                        composer.startReplaceableGroup(449607288)
                        if (result.latitude == "-181") {
                            title = context.getString(R.string.AddressSearchLoading)
                        } else if (result.latitude == "-182") {
                            // The empty-result text embeds 50.0 formatted with 0 decimals, the
                            // search radius shown to the user.
                            val dbl = RouteUtils.getDatabase(context)
                                .formatDistance(50.0, 0, true, RoundingMode.HALF_EVEN)
                            title = String.format(
                                Locale.getDefault(), context.getString(
                                    R.string.CategoryEmptyList
                                ), dbl
                            )
                        }
                        drawLabeledIcon(
                            null, title, null, null, null, false, 0L, 0.0f,
                            composer, 0, 509
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(449744990)
                        // When no last location exists, distanceString stays null. The two
                        // branches use different group keys because they leave different slot
                        // layouts.
                        val loc = AltitudeLocationManager.getInstance()?.lastLocation
                        val distanceString: String?
                        if (loc != null) {
                            composer.startReplaceableGroup(449805657)
                            val location = Location("")
                            val lat = result.latitude?.toDouble() ?: 0.0
                            val long = result.longitude?.toDouble() ?: 0.0
                            location.latitude = lat
                            location.longitude = long
                            // distanceTo returns metres; dividing by 1000 gives kilometres. For
                            // example, 2500 m becomes 2.5 and is formatted with 1 decimal.
                            var dist = loc.distanceTo(location) / 1000.0
                            val database = RouteUtils.getDatabase(composer.consume(LocalContext))
                            distanceString = database.formatDistance(
                                dist,
                                1,
                                true,
                                RoundingMode.HALF_EVEN
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(449805656)
                            distanceString = null
                            composer.endReplaceableGroup()
                        }
                        // The category icon id is cached and recomputed only when result.source
                        // changes.
                        val resId = composer.changed(result.source)
                        var category = composer.rememberedValue()
                        if (resId || category == Composer.Empty) {
                            val newValue = PoiSearch.categoryIcon(0, result.source)
                            composer.updateRememberedValue(newValue)
                            category = newValue
                        }
                        val id = category as Int
                        val name = result.name
                        if (name == null) {
                            val lat = result.latitude
                            // With no name, the title falls back to "lat,lng" built from the raw
                            // strings.
                            val lng = result.longitude
                            if (lat != null && lng != null) {
                                title = "$lat,$lng"
                            }
                        } else {
                            title = name
                        }
                        val address = result.street
                        val icon = painterResource(id, composer, 0)
                        val invalid = composer.changedInstance(context) or composer.changedInstance(result)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = ActionTask(6, context, result)
                            composer.updateRememberedValue(onClick)
                        }
                        val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                        ItemActions(
                            modifier,
                            title,
                            icon,
                            if (address.isNullOrBlank()) null else result.street,
                            distanceString,
                            false, null, null, 0L,
                            composer, Painter.`$stable` shl 6, 480
                        )
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
                else -> {
                    val item = items[index]
                    composer.startReplaceableGroup(-1089235774)
                    (owner as ComposableLambda).invoke(item, composer, 0)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
