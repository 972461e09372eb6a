package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import util.MathUtils;

public class GoalSetResponse implements Serializable {
  /**
   * Keep at 1L while the serialized form stays compatible; a different value makes Java
   * serialization reject objects written with the old one (InvalidClassException).
   */
  private static final long serialVersionUID = 1L;

  /**
   * goals starts as an empty list, unlike searchTags, so addGoalsItem can append without a null
   * check. Assigning null through setGoals or goals() removes that guarantee.
   */
  @SerializedName("goals")
  private List<GoalResponse> goals = new ArrayList<>();

  /**
   * required = true on the getter is documentation only; nothing here rejects a response without
   * uid, so it can still be null after parsing.
   */
  @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("feUserid")
  private Integer feUserid = null;

  @SerializedName("authorFeUserid")
  private Integer authorFeUserid = null;

  @SerializedName("authorUsername")
  private String authorUsername = null;

  @SerializedName("isPublished")
  private Boolean isPublished = null;

  @SerializedName("downloadCount")
  private Integer downloadCount = null;

  @SerializedName("logo")
  private String logo = null;

  @SerializedName("searchTags")
  private List<String> searchTags = null;

  /**
   * tstamp, crdate, startTimestamp and endTimestamp are Integer seconds, so they top out at
   * 2147483647. Widen to long before converting to milliseconds: 1700000000 * 1000 overflows int,
   * while 1700000000L * 1000 gives 1700000000000.
   */
  @SerializedName("tstamp")
  private Integer tstamp = null;

  @SerializedName("crdate")
  private Integer crdate = null;

  @SerializedName("startTimestamp")
  private Integer startTimestamp = null;

  @SerializedName("endTimestamp")
  private Integer endTimestamp = null;

  /**
   * Unique id of typo3 frontend user who created the goal-set
   * @return authorFeUserid
   **/
  @ApiModelProperty("Unique id of typo3 frontend user who created the goal-set")

  public Integer getAuthorFeUserid() {
    return authorFeUserid;
  }

  /**
   Username of typo3 frontend user who created the goal-set
   @return authorUsername
   **/
  @ApiModelProperty("Username of typo3 frontend user who created the goal-set")

  public String getAuthorUsername() {
    return authorUsername;
  }

  /**
   The time of goal-set creation on the server in seconds since 1.1.1970
   @return crdate
   **/
  @ApiModelProperty("The time of goal-set creation on the server in seconds since 1.1.1970")

  public Integer getCrdate() {
    return crdate;
  }

  /**
   The description of the goal-set
   @return description
   **/
  @ApiModelProperty("The description of the goal-set")

  public String getDescription() {
    return description;
  }

  /**
   Number of downloads of a goal-set (only if publicly visible)
   @return downloadCount
   **/
  @ApiModelProperty("Number of downloads of a goal-set (only if publicly visible)")

  public Integer getDownloadCount() {
    return downloadCount;
  }

  /**
   The timestamp where goal-tracking should end in seconds since 1.1.1970
   @return endTimestamp
   **/
  @ApiModelProperty("The timestamp where goal-tracking should end in seconds since 1.1.1970")

  public Integer getEndTimestamp() {
    return endTimestamp;
  }

  /**
   Unique id of typo3 frontend user
   @return feUserid
   **/
  @ApiModelProperty("Unique id of typo3 frontend user")

  public Integer getFeUserid() {
    return feUserid;
  }

  /**
   * Get goals
   * @return goals
   **/
  @ApiModelProperty(required = true, value = "")

  public List<GoalResponse> getGoals() {
    // Returns the stored list itself, not a copy; changes made through it alter this object and
    // therefore its equals and hashCode.
    return goals;
  }

  /**
   The url of the logo
   @return logo
   **/
  @ApiModelProperty("The url of the logo")

  public String getLogo() {
    return logo;
  }

  /**
   Get searchTags
   @return searchTags
   **/
  @ApiModelProperty("")

  public List<String> getSearchTags() {
    return searchTags;
  }

  /**
   The timestamp where goal-tracking should start in seconds since 1.1.1970
   @return startTimestamp
   **/
  @ApiModelProperty("The timestamp where goal-tracking should start in seconds since 1.1.1970")

  public Integer getStartTimestamp() {
    return startTimestamp;
  }

  /**
   The title of the goal-set
   @return title
   **/
  @ApiModelProperty("The title of the goal-set")

  public String getTitle() {
    return title;
  }

  /**
   The time of last update of the goal-set in seconds since 1.1.1970
   @return tstamp
   **/
  @ApiModelProperty("The time of last update of the goal-set in seconds since 1.1.1970")

  public Integer getTstamp() {
    return tstamp;
  }

  /**
   * The unique local id
   * @return uid
   **/
  @ApiModelProperty(required = true, value = "The unique local id")

  public Integer getUid() {
    return uid;
  }

  /**
   If TRUE, then the goal-set was published for other users to download
   @return isPublished
   **/
  @ApiModelProperty("If TRUE, then the goal-set was published for other users to download")

  public Boolean isIsPublished() {
    // Boxed Boolean: null when the key was absent, and unboxing it in a condition throws
    // NullPointerException. Boolean.TRUE.equals(...) treats null as false.
    return isPublished;
  }

  /**
   * Renders a nested value for toString: null becomes "null" and every line break gains four
   * spaces, so "a\nb" becomes "a\n    b" and nested objects stay indented under their field name.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Unique id of typo3 frontend user who created the goal-set
   *
   * @param authorFeUserid authorFeUserid
   */
  public void setAuthorFeUserid(Integer authorFeUserid) {
    this.authorFeUserid = authorFeUserid;
  }

  /**
   * Username of typo3 frontend user who created the goal-set
   *
   * @param authorUsername authorUsername
   */
  public void setAuthorUsername(String authorUsername) {
    this.authorUsername = authorUsername;
  }

  /**
   * The time of goal-set creation on the server in seconds since 1.1.1970
   *
   * @param crdate crdate
   */
  public void setCrdate(Integer crdate) {
    this.crdate = crdate;
  }

  /**
   * The description of the goal-set
   *
   * @param description description
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Number of downloads of a goal-set (only if publicly visible)
   *
   * @param downloadCount downloadCount
   */
  public void setDownloadCount(Integer downloadCount) {
    this.downloadCount = downloadCount;
  }

  /**
   * The timestamp where goal-tracking should end in seconds since 1.1.1970
   *
   * @param endTimestamp endTimestamp
   */
  public void setEndTimestamp(Integer endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  /**
   * Unique id of typo3 frontend user
   *
   * @param feUserid feUserid
   */
  public void setFeUserid(Integer feUserid) {
    this.feUserid = feUserid;
  }

  /**
   * Set goals
   *
   * @param goals goals
   */
  public void setGoals(List<GoalResponse> goals) {
    // Stores the caller's list by reference, so later changes by either side are shared; null is
    // accepted.
    this.goals = goals;
  }

  /**
   * If TRUE, then the goal-set was published for other users to download
   *
   * @param isPublished isPublished
   */
  public void setIsPublished(Boolean isPublished) {
    this.isPublished = isPublished;
  }

  /**
   * The url of the logo
   *
   * @param logo logo
   */
  public void setLogo(String logo) {
    this.logo = logo;
  }

  /**
   * Set searchTags
   *
   * @param searchTags searchTags
   */
  public void setSearchTags(List<String> searchTags) {
    this.searchTags = searchTags;
  }

  /**
   * The timestamp where goal-tracking should start in seconds since 1.1.1970
   *
   * @param startTimestamp startTimestamp
   */
  public void setStartTimestamp(Integer startTimestamp) {
    this.startTimestamp = startTimestamp;
  }

  /**
   * The title of the goal-set
   *
   * @param title title
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The time of last update of the goal-set in seconds since 1.1.1970
   *
   * @param tstamp tstamp
   */
  public void setTstamp(Integer tstamp) {
    this.tstamp = tstamp;
  }

  /**
   * The unique local id
   *
   * @param uid uid
   */
  public void setUid(Integer uid) {
    this.uid = uid;
  }

  /**
   * Appends to the current goals list, which may be a list the caller passed to setGoals. Throws
   * NullPointerException when goals was set to null.
   */
  public GoalSetResponse addGoalsItem(GoalResponse goalsItem) {
    this.goals.add(goalsItem);
    return this;
  }

  /**
   * Adds an item to searchTags, creating the list if needed
   * @param searchTagsItem
   * @return GoalSetResponse
   **/
  public GoalSetResponse addSearchTagsItem(String searchTagsItem) {
    // searchTags starts null, so the list is created on the first add; null entries are appended
    // as given.
    if (this.searchTags == null) {
      this.searchTags = new ArrayList<>();
    }
    this.searchTags.add(searchTagsItem);
    return this;
  }

  /**
   * Unique id of typo3 frontend user who created the goal-set
   * @param authorFeUserid
   * @return GoalSetResponse
   **/
  public GoalSetResponse authorFeUserid(Integer authorFeUserid) {
    // Fluent setters assign the same field as the matching setX method and return this, so calls
    // chain, e.g. new GoalSetResponse().uid(1).title("x").
    this.authorFeUserid = authorFeUserid;
    return this;
  }

  /**
   * Username of typo3 frontend user who created the goal-set
   * @param authorUsername
   * @return GoalSetResponse
   **/
  public GoalSetResponse authorUsername(String authorUsername) {
    this.authorUsername = authorUsername;
    return this;
  }

  /**
   * The time of goal-set creation on the server in seconds since 1.1.1970
   * @param crdate
   * @return GoalSetResponse
   **/
  public GoalSetResponse crdate(Integer crdate) {
    this.crdate = crdate;
    return this;
  }

  /**
   * The description of the goal-set
   * @param description
   * @return GoalSetResponse
   **/
  public GoalSetResponse description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Number of downloads of a goal-set (only if publicly visible)
   * @param downloadCount
   * @return GoalSetResponse
   **/
  public GoalSetResponse downloadCount(Integer downloadCount) {
    this.downloadCount = downloadCount;
    return this;
  }

  /**
   * The timestamp where goal-tracking should end in seconds since 1.1.1970
   * @param endTimestamp
   * @return GoalSetResponse
   **/
  public GoalSetResponse endTimestamp(Integer endTimestamp) {
    this.endTimestamp = endTimestamp;
    return this;
  }

  /**
   * Unique id of typo3 frontend user
   * @param feUserid
   * @return GoalSetResponse
   **/
  public GoalSetResponse feUserid(Integer feUserid) {
    this.feUserid = feUserid;
    return this;
  }

  /**
   * Set goals
   * @param goals
   * @return GoalSetResponse
   **/
  public GoalSetResponse goals(List<GoalResponse> goals) {
    this.goals = goals;
    return this;
  }

  /**
   * If TRUE, then the goal-set was published for other users to download
   * @param isPublished
   * @return GoalSetResponse
   **/
  public GoalSetResponse isPublished(Boolean isPublished) {
    this.isPublished = isPublished;
    return this;
  }

  /**
   * The url of the logo
   * @param logo
   * @return GoalSetResponse
   **/
  public GoalSetResponse logo(String logo) {
    this.logo = logo;
    return this;
  }

  /**
   * Set searchTags
   * @param searchTags
   * @return GoalSetResponse
   **/
  public GoalSetResponse searchTags(List<String> searchTags) {
    this.searchTags = searchTags;
    return this;
  }

  /**
   * The timestamp where goal-tracking should start in seconds since 1.1.1970
   * @param startTimestamp
   * @return GoalSetResponse
   **/
  public GoalSetResponse startTimestamp(Integer startTimestamp) {
    this.startTimestamp = startTimestamp;
    return this;
  }

  /**
   * The title of the goal-set
   * @param title
   * @return GoalSetResponse
   **/
  public GoalSetResponse title(String title) {
    this.title = title;
    return this;
  }

  /**
   * The time of last update of the goal-set in seconds since 1.1.1970
   * @param tstamp
   * @return GoalSetResponse
   **/
  public GoalSetResponse tstamp(Integer tstamp) {
    this.tstamp = tstamp;
    return this;
  }

  /**
   * The unique local id
   * @param uid
   * @return GoalSetResponse
   **/
  public GoalSetResponse uid(Integer uid) {
    this.uid = uid;
    return this;
  }

  @Override
  public String toString() {
    // Fields are listed one per line in declaration order, each value passed through
    // toIndentedString.
    StringBuilder builder = (new StringBuilder("class GoalSetResponse {\n    goals: ")).append(this.toIndentedString(this.goals));
    builder.append("\n    uid: ").append(this.toIndentedString(this.uid));
    builder.append("\n    title: ").append(this.toIndentedString(this.title)).append("\n    description: ").append(this.toIndentedString(this.description));
    builder.append("\n    feUserid: ").append(this.toIndentedString(this.feUserid)).append("\n    authorFeUserid: ").append(this.toIndentedString(this.authorFeUserid)).append("\n    authorUsername: ").append(this.toIndentedString(this.authorUsername));
    builder.append("\n    isPublished: ").append(this.toIndentedString(this.isPublished)).append("\n    downloadCount: ").append(this.toIndentedString(this.downloadCount)).append("\n    logo: ").append(this.toIndentedString(this.logo));
    builder.append("\n    searchTags: ").append(this.toIndentedString(this.searchTags)).append("\n    tstamp: ").append(this.toIndentedString(this.tstamp)).append("\n    crdate: ").append(this.toIndentedString(this.crdate));
    // The last label, the rendered endTimestamp and the closing "\n}" are handed to
    // DimensionUtils.finish together with the builder, and its result is returned.
    return builder.append("\n    startTimestamp: ").append(this.toIndentedString(this.startTimestamp)).append("\n    endTimestamp: ").append(this.toIndentedString(this.endTimestamp)).append("\n}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof: a subclass instance never equals a
    // GoalSetResponse, which keeps equals symmetric.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    GoalSetResponse other = (GoalSetResponse) o;
    // Lists compare element by element in order, so the same goals in a different order make two
    // objects unequal. Any field added to the class must be added here and to hashCode.
    return Objects.equals(this.goals, other.goals) && Objects.equals(this.uid, other.uid) && Objects.equals(this.title, other.title) && Objects.equals(this.description, other.description) && Objects.equals(this.feUserid, other.feUserid) && Objects.equals(this.authorFeUserid, other.authorFeUserid) && Objects.equals(this.authorUsername, other.authorUsername) && Objects.equals(this.isPublished, other.isPublished) && Objects.equals(this.downloadCount, other.downloadCount) && Objects.equals(this.logo, other.logo) && Objects.equals(this.searchTags, other.searchTags) && Objects.equals(this.tstamp, other.tstamp) && Objects.equals(this.crdate, other.crdate) && Objects.equals(this.startTimestamp, other.startTimestamp) && Objects.equals(this.endTimestamp, other.endTimestamp);
  }

  @Override
  public int hashCode() {
    // Takes exactly the fields equals compares, so equal objects produce equal hash codes; keep
    // both in step.
    return Objects.hash(this.goals, this.uid, this.title, this.description, this.feUserid, this.authorFeUserid, this.authorUsername, this.isPublished, this.downloadCount, this.logo, this.searchTags, this.tstamp, this.crdate, this.startTimestamp, this.endTimestamp);
  }
}
