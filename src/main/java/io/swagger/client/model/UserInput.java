/*
 * Carries a user's message about a location, with an optional uid and longitude and latitude
 * stored as Floats. Gson maps the fields by their JSON keys. Fields are written through fluent
 * methods returning this or through void setters, neither of which validates. Only message is
 * marked required on its getter, and nothing here enforces that.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

@ApiModel(description = "User can give feedback or infos about a specific location.")
public class UserInput implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("uid")
    private Integer uid = null;

    @SerializedName("message")
    private String message = null;

    /**
     * A Float keeps about seven significant digits, so finer coordinate detail is rounded when a
     * value is stored.
     */
    @SerializedName("longitude")
    private Float longitude = null;

    @SerializedName("latitude")
    private Float latitude = null;

    /**
     * Returns "null" for null and otherwise indents continuation lines by four spaces, so a
     * multi-line message stays aligned inside toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class match keeps equals symmetric when subclasses exist.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserInput userInput = (UserInput) o;
        // Float.equals compares bit patterns, so 0.0f and -0.0f coordinates count as different.
        return Objects.equals(this.uid, userInput.uid) && Objects.equals(this.message, userInput.message) && Objects.equals(this.longitude, userInput.longitude) && Objects.equals(this.latitude, userInput.latitude);
    }

    @ApiModelProperty("")
    public Float getLatitude() {
        return this.latitude;
    }

    @ApiModelProperty("")
    public Float getLongitude() {
        return this.longitude;
    }

    @ApiModelProperty(required = true, value = "")
    public String getMessage() {
        return this.message;
    }

    @ApiModelProperty("")
    public Integer getUid() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, keeping hashCode consistent with it.
        return Objects.hash(this.uid, this.message, this.longitude, this.latitude);
    }

    public UserInput latitude(Float latitude) {
        this.latitude = latitude;
        return this;
    }

    public UserInput longitude(Float longitude) {
        this.longitude = longitude;
        return this;
    }

    public UserInput message(String message) {
        this.message = message;
        return this;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class UserInput {\n    uid: ").append(toIndentedString(this.uid)).append("\n    message: ").append(toIndentedString(this.message)).append("\n    longitude: ").append(toIndentedString(this.longitude)).append("\n    latitude: ");
        return builder.append(toIndentedString(this.latitude)).append("\n}").toString();
    }

    /**
     * Returns this so the uid can be chained with message, longitude and latitude.
     */
    public UserInput uid(Integer uid) {
        this.uid = uid;
        return this;
    }
}
