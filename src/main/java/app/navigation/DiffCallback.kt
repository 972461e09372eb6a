/*
 * Supplies DiffUtil's item identity and content checks for five list types, picked by mode. Each
 * branch casts both items to its type, so a mode paired with the wrong type throws
 * ClassCastException. DiffUtil only asks for contents after two items match.
 */
package app.navigation

import androidx.recyclerview.widget.DiffUtil
import app.contest2.TeamMessage
import app.routing.RouteItem
import io.swagger.client.model.GoalResponse
import statistics.chart.Statistics

class DiffCallback<T : Any>(val mode: Int) : DiffUtil.ItemCallback<T>() {

    override fun areContentsTheSame(oldHolder: T, newHolder: T) =
        when (mode) {
            // Mode 0 compares contents with equals, while identity needs position, id, start and
            // end all to match.
            0 ->
                (oldHolder as RouteRepository) == (newHolder as RouteRepository)


            1 ->
                (oldHolder as GoalResponse) == (newHolder as GoalResponse) &&
                    oldHolder.uid == newHolder.uid &&
                    oldHolder.progress == newHolder.progress &&
                    oldHolder.quantitativeGoal == newHolder.quantitativeGoal &&
                    oldHolder.latitude == newHolder.latitude &&
                    oldHolder.longitude == newHolder.longitude


            2 -> {
                oldHolder as RouteItem
                newHolder as RouteItem
                // Mode 2 answers false to both checks, so DiffUtil treats every row as new and
                // reports removals and insertions instead of updates.
                false
            }


            3 ->
                (oldHolder as Statistics).type == (newHolder as Statistics).type &&
                    oldHolder.data == newHolder.data

            else ->
                (oldHolder as TeamMessage)
                    .run {
                        // A null content counts as an empty string, so null and empty messages
                        // compare equal; identity is the uid alone.
                        message.content ?: ""
                    }
                    .let {
                        it == ((newHolder as TeamMessage)
                            .run {
                                message.content ?: ""
                            })
                    }
        }

    override
    fun areItemsTheSame(oldHolder: T, newHolder: T) =
        when (mode) {
            0 ->
                ((oldHolder as RouteRepository)
                    .position == (newHolder as RouteRepository)
                    .position) &&
                    (oldHolder.id == newHolder.id) &&
                    (oldHolder.start == newHolder.start) &&
                    (oldHolder.end == newHolder.end)


            // Goals are the same item when uid matches even if other fields changed; those changes
            // surface through areContentsTheSame.
            1 ->
                (oldHolder as GoalResponse).uid == (newHolder as GoalResponse).uid

            2 -> {
                oldHolder as RouteItem
                newHolder as RouteItem
                false
            }


            3 ->
                (oldHolder as Statistics).type ==
                    (newHolder as Statistics).type

            else ->
                (oldHolder as TeamMessage).uid == (newHolder as TeamMessage).uid
        }
}
