/*
 * Represents one saved favourite place: an identifier, a label for it, the place's name and
 * address, its coordinates and a sorting index, each bound to a JSON key by Gson's
 * @SerializedName. Every field starts null and is filled either by chainable methods that return
 * this or by void setters that write the same field. equals, hashCode and toString cover all seven
 * fields, so two entries are equal only when every one of them matches, uuid included.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

/**
 * The favorite entry.
 */
public class FavoriteLocation implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The UUID
     */
    @SerializedName("uuid")
    private String uuid = null;

    /**
     * The label of the favorite.
     */
    @SerializedName("favoriteName")
    private String favoriteName = null;

    /**
     * The name of the location.
     */
    @SerializedName("name")
    private String name = null;

    /**
     * The postal address of the location.
     */
    @SerializedName("address")
    private String address = null;

    /**
     * Coordinates are single-precision Float, which keeps about seven significant decimal digits,
     * so a coordinate given with more digits is stored rounded to the nearest float.
     */
    @SerializedName("longitude")
    private Float longitude = null;

    @SerializedName("latitude")
    private Float latitude = null;

    /**
     * Database sorting index within lists.
     */
    @SerializedName("sorting")
    private Integer sorting = null;

    public FavoriteLocation address(String address) {
        this.address = address;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavoriteLocation favoriteLocation = (FavoriteLocation) o;
        // Float fields compare through Float.equals, which compares bit patterns: two NaN values
        // count as equal, while 0.0f and -0.0f do not, so a latitude of -0.0 and one of 0.0 make
        // otherwise identical entries unequal.
        return Objects.equals(this.uuid, favoriteLocation.uuid) &&
                Objects.equals(this.favoriteName, favoriteLocation.favoriteName) &&
                Objects.equals(this.name, favoriteLocation.name) &&
                Objects.equals(this.address, favoriteLocation.address) &&
                Objects.equals(this.longitude, favoriteLocation.longitude) &&
                Objects.equals(this.latitude, favoriteLocation.latitude) &&
                Objects.equals(this.sorting, favoriteLocation.sorting);
    }

    public FavoriteLocation favoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
        return this;
    }

    /**
     * The postal address of the location.
     *
     * @return address
     **/
    @ApiModelProperty(required = true, value = "The postal address of the location.")
    public String getAddress() {
        return address;
    }

    /**
     * The label of the favorite.
     *
     * @return favoriteName
     **/
    @ApiModelProperty(required = true, value = "The label of the favorite.")
    public String getFavoriteName() {
        return favoriteName;
    }

    /**
     * Get latitude
     *
     * @return latitude
     **/
    @ApiModelProperty(required = true, value = "")
    public Float getLatitude() {
        return latitude;
    }

    /**
     * Get longitude
     *
     * @return longitude
     **/
    @ApiModelProperty(required = true, value = "")
    public Float getLongitude() {
        return longitude;
    }

    /**
     * The name of the location.
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "The name of the location.")
    public String getName() {
        return name;
    }

    /**
     * Database sorting index within lists.
     *
     * @return sorting
     **/
    @ApiModelProperty(required = true, value = "Database sorting index within lists.")
    public Integer getSorting() {
        return sorting;
    }

    /**
     * The UUID
     *
     * @return uuid
     **/
    @ApiModelProperty(required = true, value = "The UUID")
    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        // Float.hashCode also works on the bit pattern, which matches the Float.equals rule, so
        // 0.0f and -0.0f hash differently as well.
        return Objects.hash(uuid, favoriteName, name, address, longitude, latitude, sorting);
    }

    /**
     * Chaining sets several fields on the same object, e.g. new
     * FavoriteLocation().latitude(1.5f).longitude(2.5f) returns one instance holding both values.
     */
    public FavoriteLocation latitude(Float latitude) {
        this.latitude = latitude;
        return this;
    }

    public FavoriteLocation longitude(Float longitude) {
        this.longitude = longitude;
        return this;
    }

    public FavoriteLocation name(String name) {
        this.name = name;
        return this;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * There is no range check: any Integer, including a negative value or null, is stored, and
     * nothing in this class sorts by it.
     */
    public void setSorting(Integer sorting) {
        this.sorting = sorting;
    }

    /**
     * Any string is accepted; the value is not parsed or checked as a UUID here.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public FavoriteLocation sorting(Integer sorting) {
        this.sorting = sorting;
        return this;
    }

    @Override
    public String toString() {
        // Coordinates print through Float.toString, so a null coordinate shows as "null" rather
        // than as a number.
        return "class FavoriteLocation {\n" +
                "    uuid: " + toIndentedString(uuid) + "\n" +
                "    favoriteName: " + toIndentedString(favoriteName) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    address: " + toIndentedString(address) + "\n" +
                "    longitude: " + toIndentedString(longitude) + "\n" +
                "    latitude: " + toIndentedString(latitude) + "\n" +
                "    sorting: " + toIndentedString(sorting) + "\n" +
                "}";
    }

    public FavoriteLocation uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a two-line address "Main St 1\nTown" prints as "Main St 1\n    Town", so its
        // second line stays inside the braces under the field labels.
        return o.toString().replace("\n", "\n    ");
    }

}
