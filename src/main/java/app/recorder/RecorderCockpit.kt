package app.recorder

import android.location.Location
import app.location.AltitudeLocationManager
import app.route.Way2
import java.util.Calendar

/** The recorder's cockpit values, shown on the pager and read by the announcer. */
class RecorderCockpit {
    val values = Values()

    /** A null location takes the last known one. */
    fun refresh(location: Location?) {
        values.location = location ?: AltitudeLocationManager.instance?.lastLocation
    }

    class Values {
        @JvmField var location: Location? = null
        @JvmField var passedMillis = 0
        @JvmField var totalMillis = 0
        @JvmField var remainingMinutes = 0
        @JvmField var arrivalTime: Calendar? = null
        @JvmField var way: Way2? = null

        fun setDistanceProgress(passed: Int, total: Int) {
            passedMillis = passed
            totalMillis = total
        }

        fun setRemainingMinutes(minutes: Int) { remainingMinutes = minutes }

        fun setArrivalTime(time: Calendar?) { arrivalTime = time }

        fun setWay(way: Way2) { this.way = way }
    }
}
