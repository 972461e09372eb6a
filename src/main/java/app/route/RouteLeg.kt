// Stand-in for the app's own app.route.RouteLeg: the points of one leg of a route, with its start and end times.
// Parcel layout as ParcelCreator kind 24 reads it: points, three ExitType lists (speeds, cadences, pulses), start, end.
package app.route

import android.os.Parcel
import android.os.Parcelable
import route.TimedValue

class RouteLeg() : Parcelable {
    @JvmField var points: MutableList<RoutePoint> = ArrayList()
    @JvmField var start: Long = 0L
    @JvmField var end: Long = 0L
    @JvmField var speeds: MutableList<TimedValue> = ArrayList()
    @JvmField var cadences: MutableList<TimedValue> = ArrayList()
    @JvmField var pulses: MutableList<TimedValue> = ArrayList()
    @JvmField var instructions: MutableList<app.navigation.Instruction> = ArrayList()

    /** The callers' defaults form: bit 0 set keeps the default (empty) point list; the exit lists are not kept. */
    constructor(points: MutableList<RoutePoint>?, firstExits: Any?, secondExits: Any?, thirdExits: Any?, defaults: Int) : this() {
        if (defaults and 1 == 0 && points != null) this.points = points
    }

    /** The parcel's form: points, the three tracked-value lists (speeds, cadences, pulses), start and end. */
    constructor(points: MutableList<RoutePoint>, speeds: MutableList<TimedValue>, cadences: MutableList<TimedValue>,
                pulses: MutableList<TimedValue>, start: Long, end: Long) : this() {
        this.points = points; this.speeds = speeds; this.cadences = cadences; this.pulses = pulses
        this.start = start; this.end = end
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(points.size)
        for (p in points) p.writeToParcel(dest, flags)
        for (list in listOf(speeds, cadences, pulses)) {
            dest.writeInt(list.size)
            for (v in list) (if (v is ExitType) v else ExitType(v.value, v.timestamp, 0L)).writeToParcel(dest, flags)
        }
        dest.writeLong(start)
        dest.writeLong(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteLeg> = object : Parcelable.Creator<RouteLeg> {
            override fun createFromParcel(src: Parcel): RouteLeg {
                val leg = RouteLeg()
                repeat(src.readInt()) { leg.points.add(RoutePoint.CREATOR.createFromParcel(src)) }
                for (list in listOf(leg.speeds, leg.cadences, leg.pulses)) {
                    repeat(src.readInt()) { list.add(ExitType.CREATOR.createFromParcel(src)) }
                }
                leg.start = src.readLong()
                leg.end = src.readLong()
                return leg
            }

            override fun newArray(size: Int): Array<RouteLeg?> = arrayOfNulls(size)
        }
    }
}
