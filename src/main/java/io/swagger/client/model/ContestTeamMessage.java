/*
 * Holds one message posted to a contest team as a mutable record whose six fields map to JSON keys
 * through Gson's @SerializedName. Each property has a chainable method returning this, a
 * documented getter and a void setter, and all of them store values exactly as given. equals,
 * hashCode and toString read the same six fields, so adding a property means updating all three
 * along with its accessors.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

/**
 * Plain Serializable record whose fields are only Integers and Strings, so Java serialization of
 * it needs no further serializable types.
 */
public class ContestTeamMessage implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private Integer uid = null;

  /**
   * If crDate holds seconds as documented, converting it to milliseconds needs long arithmetic
   * such as 1000L * crDate, because crDate * 1000 in int arithmetic overflows for any value above
   * 2147483.
   */
  @SerializedName("crDate")
  private Integer crDate = null;

  @SerializedName("teamId")
  private Integer teamId = null;

  @SerializedName("creatorMemberId")
  private Integer creatorMemberId = null;

  /**
   * The documentation allows an empty string here, and equals treats "" and null as different, so
   * a message with name "" never equals one with name null.
   */
  @SerializedName("creatorMemberName")
  private String creatorMemberName = null;

  /**
   * Marked required for documentation only; setContent and the chainable method accept and store
   * null.
   */
  @SerializedName("content")
  private String content = null;

  /**
   * Chainable form: it sets the field and returns this same instance, so several properties can be
   * set in one expression on one object.
   */
  public ContestTeamMessage content(String content) {
    this.content = content;
    return this;
  }

   /**
   * message text
   * @return content
  **/
  @ApiModelProperty(required = true, value = "message text")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public ContestTeamMessage crDate(Integer crDate) {
    this.crDate = crDate;
    return this;
  }

   /**
   * The time of way creation on the server in seconds since 1.1.1970
   * @return crDate
  **/
  @ApiModelProperty(required = true, value = "The time of way creation on the server in seconds since 1.1.1970")
  public Integer getCrDate() {
    return crDate;
  }

  public void setCrDate(Integer crDate) {
    this.crDate = crDate;
  }

  public ContestTeamMessage creatorMemberId(Integer creatorMemberId) {
    this.creatorMemberId = creatorMemberId;
    return this;
  }

   /**
   * Unique id in Typo3 database table
   * @return creatorMemberId
  **/
  @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
  public Integer getCreatorMemberId() {
    return creatorMemberId;
  }

  public void setCreatorMemberId(Integer creatorMemberId) {
    this.creatorMemberId = creatorMemberId;
  }

  public ContestTeamMessage creatorMemberName(String creatorMemberName) {
    this.creatorMemberName = creatorMemberName;
    return this;
  }

   /**
   * Username of contest member that created the message or an empty string
   * @return creatorMemberName
  **/
  @ApiModelProperty(required = true, value = "Username of contest member that created the message or an empty string")
  public String getCreatorMemberName() {
    return creatorMemberName;
  }

  public void setCreatorMemberName(String creatorMemberName) {
    this.creatorMemberName = creatorMemberName;
  }

  public ContestTeamMessage teamId(Integer teamId) {
    this.teamId = teamId;
    return this;
  }

   /**
   * Unique id in Typo3 database table
   * @return teamId
  **/
  @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
  public Integer getTeamId() {
    return teamId;
  }

  public void setTeamId(Integer teamId) {
    this.teamId = teamId;
  }

  public ContestTeamMessage uid(Integer uid) {
    this.uid = uid;
    return this;
  }

   /**
   * Unique id in Typo3 database table
   * @return uid
  **/
  @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
  public Integer getUid() {
    return uid;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  /**
   * Equal only for the exact same runtime class with all six fields matching through null-safe
   * Objects.equals, so two blank messages are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContestTeamMessage contestTeamMessage = (ContestTeamMessage) o;
    return Objects.equals(this.uid, contestTeamMessage.uid) &&
        Objects.equals(this.crDate, contestTeamMessage.crDate) &&
        Objects.equals(this.teamId, contestTeamMessage.teamId) &&
        Objects.equals(this.creatorMemberId, contestTeamMessage.creatorMemberId) &&
        Objects.equals(this.creatorMemberName, contestTeamMessage.creatorMemberName) &&
        Objects.equals(this.content, contestTeamMessage.content);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals so that equal messages hash alike, and mutating a field
    // after the message is stored in a hash-based collection leaves it under its old hash.
    return Objects.hash(uid, crDate, teamId, creatorMemberId, creatorMemberName, content);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContestTeamMessage {\n");
    
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    crDate: ").append(toIndentedString(crDate)).append("\n");
    sb.append("    teamId: ").append(toIndentedString(teamId)).append("\n");
    sb.append("    creatorMemberId: ").append(toIndentedString(creatorMemberId)).append("\n");
    sb.append("    creatorMemberName: ").append(toIndentedString(creatorMemberName)).append("\n");
    // The last field is appended on its own so that the closing brace comes right after its value.
    sb.append("    content: ");
    return sb.append(toIndentedString(content)).append("\n}").toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Content containing line breaks, such as "hi\nthere", prints as "hi\n    there", which keeps
    // continuation lines aligned under the content field.
    return o.toString().replace("\n", "\n    ");
  }

}
