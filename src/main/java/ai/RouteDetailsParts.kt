// App classes written from their one caller (CoroutineTask 2 to 5 and 9), with only the members it uses. They belong to
// another version of the way planning and details screens; no file in the tree shows their bodies, and nothing in the
// built program constructs them: state is kept, the methods whose work is not shown do nothing, and the Way2 tests
// whose meaning is not shown answer false.
package ai

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.route.Way2
import app.route.Waypoint
import app.routing.RouteEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/** Way test of CoroutineTask 4 (whether pending waypoints and segment groups apply). Not shown in the tree. */
fun Way2.q(): Boolean = false

/** Way test of CoroutineTask 4 (whether the way is calculated rather than matched). Not shown in the tree. */
fun Way2.j(): Boolean = false

/** Takes the count CoroutineTask 2 loads for the way. Not shown in the tree. */
fun Way2.w(count: Int) {}

/** The way view model of CoroutineTask 2: its application context (m) and the way it posts (a). */
class j_2(application: Application) : AndroidViewModel(application) {
    @JvmField val a = MutableLiveData<Way2?>()

    fun m(): Context = getApplication<Application>().applicationContext
}

/** The route view model of CoroutineTask 4 and 5. */
class g1_2(application: Application) : AndroidViewModel(application) {
    /** via points per route group */
    @JvmField val Y = ArrayList<Any?>()
    @JvmField val E0 = MutableSharedFlow<RouteEvent>(extraBufferCapacity = 16)
    /** calculated route info */
    @JvmField val C0 = MutableLiveData<ei.b0_2?>()
    /** matched route info */
    @JvmField val D0 = MutableLiveData<ei.b0_2?>()
    /** pending waypoints */
    @JvmField val Z = MutableLiveData<Collection<*>?>()
    @JvmField var e = false
    @JvmField var X = false
    /** the way's via points */
    @JvmField var z: List<*> = emptyList<Any?>()
    /** the way being matched */
    @JvmField val y = WayHolder()

    class WayHolder {
        @JvmField var way: Way2? = null

        fun a(way: Way2) {
            this.way = way
        }
    }

    fun y(): Context = getApplication<Application>().applicationContext

    /** The planned route's points. */
    fun B(): Collection<*> = z

    fun t(way: Way2, infoVisible: Boolean) {}

    fun o() {}

    /** The current route group. */
    fun A(): Int = 0

    companion object {
        /** Takes a resolved via point. */
        @JvmStatic
        fun m(viewModel: g1_2, waypoint: Waypoint) {}
    }
}
