/*
 * Lets the user choose a goal for a routing waypoint by going down through lists. The first level
 * shows the entries of WaypointViewModel's waypoints. Choosing a goal set there starts another
 * instance of this same activity, which lists that set's goals. The waypoint travels between
 * levels under "routingRequestTarget", and the chosen set travels under "routingRequestGoalSet".
 * Picking a goal fills in the waypoint and finishes with RESULT_OK. Each parent instance then
 * copies that waypoint into its own result and finishes, so the whole stack unwinds back to the
 * original caller.
 */
package org.mibevel.lib.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import adapter.GoalAdapter
import adapter.WaypointAdapter
import goal.GoalType
import io.swagger.client.model.GoalResponse
import io.swagger.client.model.GoalSetResponse
import org.mibevel.lib.R
import org.mibevel.lib.databinding.ActivityRoutingRequestSelectWaypointGoalBinding
import paging.WaypointState
import routing.Waypoint
import tracking.Tracking
import viewmodel.GoalSetViewModel
import viewmodel.WaypointViewModel

class SelectWaypointGoalActivity : BaseActivity(), WaypointAdapter.GoalSetSelectionListener, GoalAdapter.GoalSelectionListener {

    private lateinit var dataBinding: ActivityRoutingRequestSelectWaypointGoalBinding

    /**
     * Set only on the first level by setupWaypointList; it stays null while a goal set is shown,
     * and the refresh listener checks for that.
     */
    private var waypointViewModel: WaypointViewModel? = null
    private var goalSetViewModel: GoalSetViewModel? = null

    /**
     * Read from the launching intent and later replaced by a child's result; it is changed in
     * place when a goal is chosen, and if it is null, choosing a goal does nothing.
     */
    private var target: Waypoint? = null

    private fun setupWaypointList() {
        setToolbarTitle(R.string.select_waypoint_goal_title)

        val factory = WaypointViewModel.create(false)
        val model = ViewModelProvider(this, factory).get(WaypointViewModel::class.java)
        waypointViewModel = model

        val adapter = WaypointAdapter(this)
        dataBinding.routingRequestSelectWaypointGoalRecyclerView.adapter = adapter

        // The callback turns off the refresh spinner once a non-null state arrives.
        model.waypoints?.observe(this, FunctionObserver(WaypointsUpdateCallback(adapter = adapter, activity = this)))
    }

    private fun showGoalSet(response: GoalSetResponse) {
        setToolbarTitleText(response.title)

        val factory = GoalSetViewModel.factory()
        val model = ViewModelProvider(this, factory).get(GoalSetViewModel::class.java)
        goalSetViewModel = model
        // The LiveData is given its value before it is observed, so the new observer gets this
        // response as soon as the activity is active and the goal list fills without any load.
        model.goalSets?.value = response

        val adapter = GoalAdapter(this)

        dataBinding.routingRequestSelectWaypointGoalRecyclerView.adapter = adapter

        model.goalSets?.observe(this, FunctionObserver(GoalSetUpdateCallback(adapter = adapter, activity = this)))
    }

    /**
     * When an item of the list has been selected this callback is got. On a list of goal sets,
     * the selected goal set will be shown.
     *
     * @param goalSet The goal set to open
     */
    override fun openGoalSet(goalSet: GoalSetResponse) {
        val intent = Intent(this, SelectWaypointGoalActivity::class.java)
        intent.putExtra("routingRequestGoalSet", goalSet)
        intent.putExtra("routingRequestTarget", target)
        // The child instance reads both extras in onCreate and shows the goal list; its result
        // comes back to onActivityResult under this request code.
        startActivityForResult(intent, 1000)
    }

    /**
     * When a goal has been selected, its data is set on the target waypoint, which is returned
     * as result. After that, finish the activity.
     *
     * @param goal The goal that has been selected
     */
    override fun onGoalSelected(goal: GoalResponse) {
        // A goal that lacks either coordinate is ignored, and the screen stays open.
        if (goal.getLatitude() != null && goal.getLongitude() != null) {
            target?.let { waypoint ->
                waypoint.name = goal.getName()
                waypoint.detailName = goal.getDetailName()
                waypoint.latitude = goal.getLatitude().toDouble()
                waypoint.longitude = goal.getLongitude().toDouble()
                waypoint.isContactLocation = goal.getTypeOfGoal() == GoalType.ContactLocation.value
                waypoint.reverseGeocoded = false

                Tracking.track(this, "via_goal")

                // The result is this activity's own launching intent with the updated waypoint put
                // back, so it also carries the extras it arrived with.
                intent.putExtra("routingRequestTarget", waypoint)
                setResult(Activity.RESULT_OK, intent)
                this.finish()
            }
        }
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1000 -> {
                // Only a result that contains a waypoint is passed upward; a return with no data,
                // such as a back press, leaves this level open.
                val isValidResult = data?.extras?.containsKey("routingRequestTarget") == true

                if (!isValidResult) {
                    return
                }

                target = data?.getParcelableExtra("routingRequestTarget")
                // This level forwards the child's waypoint as its own result, so each level of the
                // stack passes it on and finishes in turn.
                intent.putExtra("routingRequestTarget", target)

                setResult(Activity.RESULT_OK, intent)

                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_routing_request_select_waypoint_goal)

        val decorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.list_divider)?.let { drawable ->
            decorator.setDrawable(drawable)
        }
        dataBinding.routingRequestSelectWaypointGoalRecyclerView.addItemDecoration(decorator)

        val refreshLayout = dataBinding.routingRequestSelectWaypointGoalRefreshLayout

        // A reload goes through the paging request held in the current waypoint state. A goal-set
        // level has no such model, so its spinner is cleared at once instead of waiting for a
        // callback.
        refreshLayout.setOnRefreshListener {
            reloadWaypoints(activity)
            if (waypointViewModel == null) {
                refreshLayout.isRefreshing = false
            }
        }
        refreshLayout.setColorSchemeResources(R.color.refresh_color_primary, R.color.refresh_color_secondary)

        target = intent?.getParcelableExtra("routingRequestTarget")
        // A goal set is present only when openGoalSet started this instance; without one, the
        // top-level list is shown.
        val goalSet = intent?.getSerializableExtra("routingRequestGoalSet") as? GoalSetResponse

        if (goalSet != null) {
            showGoalSet(response = goalSet)
        } else {
            setupWaypointList()
        }
    }

    private fun reloadWaypoints(activity: SelectWaypointGoalActivity) {
        activity.waypointViewModel?.waypoints?.value?.request?.reload()
    }

    private class WaypointsUpdateCallback(
        private val adapter: WaypointAdapter,
        private val activity: SelectWaypointGoalActivity
    ) : Function1<WaypointState?, Unit> {
        /**
         * Null states are skipped, so the spinner keeps running until real data arrives.
         */
        override fun invoke(state: WaypointState?) {
            state?.let {
                adapter.setWaypoints(state)
                adapter.notifyDataSetChanged()
                activity.dataBinding.routingRequestSelectWaypointGoalRefreshLayout.isRefreshing = false
            }
        }
    }

    private class GoalSetUpdateCallback(
        private val adapter: GoalAdapter,
        private val activity: SelectWaypointGoalActivity
    ) : Function1<GoalSetResponse?, Unit> {
        override fun invoke(response: GoalSetResponse?) {
            // A response without a goals list leaves both the adapter and the spinner unchanged.
            response?.goals?.let {
                adapter.setGoals(it)
                adapter.notifyDataSetChanged()

                activity.dataBinding.routingRequestSelectWaypointGoalRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Wraps a plain Kotlin function so it can serve as a LiveData Observer.
     */
    private class FunctionObserver<T>(
        private val functionDelegate: Function1<T, Unit>
    ) : Observer<T> {

        override fun onChanged(t: T) {
            functionDelegate.invoke(t)
        }

        /**
         * Equality and hash follow the wrapped function, so two wrappers around the same callback
         * object count as one observer.
         */
        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver<*> && this.functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
