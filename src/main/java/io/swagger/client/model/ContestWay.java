package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

/**
 * The way contest object.
 */
public class ContestWay implements Serializable {
    /**
     * Keeping this at 1 lets instances serialized before a field was added still deserialize, and
     * the new field then comes back null. Every field is boxed and starts null, so null means the
     * value was not supplied, not zero or false.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unique id in Typo3 database table
     */
    @SerializedName("uid")
    private Integer uid = null;

    /**
     * The title
     */
    @SerializedName("title")
    private String title = null;

    /**
     * The kilometers
     */
    @SerializedName("km")
    private Float km = null;

    /**
     * The kilometers within the boundary
     */
    @SerializedName("kmInsideBoundary")
    private Float kmInsideBoundary = null;

    /**
     * The driven time in minutes.
     */
    @SerializedName("drivenTime")
    private Float drivenTime = null;

    /**
     * The time of way creation on the server in seconds since 1.1.1970
     */
    @SerializedName("crdate")
    private Integer crdate = null;

    /**
     * Unique id of contest member
     */
    @SerializedName("memberId")
    private Integer memberId = null;

    /**
     * Unique id of way
     */
    @SerializedName("wayId")
    private Integer wayId = null;

    /**
     * Unique id of top level
     */
    @SerializedName("topLevelId")
    private Integer topLevelId = null;

    /**
     * If true, the way was selected by the owner
     */
    @SerializedName("selected")
    private Boolean selected = null;

    /**
     * If true, the way was banned by the admin
     */
    @SerializedName("banned")
    private Boolean banned = null;

    /**
     * If true, the way corresponds to the filter criteria
     */
    @SerializedName("valid")
    private Boolean valid = null;

    /**
     * empty or an comma-separated string with error codes responding to the reasons why this way is invalid
     */
    @SerializedName("validationErrorCodes")
    private String validationErrorCodes = null;

    /**
     * Type of bicycle used for this trip. 0 = owned bike, 1 = owned e-bike, 2 = shared bike, 3 = shared e-bike, 4 = n/a
     */
    @SerializedName("typeOfBicycleUsed")
    private Integer typeOfBicycleUsed = null;

    /**
     * Purpose of this trip. 0 = home-to-work, 1 = home-to-school, 2 = leisure, 3 = other, 4 = n/a
     */
    @SerializedName("purposeOfTrip")
    private Integer purposeOfTrip = null;

    /**
     * Fluent setters assign the field and return this, so calls chain, as in new
     * ContestWay().uid(7).km(12.5f). They change this instance and make no copy. Each has a set*
     * twin with the same effect for bean-style use.
     */
    public ContestWay banned(Boolean banned) {
        this.banned = banned;
        return this;
    }

    public ContestWay crdate(Integer crdate) {
        this.crdate = crdate;
        return this;
    }

    public ContestWay drivenTime(Float drivenTime) {
        this.drivenTime = drivenTime;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance never equals a plain
        // ContestWay, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContestWay contestWay = (ContestWay) o;
        // All fifteen fields take part. Two null values match. Float fields compare with
        // Float.equals, so NaN matches NaN and 0.0f does not match -0.0f. A new field must be
        // added here, in hashCode and in toString together.
        return Objects.equals(this.uid, contestWay.uid) &&
                Objects.equals(this.title, contestWay.title) &&
                Objects.equals(this.km, contestWay.km) &&
                Objects.equals(this.kmInsideBoundary, contestWay.kmInsideBoundary) &&
                Objects.equals(this.drivenTime, contestWay.drivenTime) &&
                Objects.equals(this.crdate, contestWay.crdate) &&
                Objects.equals(this.memberId, contestWay.memberId) &&
                Objects.equals(this.wayId, contestWay.wayId) &&
                Objects.equals(this.topLevelId, contestWay.topLevelId) &&
                Objects.equals(this.selected, contestWay.selected) &&
                Objects.equals(this.banned, contestWay.banned) &&
                Objects.equals(this.valid, contestWay.valid) &&
                Objects.equals(this.validationErrorCodes, contestWay.validationErrorCodes) &&
                Objects.equals(this.typeOfBicycleUsed, contestWay.typeOfBicycleUsed) &&
                Objects.equals(this.purposeOfTrip, contestWay.purposeOfTrip);
    }

    /**
     * The time of way creation on the server in seconds since 1.1.1970
     *
     * @return crdate
     **/
    @ApiModelProperty(required = true, value = "The time of way creation on the server in seconds since 1.1.1970")
    public Integer getCrdate() {
        // The value is in seconds, not milliseconds. Convert with crdate * 1000L, because crdate *
        // 1000 overflows int for any value above 2147483.
        return crdate;
    }

    /**
     * The driven time in minutes.
     *
     * @return drivenTime
     **/
    @ApiModelProperty(value = "The driven time in minutes.")
    public Float getDrivenTime() {
        // The value is in minutes, so average speed in km/h is km / (drivenTime / 60). For
        // example, 12 km in 30 minutes is 24 km/h. The property is not marked required, so guard
        // against null and zero before dividing.
        return drivenTime;
    }

    /**
     * The kilometers
     *
     * @return km
     **/
    @ApiModelProperty(value = "The kilometers")
    public Float getKm() {
        return km;
    }

    /**
     * The kilometers within the boundary
     *
     * @return kmInsideBoundary
     **/
    @ApiModelProperty(value = "The kilometers within the boundary")
    public Float getKmInsideBoundary() {
        return kmInsideBoundary;
    }

    /**
     * Unique id of contest member
     *
     * @return memberId
     **/
    @ApiModelProperty(required = true, value = "Unique id of contest member")
    public Integer getMemberId() {
        return memberId;
    }

    /**
     * Purpose of this trip.
     * 0 = home-to-work,
     * 1 = home-to-school,
     * 2 = leisure,
     * 3 = other,
     * 4 = n/a
     *
     * @return purposeOfTrip
     **/
    @ApiModelProperty(value = "Purpose of this trip. 0 = home-to-work, 1 = home-to-school, 2 = leisure, 3 = other, 4 = n/a")
    public Integer getPurposeOfTrip() {
        // Codes are stored as sent. Nothing here rejects null or a value outside 0 to 4.
        return purposeOfTrip;
    }

    /**
     * The title
     *
     * @return title
     **/
    @ApiModelProperty(required = true, value = "The title")
    public String getTitle() {
        return title;
    }

    /**
     * Unique id of top level
     *
     * @return topLevelId
     **/
    @ApiModelProperty(value = "Unique id of top level")
    public Integer getTopLevelId() {
        return topLevelId;
    }

    /**
     * Type of bicycle used for this trip.
     * 0 = owned bike,
     * 1 = owned e-bike,
     * 2 = shared bike,
     * 3 = shared e-bike,
     * 4 = n/a
     *
     * @return typeOfBicycleUsed
     **/
    @ApiModelProperty(value = "Type of bicycle used for this trip. 0 = owned bike, 1 = owned e-bike, 2 = shared bike, 3 = shared e-bike, 4 = n/a")
    public Integer getTypeOfBicycleUsed() {
        return typeOfBicycleUsed;
    }

    /**
     * Unique id in Typo3 database table
     *
     * @return uid
     **/
    @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
    public Integer getUid() {
        return uid;
    }

    /**
     * empty or an comma-separated string with error codes responding to the reasons why this way is invalid
     *
     * @return validationErrorCodes
     **/
    @ApiModelProperty(value = "empty or an comma-separated string with error codes responding to the reasons why this way is invalid")
    public String getValidationErrorCodes() {
        // This may be null as well as empty, so check both before splitting on commas. An empty
        // string split on "," gives one empty element rather than none.
        return validationErrorCodes;
    }

    /**
     * Unique id of way
     *
     * @return wayId
     **/
    @ApiModelProperty(required = true, value = "Unique id of way")
    public Integer getWayId() {
        return wayId;
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal instances hash alike. The fields are
        // mutable, though. Changing one after the object is put in a HashSet or used as a HashMap
        // key leaves it under the old hash, where lookups no longer find it.
        return Objects.hash(uid, title, km, kmInsideBoundary, drivenTime, crdate, memberId, wayId, topLevelId, selected, banned, valid, validationErrorCodes, typeOfBicycleUsed, purposeOfTrip);
    }

    /**
     * If true, the way was banned by the admin
     *
     * @return banned
     **/
    @ApiModelProperty(required = true, value = "If true, the way was banned by the admin")
    public Boolean isBanned() {
        // This returns the boxed value, which is null when none was set, so if (way.isBanned())
        // throws NullPointerException on unboxing. Boolean.TRUE.equals(way.isBanned()) treats null
        // as false.
        return banned;
    }

    /**
     * If true, the way was selected by the owner
     *
     * @return selected
     **/
    @ApiModelProperty(required = true, value = "If true, the way was selected by the owner")
    public Boolean isSelected() {
        // The same null rule applies as for isBanned.
        return selected;
    }

    /**
     * If true, the way corresponds to the filter criteria
     *
     * @return valid
     **/
    @ApiModelProperty(value = "If true, the way corresponds to the filter criteria")
    public Boolean isValid() {
        return valid;
    }

    public ContestWay km(Float km) {
        this.km = km;
        return this;
    }

    public ContestWay kmInsideBoundary(Float kmInsideBoundary) {
        this.kmInsideBoundary = kmInsideBoundary;
        return this;
    }

    public ContestWay memberId(Integer memberId) {
        this.memberId = memberId;
        return this;
    }

    public ContestWay purposeOfTrip(Integer purposeOfTrip) {
        this.purposeOfTrip = purposeOfTrip;
        return this;
    }

    public ContestWay selected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public void setBanned(Boolean banned) {
        this.banned = banned;
    }

    public void setCrdate(Integer crdate) {
        this.crdate = crdate;
    }

    public void setDrivenTime(Float drivenTime) {
        this.drivenTime = drivenTime;
    }

    public void setKm(Float km) {
        this.km = km;
    }

    public void setKmInsideBoundary(Float kmInsideBoundary) {
        this.kmInsideBoundary = kmInsideBoundary;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setPurposeOfTrip(Integer purposeOfTrip) {
        this.purposeOfTrip = purposeOfTrip;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopLevelId(Integer topLevelId) {
        this.topLevelId = topLevelId;
    }

    public void setTypeOfBicycleUsed(Integer typeOfBicycleUsed) {
        this.typeOfBicycleUsed = typeOfBicycleUsed;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public void setValidationErrorCodes(String validationErrorCodes) {
        this.validationErrorCodes = validationErrorCodes;
    }

    public void setWayId(Integer wayId) {
        this.wayId = wayId;
    }

    public ContestWay title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "class ContestWay {\n" +
                "    uid: " + toIndentedString(uid) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    km: " + toIndentedString(km) + "\n" +
                "    kmInsideBoundary: " + toIndentedString(kmInsideBoundary) + "\n" +
                "    drivenTime: " + toIndentedString(drivenTime) + "\n" +
                "    crdate: " + toIndentedString(crdate) + "\n" +
                "    memberId: " + toIndentedString(memberId) + "\n" +
                "    wayId: " + toIndentedString(wayId) + "\n" +
                "    topLevelId: " + toIndentedString(topLevelId) + "\n" +
                "    selected: " + toIndentedString(selected) + "\n" +
                "    banned: " + toIndentedString(banned) + "\n" +
                "    valid: " + toIndentedString(valid) + "\n" +
                "    validationErrorCodes: " + toIndentedString(validationErrorCodes) + "\n" +
                "    typeOfBicycleUsed: " + toIndentedString(typeOfBicycleUsed) + "\n" +
                "    purposeOfTrip: " + toIndentedString(purposeOfTrip) + "\n" +
                "}";
    }

    public ContestWay topLevelId(Integer topLevelId) {
        this.topLevelId = topLevelId;
        return this;
    }

    public ContestWay typeOfBicycleUsed(Integer typeOfBicycleUsed) {
        this.typeOfBicycleUsed = typeOfBicycleUsed;
        return this;
    }

    public ContestWay uid(Integer uid) {
        this.uid = uid;
        return this;
    }

    public ContestWay valid(Boolean valid) {
        this.valid = valid;
        return this;
    }

    public ContestWay validationErrorCodes(String validationErrorCodes) {
        this.validationErrorCodes = validationErrorCodes;
        return this;
    }

    public ContestWay wayId(Integer wayId) {
        this.wayId = wayId;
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
        // Lines after the first in a nested value's toString are indented by four spaces, so
        // "a\nb" becomes "a\n    b". The first line follows the label and gets no indent. Null
        // returns "null" instead of throwing.
        return o.toString().replace("\n", "\n    ");
    }

}
