/*
 * Carries one goal as the server reports it: its identity (uid, name, detailName, typeOfGoal), an
 * optional location, a target amount, progress toward it and currency details. It is a mutable
 * Gson bean whose fields start null and are written either by chained methods returning this or by
 * void setters, with both kinds writing the same fields. The property text ties the meaning of
 * progress to typeOfGoal, yet the class stores any Float and never links the two. equals, hashCode
 * and toString each cover all ten fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

/**
 * GoalResponse
 */

public class GoalResponse   implements Serializable{

  /**
   * Kept fixed so serialized instances stay readable after compatible field changes.
   */
  private static final long serialVersionUID = 1L;
    @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("detailName")
  private String detailName = null;

  @SerializedName("typeOfGoal")
  private String typeOfGoal = null;

  @SerializedName("longitude")
  private Float longitude = null;

  @SerializedName("latitude")
  private Float latitude = null;

  @SerializedName("quantitativeGoal")
  private Float quantitativeGoal = null;

  @SerializedName("progress")
  private Float progress = null;

  @SerializedName("currencyCode")
  private String currencyCode = null;

  @SerializedName("currencySymbol")
  private String currencySymbol = null;
  
  
  /**
   * Indents continuation lines of a value by four spaces so it nests under its field label in
   * toString; null becomes the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public GoalResponse detailName(String detailName) {
    this.detailName = detailName;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance never equals a GoalResponse because the classes must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GoalResponse goalResponse = (GoalResponse) o;
    // The Float fields use Float.equals, so coordinates or progress that differ only in the last
    // bit are unequal, NaN equals NaN, and 0.0f differs from -0.0f.
    return Objects.equals(this.uid, goalResponse.uid) &&
        Objects.equals(this.name, goalResponse.name) &&
        Objects.equals(this.detailName, goalResponse.detailName) &&
        Objects.equals(this.typeOfGoal, goalResponse.typeOfGoal) &&
        Objects.equals(this.longitude, goalResponse.longitude) &&
        Objects.equals(this.latitude, goalResponse.latitude) &&
        Objects.equals(this.quantitativeGoal, goalResponse.quantitativeGoal) &&
            Objects.equals(this.progress, goalResponse.progress) &&
            Objects.equals(this.currencyCode, goalResponse.currencyCode) &&
            Objects.equals(this.currencySymbol, goalResponse.currencySymbol);
  }


  /**
   * currency code (ISO), e.g. EUR
   * @return currencyCode
   **/
  @ApiModelProperty(value = "currency code (ISO), e.g. EUR")
  public String getCurrencyCode() {
    return currencyCode;
  }
  /**
   * currency symbol, e.g. €
   * @return currencySymbol
   **/
  @ApiModelProperty(value = "currency symbol, e.g. €")
  public String getCurrencySymbol() {
    return currencySymbol;
  }


  /**
   * The detailName of a goal
   * @return detailName
  **/
  @ApiModelProperty(value = "The detailName of a goal")
  public String getDetailName() {
    return detailName;
  }


  /**
   * Latitude of a location-goal
   * @return latitude
  **/
  @ApiModelProperty(value = "Latitude of a location-goal")
  public Float getLatitude() {
    return latitude;
  }


  /**
   * Longitude of a location-goal
   * @return longitude
  **/
  @ApiModelProperty(value = "Longitude of a location-goal")
  public Float getLongitude() {
    return longitude;
  }


  /**
   * The name of a goal
   * @return name
  **/
  @ApiModelProperty(value = "The name of a goal")
  public String getName() {
    return name;
  }


  /**
   * Progress (e.g. progressed km for distance-goal, boolean (0: unfinished or 1: finished) for location-goal)
   * @return progress
  **/
  @ApiModelProperty(value = "Progress (e.g. progressed km for distance-goal, boolean (0: unfinished or 1: finished) for location-goal)")
  public Float getProgress() {
    return progress;
  }


  /**
   * Quantitative goal (e.g. distance)
   * @return quantitativeGoal
  **/
  @ApiModelProperty(value = "Quantitative goal (e.g. distance)")
  public Float getQuantitativeGoal() {
    return quantitativeGoal;
  }


  /**
   * The type of a goal (e.g. poi-category or distance-goal)
  * @return typeOfGoal
  **/
 @ApiModelProperty(required = true, value = "The type of a goal (e.g. poi-category or distance-goal)")
 public String getTypeOfGoal() {
   return typeOfGoal;
 }


  /**
   * The unique local id
   * @return uid
  **/
  @ApiModelProperty(value = "The unique local id")
  public Integer getUid() {
    // Returns null until uid is set; unboxing that null into an int throws NullPointerException.
    return uid;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields equals compares, in the same order; changing any of them while
    // the object is a hash key makes it unfindable.
    return Objects.hash(uid, name, detailName, typeOfGoal, longitude, latitude, quantitativeGoal, progress , currencyCode , currencySymbol);
  }

  /**
   * No range check, and latitude can be set without longitude, so a caller cannot assume both are
   * present together.
   */
  public GoalResponse latitude(Float latitude) {
    this.latitude = latitude;
    return this;
  }

  public GoalResponse longitude(Float longitude) {
    this.longitude = longitude;
    return this;
  }

  public GoalResponse name(String name) {
    this.name = name;
    return this;
  }
  /**
   * currency code (ISO), e.g. EUR
   * @return this
   */
  public GoalResponse currencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }
  /**
   * currency symbol, e.g. €
   * @return this
   */
  public GoalResponse currencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
    return this;
  }
  /**
   * Any Float is stored, so a location goal's 0/1 flag is not enforced and a value like 0.5 passes
   * through unchanged.
   */
  public GoalResponse progress(Float progress) {
    this.progress = progress;
    return this;
  }

  public GoalResponse quantitativeGoal(Float quantitativeGoal) {
    this.quantitativeGoal = quantitativeGoal;
    return this;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }


  public void setDetailName(String detailName) {
    this.detailName = detailName;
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

  public void setProgress(Float progress) {
    this.progress = progress;
  }


  public void setQuantitativeGoal(Float quantitativeGoal) {
    this.quantitativeGoal = quantitativeGoal;
  }


  public void setTypeOfGoal(String typeOfGoal) {
    this.typeOfGoal = typeOfGoal;
  }


  public void setUid(Integer uid) {
    this.uid = uid;
  }

  @Override
  public String toString() {
    // Builds "class GoalResponse {" followed by one four-space-indented "name: value" line per
    // field and a closing brace; unset fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class GoalResponse {\n");

    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    detailName: ").append(toIndentedString(detailName)).append("\n");
    sb.append("    typeOfGoal: ").append(toIndentedString(typeOfGoal)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    quantitativeGoal: ").append(toIndentedString(quantitativeGoal)).append("\n");
    sb.append("    progress: ").append(toIndentedString(progress)).append("\n");
    sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
    sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
    sb.append("}");
    return sb.toString();
  }
  /**
 * The type of a goal (e.g. poi-category or distance-goal)
 * @return this
 */
public GoalResponse typeOfGoal(String typeOfGoal) {
	  this.typeOfGoal = typeOfGoal;
	  return this;
}

  public GoalResponse uid(Integer uid) {
    this.uid = uid;
    return this;
  }
}
