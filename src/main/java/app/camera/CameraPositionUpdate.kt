/*
 * Describes a camera move as a target, bearing, tilt, zoom and optional padding, and turns it into
 * a CameraPosition for a given map. A null target means "keep the map's current target": the
 * target is then taken from the position returned by map.d.d(), and only the other four values are
 * replaced. equals, hashCode and toString all compare, hash or print padding by its array
 * contents, so two updates built from separate but equal arrays behave as one value.
 */
package app.camera

import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.z_2

class CameraPositionUpdate(
    /**
     * Return the target
     *
     * @return the target
     */
    val target: LatLng?,
    /**
     * Return the bearing
     *
     * @return the bearing
     */
    val bearing: Double,
    /**
     * Return the tilt
     *
     * @return the tilt
     */
    val tilt: Double,
    /**
     * Return the zoom
     *
     * @return the zoom
     */
    val zoom: Double, padding: DoubleArray?
) : CameraUpdate {
    /**
     * Return the padding
     *
     * @return the padding
     */
    val padding: DoubleArray?
    override fun toCameraPosition(map: z_2): CameraPosition {
        // Null target keeps the map's current centre while bearing, tilt, zoom and padding are
        // replaced.
        return if (target == null) {
            val position: CameraPosition = map.d.d()
            CameraPosition(position.target, zoom, tilt, bearing, padding)
        } else CameraPosition(target, zoom, tilt, bearing, padding)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as CameraPositionUpdate
        // Doubles are compared with compareTo, not ==, which keeps equals consistent with
        // hashCode, since hashCode hashes the raw bit patterns.
        if (that.bearing.compareTo(bearing) != 0) {
            return false
        }
        if (that.tilt.compareTo(tilt) != 0) {
            return false
        }
        return if (that.zoom.compareTo(zoom) != 0) {
            false
        } else if (if (target != that.target) false else padding.contentEquals(that.padding)) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var temp: Long
        temp = bearing.toBits()
        // Folds the 64-bit pattern into 32 bits by xoring its high half into its low half, the
        // same mix Double.hashCode uses.
        var result: Int = (temp xor (temp ushr 32)).toInt()
        result = 31 * result + if (target != null) target.hashCode() else 0
        temp = tilt.toBits()
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        temp = zoom.toBits()
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        // contentHashCode yields 0 for a null array, matching how equals treats two null paddings
        // as equal.
        result = 31 * result + padding.contentHashCode()
        return result
    }

    override fun toString(): String {
        val string = StringBuilder("CameraPositionUpdate{")
            .append("bearing=").append(bearing).append(", ")
            .append("target=").append(target).append(", ")
            .append("tilt=").append(tilt).append(", ")
            .append("zoom=").append(zoom).append(", ")
            .append("padding=").append(padding.contentToString())
            .append("}")
            .toString()
        return string
    }

    /**
     * padding is a plain constructor parameter rather than a val, so the property is filled here.
     */
    init {
        this.padding = padding
    }
}
