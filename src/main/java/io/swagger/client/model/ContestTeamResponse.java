/*
 * Wraps the reply to a team request, holding the team plus an optional member record keyed "me",
 * both mapped from JSON by Gson. Its equals, hashCode and toString delegate to the two nested
 * models, so their results depend on ContestTeam's and ContestMember's own implementations.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

public class ContestTeamResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("team")
  private ContestTeam team = null;

  /**
   * Not marked required, so it may stay null, in which case toString prints "me: null" and equals
   * still compares it null-safely.
   */
  @SerializedName("me")
  private ContestMember me = null;

  public ContestTeamResponse me(ContestMember me) {
    this.me = me;
    return this;
  }

   /**
   * Get me
   * @return me
  **/
  @ApiModelProperty(value = "")
  public ContestMember getMe() {
    return me;
  }

  public void setMe(ContestMember me) {
    this.me = me;
  }

  public ContestTeamResponse team(ContestTeam team) {
    this.team = team;
    return this;
  }

   /**
   * Get team
   * @return team
  **/
  @ApiModelProperty(required = true, value = "")
  public ContestTeam getTeam() {
    return team;
  }

  public void setTeam(ContestTeam team) {
    this.team = team;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContestTeamResponse contestTeamResponse = (ContestTeamResponse) o;
    return Objects.equals(this.team, contestTeamResponse.team) &&
        Objects.equals(this.me, contestTeamResponse.me);
  }

  @Override
  public int hashCode() {
    return Objects.hash(team, me);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContestTeamResponse {\n");
    
    // The nested team's multi-line dump passes through toIndentedString, so its own fields appear
    // eight spaces in, under the team line.
    sb.append("    team: ").append(toIndentedString(team)).append("\n");
    sb.append("    me: ");
    return sb.append(toIndentedString(me)).append("\n}").toString();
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
