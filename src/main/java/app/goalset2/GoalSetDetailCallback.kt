/*
 * Three callbacks for GoalSetDetailFragment, picked by kind. Kind 0 returns the fragment's
 * data-binding root view, kinds 1 and 2 store a layout height in measuredHeight, and other kinds
 * apply a loaded GoalSetResponse to the map, goalItems and the binding.
 */
package app.goalset2

import app.routing.MapActionDispatcher as MapReadyAction
import android.content.Context
import io.swagger.client.model.GoalSetResponse
import kotlinx.coroutines.flow.update

class GoalSetDetailCallback(
    val owner: GoalSetDetailFragment,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Context

                return owner.dataBinding.root
            }

            1, 2 -> {
                val coordinates = p1 as androidx.compose.ui.layout.LayoutCoordinates
                owner.measuredHeight = coordinates.size.height
            }

            else -> {
                val response = p1 as GoalSetResponse

                val goals = response.getGoals()
                // True if at least one goal has both coordinates; a goal with a latitude but a
                // null longitude does not count, and a null goal list gives false.
                val hasLatLng = goals != null && goals.any {
                    it.getLatitude() != null && it.getLongitude() != null
                }

                owner.dataBinding.goalSetDetailMapView.let {
                    it.setMapClickable(true)
                    if (hasLatLng) {
                        it.mapView.a(
                            MapReadyAction(
                                5,
                                owner,
                                response
                            )
                        )
                    } else {
                        with(it) { setZoom(owner.textSizeSp) }
                    }
                }

                // A null goal list leaves goalItems unchanged.
                response.getGoals()?.let { owner.goalItems.update { _ -> it } }

                owner.dataBinding.invalidateAll()
            }
        }
        return Unit
    }

}
