/*
 * Carries one entry of a contest ranking, namely titles, descriptive text, image and link strings,
 * current and next rank position and value, member counts and related titles, as a mutable bean
 * mapped onto JSON keys by Gson's @SerializedName. Values come in through deserialization, setters
 * or fluent methods returning this, and go out through getters; nothing is derived or checked in
 * between. equals, hashCode and toString cover the same fifteen fields in one order, and toString
 * hands per-field formatting to toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

import util.MathUtils;

/**
 * ContestRankingDetails
 */
public class ContestRankingDetails implements Serializable {
  /**
   * Pins the serialization identity at 1: adding or removing fields without changing it lets older
   * streams load with missing fields left null, while changing it makes those streams fail with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * The JSON key is the annotation string, not the field name, so the two can be renamed
   * independently only on the Java side.
   */
  @SerializedName("title")
  private String title = null;

  /**
   * The fallback to the complete title described in the annotation is not applied in this class;
   * getShortTitle returns whatever was stored, including null.
   */
  @SerializedName("shortTitle")
  private String shortTitle = null;

  @SerializedName("itemDescription")
  private String itemDescription = null;

  @SerializedName("location")
  private String location = null;

  /**
   * logo and link are kept as plain String rather than URL or URI, so no format check happens when
   * they are assigned or deserialized.
   */
  @SerializedName("logo")
  private String logo = null;

  @SerializedName("link")
  private String link = null;

  /**
   * Boxed Integer so that null can mean no rank position; code unboxing it into an int must check
   * for null first or get a NullPointerException.
   */
  @SerializedName("rankPosition")
  private Integer rankPosition = null;

  /**
   * Float holds single precision, about seven significant decimal digits, and Float.equals used
   * below treats NaN as equal to NaN but 0.0f and -0.0f as different.
   */
  @SerializedName("rankValue")
  private Float rankValue = null;

  /**
   * nextRankPosition and nextRankValue are stored independently; nothing here requires both to be
   * set together or to agree with the current rank.
   */
  @SerializedName("nextRankPosition")
  private Integer nextRankPosition = null;

  @SerializedName("nextRankValue")
  private Float nextRankValue = null;

  /**
   * memberCount and minMemberCount are never compared in this class, so whether an entry qualifies
   * for the ranking is left to the caller.
   */
  @SerializedName("memberCount")
  private Integer memberCount = null;

  @SerializedName("minMemberCount")
  private Integer minMemberCount = null;

  @SerializedName("topLevelTitle")
  private String topLevelTitle = null;

  @SerializedName("teamTitle")
  private String teamTitle = null;

  @SerializedName("categoryTitle")
  private String categoryTitle = null;

  /**
   * complete title of this object
   * @return title
   */
  @ApiModelProperty(required = true, value = "complete title of this object")
  public String getTitle() {
    // Marked required only in the API documentation annotation; the getter and setter accept and
    // return null like every other field.
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Returns this after assigning, so calls chain: new
   * ContestRankingDetails().title("North").rankPosition(3) sets both fields on one object.
   */
  public ContestRankingDetails title(String title) {
    this.title = title;
    return this;
  }

  /**
   * short title or shortcut, if missing complete title
   * @return shortTitle
   */
  @ApiModelProperty(required = true, value = "short title or shortcut, if missing complete title")
  public String getShortTitle() {
    return shortTitle;
  }

  public void setShortTitle(String shortTitle) {
    this.shortTitle = shortTitle;
  }

  public ContestRankingDetails shortTitle(String shortTitle) {
    this.shortTitle = shortTitle;
    return this;
  }

  /**
   * (longer) description text of this object, optional
   * @return itemDescription
   */
  @ApiModelProperty(value = "(longer) description text of this object, optional")
  public String getItemDescription() {
    return itemDescription;
  }

  public void setItemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
  }

  public ContestRankingDetails itemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
    return this;
  }

  /**
   * name of the location of this object, optional
   * @return location
   */
  @ApiModelProperty(value = "name of the location of this object, optional")
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public ContestRankingDetails location(String location) {
    this.location = location;
    return this;
  }

  /**
   * URL to an logo image of this item, optional
   * @return logo
   */
  @ApiModelProperty(value = "URL to an logo image of this item, optional")
  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public ContestRankingDetails logo(String logo) {
    this.logo = logo;
    return this;
  }

  /**
   * URL to an external website of this item, optional
   * @return link
   */
  @ApiModelProperty(value = "URL to an external website of this item, optional")
  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public ContestRankingDetails link(String link) {
    this.link = link;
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
   * Mutates this instance in place rather than returning a copy, so any other reference to the
   * same object sees the new position.
   */
  public ContestRankingDetails rankPosition(Integer rankPosition) {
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

  public ContestRankingDetails rankValue(Float rankValue) {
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

  public ContestRankingDetails nextRankPosition(Integer nextRankPosition) {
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

  public ContestRankingDetails nextRankValue(Float nextRankValue) {
    this.nextRankValue = nextRankValue;
    return this;
  }

  /**
   * current number of members within this object
   * @return memberCount
   */
  @ApiModelProperty(value = "current number of members within this object")
  public Integer getMemberCount() {
    return memberCount;
  }

  public void setMemberCount(Integer memberCount) {
    this.memberCount = memberCount;
  }

  public ContestRankingDetails memberCount(Integer memberCount) {
    this.memberCount = memberCount;
    return this;
  }

  /**
   * minimum numbers of members to get into ranking, optional
   * @return minMemberCount
   */
  @ApiModelProperty(value = "minimum numbers of members to get into ranking, optional")
  public Integer getMinMemberCount() {
    return minMemberCount;
  }

  public void setMinMemberCount(Integer minMemberCount) {
    this.minMemberCount = minMemberCount;
  }

  public ContestRankingDetails minMemberCount(Integer minMemberCount) {
    this.minMemberCount = minMemberCount;
    return this;
  }

  /**
   * title of relating top level, optional
   * @return topLevelTitle
   */
  @ApiModelProperty(value = "title of relating top level, optional")
  public String getTopLevelTitle() {
    return topLevelTitle;
  }

  public void setTopLevelTitle(String topLevelTitle) {
    this.topLevelTitle = topLevelTitle;
  }

  public ContestRankingDetails topLevelTitle(String topLevelTitle) {
    this.topLevelTitle = topLevelTitle;
    return this;
  }

  /**
   * title of relating team, optional
   * @return teamTitle
   */
  @ApiModelProperty(value = "title of relating team, optional")
  public String getTeamTitle() {
    return teamTitle;
  }

  public void setTeamTitle(String teamTitle) {
    this.teamTitle = teamTitle;
  }

  public ContestRankingDetails teamTitle(String teamTitle) {
    this.teamTitle = teamTitle;
    return this;
  }

  /**
   * title of relating category, optional
   * @return categoryTitle
   */
  @ApiModelProperty(value = "title of relating category, optional")
  public String getCategoryTitle() {
    return categoryTitle;
  }

  public void setCategoryTitle(String categoryTitle) {
    this.categoryTitle = categoryTitle;
  }

  public ContestRankingDetails categoryTitle(String categoryTitle) {
    this.categoryTitle = categoryTitle;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes instances of different runtime classes unequal even when every
    // field matches, keeping equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContestRankingDetails contestRankingDetails = (ContestRankingDetails) o;
    // Each field is compared with Objects.equals, so nulls on both sides match; Float values
    // compare by bit pattern through Float.equals, and the chain stops at the first mismatch.
    return Objects.equals(this.title, contestRankingDetails.title) &&
        Objects.equals(this.shortTitle, contestRankingDetails.shortTitle) &&
        Objects.equals(this.itemDescription, contestRankingDetails.itemDescription) &&
        Objects.equals(this.location, contestRankingDetails.location) &&
        Objects.equals(this.logo, contestRankingDetails.logo) &&
        Objects.equals(this.link, contestRankingDetails.link) &&
        Objects.equals(this.rankPosition, contestRankingDetails.rankPosition) &&
        Objects.equals(this.rankValue, contestRankingDetails.rankValue) &&
        Objects.equals(this.nextRankPosition, contestRankingDetails.nextRankPosition) &&
        Objects.equals(this.nextRankValue, contestRankingDetails.nextRankValue) &&
        Objects.equals(this.memberCount, contestRankingDetails.memberCount) &&
        Objects.equals(this.minMemberCount, contestRankingDetails.minMemberCount) &&
        Objects.equals(this.topLevelTitle, contestRankingDetails.topLevelTitle) &&
        Objects.equals(this.teamTitle, contestRankingDetails.teamTitle) &&
        Objects.equals(this.categoryTitle, contestRankingDetails.categoryTitle);
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, so equal objects always hash alike; a
    // field added to equals but not here, or the reverse, breaks hashed collections.
    return Objects.hash(title, shortTitle, itemDescription, location, logo, link, rankPosition, rankValue, nextRankPosition, nextRankValue, memberCount, minMemberCount, topLevelTitle, teamTitle, categoryTitle);
  }

  @Override
  public String toString()  {
    // Produces a readable multi-line dump for logging, with each field on its own indented line
    // between the class header and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ContestRankingDetails {\n");
    
    // toIndentedString handles null and multi-line text, so a description containing line breaks
    // continues four spaces in rather than at the left margin.
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    shortTitle: ").append(toIndentedString(shortTitle)).append("\n");
    sb.append("    itemDescription: ").append(toIndentedString(itemDescription)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("    rankPosition: ").append(toIndentedString(rankPosition)).append("\n");
    sb.append("    rankValue: ").append(toIndentedString(rankValue)).append("\n");
    sb.append("    nextRankPosition: ").append(toIndentedString(nextRankPosition)).append("\n");
    sb.append("    nextRankValue: ").append(toIndentedString(nextRankValue)).append("\n");
    sb.append("    memberCount: ").append(toIndentedString(memberCount)).append("\n");
    sb.append("    minMemberCount: ").append(toIndentedString(minMemberCount)).append("\n");
    sb.append("    topLevelTitle: ").append(toIndentedString(topLevelTitle)).append("\n");
    sb.append("    teamTitle: ").append(toIndentedString(teamTitle)).append("\n");
    sb.append("    categoryTitle: ").append(toIndentedString(categoryTitle)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value is printed as the text null instead of calling toString on it, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so "line1\nline2" becomes "line1\n    line2"; the
    // first line stays unindented because it follows the label the caller wrote.
    return o.toString().replace("\n", "\n    ");
  }
}
