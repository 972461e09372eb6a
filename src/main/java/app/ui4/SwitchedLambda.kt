/*
 * Packs many unrelated one-argument callbacks into one class. The constructor fixes a kind number
 * and a target, and invoke casts the target and the argument to the types that kind expects and
 * runs that branch. The branches cover saveability checks, context-menu traversal, pager and
 * scroll deltas, font resolution, collection and edit-command text, view-binding setup for several
 * screens, remaining-time text, event dispatch, cancellation and completion, a continent query,
 * drawable drawing and recording state reads. Every kind not matched, including negatives and
 * values above 28, falls to the last branch. A target or argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package app.ui4

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.l1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.y_2
import app.cache.disk.JournaledDiskCache
import androidx.collection.ArrayMap
import app.common.UnitFormatter
import app.contextmenu.ContextMenuNode
import app.contextmenu.MenuDataNode
import app.coroutines.SuspendLambdaDispatcher
import app.db.StatementUtil
import app.dispatch.DispatchEvent
import app.dispatch.EventDispatcher
import app.dispatch.TaskCompletion
import app.draw.*
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import app.errors.Failures
import kotlinx.coroutines.Job
import app.font.FontResolver
import app.font.TypefaceLookup
import app.goalset2.CallbackLambda
import app.goalset2.GoalSelectionFragment
import app.goalset2.GoalSetEditFragment
import app.goalset2.GoalsFragment
import app.goalset2.GoalsetNameFragment
import app.goalset2.GoalsetViewModel
import app.graphics.NativeCanvases
import app.lambdas.DisposeLambdas
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import app.node.CompositionLocalAccess
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.routing.DelegatingObserver
import app.offlinemaps.ContinentAreasDao
import app.pager.PagerScroller
import app.res.Drawables
import app.saveable.RegistryHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.selection.CursorHandleState
import app.selection.HandleAnchor
import app.selection.HandleInfo
import app.selection.SelectionSemantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.collection.MutableObjectIntMap
import app.snapshot.StateReadObserver
import androidx.sqlite.SQLiteConnection
import app.statistics.StatisticsFragment as StatisticsEditFragment
import app.statistics.StatisticsViewModel
import app.statistics.TimeSpan
import app.tasks.PendingTask
import app.text.HandleKind
import app.text.ScrollRangeState
import app.textmenu.TextMenuState
import io.swagger.client.model.GoalSetResponse
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.databinding.AddFavoriteViewBinding
import org.mibevel.lib.databinding.GoalsetGoalSelectionViewBinding
import org.mibevel.lib.databinding.StatisticsEditViewBinding
import org.mibevel.lib.offlinemaps.model.GridAreaEntity as Area
import org.mibevel.lib.offlinemaps.model.Continent
import org.mibevel.lib.offlinemaps.model.ContinentWithAreas
import org.mibevel.lib.ui.favorites.AddFavoriteActivity
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

/** One-argument function whose behaviour is selected by [kind], applied to [target]. */
class SwitchedLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") ignored: Any?,
) : (Any?) -> Any? {

    /**
     * Takes the target first and the kind second; the third value is always null.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, null)

    /**
     * The result type depends on kind: most branches return Unit, and others return a Boolean,
     * String, Float, list, traversal action or a new lambda.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // A null argument returns true without asking the registry, and a null registry also
            // yields true.
            0 -> (target as SaveableStateRegistry?)?.canBeSaved(p1 ?: return true) ?: true
            // Collects each visited node's menu component into the list held by the ref, creating
            // the list on the first node. Returning SkipSubtreeAndContinueTraversal means the
            // children of a collected node are not visited.
            1 -> {
                val ref = target as Ref.ObjectRef<MutableList<TextContextMenuComponent>?>
                val node = p1 as TraversableNode
                val component = (node as MenuComponentNode).component
                var list = ref.element
                if (list != null) {
                    list.add(component)
                } else {
                    list = mutableListOf(component)
                }
                ref.element = list
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            2 -> {
                val scroller = target as PagerScroller
                val delta = p1 as Float
                val state = scroller.state
                // Converts a pixel delta to whole pages, rounding half up. For example, a delta of
                // 250 with a page size of 100 gives 2.5, which rounds to 3. From current page 4
                // that targets page 7 before coercePage adjusts it. A page size of 0 gives 0 pages
                // rather than dividing by zero.
                val pages = (if (state.pageSizeWithSpacing() != 0) delta / state.pageSizeWithSpacing() else 0f).roundToInt()
                val page = state.coercePage(state.currentPage() + pages)
                state.targetPage.intValue = page
                Unit
            }
            3 -> {
                val resolver = target as FontResolver
                val request = p1 as TypefaceLookup
                // Resolves a copy of the request whose first constructor argument is null while
                // weight, style, synthesis and cache key are kept, and returns the value of the
                // result.
                resolver.resolve(
                    TypefaceLookup(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey)
                ).value
            }
            // Formats one element for a collection's text. An element that is the collection
            // itself prints a placeholder instead of recursing into its own toString without end.
            4 -> if (p1 === target as AbstractCollection<*>?) "(this Collection)" else p1.toString()
            5 -> {
                val map = target as AbstractMap<*, *>?
                val entry = p1 as Map.Entry<*, *>
                // Keys and values are checked separately, so an entry mapping the map to 1 prints
                // "(this Map)=1".
                val key = entry.key
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            6 -> {
                // Wires the binding to the activity's view model, lifecycle and click listener. It
                // then starts a coroutine in the activity's lifecycleScope, which is cancelled
                // with that lifecycle.
                val activity = target as AddFavoriteActivity
                val binding = p1 as AddFavoriteViewBinding
                binding.viewModel = activity.viewModel
                binding.lifecycleOwner = activity
                binding.selectFavoriteLocationLayout.setOnClickListener(activity)
                activity.lifecycleScope.launch { SuspendLambdaDispatcher(activity, binding, null, 22).invoke(this) }
                Unit
            }
            7 -> {
                val current = target as EditCommand?
                val command = p1 as EditCommand
                // The current command gets " > " and every other command gets three spaces, so the
                // lines stay aligned in a list. Commit and composing commands show only the text
                // length, not the text itself.
                val marker = if (current === command) " > " else "   "
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetSelectionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetComposingRegionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                marker + description
            }
            8 -> {
                // Publishes cursor-handle semantics with the handle's current position and a
                // middle anchor.
                val handleState = target as CursorHandleState
                (p1 as SemanticsPropertyReceiver).set(
                    SelectionSemantics.handleInfoKey,
                    HandleInfo(HandleKind.Cursor, handleState.position(), HandleAnchor.Middle, true)
                )
                Unit
            }
            9 -> {
                // Clamps the delta so the offset stays within 0 to maxOffset and returns the
                // amount actually consumed. With an offset of 90, a max of 100 and a delta of 30,
                // the delta becomes 10, the offset becomes 100, and 10 is returned. With an offset
                // of 20 and a delta of -50, -20 is returned.
                val range = target as ScrollRangeState
                var delta = p1 as Float
                val offset = range.offset
                val position = offset.floatValue + delta
                val maxOffset = range.maxOffset
                if (position > maxOffset.floatValue) {
                    delta = maxOffset.floatValue - offset.floatValue
                } else if (position < 0F) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                delta
            }
            10 -> {
                val fragment = target as GoalsetNameFragment
                val text = p1 as String
                // postValue hands the text to the LiveData asynchronously, so the latest name is
                // delivered even when called off the main thread.
                fragment.viewModel.name.postValue(text)
                Unit
            }
            11 -> {
                val fragment = target as GoalsFragment
                val show = p1 as Boolean
                // The progress bar is hidden whether or not a new set is created. On true, an edit
                // fragment in creating mode opens with an empty response, and this fragment
                // becomes its listener.
                fragment.binding?.fragmentGoalsLoadingProgressBar?.visibility = View.GONE
                if (show) {
                    val editFragment = GoalSetEditFragment(GoalSetResponse(), app.goalset2.EditMode.Creating.ordinal)
                    editFragment.listener = fragment
                    fragment.showFragment(editFragment)
                }
                Unit
            }
            12 -> {
                val fragment = target as GoalSelectionFragment
                val binding = p1 as GoalsetGoalSelectionViewBinding
                // The binding is stored on the fragment before observers are added.
                fragment.binding = binding
                binding.lifecycleOwner = fragment
                binding.viewModel = fragment.viewModel
                binding.goalSetGoalSelectionViewPager.adapter = fragment.adapter
                val viewPager = binding.goalSetGoalSelectionViewPager
                // offscreenPageLimit is set to the adapter's page count, or 0 when there is no
                // adapter.
                viewPager.offscreenPageLimit = fragment.adapter?.count ?: 0
                val tabLayout = binding.goalSetGoalSelectionSlidingTabLayout
                tabLayout.tabGravity = com.google.android.material.tabs.TabLayout.GRAVITY_FILL
                tabLayout.setupWithViewPager(binding.goalSetGoalSelectionViewPager)
                // Observing with viewLifecycleOwner stops updates when the fragment's view is
                // destroyed. The observer callback gets both the fragment and the binding.
                binding.viewModel?.goalSetLiveData?.observe(
                    fragment.viewLifecycleOwner,
                    DelegatingObserver(CallbackLambda(0, fragment, binding) as (GoalSetResponse?) -> Unit, 8)
                )
                Unit
            }
            // Turns the response's end timestamp into a remaining-time number and unit on the view
            // model. A null response changes nothing.
            13 -> {
                val viewModel = target as GoalsetViewModel
                val response = p1 as GoalSetResponse?
                if (response != null) {
                    var unit = R.string.GlobalUnitYears
                    val formatter: UnitFormatter = viewModel.df
                    val endTimestamp = response.endTimestamp
                    if (endTimestamp != null) {
                        // The end timestamp is treated as seconds and compared with the current
                        // time in seconds. Each following division truncates, so a time already
                        // passed gives zero or negative counts.
                        val seconds = endTimestamp.toInt() - System.currentTimeMillis() / 1000
                        val minutes = seconds / 60
                        val hours = minutes / 60
                        val days = hours / 24
                        val years = days / 365
                        if (years > 0L) {
                            // The leftover days become a fraction of a year. At 400 days, years is
                            // 1 and the fraction is 35/365, about 0.096. That is under 0.1, so "1"
                            // is shown with the singular unit. At 800 days, the fraction is
                            // 70/365, about 0.19, so 2.19 is formatted to one digit with FLOOR
                            // rounding and the plural unit is kept.
                            val fraction = (days - years * 365) / 365.0
                            if (fraction >= 0.1 && fraction < 1.0) {
                                viewModel.resultGoalsetRemainingTimeLiveDataDate =
                                    formatter.formatNumber(years + fraction, 1, RoundingMode.FLOOR)
                            } else {
                                viewModel.resultGoalsetRemainingTimeLiveDataDate = years.toString()
                                if (years <= 1L) {
                                    unit = R.string.GlobalUnitYear
                                }
                            }
                            viewModel.resultGoalsetRemainingTimeLiveDataUnit =
                                viewModel.getApplication<Application>().getString(unit)
                        } else if (days > 0L) {
                            val dayUnit = if (days > 1L) R.string.GlobalUnitDays else R.string.GlobalUnitDay
                            viewModel.resultGoalsetRemainingTimeLiveDataUnit =
                                viewModel.getApplication<Application>().getString(dayUnit)
                            viewModel.resultGoalsetRemainingTimeLiveDataDate = days.toString()
                        } else if (hours <= 0L && minutes <= 0L) {
                            viewModel.resultGoalsetRemainingTimeLiveDataDate = null
                            viewModel.resultGoalsetRemainingTimeLiveDataUnit =
                                viewModel.getApplication<Application>().getString(R.string.GlobalFinished)
                        } else {
                            // One to 1439 minutes remain here. The minute count is passed to
                            // formatMinutesSeconds under the hour unit.
                            viewModel.resultGoalsetRemainingTimeLiveDataUnit =
                                viewModel.getApplication<Application>().getString(R.string.GlobalUnitHour)
                            viewModel.resultGoalsetRemainingTimeLiveDataDate =
                                formatter.formatMinutesSeconds(minutes.toInt(), false)
                        }
                    }
                    // Set independently of the timestamp. When endTimestamp is null, the earlier
                    // remaining-time fields keep their values.
                    val downloadCount = response.downloadCount
                    if (downloadCount != null) {
                        viewModel.downloadCount = downloadCount.toInt().toString()
                    }
                }
                Unit
            }
            14 -> {
                val dispatcher = target as EventDispatcher
                val event = p1 as DispatchEvent
                val useHandler = dispatcher.useHandler
                val pendingRunnable = dispatcher.pendingRunnable
                // Deliver directly unless events have to go through the handler
                if (!useHandler.value) {
                    for (listener in dispatcher.listeners) {
                        listener.invoke(event)
                    }
                } else {
                    val handler = dispatcher.handler.value
                    // Removing the pending runnable before storing the event and posting again
                    // collapses events that arrive before it runs. Only the latest event in its
                    // AtomicReference is delivered, once.
                    handler.removeCallbacks(pendingRunnable)
                    (pendingRunnable.b as AtomicReference<Any?>).set(event)
                    handler.post(pendingRunnable)
                }
                Unit
            }
            15 -> {
                val owner = target as l1_2
                (owner.b as Job).cancel(null)
                Unit
            }
            16 -> {
                (target as TaskCompletion).task.complete(false, null)
                Unit
            }
            17 -> {
                val fragment = target as StatisticsEditFragment
                val binding = p1 as StatisticsEditViewBinding
                val context = fragment.context
                // The divider is added only when the fragment has a context, and its drawable is
                // replaced only when the resource loads. The same divider instance decorates both
                // lists.
                if (context != null) {
                    val divider = y_2(context)
                    val drawable = Drawables.getDrawable(context, R.drawable.list_item_divider)
                    if (drawable != null) {
                        divider.a = drawable
                    }
                    binding.selectedStatsRecyclerView.addItemDecoration(divider)
                    binding.unselectedStatsRecyclerView.addItemDecoration(divider)
                }
                binding.selectedStatsRecyclerView.adapter = fragment.activeList
                binding.unselectedStatsRecyclerView.adapter = fragment.inactiveList
                // The touch helper is attached only to the selected list, so drag and swipe
                // gestures apply there alone. updateStatistics runs after both adapters are set.
                fragment.itemTouchHelper.attachToRecyclerView(binding.selectedStatsRecyclerView)
                fragment.updateStatistics()
                Unit
            }
            18 -> {
                val viewModel = target as StatisticsViewModel
                val newValue = p1 as TimeSpan?
                val timespan = viewModel.timespan
                // Compares by identity. When the current timespan is null, the heatmap reloads
                // even if the new value is also null. Otherwise any different instance triggers a
                // reload.
                if (timespan == null || timespan !== newValue) {
                    viewModel.timespan = newValue
                    viewModel.loadHeatmap()
                }
                Unit
            }
            19 -> {
                val dao = target as ContinentAreasDao
                val connection = p1 as SQLiteConnection
                // Makes two passes over the same statement. The first gathers each distinct code
                // with an empty list; duplicate codes share one list. After reset and fillAreas,
                // the second pass pairs each row's continent with the list stored under its code.
                val statement = connection.prepare("SELECT * FROM continent")
                try {
                    val codeIndex = StatementUtil.columnIndexOrThrow(statement, "code")
                    val areasByCode = ArrayMap<String, ArrayList<Area>>(0)
                    while (statement.step()) {
                        val key = statement.getText(codeIndex)
                        if (!areasByCode.containsKey(key)) {
                            areasByCode.put(key, ArrayList())
                        }
                    }
                    statement.reset()
                    dao.fillAreas(connection, areasByCode)
                    val result = ArrayList<ContinentWithAreas>()
                    while (statement.step()) {
                        val code = statement.getText(codeIndex)
                        val continent = Continent(code)
                        // getValue throws NoSuchElementException if a code read in the second pass
                        // is no longer a key in the map.
                        val areas: List<Area> = areasByCode.getValue(statement.getText(codeIndex))
                        result.add(ContinentWithAreas(continent, areas))
                    }
                    result
                } finally {
                    // The statement is closed even when a step, column lookup or getValue throws.
                    statement.close()
                }
            }
            20 -> {
                val drawable = target as Drawable
                val scope = p1 as DrawScope
                val canvas = scope.drawContext().canvas()
                // The size is packed as two float bit patterns in one long
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                // Draws onto the platform canvas that backs the scope's canvas.
                drawable.draw(NativeCanvases.nativeCanvasOf(canvas))
                Unit
            }
            // Same rule as kind 0 but through the holder's parent registry. A null argument or a
            // missing parent gives true.
            21 -> (target as RegistryHolder).parentRegistry?.canBeSaved(p1 ?: return true) ?: true
            22 -> {
                val node = target as ContextMenuNode
                // Passes the builder scope and the LocalContext value read at this node to the
                // node's menu builder.
                node.buildMenu.invoke(
                    p1 as TextContextMenuBuilderScope,
                    CompositionLocalAccess.currentValueOf(node, LocalContext)
                )
                Unit
            }
            23 -> {
                (p1 as (Any?) -> Any?).invoke(target as TextContextMenuBuilderScope?)
                Unit
            }
            24 -> {
                // Forwards the data of a data node to the wrapped lambda and returns true. Any
                // other node is reported through Failures.illegalState, and the branch returns
                // null.
                val node = p1 as TraversableNode?
                if (node is MenuDataNode) {
                    (target as SwitchedLambda).invoke(node.menuData)
                    true
                } else {
                    Failures.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
            }
            25 -> {
                val observer = target as StateReadObserver
                // Runs under the observer's lock and needs a current map and a current scope; the
                // non-null assertions throw when either is missing. The read map for the scope is
                // created once and registered in scopeToValues, so later reads in that scope reuse
                // it.
                synchronized(observer.lock) {
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    if (reads == null) {
                        reads = MutableObjectIntMap<Any>()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(p1, token, scope, reads)
                }
                Unit
            }
            26 -> {
                (target as PendingTask).complete(null)
                Unit
            }
            // Runs nothing now and returns a new lambda bound to the text menu state; the argument
            // is ignored.
            27 -> DisposeLambdas(target as TextMenuState, 10)
            28 -> {
                // A null manager does nothing. commitNow applies the removal synchronously.
                // Skipping it after state is saved avoids the IllegalStateException that
                // FragmentManager throws for such commits.
                val manager = target as FragmentManager?
                val view = p1 as FragmentContainerView
                // Removes the fragment hosted in the container unless the state is already saved
                if (manager != null) {
                    val fragment = manager.findFragmentById(view.id)
                    if (fragment != null && !manager.isStateSaved) {
                        manager.beginTransaction().remove(fragment).commitNow()
                    }
                }
                Unit
            }
            else -> {
                (target as JournaledDiskCache).hasJournalErrors = true
                Unit
            }
        }
    }
}
