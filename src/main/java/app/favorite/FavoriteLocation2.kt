/*
 * Models one saved favourite place as a mutable data class that also serves as a LocationInfo, so
 * generic location code can fill it through setLabel and setDescription. getDisplayText merges
 * name and address into one line, and toLocationItem turns the favourite into a favorite-type
 * Waypoint that uses that line as its label and favoriteName as its description.
 */
package app.favorite

import android.content.Context
import app.location2.LocationInfo
import app.route.PositionType
import app.route.Waypoint
import org.mibevel.R
import java.util.UUID

/**
 * Holds all data about a single favorite
 */
data class FavoriteLocation2(
    val id: Int,
    val uuid: String,
    var favoriteName: String,
    var name: String,
    var address: String,
    override var longitude: Double,
    override var latitude: Double,
    var sorting: Int,
    var isSynced: Boolean
): LocationInfo {

    /**
     * Builds an empty favourite with id 0, blank texts, NaN coordinates until a position is set,
     * and a fresh random UUID unless one is passed.
     */
    constructor(uuid: String = UUID.randomUUID().toString()) : this(
        id = 0,
        uuid = uuid,
        favoriteName = "",
        name = "",
        address = "",
        longitude = Double.NaN,
        latitude = Double.NaN,
        sorting = 0,
        isSynced = false
    )

    /**
     * The label is written to address and the description to name; getDisplayText reads both back.
     */
    override fun setLabel(label: String) {
        this.address = label
    }

    override fun setDescription(description: String) {
        this.name = description
    }

    /**
     * Avoids repeated text and stray separators: "Cafe" and "Main St 1" give "Cafe - Main St 1",
     * equal values give the address once, a blank part gives the other part alone, and two blanks
     * return the blank address.
     */
    fun getDisplayText(): String {
        return if (name == address) {
            address
        } else if (name.isBlank()) {
            address
        } else if (address.isBlank()) {
            name
        } else {
            "$name - $address"
        }
    }

    /** Names the place when no description was found for it (AddressSearchCoroutine): the favourite's own name. */
    val fallbackName: String get() = favoriteName

    fun toLocationItem(context: Context): Waypoint {
        val waypoint = Waypoint()
        waypoint.hint = context.getString(R.string.FavoriteTitle)
        waypoint.setDescription(favoriteName)
        waypoint.setLabel(getDisplayText())
        waypoint.latitude = latitude
        waypoint.longitude = longitude
        waypoint.type = PositionType.FAVORITE
        return waypoint
    }

    override fun toString(): String {
        return "FavoriteLocationEntity(id=$id, uuid=$uuid, favoriteName=$favoriteName, name=$name, address=$address, longitude=$longitude, latitude=$latitude, sorting=$sorting, isSynced=$isSynced)"
    }
}
