/*
 * Holds the server's reply after a goal set is stored: the server-side id plus creation and
 * last-update times as whole seconds in Integer fields. It is a mutable Gson bean whose fields
 * start null and are filled by chained methods or setters. equals, hashCode and toString all cover
 * the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

/**
 * Response on PUT of a GoalSet
 */

public class GoalSetPutResponse   implements Serializable{

  /**
   * Kept fixed so serialized replies stay readable across compatible field edits.
   */
  private static final long serialVersionUID = 1L;
  @SerializedName("serverId")
  private Integer serverId = null;

  @SerializedName("tstamp")
  private Integer tstamp = null;

  @SerializedName("crdate")
  private Integer crdate = null;


  /**
   * Integer text never contains a newline, so for these fields only the null case changes the
   * output, printing null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public GoalSetPutResponse crdate(Integer crdate) {
    this.crdate = crdate;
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
    GoalSetPutResponse goalSetPutResponse = (GoalSetPutResponse) o;
    // Integer.equals compares values, so two distinct Integer objects holding the same number are
    // equal where == could say otherwise; two nulls also match.
    return Objects.equals(this.serverId, goalSetPutResponse.serverId) &&
        Objects.equals(this.tstamp, goalSetPutResponse.tstamp) &&
        Objects.equals(this.crdate, goalSetPutResponse.crdate);
  }


  /**
   * The time of way creation on the goal-set in seconds since 1.1.1970
   * @return crdate
   **/
  @ApiModelProperty(value = "The time of way creation on the goal-set in seconds since 1.1.1970")
  public Integer getCrdate() {
    return crdate;
  }


  /**
   * The id of the new created goal-set on the server
   * @return serverId
  **/
  @ApiModelProperty(value = "The id of the new created goal-set on the server")
  public Integer getServerId() {
    return serverId;
  }


  /**
   * The time of last update of the goal-set in seconds since 1.1.1970
   * @return tstamp
  **/
  @ApiModelProperty(value = "The time of last update of the goal-set in seconds since 1.1.1970")
  public Integer getTstamp() {
    // Returns null until tstamp is set; unboxing that null into an int throws
    // NullPointerException.
    return tstamp;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three fields equals compares, so equal replies hash alike.
    return Objects.hash(serverId, tstamp, crdate);
  }

  public GoalSetPutResponse serverId(Integer serverId) {
    this.serverId = serverId;
    return this;
  }

  public void setCrdate(Integer crdate) {
    this.crdate = crdate;
  }

  public void setServerId(Integer serverId) {
    this.serverId = serverId;
  }


  public void setTstamp(Integer tstamp) {
    this.tstamp = tstamp;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GoalSetPutResponse {\n");

    sb.append("    serverId: ").append(toIndentedString(serverId)).append("\n");
    sb.append("    tstamp: ").append(toIndentedString(tstamp)).append("\n");
    sb.append("    crdate: ").append(toIndentedString(crdate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public GoalSetPutResponse tstamp(Integer tstamp) {
    this.tstamp = tstamp;
    return this;
  }
}
