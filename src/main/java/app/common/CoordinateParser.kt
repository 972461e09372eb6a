package app.common

import org.maplibre.android.geometry.LatLng
import java.util.Locale

/**
 * Parses geographic coordinates in both decimal and
 * degrees-minutes-seconds (DMS) formats.
 */
object CoordinateParser {

    /**
     * A regex to identify a single line of coordinate pairs in DMS
     * format, e.g. 52° 21′ 53″ N, 10° 46′ 48″ E.
     */
    private val dmsPattern by lazy {
        // Groups 1–6 are latitude degrees, minutes, seconds wrapper, seconds value, its fraction
        // and hemisphere letter; 7–12 repeat this for longitude. Only seconds may carry a
        // fraction, written with a dot or a comma.
        Regex("""(\d+)°\s*(?:(\d+)['′]\s*)?((\d+([.,]\d+)?)["″]\s*)?([NSns])\s*,?\s*(\d+)°\s*(?:(\d+)['′]\s*)?((\d+([.,]\d+)?)["″]\s*)?([EWew])""")
    }

    /**
     * A regex to identify a single line of coordinate pairs
     * in decimal format, e.g. 52.364722, 10.78.
     */
    private val decimalPattern by lazy {
        // The comma separates the pair, so only a dot counts as a decimal mark: "52,36" reads as
        // latitude 52, longitude 36.
        Regex("""(-?\d+(?:\.\d+)?)\s*,\s*(-?\d+(?:\.\d+)?)""")
    }

    /**
     * Tries to extract a latitude/longitude pair from the given string.
     * If the input string contains more than one line of coordinates,
     * only the geographic coordinates of the first line are extracted.
     */
    fun parseLatLng(src: String): LatLng? {
        // DMS is tried first because a comma decimal in the seconds, as in 53,5″, would otherwise
        // match the decimal pattern as the pair 53, 5.
        return parseDmsCoordinates(src) ?: parseDecimalCoordinates(src)
    }

    private fun parseDmsCoordinates(src: String): LatLng? {
        val dmsMatch = dmsPattern.find(src) ?: return null
        val groups = dmsMatch.groups
        // Twelve groups plus the whole match; the indexes below depend on this layout.
        if (groups.size != 13) return null

        val latDegrees = groups[1]?.value?.toDoubleOrNull() ?: return null
        val latMinutes = groups[2]?.value?.toDoubleOrNull() ?: 0.0
        val latSeconds = groups[4]?.value?.replace(",", ".")?.toDoubleOrNull() ?: 0.0
        // Any letter but N (or E below) negates. Example: 52° 21′ 53″ N gives 52 + 21/60 + 53/3600
        // = 52.364722.
        val latSign = if (groups[6]?.value?.uppercase(Locale.ROOT) == "N") 1 else -1

        val lngDegrees = groups[7]?.value?.toDoubleOrNull() ?: return null
        val lngMinutes = groups[8]?.value?.toDoubleOrNull() ?: 0.0
        val lngSeconds = groups[10]?.value?.replace(",", ".")?.toDoubleOrNull() ?: 0.0
        val lngSign = if (groups[12]?.value?.uppercase(Locale.ROOT) == "E") 1 else -1

        return LatLng(
            latSign * (latDegrees + latMinutes / 60 + latSeconds / (60 * 60)),
            lngSign * (lngDegrees + lngMinutes / 60 + lngSeconds / (60 * 60))
        )
    }

    private fun parseDecimalCoordinates(src: String): LatLng? {
        val dmsMatch = decimalPattern.find(src) ?: return null
        val groups = dmsMatch.groups
        if (groups.size != 3) return null

        val lat = groups[1]?.value?.toDoubleOrNull()
        val lng = groups[2]?.value?.toDoubleOrNull()

        return if (lat != null && lng != null) LatLng(lat, lng) else null
    }

    /**
     * Both bounds are inclusive. The parsers never apply this check themselves.
     */
    fun isValidLatLng(lat: Double, lng: Double): Boolean {
        return lat in -90.0..90.0 && lng in -180.0..180.0
    }
}
