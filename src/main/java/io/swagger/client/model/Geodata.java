/*
 * Holds one way's recorded data as a mutable bean that Gson maps to and from JSON, each field
 * bound to the JSON key named in its @SerializedName. Callers fill it through chained methods that
 * set a field and return the same object, through plain setters, or through the add*Item methods
 * that grow the three string lists one entry at a time. Every field starts null. equals, hashCode
 * and toString all read the same seven fields, so a field added later has to be added to all
 * three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Geodata
 */

public class Geodata   implements Serializable{
  /**
   * Kept fixed so Java serialization still reads stored instances after the class changes, as long
   * as the field types stay compatible.
   */
  private static final long serialVersionUID = 1L;
  @SerializedName("geom")
  private List<String> geom = null;

  @SerializedName("km")
  private Double km = null;

  @SerializedName("pointCount")
  private Long pointCount = null;

  @SerializedName("crdate")
  private Long crdate = null;

  @SerializedName("timeOfGeom")
  private List<String> timeOfGeom = null;

  @SerializedName("speedAndTime")
  private List<String> speedAndTime = null;

  @SerializedName("name")
  private String name = null;

  
  /**
   * Indents every continuation line of a nested value by four spaces so it lines up under its
   * field in toString; a two-line value "a" and "b" gets four spaces before "b". A null value
   * prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Add a Geometry Entry
   * @param volgegeom geometry entry
   * @return this
   */
  public Geodata addGeomItem(String volgegeom) {
    // The list is created on the first add, so it stays null rather than empty until then. If a
    // list came in through geom or setGeom, entries go into that same caller-owned list, and a
    // fixed-size or unmodifiable list makes add throw UnsupportedOperationException.
    if (this.geom == null) {
      this.geom = new ArrayList<>();
    }
    this.geom.add(volgegeom);
    return this;
  }

  /**
   * Add a SpeedAndTime Entry
   * @param volgeSahT speed and time entry
   * @return this
   */
  public Geodata addSpeedAndTimeItem(String volgeSahT) {
    // Same lazy creation as addGeomItem; nothing in this class keeps speedAndTime, timeOfGeom and
    // geom at equal lengths.
    if (this.speedAndTime == null) {
      this.speedAndTime = new ArrayList<>();
    }
    this.speedAndTime.add(volgeSahT);
    return this;
  }

  /**
   * Add a TimeOfGeom Entry
   * @param veergeomTime time entry
   * @return this
   */
  public Geodata addTimeOfGeomItem(String veergeomTime) {
    if (this.timeOfGeom == null) {
      this.timeOfGeom = new ArrayList<>();
    }
    this.timeOfGeom.add(veergeomTime);
    return this;
  }

  /**
   * creation date of the way
   * @param crdate
   * @return this
   */
  public Geodata crdate(Long crdate) {
    this.crdate = crdate;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means a subclass instance never equals a Geodata, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Geodata geodataRequest = (Geodata) o;
    // Objects.equals treats two nulls as equal, lists match only with equal elements in the same
    // order, and km uses Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
    return Objects.equals(this.geom, geodataRequest.geom) &&
        Objects.equals(this.km, geodataRequest.km) &&
        Objects.equals(this.pointCount, geodataRequest.pointCount) &&
        Objects.equals(this.crdate, geodataRequest.crdate) &&
        Objects.equals(timeOfGeom, geodataRequest.timeOfGeom) &&
        Objects.equals(speedAndTime, geodataRequest.speedAndTime) &&
        Objects.equals(this.name, geodataRequest.name);
  }

  public Geodata geom(List<String> geom) {
    // Stores the caller's list itself, not a copy, so a later change on either side is seen by
    // both.
    this.geom = geom;
    return this;

  }

  /**
   * The creation Date of the Way
   * @return crdate
   **/
  @ApiModelProperty(value = "The creation Date of the Way")
  public Long getCrdate() {
    return crdate;
  }

  /**
   * Collection of geometry points
   * @return geom
  **/
  @ApiModelProperty(value = "")
  public List<String> getGeom() {
    return geom;
  }


  /**
   * The length of the Way in KM
   * @return km
  **/
  @ApiModelProperty(value = "The length of the Way in KM")
  public Double getKm() {
    return km;
  }


  /**
   * The name of the Way
   * @return name
  **/
  @ApiModelProperty(value = "The name of the Way")
  public String getName() {
    return name;
  }


  /**
   The Point Count of the Way
   * @return pointCount
  **/
  @ApiModelProperty(value = "The Point Count of the Way")
  public Long getPointCount() {
    return pointCount;
  }

  /**
   * Collection of speed and time entries
   * @return speedAndTime
   */
  @ApiModelProperty(value = "")
  public List<String> getSpeedAndTime() {
    return speedAndTime;
  }
  /**
   * Collection of time entries for the geometry points
   * @return timeOfGeom
   **/

  @ApiModelProperty(value = "")
  public List<String> getTimeOfGeom() {
    return timeOfGeom;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects hash alike; because every field
    // is mutable, changing one while the object is a HashMap key or HashSet member leaves it
    // unfindable.
    return Objects.hash(geom, km, pointCount, crdate, timeOfGeom, speedAndTime , name);
  }

  public Geodata km(Double km) {
    this.km = km;
    return this;
  }
  public Geodata name(String name) {
    this.name = name;
    return this;
  }

  public Geodata pointCount(Long pointCount) {
    this.pointCount = pointCount;
    return this;
  }

  public void setCrdate(Long crdate) {
    this.crdate = crdate;
  }

  public void setGeom(List<String> geom) {
    this.geom = geom;
  }


  public void setKm(Double km) {
    this.km = km;
  }


  public void setName(String name) {
    this.name = name;
  }


  public void setPointCount(Long pointCount) {
    this.pointCount = pointCount;
  }


  public void setSpeedAndTime(List<String> speedAndTime) {
    this.speedAndTime = speedAndTime;
  }

  public void setTimeOfGeom(List<String> timeOfGeom) {
    this.timeOfGeom = timeOfGeom;
  }
  public Geodata speedAndTime(List<String> speedAndTime) {
    this.speedAndTime = speedAndTime;
    return this;
  }
  public Geodata timeOfGeom(List<String> timeOfGeom) {
    this.timeOfGeom = timeOfGeom;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Geodata {\n");

    sb.append("    geom: ").append(toIndentedString(geom)).append("\n");
    sb.append("    km: ").append(toIndentedString(km)).append("\n");
    sb.append("    pointCount: ").append(toIndentedString(pointCount)).append("\n");
    sb.append("    crdate: ").append(toIndentedString(crdate)).append("\n");
    sb.append("    timeOfGeom: ").append(toIndentedString(timeOfGeom)).append("\n");
    sb.append("    speedAndTime: ").append(toIndentedString(speedAndTime)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
