@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import contest.ContestQuery
import contest.ContestState
import app.contest2.ContestTeamItem
import contest.ContestWayValidity
import contest.FocusLevel
import contest.OrganizationType
import contest.RankingTypeProperties
import dialog.DialogExtensions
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
import paging.ContestPagingViewModel
import prompt.PromptDialog
import ranking.ContestRankingListBottomSheetDialog
import session.Session
import session.SessionProvider
import team.JoinTeamAction
import util.HtmlUtils
import java.util.UUID
import app.viewmodel.AppStateViewModel
import app.viewmodel.ContestPagingSource
import kotlin.math.max

/**
 * Each instance runs one action chosen by kind. first and second are cast in that branch, so
 * arguments of the wrong type fail at invoke.
 */
class TaskRunner : () -> Any? {
	val kind: Int

	val first: Any?
	val second: Any?

	constructor(scope: m0.r1_2?, first: e3.f_2?, second: u2.u0_2?) {
		// This constructor selects branch 27, which takes a range and a URI handler.
		this.kind = 27
		this.first = first
		this.second = second
	}

	constructor(first: ExpandState?, unusedSpec: v.t0_2?, second: v.t0_2?) {
		// Branch 0 takes its spec from the third argument.
		this.kind = 0
		this.first = first
		this.second = second
	}

	constructor(kind: Int, first: Any?, second: Any?) {
		this.kind = kind
		this.first = first
		this.second = second
	}

	private fun unregisterCallback(): Any? {
		val callbackManager = first as i8.b_2
		val layoutChangeListener = second as i8.a_2
		val tracker = callbackManager.a
		synchronized(tracker.c) {
			// stop tracking once the last listener is gone
			if (tracker.d.remove(layoutChangeListener) && tracker.d.isEmpty()) {
				tracker.d()
			}
		}
		return Unit
	}

	override operator fun invoke(): Any? {
		return when (kind) {
			0 -> {
				val state = first as ExpandState
				val spec = second as v.t0_2
				// Expanded starts the animation at 1; every other state starts at 0.
				val animatable = v.c_2.a(if (state == ExpandState.Expanded) 1.0f else 0.0f)
				ExpandAnimation(animatable, spec)
			}
			1 -> {
				val scope = first as CoroutineScope
				val animation = second as ExpandAnimation
				scope.launch(block = SuspendAction(1, animation, null))
				Unit
			}
			2 -> {
				val item = first as TrackedItem
				val holder = second as TrackedItemHolder
				// The holder changes only when item differs from holder.current.
				if (item != holder.current) {
					ib.r_2.i0(holder.items, MatchPredicate(item, 5))
					val recomposeScope = holder.recomposeScope
					if (recomposeScope != null) {
						val composition = recomposeScope.a
						composition?.r(recomposeScope, null)
					}
				}
				Unit
			}
			3 -> {
				val descriptor = this.first as SerialDescriptor
				val json = this.second as Json

				val names = LinkedHashMap<String, Int>()
				ad.k_2.n(descriptor, json)

				for (i in 0 until descriptor.elementsCount) {
					// singleOrNull treats an element carrying more than one JsonNames annotation
					// the same as one with none.
					val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
					if (jsonNames != null) {
						for (name in jsonNames.names) {
							val entityKind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
							// A name may map to only one element index. The first element to claim
							// it keeps it, and any later claim throws, naming both elements.
							if (names.containsKey(name)) {
								throw JsonDecodingException("The suggested name '$name' for $entityKind ${descriptor.getElementName(i)} is already one of the names for $entityKind ${descriptor.getElementName((ib.x_2.v(name, names) as Number).toInt())} in $descriptor")
							}
							names[name] = i
						}
					}
				}
				// When no element has alternative names, an empty map is returned in place of the
				// builder map.
				if (names.isEmpty()) emptyMap<String, Int>() else names
			}
			4 -> {
				(first as b1.z0_2).e(second as AccessibilityManager)
				Unit
			}
			5 -> {
				val scope = first as CoroutineScope
				val controller = second as SheetController
				scope.launch(block = b1.u_2(controller, null, 0))
				true
			}
			6 -> {
				val self = first as WaypointSelectGoalActivity

				// Request code 1000 identifies this result in onActivityResult.
				self.startActivityForResult(Intent(self, WaypointSelectGoalActivity::class.java)
					.putExtra("goalSet", second as GoalSetResponse)
					.putExtra("waypoint", self.waypoint),
					1000)
				Unit
			}
			7 -> {
				val viewModel = first as ContestPagingViewModel
				val query = second as ContestQuery
				val loading = viewModel.isLoading
				// Retries until the compare-and-set succeeds, so isLoading is true before load
				// starts.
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
				if (!(viewModel.isLoading.value as Boolean)) {
					// The next page is skipped while loading. The offset is the current list size,
					// so 40 loaded items give loadMore(40).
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
					val bulletList = reasons.iterator().asSequence()
						.foldIndexed<String, CharSequence>("") { i, content, reason ->
							val part = SpannableString(reason).apply {
								setSpan(BulletSpan(25), 0, reason.length, 0)
							}
							// The newline goes only between bullets, so the text neither starts
							// nor ends with one.
							if (i == 0) TextUtils.concat(content, part) else TextUtils.concat(content, "\n", part)
						}

					dialogView.findViewById<TextView>(R.id.dialog_contest_invalid_way_reason).apply {
						visibility = View.VISIBLE
						text = bulletList
					}
				}

				// Reference contest rules only if such link is present
				val rulesLink = self.contest.model.rulesPageLink.orEmpty()
				// A null or blank rules link leaves the link view hidden.
				if (!rulesLink.isBlank()) {
					// Create Link to contests rules:
					val name = self.getString(R.string.ContestsRulesLink)
					val html = String.format("<a href='%s'>%s</a>", rulesLink, name)

					dialogView.findViewById<TextView>(R.id.dialog_contest_invalid_way_link).apply {
						text = HtmlUtils.fromHtml(html)
						visibility = View.VISIBLE
						movementMethod = LinkMovementMethod.getInstance()
					}
				}

				builder.create().show()
				Unit
			}
			10 -> {
				val self = this.first as ContestListActivity
				val contest = this.second as ContestInfo
				val connectivityManager = self.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				val currentNetwork = connectivityManager.activeNetwork
				val connection = currentNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

				when {
					// Contest details open only when the active network has internet and is
					// validated. Any other network state runs SuspendAction 14 on the lifecycle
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
				val provider = second as SessionProvider
				val applicationContext = application.applicationContext
				val key = provider.sessionKey.value as String
				// The new session is stored on the provider and also returned.
				Session(applicationContext, key).also { provider.session = it }
			}
			12 -> {
				val owner = first as a4.f_2
				val callback = second as f1.z1_2
				// The callback runs only when this counter reads 0.
				if ((owner.a as n1.a_2).get() == 0) {
					callback.invoke()
				}
				Unit
			}
			13 -> {
				val set = first as s.j0_2
				val composition = second as f1.z_2
				val elements = set.b
				val metadata = set.a
				val lastIndex = metadata.size - 2
				// visit every occupied slot of the set
				if (lastIndex >= 0) {
					var i = 0
					while (true) {
						var slot = metadata[i]
						// Whole groups that fail this mask test are skipped without looking at
						// their bytes.
						if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
							// Groups before the last hold 8 slots and the last holds 7: for i <
							// lastIndex, (i - lastIndex).inv() is non-negative and shifts to 0,
							// while for i == lastIndex it is -1 and shifts to 1.
							val slots = 8 - ((i - lastIndex).inv() ushr 31)
							for (j in 0 until slots) {
								// Each byte is examined from the low end, and a byte below 128
								// marks element i*8 + j as visited. For example, i = 2 and j = 3
								// gives index 19.
								if ((slot and 255L) < 128L) composition.z(elements[(i shl 3) + j])
								slot = slot shr 8
							}
							// Only the last group is short, so a short group ends the scan.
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
				// The search starts at index 0 and gives null when nothing matches.
				self.find(elements, 0)
			}
			15 -> {
				val contestRankingDetails = this.first as ContestRankingDetails
				val self = this.second as ContestRankingListActivity
				if (contestRankingDetails.getRankPosition() != null &&
					contestRankingDetails.getRankPosition() > 0) {

					// A null member count or minimum counts as 0, so two nulls pass this check.
					if ((contestRankingDetails.getMemberCount()
						?: 0) >= (contestRankingDetails.getMinMemberCount()
						?: 0)) {

						self.ownRankVisible.value = true
						// Ranks above 40 load the page that holds the rank. Ranks 1 to 40 are
						// scrolled to in the list already shown.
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
								// The own rank sits rowsAbove rows below the top, clamped at 0.
								// For example, rank 10 in portrait gives index 6, and rank 3 gives
								// 0.
								val userIndex = max(0, contestRankingDetails.getRankPosition() - rowsAbove)
								if (listState.i.b()) {
									(listState.f.value as f0.n_2).h.launch(block = ScrollAction(listState, null, 2))
								}
								listState.m(userIndex, false)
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
				if (self.selectedRankingTypeId() != null) {
					val currentTypeId = self.selectedRankingTypeId()
					val rankingType = rankingTypeProperties.typeId()
					// When the ranking type is unchanged, the default ranking is shown and invoke
					// returns without opening the sheet.
					if (currentTypeId != null && currentTypeId == rankingType) {                    // ranking type hasn't changed
						self.showDefaultRanking()
						return Unit
					}
				}
				val focusLevel = FocusLevel.fromLevel(self.rankingType.level)

				val bottomSheet = ContestRankingListBottomSheetDialog(
					self,
					self.rankingType,
					self.selectedTimePeriodKey(),
					self.isTeamRanking(),
					false,
					self.hasFocusLevel(focusLevel))

				// The goal shows only for an organization whose type equals UNIVERSITY; a missing
				// organization hides it.
				bottomSheet.isGoalVisible = rankingTypeProperties.organization?.let {
					(it.model.type ?: -1) == OrganizationType.UNIVERSITY.value
				} ?: false

				bottomSheet.setProperties(rankingTypeProperties, self.currentRankingProperties())
				try {
					bottomSheet.selectTimePeriod(rankingTypeProperties.timePeriod())
				} catch (presetException: RankingTimePeriod.RankingTimePeriodInitializationException) {
					// keep the dialog's default time period
				}

				bottomSheet.setFinished(rankingTypeProperties.state() == ContestState.NOT_ACTIVE_ALREADY_FINISHED,
					self.timePeriods)
				bottomSheet.show()
				Unit
			}
			17 -> {
				val self = first as ContestRankingListActivity
				@Suppress("UNCHECKED_CAST")
				val capped = second as MutableState<Boolean>
				capped.value = false
				self.ownRankVisible.value = false
				// (Re)set default selectable part of ranking
				self.currentPage = self.pageOfRank(0)
				self.loadRanking(0)
				Unit
			}
			18 -> {
				val state = first as f1.i0_2
				val owner = second as g0.a0_2
				val value = state.value as g0.i
				val dispatcher = owner.d.f.value as cc.d_2
				val coroutineScope = wd.f_2(dispatcher, value)
				g0.j_2(owner, value, coroutineScope)
			}
			19 -> {
				val self = first as ContestTeamActivity
				val contestTeam = second as ContestTeamItem

				(self.viewModel.repository.contest.value as ContestInfo?)?.let { contest ->
					if (contest.isTeamChangeAllowed()) {
						// The captain prompt needs a positive captain id and a confirmation flag
						// that is exactly true; null counts as false.
						val userIsCaptain = contestTeam.model.captainId > 0 &&
							contest.model.isTeamCaptainJoinMemberConfirmation == true

						val contestUid = contest.uid
						val teamId = contestTeam.teamId()
						val teamName = contestTeam.displayName(self)
						PromptDialog.show(self,
							if (userIsCaptain)
								R.string.ContestsTeamJoiningDialog
							else R.string.ContestsTeamJoiningWithoutCapitainDialog,
							JoinTeamAction(self, teamId, contestUid, 4),
							teamName)

					} else {
						val message = self.getString(R.string.ContestsChangeTeamAbandoned)
						DialogExtensions.showWithButton(MaterialAlertDialogBuilder(self)
							.setTitle(null)
							.setMessage(message),
							self.getString(R.string.GlobalOk))
					}
				}
				Unit
			}
			20 -> {
				val interactionModel = first as r1.e_2
				val initializer = second as r1.c_2
				h0.a1_2(interactionModel, emptyMap(), initializer)
			}
			21 -> {
				val manager = this.first as g0.l_2
				val cm = this.second as ConnectivityManager
				// Managers are removed under this lock. The shared network callback is
				// unregistered, and these fields reset, only when the last manager is gone.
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
				val state = first as f1.i0_2
				val owner = second as i0.z_2
				val value = state.value as i0.o_2
				val dispatcher = (owner.d.g as h0.j0_2).value as cc.d_2
				val coroutineScope = wd.f_2(dispatcher, value)
				i0.p_2(owner, value, coroutineScope)
			}
			23 -> unregisterCallback()
			24 -> {
				val scope = first as CoroutineScope
				val target = second as androidx.compose.foundation.ScrollState
				scope.launch(block = SuspendAction(24, target, null))
				Unit
			}
			25 -> {
				val newValue = first as j3.y_2
				@Suppress("UNCHECKED_CAST")
				val mutableState = second as MutableState<j3.y_2>
				// The state is written only when b or c differs from the current value.
				if (!e3.n0_2.b(newValue.b, mutableState.value.b) ||
					newValue.c != mutableState.value.c) mutableState.value = newValue
				Unit
			}
			26 -> {
				val currentData = this.first as m0.r1_2?
				var result = this.second as e3.h_2?
				if (currentData != null) {
					val callbacks = currentData.c
					val empty = callbacks.isEmpty()
					var updatedData = currentData.b
					if (!empty) {
						val builder = m0.y0_2(updatedData)
						// Callbacks run in list order against one builder, and the builder's
						// result replaces the stored data.
						for (i in 0 until callbacks.size) {
							@Suppress("UNCHECKED_CAST")
							(callbacks[i] as (Any?) -> Any?).invoke(builder)
						}
						updatedData = builder.b
					}
					currentData.b = updatedData
					// A null result keeps the fallback passed as second.
					if (updatedData != null) {
						result = updatedData
					}
				}
				result
			}
			27 -> {
				val range = first as e3.f_2
				val uriHandler = second as u2.u0_2
				val link = range.a as e3.n_2
				// open URL links, failures are ignored
				if (link is e3.m_2) {
					try {
						val dest = link.a
						try {
							val context = uriHandler.a
							val uri = Uri.parse(dest)
							context.startActivity(Intent(Intent.ACTION_VIEW, uri))
						} catch (e: ActivityNotFoundException) {
							// Wrapping the exception lets the single outer catch drop it together
							// with any other IllegalArgumentException.
							val message = o2.b_2.F('.', "Can't open ", dest)
							throw IllegalArgumentException(message, e)
						}
					} catch (e: IllegalArgumentException) {
					}
				}
				Unit
			}
			28 -> {
				val workerManager = first as e8.s_2
				val name = second as String
				val workDatabase: WorkDatabase = workerManager.c
				val cancelTask = m8.b_2(workDatabase, name, workerManager, 1)
				workDatabase.p(c7.b0_2(cancelTask, 0))
				e8.h_2.b(workerManager.b, workDatabase, workerManager.e)
				Unit
			}
			30 -> {
				val application = first as Application
				val viewModel = second as AppStateViewModel
				ContestPagingSource(application, viewModel.liveData.value as String?).also { viewModel.pagingSource = it }
			}
			else -> {
				// Any kind not listed above ends here and needs a UUID; it follows the steps of
				// branch 28 but uses an id.
				val workerManager = first as e8.s_2
				val id = second as UUID
				val workDatabase: WorkDatabase = workerManager.c
				val cancelTask = ai.w_2(23, workerManager, id)
				workDatabase.p(c7.b0_2(cancelTask, 0))
				e8.h_2.b(workerManager.b, workDatabase, workerManager.e)
				Unit
			}
		}
	}

}
