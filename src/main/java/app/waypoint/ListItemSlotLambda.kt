/*
 * Supplies the per-row content lambda for four lazy lists, chosen by kind: goal rows for
 * WaypointSelectGoalActivity, contest ranking rows for ContestRankingOverviewActivity, POI
 * category rows for CategoryListActivity and scanned-device rows for BaseScanActivity. Each branch
 * casts activity, the item at itemIndex and the shared state to the types that list uses, so kind,
 * activity, items and state must agree or a cast throws. Every branch follows the same Compose
 * pattern: it merges scope and index changes into dirty flags and skips when nothing changed.
 * Otherwise it opens a replace group, remembers click lambdas keyed on activity and item, draws
 * the row and closes the group.
 */
package app.waypoint

import android.view.ContextThemeWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.bootstrap.PoiCategoryListItem
import app.common.ThemeResolver
import app.contest.ui.CategoryRow
import app.contest.ui.ContestInfoMessage
import app.contest.ui.ContestRankingContent
import app.contest.ui.ItemActions
import app.contest.ui.ToggleRow
import app.contest.ui.VerticalSpacer
import app.contest2.ContestRankingItem
import app.offlinemaps.download.PurchaseUnlocker
import app.offlinemaps.waypoints.PoiSearch
import app.zallebex.ui.BaseScanActivity
import app.zallebex.ui.ScannedDevice2
import app.ui.screens.BaseActivity
import app.ui.screens.CategoryListActivity
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.ContestRankingTypeData
import io.swagger.client.model.GoalResponse
import io.swagger.client.model.GoalSetResponse
import org.mibevel.R
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity
import statistics.chart.GoalSetHelper
import statistics.chart.GoalTypeHelper

/**
 * Holds the row list, the hosting activity, one screen-wide state that every row reads, and the
 * branch selector; one instance is invoked once per item being composed.
 */
internal class ListItemSlotLambda(
    private val items: List<*>,
    private val activity: BaseActivity,
    private val state: State<*>,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        itemIndex: Int,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val finalActivity = activity as WaypointSelectGoalActivity
                // Fold the scope and index change state into the dirty flags
                var dirty = changed
                // When the caller left the scope bits unset, 4 records that the composer saw a
                // changed scope and 2 that it is unchanged. The index slot is handled the same way
                // with 32 and 16.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
                }
                // The body runs unless the masked flags equal 146, which means both parameters are
                // reported unchanged and bit 0 is clear. In that case skipToGroupEnd keeps the
                // row's previous output.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val goalResponse = items[itemIndex] as GoalResponse
                    composer.startReplaceGroup(432318832)
                    // A goal counts as generic when its typeOfGoal matches no key among the
                    // default goal types. Only generic goals get a click handler and use
                    // detailName as their subtitle.
                    val isGeneric = GoalTypeHelper.defaultGoalTypes().all { !(it.key == goalResponse.typeOfGoal) }
                    val name = goalResponse.name
                    val str: String?
                    if (isGeneric) {
                        // Each branch opens its own group, even an empty one, so every branch
                        // keeps a distinct slot layout and every start has a matching end.
                        composer.startReplaceGroup(432514410)
                        composer.endReplaceGroup()
                        str = goalResponse.detailName
                    } else {
                        composer.startReplaceGroup(432594018)
                        // For a resolvable type, the subtitle is quantitativeGoal formatted with
                        // the currency symbol; a key that fromKey cannot resolve leaves the
                        // subtitle null.
                        val knownType = GoalTypeHelper.fromKey(goalResponse.typeOfGoal)
                        if (knownType == null) {
                            composer.startReplaceGroup(432649073)
                            composer.endReplaceGroup()
                            str = null
                        } else {
                            composer.startReplaceGroup(432649074)
                            str = GoalSetHelper.formatValue(
                                composer.consume(LocalContext),
                                knownType,
                                goalResponse.quantitativeGoal,
                                goalResponse.currencySymbol,
                                true,
                                false
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    // The icon theme overlay must be set on ThemeResolver before getDrawable
                    // resolves the icon below.
                    val context2 = ContextThemeWrapper(
                        composer.consume(LocalContext),
                        R.style.ThemeOverlay_Mibevel_Icons_CyvoNex
                    )
                    ThemeResolver.setContext(context2)
                    val logo = state.value as GoalSetResponse?
                    val iconId = PoiSearch.categoryIcon(0, logo?.logo)
                    val painter = rememberDrawablePainter(
                        ThemeResolver.getDrawable(if (iconId <= 0) R.drawable.ic_poi_bike else iconId),
                        composer,
                        0
                    )
                    var itemModifier: Modifier = Modifier
                    if (isGeneric) {
                        composer.startReplaceGroup(433558490)
                        // The click lambda is rebuilt only when the activity or goal instance
                        // changes, so later recompositions reuse the same remembered handler.
                        val invalid = composer.changedInstance(finalActivity) or composer.changedInstance(goalResponse)
                        var click = composer.rememberedValue()
                        if (invalid || click === Composer.Empty) {
                            click = { finalActivity.onGroupItemClick(goalResponse) }
                            composer.updateRememberedValue(click)
                        }
                        // Only the generic row's modifier carries a click, while other goal rows
                        // keep the plain Modifier and do not respond to taps.
                        itemModifier = itemModifier.clickable(onClick = click as () -> Unit)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1787124927)
                        composer.endReplaceGroup()
                    }
                    // The painter is the third parameter, so its stability flags are shifted into
                    // that parameter's three-bit slot by 6.
                    ItemActions(
                        itemModifier,
                        name,
                        painter,
                        str,
                        null,
                        isGeneric,
                        null,
                        null,
                        0L,
                        composer,
                        Painter.`$stable` shl 6,
                        464
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val finalActivity2 = activity as ContestRankingOverviewActivity
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val rankingType = items[itemIndex] as ContestRankingType
                    composer.startReplaceGroup(723055030)
                    // Ranking data is matched to the row by rankingTypeUid; when nothing matches,
                    // data is null and is passed on as such.
                    val data = (state.value as List<ContestRankingTypeData>).firstOrNull {
                        it.rankingTypeUid == rankingType.uid
                    }
                    // The item is rebuilt on every execution with the repository's current sign-in
                    // state rather than being remembered.
                    val item = ContestRankingItem(rankingType, finalActivity2.viewModel.repository.isSignedIn())
                    val invalid = composer.changedInstance(finalActivity2) or composer.changedInstance(rankingType)
                    var click = composer.rememberedValue()
                    if (invalid || click === Composer.Empty) {
                        click = { finalActivity2.onGroupItemClick(rankingType) }
                        composer.updateRememberedValue(click)
                    }
                    ContestRankingContent(
                        item,
                        data,
                        Modifier.clickable(onClick = click as () -> Unit),
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val finalActivity3 = activity as CategoryListActivity
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val listItem = items[itemIndex] as PoiCategoryListItem
                    composer.startReplaceGroup(-677443554)
                    // Section headers get a spacer above the row, and a row without a category
                    // shows only that spacer, or nothing, and closes the outer group at once.
                    if (listItem.isSectionHeader) {
                        composer.startReplaceGroup(-677452483)
                        VerticalSpacer(0f, composer, 0, 1)
                    } else {
                        composer.startReplaceGroup(-689393094)
                    }
                    composer.endReplaceGroup()
                    val s = listItem.category
                    if (s == null) {
                        composer.endReplaceGroup()
                    } else {
                        val context3 = composer.consume(LocalContext)
                        // The string resource id and the enabled flag are each remembered and
                        // recomputed only when the category changes. As a result, the purchase
                        // state is read once per category rather than on every recomposition.
                        val categoryChanged = composer.changed(s)
                        var stringResourceValue = composer.rememberedValue()
                        if (categoryChanged || stringResourceValue === Composer.Empty) {
                            stringResourceValue = s.getStringResourceId(context3)
                            composer.updateRememberedValue(stringResourceValue)
                        }
                        // The remembered id comes back untyped, so it is cast through Number
                        // before being passed to stringResource.
                        val stringResourceId = (stringResourceValue as Number).toInt()
                        val categoryChanged2 = composer.changed(s)
                        var enabledValue = composer.rememberedValue()
                        if (categoryChanged2 || enabledValue === Composer.Empty) {
                            // Paid categories stay disabled until the full search is purchased
                            enabledValue = !s.isPaidSearch || PurchaseUnlocker.LOOKUP.from(context3).purchaseState() == 100
                            composer.updateRememberedValue(enabledValue)
                        }
                        val isPlease_purchase_the_full_search = enabledValue as Boolean
                        // The shared Boolean state picks the layout for all rows: true shows a
                        // ToggleRow with the item's checked mark, and false shows a clickable
                        // CategoryRow. Both layouts report the tap through onGroupItemClick.
                        if (state.value as Boolean) {
                            composer.startReplaceGroup(-676854648)
                            val title = stringResource(stringResourceId, composer, 0)
                            val iconName = s.iconName
                            val isChecked = listItem.isChecked
                            val invalid = composer.changedInstance(finalActivity3) or composer.changedInstance(listItem)
                            var selection = composer.rememberedValue()
                            if (invalid || selection === Composer.Empty) {
                                // The toggle callback ignores the new checked value and hands only
                                // listItem to the activity.
                                selection = { _: Boolean -> finalActivity3.onGroupItemClick(listItem) }
                                composer.updateRememberedValue(selection)
                            }
                            ToggleRow(
                                title,
                                null,
                                iconName,
                                null,
                                isPlease_purchase_the_full_search,
                                isChecked,
                                selection as (Boolean) -> Unit,
                                composer,
                                0,
                                10
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-676356664)
                            val title = stringResource(stringResourceId, composer, 0)
                            val iconName = s.iconName
                            val invalid = composer.changedInstance(finalActivity3) or composer.changedInstance(listItem)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick === Composer.Empty) {
                                onClick = { finalActivity3.onGroupItemClick(listItem) }
                                composer.updateRememberedValue(onClick)
                            }
                            CategoryRow(
                                title,
                                Modifier.clickable(onClick = onClick as () -> Unit),
                                iconName,
                                isPlease_purchase_the_full_search,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val finalActivity4 = activity as BaseScanActivity
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val scannedDevice2 = items[itemIndex] as ScannedDevice2
                    composer.startReplaceGroup(-73312083)
                    // The row is marked when the set held in state contains the device's address;
                    // reading the state here recomposes the row when that set changes.
                    val contains = (state as MutableState<Set<*>>).value.contains(scannedDevice2.address)
                    val invalid = composer.changedInstance(finalActivity4) or composer.changedInstance(scannedDevice2)
                    var pair = composer.rememberedValue()
                    if (invalid || pair === Composer.Empty) {
                        // A tap calls pairUnpair for this device, and the lambda is rebuilt only
                        // when the activity or device instance changes.
                        pair = { finalActivity4.pairUnpair(scannedDevice2) }
                        composer.updateRememberedValue(pair)
                    }
                    ContestInfoMessage(
                        Modifier.clickable(onClick = pair as () -> Unit),
                        scannedDevice2,
                        contains,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
