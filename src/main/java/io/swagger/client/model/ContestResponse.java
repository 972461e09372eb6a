/*
 * Bundles a contest with the current user's relation to it: whether it is their own, their member
 * entry under the JSON key me, and an optional count of unread team messages. Like the other
 * models it is a Gson-mapped mutable bean whose properties start null, with plain and chaining
 * setters, and equals, hashCode and toString cover all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    
  @SerializedName("contest")
  private Contest contest = null;
  /**
   * Gson reads and writes the field directly, so the doubled getter name isIsOwnContest has no
   * effect on the JSON key.
   */
  @SerializedName("isOwnContest")
  private Boolean isOwnContest = null;
  @SerializedName("me")
  private ContestMember me = null;
  @SerializedName("unreadTeamMessagesCount")
  private Integer unreadTeamMessagesCount = null;

  /**
   * Marked required for the API docs only; returns null if the contest was never set or sent.
   */
  @ApiModelProperty(required = true, value = "")
  public Contest getContest() {
    return contest;
  }

  public void setContest(Contest contest) {
    this.contest = contest;
  }

  public ContestResponse contest(Contest contest) {
    this.contest = contest;
    return this;
  }

  /**
   * True, when the current user ordered the contest or is participating
   * @return isOwnContest
  */
  @ApiModelProperty(value = "True, when the current user ordered the contest or is participating")
  public Boolean isIsOwnContest() {
    return isOwnContest;
  }

  public void setIsOwnContest(Boolean isOwnContest) {
    this.isOwnContest = isOwnContest;
  }

  public ContestResponse isOwnContest(Boolean isOwnContest) {
    this.isOwnContest = isOwnContest;
    return this;
  }

  /**
   * Get me
   * @return me
  */
  @ApiModelProperty(value = "")
  public ContestMember getMe() {
    return me;
  }

  public void setMe(ContestMember me) {
    this.me = me;
  }

  public ContestResponse me(ContestMember me) {
    this.me = me;
    return this;
  }

  /**
   * Number of unread team messages (optional).
   * @return unreadTeamMessagesCount
  */
  @ApiModelProperty(value = "Number of unread team messages (optional).")
  public Integer getUnreadTeamMessagesCount() {
    return unreadTeamMessagesCount;
  }

  public void setUnreadTeamMessagesCount(Integer unreadTeamMessagesCount) {
    this.unreadTeamMessagesCount = unreadTeamMessagesCount;
  }

  /**
   * Chaining setter; returns this, e.g. new
   * ContestResponse().contest(c).unreadTeamMessagesCount(2).
   */
  public ContestResponse unreadTeamMessagesCount(Integer unreadTeamMessagesCount) {
    this.unreadTeamMessagesCount = unreadTeamMessagesCount;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Equality of the nested contest and member goes through their own equals methods, so this
    // comparison is only as deep as those define.
    ContestResponse contestResponse = (ContestResponse) o;
    return Objects.equals(this.contest, contestResponse.contest) &&
        Objects.equals(this.isOwnContest, contestResponse.isOwnContest) &&
        Objects.equals(this.me, contestResponse.me) &&
        Objects.equals(this.unreadTeamMessagesCount, contestResponse.unreadTeamMessagesCount);
  }

  @Override
  public int hashCode() {
    // Uses the hashCode of the nested objects, in the same field order as equals.
    return Objects.hash(contest, isOwnContest, me, unreadTeamMessagesCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContestResponse {\n");
    
    // The nested contest and member print their own blocks, which toIndentedString shifts right so
    // they nest under these labels.
    sb.append("    contest: ").append(toIndentedString(contest)).append("\n");
    sb.append("    isOwnContest: ").append(toIndentedString(isOwnContest)).append("\n");
    sb.append("    me: ").append(toIndentedString(me)).append("\n");
    sb.append("    unreadTeamMessagesCount: ").append(toIndentedString(unreadTeamMessagesCount)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
