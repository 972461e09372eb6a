// Stand-in for the app's own app.route.RouteLeg: the points of one leg of a route, with its start and end times.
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

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(points.size)
        for (p in points) {
            dest.writeDouble(p.latitude); dest.writeDouble(p.longitude)
            dest.writeInt(p.elevation); dest.writeInt(p.timeOffset); dest.writeInt(p.heightOffset)
        }
        dest.writeLong(start)
        dest.writeLong(end)
        for (list in listOf(speeds, cadences, pulses)) {
            dest.writeInt(list.size)
            for (v in list) { dest.writeInt(v.value); dest.writeInt(v.timestamp) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteLeg> = object : Parcelable.Creator<RouteLeg> {
            override fun createFromParcel(src: Parcel): RouteLeg {
                val leg = RouteLeg()
                repeat(src.readInt()) {
                    leg.points.add(RoutePoint(src.readDouble(), src.readDouble(), src.readInt(), src.readInt(), src.readInt()))
                }
                leg.start = src.readLong()
                leg.end = src.readLong()
                for (list in listOf(leg.speeds, leg.cadences, leg.pulses)) {
                    repeat(src.readInt()) { list.add(TimedValue(src.readInt(), src.readInt())) }
                }
                return leg
            }

            override fun newArray(size: Int): Array<RouteLeg?> = arrayOfNulls(size)
        }
    }
}
