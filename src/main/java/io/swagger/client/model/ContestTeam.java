/*
 * Holds one team's contest data as a plain mutable record whose fields map to JSON keys through
 * Gson's @SerializedName. Every property has a chainable method that stores the value and returns
 * this, a getter carrying Swagger documentation, and a void setter, and none of them validate or
 * copy what they are given. Distances and times are boxed Floats and ids and counts are boxed
 * Integers, all starting as null, so an unset or absent value stays distinct from zero. equals,
 * hashCode and toString each walk the same twenty-two fields, and they compare and print the
 * nested topLevel through its own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

/**
 * Implements Serializable, so instances can go through Java serialization, but that succeeds only
 * if the referenced topLevel object is serializable as well, because Java serializes the whole
 * object graph.
 */
public class ContestTeam implements Serializable {
  /**
   * Fixed stream version; changing it makes data serialized under the old value fail to
   * deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("topLevelId")
  private Integer topLevelId = null;

  @SerializedName("contestId")
  private Integer contestId = null;

  @SerializedName("categoryId")
  private Integer categoryId = null;

  /**
   * Kilometre figures are Float and carry about seven significant digits, so a total such as
   * 1234567.8 is stored as 1234567.75.
   */
  @SerializedName("totalKm")
  private Float totalKm = null;

  @SerializedName("totalKmInsideBoundary")
  private Float totalKmInsideBoundary = null;

  @SerializedName("kmPerMember")
  private Float kmPerMember = null;

  @SerializedName("kmPerMemberInsideBoundary")
  private Float kmPerMemberInsideBoundary = null;

  /**
   * The four Proportional values are received alongside the raw totals; nothing in this class
   * derives them from totalKm or the other figures, so each must be parsed or set on its own.
   */
  @SerializedName("totalKmProportional")
  private Float totalKmProportional = null;

  @SerializedName("totalKmInsideBoundaryProportional")
  private Float totalKmInsideBoundaryProportional = null;

  @SerializedName("kmPerMemberProportional")
  private Float kmPerMemberProportional = null;

  @SerializedName("kmPerMemberInsideBoundaryProportional")
  private Float kmPerMemberInsideBoundaryProportional = null;

  /**
   * Stored as a bare Float with no unit attached; whatever unit the sender uses passes through
   * unchanged.
   */
  @SerializedName("totalDrivenTime")
  private Float totalDrivenTime = null;

  @SerializedName("drivenTimePerMember")
  private Float drivenTimePerMember = null;

  /**
   * A null id means none was supplied, which is a different value from 0 for equals and hashCode.
   */
  @SerializedName("captainId")
  private Integer captainId = null;

  /**
   * The member count is stored independently of kmPerMember and drivenTimePerMember, and changing
   * one never recomputes the others, so keeping them consistent is up to the caller.
   */
  @SerializedName("numberOfMembers")
  private Integer numberOfMembers = null;

  @SerializedName("numberOfCandidates")
  private Integer numberOfCandidates = null;

  @SerializedName("teamRole")
  private Integer teamRole = null;

  @SerializedName("rank")
  private Integer rank = null;

  /**
   * Kept as a raw string with no URL parsing or checking here, and null means no logo was given.
   */
  @SerializedName("logo")
  private String logo = null;

  /**
   * Nested model held by reference, so changes made to the object returned by getTopLevel() show
   * up in this team's equals, hashCode and toString results.
   */
  @SerializedName("topLevel")
  private ContestTopLevel topLevel = null;

  /**
   * Chainable form: it assigns the field and returns this same instance, so new
   * ContestTeam().uid(5).name("A") builds one object step by step by mutating it rather than
   * copying.
   */
  public ContestTeam captainId(Integer captainId) {
    this.captainId = captainId;
    return this;
  }

   /**
   * Unique id of team captain
   * @return captainId
  **/
  @ApiModelProperty(value = "Unique id of team captain")
  public Integer getCaptainId() {
    return captainId;
  }

  /**
   * Void bean-style counterpart of the chainable method above; both write the same field, so
   * either may be used.
   */
  public void setCaptainId(Integer captainId) {
    this.captainId = captainId;
  }

  public ContestTeam categoryId(Integer categoryId) {
    this.categoryId = categoryId;
    return this;
  }

   /**
   * Unique id of category
   * @return categoryId
  **/
  @ApiModelProperty(value = "Unique id of category")
  public Integer getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  public ContestTeam contestId(Integer contestId) {
    this.contestId = contestId;
    return this;
  }

   /**
   * Unique id of contest
   * @return contestId
  **/
  @ApiModelProperty(value = "Unique id of contest")
  public Integer getContestId() {
    return contestId;
  }

  public void setContestId(Integer contestId) {
    this.contestId = contestId;
  }

  public ContestTeam drivenTimePerMember(Float drivenTimePerMember) {
    this.drivenTimePerMember = drivenTimePerMember;
    return this;
  }

   /**
   * Driven time per member
   * @return drivenTimePerMember
  **/
  @ApiModelProperty(value = "Driven time per member")
  public Float getDrivenTimePerMember() {
    return drivenTimePerMember;
  }

  public void setDrivenTimePerMember(Float drivenTimePerMember) {
    this.drivenTimePerMember = drivenTimePerMember;
  }

  public ContestTeam kmPerMember(Float kmPerMember) {
    this.kmPerMember = kmPerMember;
    return this;
  }

   /**
   * The kilometers per team member
   * @return kmPerMember
  **/
  @ApiModelProperty(value = "The kilometers per team member")
  public Float getKmPerMember() {
    return kmPerMember;
  }

  public void setKmPerMember(Float kmPerMember) {
    this.kmPerMember = kmPerMember;
  }

  public ContestTeam kmPerMemberInsideBoundary(Float kmPerMemberInsideBoundary) {
    this.kmPerMemberInsideBoundary = kmPerMemberInsideBoundary;
    return this;
  }

   /**
   * The kilometers within the contest / top level boundary per team member
   * @return kmPerMemberInsideBoundary
  **/
  @ApiModelProperty(value = "The kilometers within the contest / top level boundary per team member")
  public Float getKmPerMemberInsideBoundary() {
    return kmPerMemberInsideBoundary;
  }

  public void setKmPerMemberInsideBoundary(Float kmPerMemberInsideBoundary) {
    this.kmPerMemberInsideBoundary = kmPerMemberInsideBoundary;
  }

  public ContestTeam kmPerMemberInsideBoundaryProportional(Float kmPerMemberInsideBoundaryProportional) {
    this.kmPerMemberInsideBoundaryProportional = kmPerMemberInsideBoundaryProportional;
    return this;
  }

   /**
   * ranking value proportional to current period progress
   * @return kmPerMemberInsideBoundaryProportional
  **/
  @ApiModelProperty(value = "ranking value proportional to current period progress")
  public Float getKmPerMemberInsideBoundaryProportional() {
    return kmPerMemberInsideBoundaryProportional;
  }

  public void setKmPerMemberInsideBoundaryProportional(Float kmPerMemberInsideBoundaryProportional) {
    this.kmPerMemberInsideBoundaryProportional = kmPerMemberInsideBoundaryProportional;
  }

  public ContestTeam kmPerMemberProportional(Float kmPerMemberProportional) {
    this.kmPerMemberProportional = kmPerMemberProportional;
    return this;
  }

   /**
   * ranking value proportional to current period progress
   * @return kmPerMemberProportional
  **/
  @ApiModelProperty(value = "ranking value proportional to current period progress")
  public Float getKmPerMemberProportional() {
    return kmPerMemberProportional;
  }

  public void setKmPerMemberProportional(Float kmPerMemberProportional) {
    this.kmPerMemberProportional = kmPerMemberProportional;
  }

  public ContestTeam logo(String logo) {
    this.logo = logo;
    return this;
  }

   /**
   * URL to an logo image of this item, optional
   * @return logo
  **/
  @ApiModelProperty(value = "URL to an logo image of this item, optional")
  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  /**
   * The documentation model marks name as required, yet this method and setName accept null and
   * store it unchanged.
   */
  public ContestTeam name(String name) {
    this.name = name;
    return this;
  }

   /**
   * The name 
   * @return name
  **/
  @ApiModelProperty(required = true, value = "The name ")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ContestTeam numberOfCandidates(Integer numberOfCandidates) {
    this.numberOfCandidates = numberOfCandidates;
    return this;
  }

   /**
   * Number of team candidates
   * @return numberOfCandidates
  **/
  @ApiModelProperty(value = "Number of team candidates")
  public Integer getNumberOfCandidates() {
    return numberOfCandidates;
  }

  public void setNumberOfCandidates(Integer numberOfCandidates) {
    this.numberOfCandidates = numberOfCandidates;
  }

  public ContestTeam numberOfMembers(Integer numberOfMembers) {
    this.numberOfMembers = numberOfMembers;
    return this;
  }

   /**
   * Number of team members
   * @return numberOfMembers
  **/
  @ApiModelProperty(value = "Number of team members")
  public Integer getNumberOfMembers() {
    return numberOfMembers;
  }

  public void setNumberOfMembers(Integer numberOfMembers) {
    this.numberOfMembers = numberOfMembers;
  }

  public ContestTeam rank(Integer rank) {
    this.rank = rank;
    return this;
  }

   /**
   * The rank/placement
   * @return rank
  **/
  @ApiModelProperty(value = "The rank/placement")
  public Integer getRank() {
    return rank;
  }

  public void setRank(Integer rank) {
    this.rank = rank;
  }

  public ContestTeam teamRole(Integer teamRole) {
    this.teamRole = teamRole;
    return this;
  }

   /**
   * Team role of member
   * @return teamRole
  **/
  @ApiModelProperty(value = "Team role of member")
  public Integer getTeamRole() {
    return teamRole;
  }

  public void setTeamRole(Integer teamRole) {
    this.teamRole = teamRole;
  }

  public ContestTeam topLevel(ContestTopLevel topLevel) {
    this.topLevel = topLevel;
    return this;
  }

   /**
   * Get topLevel
   * @return topLevel
  **/
  @ApiModelProperty(value = "")
  public ContestTopLevel getTopLevel() {
    return topLevel;
  }

  public void setTopLevel(ContestTopLevel topLevel) {
    this.topLevel = topLevel;
  }

  public ContestTeam topLevelId(Integer topLevelId) {
    this.topLevelId = topLevelId;
    return this;
  }

   /**
   * Unique id of top level
   * @return topLevelId
  **/
  @ApiModelProperty(value = "Unique id of top level")
  public Integer getTopLevelId() {
    return topLevelId;
  }

  public void setTopLevelId(Integer topLevelId) {
    this.topLevelId = topLevelId;
  }

  public ContestTeam totalDrivenTime(Float totalDrivenTime) {
    this.totalDrivenTime = totalDrivenTime;
    return this;
  }

   /**
   * Total driven time
   * @return totalDrivenTime
  **/
  @ApiModelProperty(value = "Total driven time")
  public Float getTotalDrivenTime() {
    return totalDrivenTime;
  }

  public void setTotalDrivenTime(Float totalDrivenTime) {
    this.totalDrivenTime = totalDrivenTime;
  }

  public ContestTeam totalKm(Float totalKm) {
    this.totalKm = totalKm;
    return this;
  }

   /**
   * The total kilometers of team
   * @return totalKm
  **/
  @ApiModelProperty(value = "The total kilometers of team")
  public Float getTotalKm() {
    return totalKm;
  }

  public void setTotalKm(Float totalKm) {
    this.totalKm = totalKm;
  }

  public ContestTeam totalKmInsideBoundary(Float totalKmInsideBoundary) {
    this.totalKmInsideBoundary = totalKmInsideBoundary;
    return this;
  }

   /**
   * The kilometers within the boundary
   * @return totalKmInsideBoundary
  **/
  @ApiModelProperty(value = "The kilometers within the boundary")
  public Float getTotalKmInsideBoundary() {
    return totalKmInsideBoundary;
  }

  public void setTotalKmInsideBoundary(Float totalKmInsideBoundary) {
    this.totalKmInsideBoundary = totalKmInsideBoundary;
  }

  public ContestTeam totalKmInsideBoundaryProportional(Float totalKmInsideBoundaryProportional) {
    this.totalKmInsideBoundaryProportional = totalKmInsideBoundaryProportional;
    return this;
  }

   /**
   * ranking value proportional to current period progress
   * @return totalKmInsideBoundaryProportional
  **/
  @ApiModelProperty(value = "ranking value proportional to current period progress")
  public Float getTotalKmInsideBoundaryProportional() {
    return totalKmInsideBoundaryProportional;
  }

  public void setTotalKmInsideBoundaryProportional(Float totalKmInsideBoundaryProportional) {
    this.totalKmInsideBoundaryProportional = totalKmInsideBoundaryProportional;
  }

  public ContestTeam totalKmProportional(Float totalKmProportional) {
    this.totalKmProportional = totalKmProportional;
    return this;
  }

   /**
   * ranking value proportional to current period progress
   * @return totalKmProportional
  **/
  @ApiModelProperty(value = "ranking value proportional to current period progress")
  public Float getTotalKmProportional() {
    return totalKmProportional;
  }

  public void setTotalKmProportional(Float totalKmProportional) {
    this.totalKmProportional = totalKmProportional;
  }

  /**
   * uid is also marked required, but a newly constructed team keeps uid null until it is parsed or
   * set.
   */
  public ContestTeam uid(Integer uid) {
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
   * Two teams are equal only when they have the same runtime class and all twenty-two fields
   * match, and because Objects.equals treats two nulls as equal, two newly constructed teams
   * compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference skips the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain ContestTeam, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContestTeam contestTeam = (ContestTeam) o;
    // Float fields compare through Float.equals, so NaN matches NaN while 0.0f and -0.0f do not
    // match; topLevel equality is whatever ContestTopLevel.equals defines.
    return Objects.equals(this.uid, contestTeam.uid) &&
        Objects.equals(this.name, contestTeam.name) &&
        Objects.equals(this.topLevelId, contestTeam.topLevelId) &&
        Objects.equals(this.contestId, contestTeam.contestId) &&
        Objects.equals(this.categoryId, contestTeam.categoryId) &&
        Objects.equals(this.totalKm, contestTeam.totalKm) &&
        Objects.equals(this.totalKmInsideBoundary, contestTeam.totalKmInsideBoundary) &&
        Objects.equals(this.kmPerMember, contestTeam.kmPerMember) &&
        Objects.equals(this.kmPerMemberInsideBoundary, contestTeam.kmPerMemberInsideBoundary) &&
        Objects.equals(this.totalKmProportional, contestTeam.totalKmProportional) &&
        Objects.equals(this.totalKmInsideBoundaryProportional, contestTeam.totalKmInsideBoundaryProportional) &&
        Objects.equals(this.kmPerMemberProportional, contestTeam.kmPerMemberProportional) &&
        Objects.equals(this.kmPerMemberInsideBoundaryProportional, contestTeam.kmPerMemberInsideBoundaryProportional) &&
        Objects.equals(this.totalDrivenTime, contestTeam.totalDrivenTime) &&
        Objects.equals(this.drivenTimePerMember, contestTeam.drivenTimePerMember) &&
        Objects.equals(this.captainId, contestTeam.captainId) &&
        Objects.equals(this.numberOfMembers, contestTeam.numberOfMembers) &&
        Objects.equals(this.numberOfCandidates, contestTeam.numberOfCandidates) &&
        Objects.equals(this.teamRole, contestTeam.teamRole) &&
        Objects.equals(this.rank, contestTeam.rank) &&
        Objects.equals(this.logo, contestTeam.logo) &&
        Objects.equals(this.topLevel, contestTeam.topLevel);
  }

  /**
   * Hashes the same fields as equals, so equal teams get equal hash codes, and since every field
   * is mutable, changing one after the team is used as a HashSet element or HashMap key leaves it
   * filed under the old hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and, for each value in order, computes 31 times the running result
    // plus that value's hash, with a null counting as 0, so reordering the arguments changes the
    // result.
    return Objects.hash(uid, name, topLevelId, contestId, categoryId, totalKm, totalKmInsideBoundary, kmPerMember, kmPerMemberInsideBoundary, totalKmProportional, totalKmInsideBoundaryProportional, kmPerMemberProportional, kmPerMemberInsideBoundaryProportional, totalDrivenTime, drivenTimePerMember, captainId, numberOfMembers, numberOfCandidates, teamRole, rank, logo, topLevel);
  }


  /**
   * Produces a multi-line dump with one "name: value" line per field, indented four spaces, and a
   * closing brace, so a team with only uid 7 set begins "class ContestTeam {\n    uid: 7\n
   * name: null".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header names the class, so a nested dump shows which model each block belongs to.
    sb.append("class ContestTeam {\n");
    
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    topLevelId: ").append(toIndentedString(topLevelId)).append("\n");
    sb.append("    contestId: ").append(toIndentedString(contestId)).append("\n");
    sb.append("    categoryId: ").append(toIndentedString(categoryId)).append("\n");
    sb.append("    totalKm: ").append(toIndentedString(totalKm)).append("\n");
    sb.append("    totalKmInsideBoundary: ").append(toIndentedString(totalKmInsideBoundary)).append("\n");
    sb.append("    kmPerMember: ").append(toIndentedString(kmPerMember)).append("\n");
    sb.append("    kmPerMemberInsideBoundary: ").append(toIndentedString(kmPerMemberInsideBoundary)).append("\n");
    sb.append("    totalKmProportional: ").append(toIndentedString(totalKmProportional)).append("\n");
    sb.append("    totalKmInsideBoundaryProportional: ").append(toIndentedString(totalKmInsideBoundaryProportional)).append("\n");
    sb.append("    kmPerMemberProportional: ").append(toIndentedString(kmPerMemberProportional)).append("\n");
    sb.append("    kmPerMemberInsideBoundaryProportional: ").append(toIndentedString(kmPerMemberInsideBoundaryProportional)).append("\n");
    sb.append("    totalDrivenTime: ").append(toIndentedString(totalDrivenTime)).append("\n");
    sb.append("    drivenTimePerMember: ").append(toIndentedString(drivenTimePerMember)).append("\n");
    sb.append("    captainId: ").append(toIndentedString(captainId)).append("\n");
    sb.append("    numberOfMembers: ").append(toIndentedString(numberOfMembers)).append("\n");
    sb.append("    numberOfCandidates: ").append(toIndentedString(numberOfCandidates)).append("\n");
    sb.append("    teamRole: ").append(toIndentedString(teamRole)).append("\n");
    sb.append("    rank: ").append(toIndentedString(rank)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    // The last field is appended separately so that the closing brace follows its value directly,
    // without a trailing empty line.
    sb.append("    topLevel: ");
    return sb.append(toIndentedString(topLevel)).append("\n}").toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value's text by four more spaces, so "class X
    // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and sits one level deeper under its
    // parent field.
    return o.toString().replace("\n", "\n    ");
  }


}
