/*
 * Holds one contest member's record as Gson reads and writes it in JSON: identity fields, contest
 * and category ids, distance and time totals, team memberships, rank and a ban flag. Every field
 * starts null. Each field can be set through a chained method named after it, which returns this,
 * or through a void setter, and getters return the stored reference unchanged. Nothing is
 * validated or derived, so values pass through exactly as given. equals, hashCode and toString
 * each cover all sixteen fields in declaration order, and toString relies on a private helper that
 * indents nested values such as topLevel and the teams list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import util.MathUtils;

/**
 * Serializable lets instances go through Java object serialization; when topLevel or teams are
 * set, the objects they hold must also be serializable, or writing fails with
 * NotSerializableException.
 */
public class ContestMember implements Serializable {

    /**
     * Fixed at 1, so Java serialization accepts any stream that carries the same value; changing
     * it makes previously serialized members fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("uid")
    private Integer uid = null;

    @SerializedName("feUserName")
    private String feUserName = null;

    @SerializedName("feUserEmail")
    private String feUserEmail = null;

    @SerializedName("feUserid")
    private Integer feUserid = null;

    @SerializedName("contestId")
    private Integer contestId = null;

    @SerializedName("topLevel")
    private ContestTopLevel topLevel = null;

    /**
     * The totals are boxed Float rather than float, so an unset value stays null instead of
     * reading as 0.0.
     */
    @SerializedName("totalKm")
    private Float totalKm = null;

    @SerializedName("totalKmInsideBoundary")
    private Float totalKmInsideBoundary = null;

    @SerializedName("totalKmProportional")
    private Float totalKmProportional = null;

    @SerializedName("totalKmInsideBoundaryProportional")
    private Float totalKmInsideBoundaryProportional = null;

    @SerializedName("totalDrivenTime")
    private Float totalDrivenTime = null;

    /**
     * Stays null until teams, setTeams or addTeamsItem assigns it, so callers of getTeams must
     * handle null as well as an empty list.
     */
    @SerializedName("teams")
    private List<ContestTeam> teams = null;

    @SerializedName("teamRole")
    private Integer teamRole = null;

    @SerializedName("rank")
    private Integer rank = null;

    @SerializedName("categoryId")
    private Integer categoryId = null;

    /**
     * A Boolean with three states: null when never set, otherwise true or false.
     */
    @SerializedName("isBanned")
    private Boolean isBanned = null;

    /**
     * Creates the list on first use, so a member whose teams were never set gets a new ArrayList.
     * After teams(list) or setTeams(list), the item is appended to the caller's own list, and the
     * caller sees the change. Passing null adds a null element.
     */
    public ContestMember addTeamsItem(ContestTeam teamsItem) {
        if (this.teams == null) {
            this.teams = new ArrayList<ContestTeam>();
        }
        this.teams.add(teamsItem);
        return this;
    }

    /**
     * Chained setter that stores the value and returns this, for example new
     * ContestMember().uid(7).contestId(3).rank(1); every other method here that returns
     * ContestMember follows the same pattern.
     */
    public ContestMember categoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public ContestMember contestId(Integer contestId) {
        this.contestId = contestId;
        return this;
    }

    public ContestMember feUserEmail(String feUserEmail) {
        this.feUserEmail = feUserEmail;
        return this;
    }

    public ContestMember feUserName(String feUserName) {
        this.feUserName = feUserName;
        return this;
    }

    public ContestMember feUserid(Integer feUserid) {
        this.feUserid = feUserid;
        return this;
    }

    /**
     * Unique id of the category (optional)
     *
     * @return categoryId
     **/
    @ApiModelProperty(value = "Unique id of the category (optional)")
    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Unique id of contest
     *
     * @return contestId
     **/
    @ApiModelProperty(required = true, value = "Unique id of contest")
    public Integer getContestId() {
        return contestId;
    }

    /**
     * Email address of the frontend user
     *
     * @return feUserEmail
     **/
    @ApiModelProperty(value = "Email address of the frontend user")
    public String getFeUserEmail() {
        return feUserEmail;
    }

    /**
     * Name of the frontend user
     *
     * @return feUserName
     **/
    @ApiModelProperty(required = true, value = "Name of the frontend user")
    public String getFeUserName() {
        return feUserName;
    }

    /**
     * Unique id of typo3 frontend user
     *
     * @return feUserid
     **/
    @ApiModelProperty(required = true, value = "Unique id of typo3 frontend user")
    public Integer getFeUserid() {
        return feUserid;
    }

    /**
     * The rank/placement
     *
     * @return rank
     **/
    @ApiModelProperty(value = "The rank/placement")
    public Integer getRank() {
        return rank;
    }

    /**
     * The team role of member
     *
     * @return teamRole
     **/
    @ApiModelProperty(value = "The team role of member")
    public Integer getTeamRole() {
        return teamRole;
    }

    /**
     * The teams associated with the member
     *
     * @return teams
     **/
    @ApiModelProperty(value = "The teams associated with the member")
    public List<ContestTeam> getTeams() {
        // Returns the stored list itself, not a copy, so adding to or removing from the result
        // changes this member, including what equals and hashCode see.
        return teams;
    }

    /**
     * Get topLevel
     *
     * @return topLevel
     **/
    @ApiModelProperty(value = "")
    public ContestTopLevel getTopLevel() {
        return topLevel;
    }

    /**
     * Total driven time
     *
     * @return totalDrivenTime
     **/
    @ApiModelProperty(value = "Total driven time")
    public Float getTotalDrivenTime() {
        return totalDrivenTime;
    }

    /**
     * The total kilometers
     *
     * @return totalKm
     **/
    @ApiModelProperty(value = "The total kilometers")
    public Float getTotalKm() {
        return totalKm;
    }

    /**
     * The total kilometers within the boundary
     *
     * @return totalKmInsideBoundary
     **/
    @ApiModelProperty(value = "The total kilometers within the boundary")
    public Float getTotalKmInsideBoundary() {
        return totalKmInsideBoundary;
    }

    /**
     * ranking value proportional to current period progress
     *
     * @return totalKmInsideBoundaryProportional
     **/
    @ApiModelProperty(value = "ranking value proportional to current period progress")
    public Float getTotalKmInsideBoundaryProportional() {
        return totalKmInsideBoundaryProportional;
    }

    /**
     * ranking value proportional to current period progress
     *
     * @return totalKmProportional
     **/
    @ApiModelProperty(value = "ranking value proportional to current period progress")
    public Float getTotalKmProportional() {
        return totalKmProportional;
    }

    /**
     * Unique id in Typo3 database table
     *
     * @return uid
     **/
    @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
    public Integer getUid() {
        return uid;
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal members share a hash, and null
     * fields count as 0 inside Objects.hash. Because every field is mutable, changing one after
     * the member is stored in a HashSet or used as a HashMap key leaves it filed under its old
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uid, feUserName, feUserEmail, feUserid, contestId, topLevel, totalKm, totalKmInsideBoundary, totalKmProportional, totalKmInsideBoundaryProportional, totalDrivenTime, teams, teamRole, rank, categoryId, isBanned);
    }

    public ContestMember rank(Integer rank) {
        this.rank = rank;
        return this;
    }

    /**
     * Void setters store the value with no null or range check; they write the same fields as the
     * chained methods, so the two styles can be mixed freely.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setContestId(Integer contestId) {
        this.contestId = contestId;
    }

    public void setFeUserEmail(String feUserEmail) {
        this.feUserEmail = feUserEmail;
    }

    public void setFeUserName(String feUserName) {
        this.feUserName = feUserName;
    }

    public void setFeUserid(Integer feUserid) {
        this.feUserid = feUserid;
    }

    public void setIsBanned(Boolean isBanned) {
        this.isBanned = isBanned;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTeamRole(Integer teamRole) {
        this.teamRole = teamRole;
    }

    public void setTeams(List<ContestTeam> teams) {
        this.teams = teams;
    }

    public void setTopLevel(ContestTopLevel topLevel) {
        this.topLevel = topLevel;
    }

    public void setTotalDrivenTime(Float totalDrivenTime) {
        this.totalDrivenTime = totalDrivenTime;
    }

    public void setTotalKm(Float totalKm) {
        this.totalKm = totalKm;
    }

    public void setTotalKmInsideBoundary(Float totalKmInsideBoundary) {
        this.totalKmInsideBoundary = totalKmInsideBoundary;
    }

    public void setTotalKmInsideBoundaryProportional(Float totalKmInsideBoundaryProportional) {
        this.totalKmInsideBoundaryProportional = totalKmInsideBoundaryProportional;
    }

    public void setTotalKmProportional(Float totalKmProportional) {
        this.totalKmProportional = totalKmProportional;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public ContestMember teamRole(Integer teamRole) {
        this.teamRole = teamRole;
        return this;
    }

    /**
     * Stores the given list reference, not a copy; passing null clears teams, so the next
     * addTeamsItem starts a fresh list.
     */
    public ContestMember teams(List<ContestTeam> teams) {
        this.teams = teams;
        return this;
    }

    /**
     * Prints one field per line, indented four spaces, in declaration order. The first field's
     * label is part of the builder's starting text, so a new first field has to be placed there.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class ContestMember {\n    uid: ");
        builder.append(toIndentedString(uid)).append("\n");
        builder.append("    feUserName: ").append(toIndentedString(feUserName)).append("\n");
        builder.append("    feUserEmail: ").append(toIndentedString(feUserEmail)).append("\n");
        builder.append("    feUserid: ").append(toIndentedString(feUserid)).append("\n");
        builder.append("    contestId: ").append(toIndentedString(contestId)).append("\n");
        builder.append("    topLevel: ").append(toIndentedString(topLevel)).append("\n");
        builder.append("    totalKm: ").append(toIndentedString(totalKm)).append("\n");
        builder.append("    totalKmInsideBoundary: ").append(toIndentedString(totalKmInsideBoundary)).append("\n");
        builder.append("    totalKmProportional: ").append(toIndentedString(totalKmProportional)).append("\n");
        builder.append("    totalKmInsideBoundaryProportional: ").append(toIndentedString(totalKmInsideBoundaryProportional)).append("\n");
        builder.append("    totalDrivenTime: ").append(toIndentedString(totalDrivenTime)).append("\n");
        builder.append("    teams: ").append(toIndentedString(teams)).append("\n");
        builder.append("    teamRole: ").append(toIndentedString(teamRole)).append("\n");
        builder.append("    rank: ").append(toIndentedString(rank)).append("\n");
        builder.append("    categoryId: ").append(toIndentedString(categoryId)).append("\n");
        // The last label is appended alone so its value can be followed by the closing brace on
        // the return line instead of by a plain newline.
        builder.append("    isBanned: ");
        return builder.append(toIndentedString(isBanned)).append("\n}").toString();
    }

    public ContestMember topLevel(ContestTopLevel topLevel) {
        this.topLevel = topLevel;
        return this;
    }

    public ContestMember totalDrivenTime(Float totalDrivenTime) {
        this.totalDrivenTime = totalDrivenTime;
        return this;
    }

    public ContestMember totalKm(Float totalKm) {
        this.totalKm = totalKm;
        return this;
    }

    public ContestMember totalKmInsideBoundary(Float totalKmInsideBoundary) {
        this.totalKmInsideBoundary = totalKmInsideBoundary;
        return this;
    }

    public ContestMember totalKmInsideBoundaryProportional(Float totalKmInsideBoundaryProportional) {
        this.totalKmInsideBoundaryProportional = totalKmInsideBoundaryProportional;
        return this;
    }

    public ContestMember totalKmProportional(Float totalKmProportional) {
        this.totalKmProportional = totalKmProportional;
        return this;
    }

    public ContestMember uid(Integer uid) {
        this.uid = uid;
        return this;
    }

    /**
     * Turns null into the text null and pushes every line after the first of a nested value four
     * spaces further in. For example, a nested value printed as class A {, then x: 1 at four
     * spaces, then }, comes back with x: 1 at eight spaces and } at four, so it lines up under the
     * parent field.
     */
    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain ContestMember, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContestMember contestMember = (ContestMember) obj;

        // Objects.equals treats two nulls as a match. Float fields use Float.equals, so NaN equals
        // NaN but 0.0f differs from -0.0f, and teams compares as lists, element by element and in
        // order.
        return Objects.equals(this.uid, contestMember.uid) && Objects.equals(this.feUserName, contestMember.feUserName) && Objects.equals(this.feUserEmail, contestMember.feUserEmail) && Objects.equals(this.feUserid, contestMember.feUserid) && Objects.equals(this.contestId, contestMember.contestId) && Objects.equals(this.topLevel, contestMember.topLevel) && Objects.equals(this.totalKm, contestMember.totalKm) && Objects.equals(this.totalKmInsideBoundary, contestMember.totalKmInsideBoundary) && Objects.equals(this.totalKmProportional, contestMember.totalKmProportional) && Objects.equals(this.totalKmInsideBoundaryProportional, contestMember.totalKmInsideBoundaryProportional) && Objects.equals(this.totalDrivenTime, contestMember.totalDrivenTime) && Objects.equals(this.teams, contestMember.teams) && Objects.equals(this.teamRole, contestMember.teamRole) && Objects.equals(this.rank, contestMember.rank) && Objects.equals(this.categoryId, contestMember.categoryId) && Objects.equals(this.isBanned, contestMember.isBanned);
    }

    public ContestMember isBanned(Boolean isBanned) {
        this.isBanned = isBanned;
        return this;
    }

    /**
     * Returns the Boolean itself, which is null when never set; unboxing it directly, as in if
     * (member.isIsBanned()), throws NullPointerException in that case.
     */
    @ApiModelProperty("")
    public Boolean isIsBanned() {
        return isBanned;
    }
}
