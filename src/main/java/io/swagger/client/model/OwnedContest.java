/*
 * Describes one contest together with the top level it belongs to, with start and end held as
 * Integer seconds, in a bean that Gson fills from the JSON keys named in @SerializedName. Each of
 * the six fields has a chaining method that returns this and a void setter that writes the same
 * field. equals, hashCode and toString all go through the fields in the same declaration order, so
 * they stay consistent with each other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


/**
 * OwnedContest
 */

public class OwnedContest implements Serializable {
  /**
   * Fixed serialization version; changing it makes instances serialized under the old value
   * unreadable by this class.
   */
  private static final long serialVersionUID = 1L;

  /**
   * contestId, contestName, startTime and endTime are flagged required in the API metadata and the
   * top-level pair is not, yet nothing here enforces this and every field starts null.
   */
  @SerializedName("contestId")
  private Integer contestId = null;

  @SerializedName("topLevelId")
  private Integer topLevelId = null;

  @SerializedName("contestName")
  private String contestName = null;

  @SerializedName("topLevelName")
  private String topLevelName = null;

  @SerializedName("startTime")
  private Integer startTime = null;

  /**
   * No setter compares endTime with startTime, so an end before the start is stored as given; an
   * Integer holds at most 2147483647 seconds.
   */
  @SerializedName("endTime")
  private Integer endTime = null;

  public OwnedContest contestId(Integer contestId) {
    this.contestId = contestId;
    return this;
  }

   /**
   * Unique id of contest
   * @return contestId
  **/
  @ApiModelProperty(required = true, value = "Unique id of contest")
  public Integer getContestId() {
    return contestId;
  }

  public OwnedContest contestName(String contestName) {
    this.contestName = contestName;
    return this;
  }

   /**
   * Title of the contest
   * @return contestName
  **/
  @ApiModelProperty(required = true, value = "Title of the contest")
  public String getContestName() {
    return contestName;
  }

  /**
   * Chaining setter that returns this, so calls such as contestId(3).startTime(100).endTime(200)
   * can be strung together.
   */
  public OwnedContest endTime(Integer endTime) {
    this.endTime = endTime;
    return this;
  }

   /**
   * End date, time in seconds since 1.1.1970
   * @return endTime
  **/
  @ApiModelProperty(required = true, value = "End date, time in seconds since 1.1.1970")
  public Integer getEndTime() {
    return endTime;
  }

  public OwnedContest startTime(Integer startTime) {
    this.startTime = startTime;
    return this;
  }

   /**
   * Start date, time in seconds since 1.1.1970
   * @return startTime
  **/
  @ApiModelProperty(required = true, value = "Start date, time in seconds since 1.1.1970")
  public Integer getStartTime() {
    return startTime;
  }

  public OwnedContest topLevelId(Integer topLevelId) {
    this.topLevelId = topLevelId;
    return this;
  }

   /**
   * Unique id of top level
   * @return topLevelId
  **/
  @ApiModelProperty(value = "Unique id of top level")
  public Integer getTopLevelId() {
    // topLevelId is optional in the API metadata, so callers must be ready for null here.
    return topLevelId;
  }

  public OwnedContest topLevelName(String topLevelName) {
    this.topLevelName = topLevelName;
    return this;
  }

   /**
   * Title of the top level
   * @return topLevelName
  **/
  @ApiModelProperty(value = "Title of the top level")
  public String getTopLevelName() {
    // Optional like topLevelId; it may be null on its own, independent of the id.
    return topLevelName;
  }

  
  /**
   * The void setters assign the same fields as the chaining methods above and return nothing.
   */
  public void setContestId(Integer contestId) {
    this.contestId = contestId;
  }

  public void setContestName(String contestName) {
    this.contestName = contestName;
  }

  public void setEndTime(Integer endTime) {
    this.endTime = endTime;
  }

  
  public void setStartTime(Integer startTime) {
    this.startTime = startTime;
  }

  public void setTopLevelId(Integer topLevelId) {
    this.topLevelId = topLevelId;
  }

  public void setTopLevelName(String topLevelName) {
    this.topLevelName = topLevelName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison means a subclass instance never equals a plain OwnedContest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OwnedContest ownedContest = (OwnedContest) o;
    // Null-aware comparison field by field; the Integer fields compare by value through
    // Integer.equals, not by reference, so large ids still match.
    return Objects.equals(this.contestId, ownedContest.contestId) &&
        Objects.equals(this.topLevelId, ownedContest.topLevelId) &&
        Objects.equals(this.contestName, ownedContest.contestName) &&
        Objects.equals(this.topLevelName, ownedContest.topLevelName) &&
        Objects.equals(this.startTime, ownedContest.startTime) &&
        Objects.equals(this.endTime, ownedContest.endTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals checks, in the same order, which keeps equal objects
    // at equal hash codes.
    return Objects.hash(contestId, topLevelId, contestName, topLevelName, startTime, endTime);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class OwnedContest {\n");
    
    // With only contestId 3 set, the output reads contestId: 3 followed by five lines ending in
    // null, between class OwnedContest { and }.
    builder.append("    contestId: ").append(toIndentedString(contestId)).append("\n");
    builder.append("    topLevelId: ").append(toIndentedString(topLevelId)).append("\n");
    builder.append("    contestName: ").append(toIndentedString(contestName)).append("\n");
    builder.append("    topLevelName: ").append(toIndentedString(topLevelName)).append("\n");
    builder.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    builder.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Four spaces are put after each newline in the value's text, so any multi-line value stays
    // nested inside this block.
    return o.toString().replace("\n", "\n    ");
  }
}
