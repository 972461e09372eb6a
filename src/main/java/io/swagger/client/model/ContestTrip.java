/*
 * Describes one trip counted toward a contest: its own id, departure time, title, total
 * kilometres, kilometres within the boundary, the contest id and a banned flag. Each field sits
 * under a JSON key set by @SerializedName. All fields start null and are filled by setters or by
 * fluent methods that return the object for chaining. equals, hashCode and toString cover all
 * seven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestTrip implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("uid")
    private Integer uid = null;

    /**
     * Held as an Integer count of seconds, so the largest value it can store is 2147483647.
     */
    @SerializedName("departureTime")
    private Integer departureTime = null;

    @SerializedName("title")
    private String title = null;

    /**
     * A boxed Float, so equality goes through Float.equals. Two NaN values count as equal, while
     * 0.0f and -0.0f do not.
     */
    @SerializedName("km")
    private Float km = null;

    @SerializedName("kmInsideBoundary")
    private Float kmInsideBoundary = null;

    @SerializedName("contestId")
    private Integer contestId = null;

    @SerializedName("banned")
    private Boolean banned = null;

    /**
     * Indents each line after a break by four spaces. Every field here is a number, flag or
     * string, so only a title containing a line break is affected. Null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public ContestTrip banned(Boolean banned) {
        this.banned = banned;
        return this;
    }

    public ContestTrip contestId(Integer contestId) {
        this.contestId = contestId;
        return this;
    }

    public ContestTrip departureTime(Integer departureTime) {
        this.departureTime = departureTime;
        return this;
    }

    /**
     * Requires exactly this class. Objects.equals makes two nulls match, and the Float fields
     * follow the Float.equals rule noted on km.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ContestTrip contestTrip = (ContestTrip) o;
            return Objects.equals(this.uid, contestTrip.uid) && Objects.equals(this.departureTime, contestTrip.departureTime) && Objects.equals(this.title, contestTrip.title) && Objects.equals(this.km, contestTrip.km) && Objects.equals(this.kmInsideBoundary, contestTrip.kmInsideBoundary) && Objects.equals(this.contestId, contestTrip.contestId) && Objects.equals(this.banned, contestTrip.banned);
        } else {
            return false;
        }
    }

    @ApiModelProperty(required = true, value = "Unique id of the contest")
    public Integer getContestId() {
        return this.contestId;
    }

    @ApiModelProperty(required = true, value = "The time of trip start in seconds since 1.1.1970")
    public Integer getDepartureTime() {
        return this.departureTime;
    }

    @ApiModelProperty(required = true, value = "The kilometers")
    public Float getKm() {
        return this.km;
    }

    @ApiModelProperty(required = true, value = "The kilometers within the boundary")
    public Float getKmInsideBoundary() {
        return this.kmInsideBoundary;
    }

    @ApiModelProperty(required = true, value = "The title")
    public String getTitle() {
        return this.title;
    }

    @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
    public Integer getUid() {
        return this.uid;
    }

    /**
     * Hashes the same seven fields that equals compares, in the same order, so equal trips hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.uid, this.departureTime, this.title, this.km, this.kmInsideBoundary, this.contestId, this.banned);
    }

    /**
     * Returns the wrapper as stored, so the result is null when banned was never set. A caller
     * unboxing it to boolean must allow for that.
     */
    @ApiModelProperty(required = true, value = "If true, the way was banned by the admin")
    public Boolean isBanned() {
        return this.banned;
    }

    public ContestTrip km(Float km) {
        this.km = km;
        return this;
    }

    public ContestTrip kmInsideBoundary(Float kmInsideBoundary) {
        this.kmInsideBoundary = kmInsideBoundary;
        return this;
    }

    public void setBanned(Boolean banned) {
        this.banned = banned;
    }

    public void setContestId(Integer contestId) {
        this.contestId = contestId;
    }

    public void setDepartureTime(Integer departureTime) {
        this.departureTime = departureTime;
    }

    public void setKm(Float km) {
        this.km = km;
    }

    public void setKmInsideBoundary(Float kmInsideBoundary) {
        this.kmInsideBoundary = kmInsideBoundary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public ContestTrip title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "class ContestTrip {\n    uid: " + this.toIndentedString(this.uid) + "\n    departureTime: " + this.toIndentedString(this.departureTime) + "\n    title: " + this.toIndentedString(this.title) + "\n    km: " + this.toIndentedString(this.km) + "\n    kmInsideBoundary: " + this.toIndentedString(this.kmInsideBoundary) + "\n    contestId: " + this.toIndentedString(this.contestId) + "\n    banned: " + this.toIndentedString(this.banned) + "\n}";
    }

    public ContestTrip uid(Integer uid) {
        this.uid = uid;
        return this;
    }
}
