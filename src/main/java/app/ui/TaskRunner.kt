/*
 * Packs many small callbacks into one function object. The kind field picks a branch of invoke,
 * and the two stored values, first and second, are cast to the types that branch needs. An
 * instance captures a kind and two values when it is built, and runs the chosen branch with them
 * each time it is invoked with no arguments. Branches cover Compose helpers, a JSON alternate-name
 * map, contest screen actions, listener removal and WorkManager calls. Most return Unit, while a
 * few return a built object, a match result or a flag. If a kind does not match the stored types,
 * this shows only at invocation, as a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.WorkDatabase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.screens.ActivityFactory as AppConfig
import app.contest2.ContestInfo
import app.contest2.ContestStatus as ContestState
import app.contest2.ContestTeamItem
import app.contest2.ContestWayItem as ContestWayValidity
import app.contest2.ContestScope as FocusLevel
import app.contest2.ContestKind as OrganizationType
import app.contest2.ContestLeaderboardEntry as RankingTypeProperties
import app.dialogs.showWithButton
import io.swagger.client.model.ContestRankingDetails
import io.swagger.client.model.GoalSetResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonDecodingException
import org.mibevel.R
import org.mibevel.lib.contest.RankingTimePeriod
import org.mibevel.lib.ui.contest.ContestWaysActivity
import org.mibevel.lib.ui.contest.list.ContestListActivity
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity
import app.viewmodel.AppStateViewModel as ContestPagingViewModel
import app.ui3.NotificationDialogHelper as PromptDialog
import ranking.ContestRankingListBottomSheetDialog
import ranking.currentRankingProperties
import ranking.hasFocusLevel
import ranking.isTeamRanking
import ranking.organization
import ranking.selectedTimePeriodKey
import ranking.timePeriod
import ranking.timePeriods
import contest.team.ui.TeamRefreshRunnable as JoinTeamAction
import androidx.core.text.HtmlCompat
import java.util.UUID
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.Schedulers
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.collection.ScatterSet
import kotlinx.serialization.json.internal.namingStrategy
import app.viewmodel.AppStateViewModel
import app.viewmodel.ContestPagingSource
import kotlin.math.max
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implementing () -> Any? lets an instance be passed wherever a no-argument lambda is expected,
 * with the result type left to each branch.
 */
class TaskRunner : () -> Any? {
	/**
	 * Selects the branch in invoke. Values 0 to 28 have their own branches, and every other value
	 * falls to the final else branch.
	 */
	val kind: Int

	/**
	 * Meaning and type depend on kind. Each branch casts it unchecked, so a wrong pairing fails
	 * only when invoked.
	 */
	val first: Any?
	val second: Any?

	internal constructor(scope: TextLinkScope?, first: AnnotatedString.Range<*>?, second: UriHandler?) {
		// The scope argument is not stored. Kind 27 only needs the link range and the URI handler.
		this.kind = 27
		this.first = first
		this.second = second
	}

	/**
	 * Stores the third argument as the spec read by kind 0. The middle argument is ignored.
	 */
	constructor(first: ExpandState?, unusedSpec: v.t0_2?, second: v.t0_2?) {
		this.kind = 0
		this.first = first
		this.second = second
	}

	/**
	 * General form used for every kind, with the caller responsible for matching first and second
	 * to the casts in that branch.
	 */
	constructor(kind: Int, first: Any?, second: Any?) {
		this.kind = kind
		this.first = first
		this.second = second
	}

	/**
	 * Reached only through kind 23.
	 */
	private fun unregisterCallback(): Any? {
		val tracker = first as ConstraintTracker<Any?>
		val layoutChangeListener = second as ConstraintListener<Any?>
		// stop tracking once the last listener is gone
		tracker.removeListener(layoutChangeListener)
		return Unit
	}

	override operator fun invoke(): Any? {
		return when (kind) {
			0 -> {
				// Starts from 1.0 when already expanded and 0.0 otherwise, so the animation begins
				// at the current state instead of jumping.
				val state = first as ExpandState
				val spec = second as v.t0_2
				val animatable = v.c_2.a(if (state == ExpandState.Expanded) 1.0f else 0.0f)
				ExpandAnimation(animatable, spec)
			}
			1 -> {
				val scope = first as CoroutineScope
				val animation = second as ExpandAnimation
				// The animation work runs in SuspendAction kind 1 on the given scope. This branch
				// returns before it finishes.
				scope.launch(block = SuspendAction(1, animation, null))
				Unit
			}
			2 -> {
				val item = first as TrackedItem
				val holder = second as TrackedItemHolder
				// Only acts when the item differs from the current one. It then drops every other
				// entry from items, keeping copies equal to item, and invalidates the recompose
				// scope if one is set.
				if (item != holder.current) {
					holder.items.removeAll { it != item }
					val recomposeScope = holder.recomposeScope
					if (recomposeScope != null) {
						recomposeScope.invalidate()
					}
				}
				Unit
			}
			3 -> {
				val descriptor = this.first as SerialDescriptor
				val json = this.second as Json

				// A LinkedHashMap keeps names in element order. Each alternate JSON name maps to
				// the element index that owns it.
				val names = LinkedHashMap<String, Int>()
				val strategy = descriptor.namingStrategy(json)

				for (i in 0 until descriptor.elementsCount) {
					// singleOrNull yields null both when there is no @JsonNames and when more than
					// one is present, and in either case the element adds no alternate names here.
					val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
					if (jsonNames != null) {
						for (name in jsonNames.names) {
							val entityKind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
							// For example, if property a declares @JsonNames("x") and property b
							// also declares "x", decoding setup throws, naming both properties.
							if (names.containsKey(name)) {
								throw JsonDecodingException("The suggested name '$name' for $entityKind ${descriptor.getElementName(i)} is already one of the names for $entityKind ${descriptor.getElementName(names.getValue(name))} in $descriptor")
							}
							names[name] = i
						}
					}
					// With a naming strategy, the transformed name of every element is also
					// registered and is checked against names added earlier, including @JsonNames
					// from previous elements.
					if (strategy != null) {
						val strategyName = strategy.serialNameForJson(descriptor, i, descriptor.getElementName(i))
						if (names.containsKey(strategyName)) {
							throw JsonDecodingException("The suggested name '$strategyName' for property ${descriptor.getElementName(i)} is already one of the names for property ${descriptor.getElementName(names.getValue(strategyName))} in $descriptor")
						}
						names[strategyName] = i
					}
				}
				// When no element contributed a name, a shared empty map is returned instead of
				// the empty LinkedHashMap.
				if (names.isEmpty()) emptyMap<String, Int>() else names
			}
			4 -> {
				val accessibilityManager = second as AccessibilityManager
				// first must implement AccessibilityStateChangeListener. The touch exploration
				// listener is removed only if first also implements that interface.
				accessibilityManager.removeAccessibilityStateChangeListener(first as AccessibilityManager.AccessibilityStateChangeListener)
				(first as? AccessibilityManager.TouchExplorationStateChangeListener)?.let { accessibilityManager.removeTouchExplorationStateChangeListener(it) }
				Unit
			}
			5 -> {
				val scope = first as CoroutineScope
				val controller = second as TooltipState
				scope.launch { controller.show() }
				// Returns true right away, while show runs later in the launched coroutine.
				true
			}
			6 -> {
				val self = first as WaypointSelectGoalActivity

				// Reopens the same activity class with the goal set and current waypoint. The
				// result arrives with request code 1000.
				self.startActivityForResult(Intent(self, WaypointSelectGoalActivity::class.java)
					.putExtra("goalSet", second as GoalSetResponse)
					.putExtra("waypoint", self.waypoint),
					1000)
				Unit
			}
			7 -> {
				val viewModel = first as ContestPagingViewModel
				val query = second as String?
				val loading = viewModel.loadingState
				// Retries compareAndSet with the last read value until it succeeds, so loading
				// ends up true whatever it held before, and load runs afterwards.
				while (true) {
					val current = loading.value
					if (loading.compareAndSet(current, true)) break
				}
				viewModel.load(query)
				Unit
			}
			8 -> {
				val viewModel = first as ContestPagingViewModel
				val state = second as State<*>
				// Skips paging while a load is running. The current list size becomes the offset,
				// for example 20 loaded rows request more from 20.
				if (!(viewModel.loadingState.value as Boolean)) {
					viewModel.loadMore((state.value as List<*>).size)
				}
				Unit
			}
			9 -> {
				val self = first as ContestWaysActivity
				val contestWayValidity = second as ContestWayValidity
				val dialogView = LayoutInflater.from(self).inflate(R.layout.dialog_contest_invalid_way, null)
				val builder = MaterialAlertDialogBuilder(self)
					.setTitle(R.string.ContestsWayInvalid)
					.setView(dialogView)
					.setCancelable(false)
					.setPositiveButton(self.getString(R.string.GlobalOk), null)

				// Create (descriptions of) bullet point list for violations
				val reasons = ArrayList<String>().apply {
					for (rCode in contestWayValidity.errorCodes) {
						// Code 3 looks up the string named MibevelException.3.msg. getIdentifier
						// returns 0 when no such string exists, and that code is then left out of
						// the list.
						val codeName = String.format("MibevelException.%s.msg", (rCode as Number).toInt())
						val nameRes = self.resources.getIdentifier(codeName, "string", self.packageName)
						if (nameRes != 0) add(self.getString(nameRes))
					}
				}

				// Fill violations list only if there are violations
				if (!reasons.isEmpty()) {
					// Joins the reasons with newlines, with none before the first. For example,
					// reasons A and B give "A\nB", each line carrying its own bullet.
					val bulletList = reasons.iterator().asSequence()
						.foldIndexed<String, CharSequence>("") { i, content, reason ->
							val part = SpannableString(reason).apply {
								// Bullet gap width of 25 pixels, applied across the whole reason
								// text.
								setSpan(BulletSpan(25), 0, reason.length, 0)
							}
							if (i == 0) TextUtils.concat(content, part) else TextUtils.concat(content, "\n", part)
						}

					// The reason view stays in its layout-defined state when the list is empty.
					dialogView.findViewById<TextView>(R.id.dialog_contest_invalid_way_reason)?.apply {
						visibility = View.VISIBLE
						text = bulletList
					}
				}

				// Reference contest rules only if such link is present
				val rulesLink = self.contest.contest.rulesPageLink.orEmpty()
				if (!rulesLink.isBlank()) {
					// Create Link to contests rules:
					val name = self.getString(R.string.ContestsRulesLink)
					// The link text comes from resources, and the href is the rules page link
					// inserted unescaped.
					val html = String.format("<a href='%s'>%s</a>", rulesLink, name)

					dialogView.findViewById<TextView>(R.id.dialog_contest_invalid_way_link)?.apply {
						text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
						visibility = View.VISIBLE
						// Without LinkMovementMethod the anchor would render but not respond to
						// taps.
						movementMethod = LinkMovementMethod.getInstance()
					}
				}

				builder.create().show()
				Unit
			}
			10 -> {
				val self = this.first as ContestListActivity
				val contest = this.second as app.contest2.ContestItem
				val connectivityManager = self.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				val currentNetwork = connectivityManager.activeNetwork
				val connection = currentNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

				when {
					// The contest opens only on a network that has internet capability and is
					// validated. Otherwise SuspendAction kind 14 runs on the activity's lifecycle
					// scope.
					connection == null || !connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
						!connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ->
						self.lifecycleScope.launch(block = SuspendAction(14, self, null))
					else -> self.startActivity(Intent(self, AppConfig.getInstance(self).contestDetailsActivityClass)
						.putExtra("keyContestUid", contest.uid))
				}
				Unit
			}
			11 -> {
				val application = first as Application
				val provider = second as AppStateViewModel
				val applicationContext = application.applicationContext
				// The current live data value, possibly null, becomes the key of the new paging
				// source, which is stored on the view model and also returned.
				val key = provider.liveData.value as String?
				ContestPagingSource(applicationContext, key).also { provider.pagingSource = it }
			}
			12 -> {
				val owner = first as a4.f_2
				val callback = second as () -> Any?
				if ((owner.a as AtomicInteger).get() == 0) {
					callback.invoke()
				}
				Unit
			}
			13 -> {
				val set = first as ScatterSet<*>
				val composition = second as ControlledComposition
				val elements = set.elements
				val metadata = set.metadata
				// Each metadata long covers eight slots, and element index is group times eight
				// plus position. With three metadata longs, lastIndex is 1: group 0 scans 8 slots,
				// and group 1 scans 7 before the loop stops.
				val lastIndex = metadata.size - 2
				// visit every occupied slot of the set
				if (lastIndex >= 0) {
					var i = 0
					while (true) {
						var slot = metadata[i]
						if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
							// Evaluates to 8 while i is below lastIndex and to 7 when i equals
							// lastIndex, because the inverted difference is then negative and its
							// top bit shifts down to 1.
							val slots = 8 - ((i - lastIndex).inv() ushr 31)
							for (j in 0 until slots) {
								// Each occupied slot's element is recorded as written in the
								// composition, and the byte is then shifted to the next slot.
								if ((slot and 255L) < 128L) composition.recordWriteOf(elements[(i shl 3) + j]!!)
								slot = slot shr 8
							}
							if (slots != 8) break
						}
						if (i == lastIndex) break
						i++
					}
				}
				Unit
			}
			14 -> {
				val self = first as Regex
				val elements = second as CharSequence
				// Returns the first match from the start of the text, or null when there is none.
				self.find(elements, 0)
			}
			15 -> {
				val contestRankingDetails = this.first as ContestRankingDetails
				val self = this.second as ContestRankingListActivity
				// A missing or non-positive rank shows the default ranking. So does a team below
				// its minimum size, where a missing member count or minimum counts as 0.
				if (contestRankingDetails.getRankPosition() != null &&
					contestRankingDetails.getRankPosition() > 0) {

					if ((contestRankingDetails.getMemberCount()
						?: 0) >= (contestRankingDetails.getMinMemberCount()
						?: 0)) {

						self.ownRankVisible.value = true
						// Ranks above 40 load the page that contains them. Lower ranks are already
						// in the first page and are only scrolled to.
						if (contestRankingDetails.getRankPosition() > 40) {
							val rankPosition = contestRankingDetails.getRankPosition()!!
							val pageToBeFetched = self.pageOfRank(rankPosition)
							self.currentPage = pageToBeFetched
							self.loadRanking(rankPosition)
						}
						// rank is within the first page -> scroll to it
						else {
							self.listState?.let { listState ->
								// keep a few rows above the own rank visible
								val rowsAbove = if (self.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 4
								// For example, rank 10 in portrait scrolls to index 6, and rank 3
								// in portrait clamps to 0.
								val userIndex = max(0, contestRankingDetails.getRankPosition() - rowsAbove)
								// Cancels a running scroll and jumps to the row at the next layout.
								listState.requestScrollToItem(userIndex)
							}
						}
					} else self.showDefaultRanking()
				} else self.showDefaultRanking()
				Unit
			}
			16 -> {
				val self = first as ContestRankingListActivity
				val rankingTypeProperties = second as RankingTypeProperties
				self.ownRankVisible.value = false
				// Choosing the ranking type that is already selected just restores the default
				// ranking, and the return leaves invoke with Unit without opening the sheet.
				if (self.selectedRankingTypeId() != null) {
					val currentTypeId = self.selectedRankingTypeId()
					val rankingType = rankingTypeProperties.id
					if (currentTypeId != null && currentTypeId == rankingType) {                    // ranking type hasn't changed
						self.showDefaultRanking()
						return Unit
					}
				}
				val focusLevel = FocusLevel.findTypeByCode(self.rankingType.level)

				val bottomSheet = ContestRankingListBottomSheetDialog(
					self,
					self.rankingType,
					self.selectedTimePeriodKey(),
					self.isTeamRanking(),
					false,
					self.hasFocusLevel(focusLevel))

				// The goal is shown only for a university organization. A missing type counts as
				// -1, and a missing organization as not visible.
				bottomSheet.isGoalVisible = rankingTypeProperties.organization?.let {
					(it.model.type ?: -1) == OrganizationType.UNIVERSITY.rawValue
				} ?: false

				bottomSheet.setProperties(rankingTypeProperties, self.currentRankingProperties())
				try {
					bottomSheet.selectTimePeriod(rankingTypeProperties.timePeriod())
				} catch (presetException: RankingTimePeriod.RankingTimePeriodInitializationException) {
					// keep the dialog's default time period
				}

				// The sheet shows as finished only for contests in state
				// NOT_ACTIVE_ALREADY_FINISHED. The activity's time periods are passed either way.
				bottomSheet.setFinished(rankingTypeProperties.status == ContestState.NOT_ACTIVE_ALREADY_FINISHED,
					self.timePeriods)
				bottomSheet.show()
				Unit
			}
			17 -> {
				val self = first as ContestRankingListActivity
				@Suppress("UNCHECKED_CAST")
				val capped = second as MutableState<Boolean>
				// Clears the caller's flag before hiding the own-rank marker, then reloads from
				// rank 0, the first page.
				capped.value = false
				self.ownRankVisible.value = false
				// (Re)set default selectable part of ranking
				self.currentPage = self.pageOfRank(0)
				self.loadRanking(0)
				Unit
			}
			18 -> {
				val state = first as State<*>
				val owner = second as LazyGridState
				// A new key-to-index map over the state's nearest range is built on each
				// invocation, so the provider reflects the current interval content.
				val value = state.value as LazyGridIntervalContent
				val dispatcher = owner.nearestRange
				val coroutineScope = NearestRangeKeyIndexMap(dispatcher, value)
				LazyGridItemProviderImpl(owner, value, coroutineScope)
			}
			19 -> {
				val self = first as ContestTeamActivity
				val contestTeam = second as ContestTeamItem

				(self.viewModel.selectionFlow.value as app.contest2.ContestItem?)?.let { contest ->
					if (contest.canModifyTeams()) {
						// Chooses the dialog text by whether the team has a positive captain id
						// and the contest requires captain confirmation to join. Confirming runs
						// JoinTeamAction with kind 4 for this team and contest.
						val userIsCaptain = (contestTeam.team.captainId ?: 0) > 0 &&
							contest.contest.isTeamCaptainJoinMemberConfirmation == true

						val contestUid = contest.uid
						val teamId = contestTeam.team.uid
						val teamName = contestTeam.getDisplayName(self)
						PromptDialog.showConfirmDialog(self,
							if (userIsCaptain)
								R.string.ContestsTeamJoiningDialog
							else R.string.ContestsTeamJoiningWithoutCapitainDialog,
							JoinTeamAction(self, teamId, contestUid, 4),
							teamName)

					} else {
						val message = self.getString(R.string.ContestsChangeTeamAbandoned)
						MaterialAlertDialogBuilder(self)
							.setTitle(null)
							.setMessage(message)
							.showWithButton(self.getString(R.string.GlobalOk))
					}
				}
				Unit
			}
			20 -> {
				val interactionModel = first as SaveableStateRegistry?
				val initializer = second as SaveableStateHolder
				// Starts with no restored values. The parent registry may be null.
				LazySaveableStateHolder(interactionModel, emptyMap(), initializer)
			}
			21 -> {
				val manager = this.first
				val cm = this.second as ConnectivityManager
				// The shared set is changed and checked under one lock, so the shared network
				// callback is unregistered only when the last entry is removed, and the three
				// shared fields are reset with it.
				synchronized(h8.h_2.b) {
					val callbacks = h8.h_2.c
					callbacks.remove(manager)
					if (callbacks.isEmpty()) {
						d8.w_2.e().a(h8.j_2.a, "NetworkRequestConstraintController unregister shared callback")
						cm.unregisterNetworkCallback(h8.h_2.a)
						h8.h_2.f = false
						h8.h_2.d = null
						h8.h_2.e = false
					}
				}
				Unit
			}
			22 -> {
				val state = first as State<*>
				val owner = second as PagerState
				@Suppress("UNCHECKED_CAST")
				val value = state.value as androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<PagerIntervalContent>
				val dispatcher = owner.nearestRange
				val coroutineScope = NearestRangeKeyIndexMap(dispatcher, value)
				PagerLazyLayoutItemProvider(owner, value, coroutineScope)
			}
			23 -> unregisterCallback()
			24 -> {
				val scope = first as CoroutineScope
				val target = second as androidx.compose.foundation.ScrollState
				// The scrolling itself runs in SuspendAction kind 24, and this branch returns at
				// once.
				scope.launch(block = SuspendAction(24, target, null))
				Unit
			}
			25 -> {
				val newValue = first as TextFieldValue
				@Suppress("UNCHECKED_CAST")
				val mutableState = second as MutableState<TextFieldValue>
				// Writes only when selection or composition differ, so a value that changes only
				// its text is not stored here.
				if (newValue.selection != mutableState.value.selection ||
					newValue.composition != mutableState.value.composition) mutableState.value = newValue
				Unit
			}
			26 -> {
				val currentData = this.first as TextLinkScope?
				var result = this.second as AnnotatedString?
				if (currentData != null) {
					// With a scope, its annotators produce the result. Without one, the given
					// string, possibly null, is returned unchanged.
					val updatedData = currentData.applyAnnotators()
					result = updatedData
				}
				result
			}
			27 -> {
				val range = first as AnnotatedString.Range<*>
				val uriHandler = second as UriHandler
				val link = range.item as LinkAnnotation
				// open URL links, failures are ignored
				if (link is LinkAnnotation.Url) {
					try {
						val dest = link.url
						// The handler wraps a missing activity in an IllegalArgumentException,
						// which the catch below drops.
						uriHandler.openUri(dest)
					} catch (e: IllegalArgumentException) {
					}
				}
				Unit
			}
			28 -> {
				val workerManager = first as WorkManagerImpl
				val name = second as String
				val workDatabase: WorkDatabase = workerManager.workDatabase
				// The name-based work runs inside one database transaction, and scheduling starts
				// only after runInTransaction returns, so schedulers read the committed state.
				workDatabase.runInTransaction { androidx.work.impl.utils.forNameInline(name, workerManager) }
				Schedulers.schedule(workerManager.configuration, workDatabase, workerManager.schedulers)
				Unit
			}
			else -> {
				// Any kind without its own branch lands here, so the stored values must be a
				// WorkManagerImpl and a UUID.
				val workerManager = first as WorkManagerImpl
				val id = second as UUID
				workerManager.cancelWorkById(id)
				Unit
			}
		}
	}

}
