/*
 * Carries one object's standing in a single ranking type: the ranking type uid, its current
 * position and value, and optionally the next reachable position and the value it needs. Gson maps
 * it to JSON through the SerializedName keys. Each of the five properties starts null and has a
 * plain setter and a chaining setter returning this, and all five feed equals, hashCode and
 * toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestRankingTypeData implements Serializable {
    /**
     * Version for Java serialization; keep it fixed while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;
    
  @SerializedName("rankingTypeUid")
  private Integer rankingTypeUid = null;
  /**
   * Nullable wrapper: callers must check for null before unboxing a position to int.
   */
  @SerializedName("rankPosition")
  private Integer rankPosition = null;
  /**
   * Single precision: integers above 16777216 are not all exact, so a value of 16777217 is stored
   * as 16777216.
   */
  @SerializedName("rankValue")
  private Float rankValue = null;
  @SerializedName("nextRankPosition")
  private Integer nextRankPosition = null;
  @SerializedName("nextRankValue")
  private Float nextRankValue = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getRankingTypeUid() {
    return rankingTypeUid;
  }

  public void setRankingTypeUid(Integer rankingTypeUid) {
    this.rankingTypeUid = rankingTypeUid;
  }

  public ContestRankingTypeData rankingTypeUid(Integer rankingTypeUid) {
    this.rankingTypeUid = rankingTypeUid;
    return this;
  }

  /**
   * current rank position of this object, null for no rank position
   * @return rankPosition
  */
  @ApiModelProperty(value = "current rank position of this object, null for no rank position")
  public Integer getRankPosition() {
    return rankPosition;
  }

  public void setRankPosition(Integer rankPosition) {
    this.rankPosition = rankPosition;
  }

  /**
   * Chaining setter; returns this so several values can be set in one expression.
   */
  public ContestRankingTypeData rankPosition(Integer rankPosition) {
    this.rankPosition = rankPosition;
    return this;
  }

  /**
   * current rank value (km, count, etc) of this object, null for no rank position
   * @return rankValue
  */
  @ApiModelProperty(value = "current rank value (km, count, etc) of this object, null for no rank position")
  public Float getRankValue() {
    return rankValue;
  }

  public void setRankValue(Float rankValue) {
    this.rankValue = rankValue;
  }

  public ContestRankingTypeData rankValue(Float rankValue) {
    this.rankValue = rankValue;
    return this;
  }

  /**
   * next reachable rank position of this object, optional
   * @return nextRankPosition
  */
  @ApiModelProperty(value = "next reachable rank position of this object, optional")
  public Integer getNextRankPosition() {
    return nextRankPosition;
  }

  public void setNextRankPosition(Integer nextRankPosition) {
    this.nextRankPosition = nextRankPosition;
  }

  public ContestRankingTypeData nextRankPosition(Integer nextRankPosition) {
    this.nextRankPosition = nextRankPosition;
    return this;
  }

  /**
   * rank value (km, count, etc) of next reachable rank position, optional
   * @return nextRankValue
  */
  @ApiModelProperty(value = "rank value (km, count, etc) of next reachable rank position, optional")
  public Float getNextRankValue() {
    return nextRankValue;
  }

  public void setNextRankValue(Float nextRankValue) {
    this.nextRankValue = nextRankValue;
  }

  public ContestRankingTypeData nextRankValue(Float nextRankValue) {
    this.nextRankValue = nextRankValue;
    return this;
  }

  /**
   * Compares all five fields with Objects.equals; the Float fields use Float.equals, so two NaN
   * values count as equal while 0.0f and -0.0f do not, unlike the == operator.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContestRankingTypeData contestRankingTypeData = (ContestRankingTypeData) o;
    return Objects.equals(this.rankingTypeUid, contestRankingTypeData.rankingTypeUid) &&
        Objects.equals(this.rankPosition, contestRankingTypeData.rankPosition) &&
        Objects.equals(this.rankValue, contestRankingTypeData.rankValue) &&
        Objects.equals(this.nextRankPosition, contestRankingTypeData.nextRankPosition) &&
        Objects.equals(this.nextRankValue, contestRankingTypeData.nextRankValue);
  }

  /**
   * Built from the same five fields as equals, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(rankingTypeUid, rankPosition, rankValue, nextRankPosition, nextRankValue);
  }


  @Override
  public String toString() {
    // Writes one four-space indented line per field between a header and a closing brace, with
    // absent values shown as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ContestRankingTypeData {\n");
    
    sb.append("    rankingTypeUid: ").append(toIndentedString(rankingTypeUid)).append("\n");
    sb.append("    rankPosition: ").append(toIndentedString(rankPosition)).append("\n");
    sb.append("    rankValue: ").append(toIndentedString(rankValue)).append("\n");
    sb.append("    nextRankPosition: ").append(toIndentedString(nextRankPosition)).append("\n");
    sb.append("    nextRankValue: ").append(toIndentedString(nextRankValue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of a multi-line value by four spaces so they line up under its
    // field.
    return o.toString().replace("\n", "\n    ");
  }

}
