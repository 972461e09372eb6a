/*
 * Holds one contest record as a serializable data object that Gson fills from JSON and writes
 * back, each field bound to the key named in its SerializedName annotation. Every field uses a
 * wrapper or reference type initialized to null, so a key missing from the input stays null rather
 * than becoming 0 or false. Callers write fields either through chainable methods that return this
 * or through void setters. Both kinds assign the same field, so whichever runs last wins. Getters
 * hand back stored values unchanged. equals, hashCode and toString each walk the same full set of
 * fields, and toString uses toIndentedString to format nested values.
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
 * Contest
 */


public class Contest implements Serializable {
  /**
   * Fixed version stamp for Java serialization: while it stays 1L, streams written before a field
   * change can still be read, and changing it makes older streams fail with InvalidClassException.
   * Serializing an instance also requires the runtime objects held in categories and
   * controlQuestion to be Serializable, or writeObject throws NotSerializableException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Marked required by the annotation on getUid, but being an Integer it stays null when the JSON
   * has no uid key, and equals treats two null ids as matching.
   */
  @SerializedName("uid")
  private Integer uid = null;

  /**
   * Also marked required in its getter's annotation, yet nothing in this class enforces that: a
   * record parsed without a title simply keeps null.
   */
  @SerializedName("title")
  private String title = null;

  @SerializedName("description")
  private String description = null;

  /**
   * URL and link fields are plain Strings; nothing here checks their format, so any text is
   * stored, compared and printed exactly as given.
   */
  @SerializedName("link")
  private String link = null;

  @SerializedName("rulesPageLink")
  private String rulesPageLink = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("headerImageUrl")
  private String headerImageUrl = null;

  /**
   * The JSON key is package, a reserved word in Java, so the field carries a leading underscore
   * while SerializedName keeps the wire name unchanged; its accessors are getPackage, setPackage
   * and the chainable _package.
   */
  @SerializedName("package")
  private String _package = null;

  /**
   * Stored independently of reselectionOfWays; no method here rejects any combination of the two
   * flags.
   */
  @SerializedName("useAllWays")
  private Boolean useAllWays = null;

  @SerializedName("reselectionOfWays")
  private Boolean reselectionOfWays = null;

  /**
   * Kept separately from maxMembers, and nothing here compares the two, so a count above the limit
   * is held as given.
   */
  @SerializedName("currentMemberCount")
  private Integer currentMemberCount = null;

  /**
   * Null and 0 are distinct here: equals treats them as different values, and toString prints them
   * as null and 0.
   */
  @SerializedName("maxMembers")
  private Integer maxMembers = null;

  @SerializedName("maxTeamMembers")
  private Integer maxTeamMembers = null;

  /**
   * Held as an Integer, so a fractional JSON value such as 1.5 fails to parse instead of being
   * rounded.
   */
  @SerializedName("maxUploadedWayDistance")
  private Integer maxUploadedWayDistance = null;

  /**
   * Boolean flags like this one have three states: TRUE, FALSE, and null when the key was absent.
   * Unboxing a null result into a boolean throws NullPointerException, so
   * Boolean.TRUE.equals(value) is the null-tolerant test.
   */
  @SerializedName("isPublicContest")
  private Boolean isPublicContest = null;

  @SerializedName("topLevelsAvailable")
  private Boolean topLevelsAvailable = null;

  /**
   * The team flags from teamsAvailable through isTeamModificationAllowed are separate Booleans;
   * nothing in this class makes one depend on another, so a record can, for example, allow team
   * messages while teamsAvailable is FALSE.
   */
  @SerializedName("teamsAvailable")
  private Boolean teamsAvailable = null;

  @SerializedName("teamMessagesAvailable")
  private Boolean teamMessagesAvailable = null;

  @SerializedName("isSendTeamMessagesAllowed")
  private Boolean isSendTeamMessagesAllowed = null;

  @SerializedName("isSendTeamMessagesAllowedByMembers")
  private Boolean isSendTeamMessagesAllowedByMembers = null;

  @SerializedName("memberCategoriesAvailable")
  private Boolean memberCategoriesAvailable = null;

  @SerializedName("teamCategoriesAvailable")
  private Boolean teamCategoriesAvailable = null;

  @SerializedName("isCreateTeamsEnabled")
  private Boolean isCreateTeamsEnabled = null;

  @SerializedName("teamCaptainJoinMemberConfirmation")
  private Boolean teamCaptainJoinMemberConfirmation = null;

  /**
   * Independent of isHeatmapEnabled and isTeamHeatmapEnabled; nothing here keeps the URL and those
   * flags consistent with each other.
   */
  @SerializedName("globalHeatmapUrl")
  private String globalHeatmapUrl = null;

  @SerializedName("isHeatmapEnabled")
  private Boolean isHeatmapEnabled = null;

  @SerializedName("isTeamHeatmapEnabled")
  private Boolean isTeamHeatmapEnabled = null;

  @SerializedName("isTeamModificationAllowed")
  private Boolean isTeamModificationAllowed = null;

  @SerializedName("isSendContestDistanceNotificationEnabled")
  private Boolean isSendContestDistanceNotificationEnabled = null;

  @SerializedName("isFeatured")
  private Boolean isFeatured = null;

  @SerializedName("isUserCreated")
  private Boolean isUserCreated = null;

  /**
   * Seconds since the Unix epoch in an Integer, whose maximum is 2,147,483,647. For millisecond
   * APIs convert with 1000L * startTime: with startTime 1,600,000,000, the int product
   * 1,600,000,000 * 1000 overflows, while the long product is 1,600,000,000,000.
   */
  @SerializedName("startTime")
  private Integer startTime = null;

  /**
   * Uses the same seconds encoding as startTime and is equally optional. Nothing here checks that
   * it lies after startTime.
   */
  @SerializedName("endTime")
  private Integer endTime = null;

  @SerializedName("isFinished")
  private Boolean isFinished = null;

  @SerializedName("isStarted")
  private Boolean isStarted = null;

  /**
   * Stays null until the JSON supplies a list, categories or setCategories assigns one, or
   * addCategoriesItem creates one, so readers must allow for a null list as well as an empty one.
   */
  @SerializedName("categories")
  private List<ContestCategory> categories = null;

  /**
   * A Float keeps about seven significant digits: a total of 123456.78 is stored as 123456.78125,
   * because at that size float values are spaced 0.0078125 apart.
   */
  @SerializedName("totalKm")
  private Float totalKm = null;

  @SerializedName("totalKmInsideBoundary")
  private Float totalKmInsideBoundary = null;

  /**
   * Float fields compare through Float.equals in equals, so NaN matches NaN, while 0.0f and -0.0f
   * count as different values.
   */
  @SerializedName("totalDrivenTime")
  private Float totalDrivenTime = null;

  /**
   * Stored and returned as a single Integer; no method in this class interprets its value.
   */
  @SerializedName("availableRankings")
  private Integer availableRankings = null;

  /**
   * Nested object whose own equals decides this field's part in Contest.equals and whose toString
   * output is re-indented when this contest is printed.
   */
  @SerializedName("controlQuestion")
  private ContestControlQuestion controlQuestion = null;

  /**
   * Free text; any line breaks it contains get extra indentation from toIndentedString when the
   * object is printed.
   */
  @SerializedName("topLevelHint")
  private String topLevelHint = null;

  @SerializedName("categoryHint")
  private String categoryHint = null;

  
  /**
   * Formats one field value for toString. Null becomes the text null; anything else uses its own
   * toString with four spaces inserted after every line break, so a nested multi-line value stays
   * indented under its label. For example, a value printing as a\nb becomes a\n    b.
   */
  private String toIndentedString(Object obj) {
    if (obj == null) {
      return "null";
    }
    return obj.toString().replace("\n", "\n    ");
  }

/**
 * Like every method here that returns this, it mutates this instance rather than building a copy,
 * so new Contest().uid(1).title("T") fills one object step by step.
 */
public Contest _package(String _package) {
    this._package = _package;
    return this;
  }

  
  /**
   * On the first call, while categories is still null, creates an ArrayList and then appends to
   * it, so two calls on a fresh object give a two-item list in call order. If a list was set
   * earlier, the item goes into that same list object, so a list passed to categories is changed
   * too, and an unmodifiable list there makes add throw UnsupportedOperationException. Null items
   * and duplicates are accepted.
   */
  public Contest addCategoriesItem(ContestCategory categoriesItem) {
    if (this.categories == null) {
      this.categories = new ArrayList<ContestCategory>();
    }
    this.categories.add(categoriesItem);
    return this;
  }

  
  /**
   * Chainable counterpart of setAvailableRankings; the two differ only in returning this.
   */
  public Contest availableRankings(Integer availableRankings) {
    this.availableRankings = availableRankings;
    return this;
  }

  
  /**
   * Replaces the whole list, dropping any items added earlier through addCategoriesItem. Passing
   * null clears the field, so the next addCategoriesItem starts a fresh ArrayList.
   */
  public Contest categories(List<ContestCategory> categories) {
    this.categories = categories;
    return this;
  }

  
  public Contest categoryHint(String categoryHint) {
    this.categoryHint = categoryHint;
    return this;
  }

  
  public Contest controlQuestion(ContestControlQuestion controlQuestion) {
    this.controlQuestion = controlQuestion;
    return this;
  }

  
  public Contest currentMemberCount(Integer currentMemberCount) {
    this.currentMemberCount = currentMemberCount;
    return this;
  }

  
  public Contest description(String description) {
    this.description = description;
    return this;
  }

  
  /**
   * Accepts null, which clears the optional end time.
   */
  public Contest endTime(Integer endTime) {
    this.endTime = endTime;
    return this;
  }

  
  
  /**
   * Returns true at once for the same reference. Returns false for null or any object whose
   * runtime class differs, so a subclass instance never equals a plain Contest. Otherwise each
   * field is compared with Objects.equals, which treats two nulls as equal, and the && chain stops
   * at the first mismatch. Category lists match only with equal elements in the same order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Contest contest = (Contest) o;
    return Objects.equals(this.uid, contest.uid) &&
        Objects.equals(this.title, contest.title) &&
        Objects.equals(this.description, contest.description) &&
        Objects.equals(this.link, contest.link) &&
        Objects.equals(this.rulesPageLink, contest.rulesPageLink) &&
        Objects.equals(this.imageUrl, contest.imageUrl) &&
        Objects.equals(this.headerImageUrl, contest.headerImageUrl) &&
        Objects.equals(this._package, contest._package) &&
        Objects.equals(this.useAllWays, contest.useAllWays) &&
        Objects.equals(this.reselectionOfWays, contest.reselectionOfWays) &&
        Objects.equals(this.currentMemberCount, contest.currentMemberCount) &&
        Objects.equals(this.maxMembers, contest.maxMembers) &&
        Objects.equals(this.maxTeamMembers, contest.maxTeamMembers) &&
        Objects.equals(this.maxUploadedWayDistance, contest.maxUploadedWayDistance) &&
        Objects.equals(this.isPublicContest, contest.isPublicContest) &&
        Objects.equals(this.topLevelsAvailable, contest.topLevelsAvailable) &&
        Objects.equals(this.teamsAvailable, contest.teamsAvailable) &&
        Objects.equals(this.teamMessagesAvailable, contest.teamMessagesAvailable) &&
        Objects.equals(this.isSendTeamMessagesAllowed, contest.isSendTeamMessagesAllowed) &&
        Objects.equals(this.isSendTeamMessagesAllowedByMembers, contest.isSendTeamMessagesAllowedByMembers) &&
        Objects.equals(this.memberCategoriesAvailable, contest.memberCategoriesAvailable) &&
        Objects.equals(this.teamCategoriesAvailable, contest.teamCategoriesAvailable) &&
        Objects.equals(this.isCreateTeamsEnabled, contest.isCreateTeamsEnabled) &&
        Objects.equals(this.teamCaptainJoinMemberConfirmation, contest.teamCaptainJoinMemberConfirmation) &&
        Objects.equals(this.globalHeatmapUrl, contest.globalHeatmapUrl) &&
        Objects.equals(this.isHeatmapEnabled, contest.isHeatmapEnabled) &&
        Objects.equals(this.isTeamHeatmapEnabled, contest.isTeamHeatmapEnabled) &&
        Objects.equals(this.isTeamModificationAllowed, contest.isTeamModificationAllowed) &&
        Objects.equals(this.isSendContestDistanceNotificationEnabled, contest.isSendContestDistanceNotificationEnabled) &&
        Objects.equals(this.isFeatured, contest.isFeatured) &&
        Objects.equals(this.isUserCreated, contest.isUserCreated) &&
        Objects.equals(this.startTime, contest.startTime) &&
        Objects.equals(this.endTime, contest.endTime) &&
        Objects.equals(this.isFinished, contest.isFinished) &&
        Objects.equals(this.isStarted, contest.isStarted) &&
        Objects.equals(this.categories, contest.categories) &&
        Objects.equals(this.totalKm, contest.totalKm) &&
        Objects.equals(this.totalKmInsideBoundary, contest.totalKmInsideBoundary) &&
        Objects.equals(this.totalDrivenTime, contest.totalDrivenTime) &&
        Objects.equals(this.availableRankings, contest.availableRankings) &&
        Objects.equals(this.controlQuestion, contest.controlQuestion) &&
        Objects.equals(this.topLevelHint, contest.topLevelHint) &&
        Objects.equals(this.categoryHint, contest.categoryHint);
  }

   /**
   * Available rankings for the apps
   * @return availableRankings
  **/
  @ApiModelProperty(value = "Available rankings for the apps")
  public Integer getAvailableRankings() {
    return availableRankings;
  }

   /**
   * Get categories
   * @return categories
  **/
  @ApiModelProperty(value = "")
  public List<ContestCategory> getCategories() {
    // Returns the stored list itself, not a copy, or null when none was set; any change a caller
    // makes through it changes this object, including its equals and hashCode results.
    return categories;
  }

   /**
   * Info text for users when selecting a category
   * @return categoryHint
  **/
  @ApiModelProperty(value = "Info text for users when selecting a category")
  public String getCategoryHint() {
    return categoryHint;
  }

   /**
   * Get controlQuestion
   * @return controlQuestion
  **/
  @ApiModelProperty(value = "")
  public ContestControlQuestion getControlQuestion() {
    return controlQuestion;
  }

   /**
   * The current count of participants
   * @return currentMemberCount
  **/
  @ApiModelProperty(value = "The current count of participants")
  public Integer getCurrentMemberCount() {
    return currentMemberCount;
  }

   /**
   * The description
   * @return description
  **/
  @ApiModelProperty(value = "The description")
  public String getDescription() {
    return description;
  }

   /**
   * enddate, time in seconds since 1.1.1970, optional
   * @return endTime
  **/
  @ApiModelProperty(value = "enddate, time in seconds since 1.1.1970, optional")
  public Integer getEndTime() {
    // Returns null when no end time was given; auto-unboxing that into an int at the call site
    // throws NullPointerException.
    return endTime;
  }

   /**
   * Link to to global heatmap website or empty if it is disabled
   * @return globalHeatmapUrl
  **/
  @ApiModelProperty(value = "Link to to global heatmap website or empty if it is disabled")
  public String getGlobalHeatmapUrl() {
    return globalHeatmapUrl;
  }

   /**
   * URL of header image
   * @return headerImageUrl
  **/
  @ApiModelProperty(value = "URL of header image")
  public String getHeaderImageUrl() {
    return headerImageUrl;
  }

   /**
   * URL of image
   * @return imageUrl
  **/
  @ApiModelProperty(value = "URL of image")
  public String getImageUrl() {
    return imageUrl;
  }

   /**
   * Link to external site
   * @return link
  **/
  @ApiModelProperty(value = "Link to external site")
  public String getLink() {
    return link;
  }

   /**
   * Maximum participants. Null &#x3D; no limit
   * @return maxMembers
  **/
  @ApiModelProperty(value = "Maximum participants. Null = no limit")
  public Integer getMaxMembers() {
    // Test for null before unboxing: an expression such as getCurrentMemberCount() <
    // getMaxMembers() throws NullPointerException when either side is null.
    return maxMembers;
  }

   /**
   * Max members per team
   * @return maxTeamMembers
  **/
  @ApiModelProperty(value = "Max members per team")
  public Integer getMaxTeamMembers() {
    return maxTeamMembers;
  }

   /**
   * Max distance of uploaded and manual inserted ways
   * @return maxUploadedWayDistance
  **/
  @ApiModelProperty(value = "Max distance of uploaded and manual inserted ways")
  public Integer getMaxUploadedWayDistance() {
    return maxUploadedWayDistance;
  }

   /**
   * Package name of Mibevel - derivative
   * @return _package
  **/
  @ApiModelProperty(required = true, value = "Package name of Mibevel - derivative")
  public String getPackage() {
    return _package;
  }

   /**
   * optional link to website containing rules according to way validation within current contest
   * @return rulesPageLink
  **/
  @ApiModelProperty(value = "optional link to website containing rules according to way validation within current contest")
  public String getRulesPageLink() {
    return rulesPageLink;
  }

   /**
   * startdate, time in seconds since 1.1.1970, optional
   * @return startTime
  **/
  @ApiModelProperty(value = "startdate, time in seconds since 1.1.1970, optional")
  public Integer getStartTime() {
    return startTime;
  }

   /**
   * The title
   * @return title
  **/
  @ApiModelProperty(required = true, value = "The title")
  public String getTitle() {
    return title;
  }

   /**
   * Info text for users when selecting a top level
   * @return topLevelHint
  **/
  @ApiModelProperty(value = "Info text for users when selecting a top level")
  public String getTopLevelHint() {
    return topLevelHint;
  }

   /**
   * Total driven time
   * @return totalDrivenTime
  **/
  @ApiModelProperty(value = "Total driven time")
  public Float getTotalDrivenTime() {
    return totalDrivenTime;
  }

   /**
   * The total kilometers
   * @return totalKm
  **/
  @ApiModelProperty(value = "The total kilometers")
  public Float getTotalKm() {
    return totalKm;
  }

   /**
   * The kilometers within the boundary
   * @return totalKmInsideBoundary
  **/
  @ApiModelProperty(value = "The kilometers within the boundary")
  public Float getTotalKmInsideBoundary() {
    return totalKmInsideBoundary;
  }

   /**
   * Unique id in Typo3 database table
   * @return uid
  **/
  @ApiModelProperty(value = "Unique id in Typo3 database table", required = true)
  public Integer getUid() {
    return uid;
  }

public Contest globalHeatmapUrl(String globalHeatmapUrl) {
    this.globalHeatmapUrl = globalHeatmapUrl;
    return this;
  }

  
  
  /**
   * Hashes the same fields that equals compares, so equal contests give equal hashes; Objects.hash
   * builds a new varargs array on each call and counts null fields as 0. Every field is mutable,
   * so changing one after storing the object in a HashSet or as a HashMap key changes its hash and
   * can make it unfindable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uid, title, description, link, rulesPageLink, imageUrl, headerImageUrl, _package, useAllWays, reselectionOfWays, currentMemberCount, maxMembers, maxTeamMembers, maxUploadedWayDistance, isPublicContest, topLevelsAvailable, teamsAvailable, teamMessagesAvailable, isSendTeamMessagesAllowed, isSendTeamMessagesAllowedByMembers, memberCategoriesAvailable, teamCategoriesAvailable, isCreateTeamsEnabled, teamCaptainJoinMemberConfirmation, globalHeatmapUrl, isHeatmapEnabled, isTeamHeatmapEnabled, isTeamModificationAllowed, isSendContestDistanceNotificationEnabled, isFeatured, isUserCreated, startTime, endTime, isFinished, isStarted, categories, totalKm, totalKmInsideBoundary, totalDrivenTime, availableRankings, controlQuestion, topLevelHint, categoryHint);
  }

public Contest headerImageUrl(String headerImageUrl) {
    this.headerImageUrl = headerImageUrl;
    return this;
  }

  
  public Contest imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  
  public Contest isCreateTeamsEnabled(Boolean isCreateTeamsEnabled) {
    this.isCreateTeamsEnabled = isCreateTeamsEnabled;
    return this;
  }

  
  public Contest isFeatured(Boolean isFeatured) {
    this.isFeatured = isFeatured;
    return this;
  }

  
  public Contest isFinished(Boolean isFinished) {
    this.isFinished = isFinished;
    return this;
  }

  
  public Contest isHeatmapEnabled(Boolean isHeatmapEnabled) {
    this.isHeatmapEnabled = isHeatmapEnabled;
    return this;
  }

   /**
   * If TRUE, then the create teams option is enabled
   * @return isCreateTeamsEnabled
  **/
  @ApiModelProperty(value = "If TRUE, then the create teams option is enabled")
  public Boolean isIsCreateTeamsEnabled() {
    // Getter names put is in front of fields that already start with is, giving
    // isIsCreateTeamsEnabled. These getters return the Boolean wrapper, so if
    // (contest.isIsCreateTeamsEnabled()) throws NullPointerException when the key was absent.
    return isCreateTeamsEnabled;
  }

   /**
   * Specifies if the contest is a featured contest
   * @return isFeatured
  **/
  @ApiModelProperty(value = "Specifies if the contest is a featured contest")
  public Boolean isIsFeatured() {
    return isFeatured;
  }

   /**
   * If TRUE, then the contest is finished
   * @return isFinished
  **/
  @ApiModelProperty(value = "If TRUE, then the contest is finished")
  public Boolean isIsFinished() {
    // Returned exactly as stored; no method here recomputes it from endTime or the current time,
    // and the same holds for isStarted.
    return isFinished;
  }

   /**
   * If TRUE, then the personal heatmap view is enabled
   * @return isHeatmapEnabled
  **/
  @ApiModelProperty(value = "If TRUE, then the personal heatmap view is enabled")
  public Boolean isIsHeatmapEnabled() {
    return isHeatmapEnabled;
  }

   /**
   * If TRUE, then the contest is public (access without coupon)
   * @return isPublicContest
  **/
  @ApiModelProperty(value = "If TRUE, then the contest is public (access without coupon)")
  public Boolean isIsPublicContest() {
    return isPublicContest;
  }

   /**
   * If TRUE, then members will receive a push notification after driving a specified distance
   * @return isSendContestDistanceNotificationEnabled
  **/
  @ApiModelProperty(value = "If TRUE, then members will receive a push notification after driving a specified distance")
  public Boolean isIsSendContestDistanceNotificationEnabled() {
    return isSendContestDistanceNotificationEnabled;
  }

   /**
   * If TRUE, then sending team messages is generally allowed regarding the last send date
   * @return isSendTeamMessagesAllowed
  **/
  @ApiModelProperty(value = "If TRUE, then sending team messages is generally allowed regarding the last send date")
  public Boolean isIsSendTeamMessagesAllowed() {
    return isSendTeamMessagesAllowed;
  }

   /**
   * If TRUE, then sending team messages is also allowed for usual team members
   * @return isSendTeamMessagesAllowedByMembers
  **/
  @ApiModelProperty(value = "If TRUE, then sending team messages is also allowed for usual team members")
  public Boolean isIsSendTeamMessagesAllowedByMembers() {
    return isSendTeamMessagesAllowedByMembers;
  }

   /**
   * If TRUE, then the contest is started
   * @return isStarted
  **/
  @ApiModelProperty(value = "If TRUE, then the contest is started")
  public Boolean isIsStarted() {
    return isStarted;
  }

   /**
   * If TRUE, then the team heatmap view is enabled
   * @return isTeamHeatmapEnabled
  **/
  @ApiModelProperty(value = "If TRUE, then the team heatmap view is enabled")
  public Boolean isIsTeamHeatmapEnabled() {
    return isTeamHeatmapEnabled;
  }

   /**
   * If TRUE, then the team modification is enabled
   * @return isTeamModificationAllowed
  **/
  @ApiModelProperty(value = "If TRUE, then the team modification is enabled")
  public Boolean isIsTeamModificationAllowed() {
    return isTeamModificationAllowed;
  }

   /**
   * Specifies if a fe_user created this contest via the api
   * @return isUserCreated
  **/
  @ApiModelProperty(value = "Specifies if a fe_user created this contest via the api")
  public Boolean isIsUserCreated() {
    return isUserCreated;
  }

   /**
   * If TRUE, then the member category selection is enabled
   * @return memberCategoriesAvailable
  **/
  @ApiModelProperty(value = "If TRUE, then the member category selection is enabled")
  public Boolean isMemberCategoriesAvailable() {
    // Fields without an is prefix get a single is in their getter name, so getter names follow the
    // field names rather than one fixed pattern.
    return memberCategoriesAvailable;
  }

/**
 * The chainable setter is named like the field, while the getter is isIsPublicContest and the void
 * setter is setIsPublicContest.
 */
public Contest isPublicContest(Boolean isPublicContest) {
    this.isPublicContest = isPublicContest;
    return this;
  }

   /**
   * If true, it is possible to reactivate ways for a contest, otherwise not.
   * @return reselectionOfWays
  **/
  @ApiModelProperty(value = "If true, it is possible to reactivate ways for a contest, otherwise not.")
  public Boolean isReselectionOfWays() {
    return reselectionOfWays;
  }

public Contest isSendContestDistanceNotificationEnabled(Boolean isSendContestDistanceNotificationEnabled) {
    this.isSendContestDistanceNotificationEnabled = isSendContestDistanceNotificationEnabled;
    return this;
  }

  
  public Contest isSendTeamMessagesAllowed(Boolean isSendTeamMessagesAllowed) {
    this.isSendTeamMessagesAllowed = isSendTeamMessagesAllowed;
    return this;
  }

  
  public Contest isSendTeamMessagesAllowedByMembers(Boolean isSendTeamMessagesAllowedByMembers) {
    this.isSendTeamMessagesAllowedByMembers = isSendTeamMessagesAllowedByMembers;
    return this;
  }

  
  public Contest isStarted(Boolean isStarted) {
    this.isStarted = isStarted;
    return this;
  }

   /**
   * If TRUE, joining a team must be confirmed by team captain
   * @return teamCaptainJoinMemberConfirmation
  **/
  @ApiModelProperty(value = "If TRUE, joining a team must be confirmed by team captain")
  public Boolean isTeamCaptainJoinMemberConfirmation() {
    return teamCaptainJoinMemberConfirmation;
  }

   /**
   * If TRUE, then the team category selection is enabled
   * @return teamCategoriesAvailable
  **/
  @ApiModelProperty(value = "If TRUE, then the team category selection is enabled")
  public Boolean isTeamCategoriesAvailable() {
    return teamCategoriesAvailable;
  }

public Contest isTeamHeatmapEnabled(Boolean isTeamHeatmapEnabled) {
    this.isTeamHeatmapEnabled = isTeamHeatmapEnabled;
    return this;
  }

   /**
   * If TRUE, then the team messaging is enabled
   * @return teamMessagesAvailable
  **/
  @ApiModelProperty(value = "If TRUE, then the team messaging is enabled")
  public Boolean isTeamMessagesAvailable() {
    return teamMessagesAvailable;
  }

public Contest isTeamModificationAllowed(Boolean isTeamModificationAllowed) {
    this.isTeamModificationAllowed = isTeamModificationAllowed;
    return this;
  }

   /**
   * If TRUE, then the team selection is enabled
   * @return teamsAvailable
  **/
  @ApiModelProperty(value = "If TRUE, then the team selection is enabled")
  public Boolean isTeamsAvailable() {
    return teamsAvailable;
  }

   /**
   * If TRUE, then the top level selection is enabled
   * @return topLevelsAvailable
  **/
  @ApiModelProperty(value = "If TRUE, then the top level selection is enabled")
  public Boolean isTopLevelsAvailable() {
    return topLevelsAvailable;
  }

   /**
   * Use all ways (user cannot choose ways for contest)
   * @return useAllWays
  **/
  @ApiModelProperty(value = "Use all ways (user cannot choose ways for contest)")
  public Boolean isUseAllWays() {
    return useAllWays;
  }

public Contest isUserCreated(Boolean isUserCreated) {
    this.isUserCreated = isUserCreated;
    return this;
  }

public Contest link(String link) {
    this.link = link;
    return this;
  }

public Contest maxMembers(Integer maxMembers) {
    this.maxMembers = maxMembers;
    return this;
  }

public Contest maxTeamMembers(Integer maxTeamMembers) {
    this.maxTeamMembers = maxTeamMembers;
    return this;
  }

public Contest maxUploadedWayDistance(Integer maxUploadedWayDistance) {
    this.maxUploadedWayDistance = maxUploadedWayDistance;
    return this;
  }

public Contest memberCategoriesAvailable(Boolean memberCategoriesAvailable) {
    this.memberCategoriesAvailable = memberCategoriesAvailable;
    return this;
  }

public Contest reselectionOfWays(Boolean reselectionOfWays) {
    this.reselectionOfWays = reselectionOfWays;
    return this;
  }

public Contest rulesPageLink(String rulesPageLink) {
    this.rulesPageLink = rulesPageLink;
    return this;
  }

  
  /**
   * The void setters below mirror the chainable methods one for one and assign the same fields
   * without validation, so null, zero or negative values are stored as given.
   */
  public void setAvailableRankings(Integer availableRankings) {
    this.availableRankings = availableRankings;
  }

  
  /**
   * Stores the given list reference, not a copy, so a later addCategoriesItem appends to the
   * caller's list.
   */
  public void setCategories(List<ContestCategory> categories) {
    this.categories = categories;
  }

  
  public void setCategoryHint(String categoryHint) {
    this.categoryHint = categoryHint;
  }

  
  public void setControlQuestion(ContestControlQuestion controlQuestion) {
    this.controlQuestion = controlQuestion;
  }

  
  public void setCurrentMemberCount(Integer currentMemberCount) {
    this.currentMemberCount = currentMemberCount;
  }

  
  public void setDescription(String description) {
    this.description = description;
  }

  
  public void setEndTime(Integer endTime) {
    this.endTime = endTime;
  }

  
  public void setGlobalHeatmapUrl(String globalHeatmapUrl) {
    this.globalHeatmapUrl = globalHeatmapUrl;
  }

  
  public void setHeaderImageUrl(String headerImageUrl) {
    this.headerImageUrl = headerImageUrl;
  }

  
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  
  public void setIsCreateTeamsEnabled(Boolean isCreateTeamsEnabled) {
    this.isCreateTeamsEnabled = isCreateTeamsEnabled;
  }

  
  public void setIsFeatured(Boolean isFeatured) {
    this.isFeatured = isFeatured;
  }

  
  public void setIsFinished(Boolean isFinished) {
    this.isFinished = isFinished;
  }

  
  public void setIsHeatmapEnabled(Boolean isHeatmapEnabled) {
    this.isHeatmapEnabled = isHeatmapEnabled;
  }

  
  public void setIsPublicContest(Boolean isPublicContest) {
    this.isPublicContest = isPublicContest;
  }

  
  public void setIsSendContestDistanceNotificationEnabled(Boolean isSendContestDistanceNotificationEnabled) {
    this.isSendContestDistanceNotificationEnabled = isSendContestDistanceNotificationEnabled;
  }

  
  public void setIsSendTeamMessagesAllowed(Boolean isSendTeamMessagesAllowed) {
    this.isSendTeamMessagesAllowed = isSendTeamMessagesAllowed;
  }

  
  public void setIsSendTeamMessagesAllowedByMembers(Boolean isSendTeamMessagesAllowedByMembers) {
    this.isSendTeamMessagesAllowedByMembers = isSendTeamMessagesAllowedByMembers;
  }

  
  public void setIsStarted(Boolean isStarted) {
    this.isStarted = isStarted;
  }

  
  public void setIsTeamHeatmapEnabled(Boolean isTeamHeatmapEnabled) {
    this.isTeamHeatmapEnabled = isTeamHeatmapEnabled;
  }

  
  public void setIsTeamModificationAllowed(Boolean isTeamModificationAllowed) {
    this.isTeamModificationAllowed = isTeamModificationAllowed;
  }

  
  public void setIsUserCreated(Boolean isUserCreated) {
    this.isUserCreated = isUserCreated;
  }

  
  public void setLink(String link) {
    this.link = link;
  }

  
  public void setMaxMembers(Integer maxMembers) {
    this.maxMembers = maxMembers;
  }

  
  public void setMaxTeamMembers(Integer maxTeamMembers) {
    this.maxTeamMembers = maxTeamMembers;
  }

  
  public void setMaxUploadedWayDistance(Integer maxUploadedWayDistance) {
    this.maxUploadedWayDistance = maxUploadedWayDistance;
  }

  
  public void setMemberCategoriesAvailable(Boolean memberCategoriesAvailable) {
    this.memberCategoriesAvailable = memberCategoriesAvailable;
  }

  
  /**
   * Writes _package, the field behind the package JSON key.
   */
  public void setPackage(String _package) {
    this._package = _package;
  }

  
  public void setReselectionOfWays(Boolean reselectionOfWays) {
    this.reselectionOfWays = reselectionOfWays;
  }

  
  public void setRulesPageLink(String rulesPageLink) {
    this.rulesPageLink = rulesPageLink;
  }

  
  /**
   * Neither this nor setEndTime compares the two times, so an end before the start is stored as
   * given.
   */
  public void setStartTime(Integer startTime) {
    this.startTime = startTime;
  }

  
  public void setTeamCaptainJoinMemberConfirmation(Boolean teamCaptainJoinMemberConfirmation) {
    this.teamCaptainJoinMemberConfirmation = teamCaptainJoinMemberConfirmation;
  }

  
  public void setTeamCategoriesAvailable(Boolean teamCategoriesAvailable) {
    this.teamCategoriesAvailable = teamCategoriesAvailable;
  }

  
  public void setTeamMessagesAvailable(Boolean teamMessagesAvailable) {
    this.teamMessagesAvailable = teamMessagesAvailable;
  }

  
  public void setTeamsAvailable(Boolean teamsAvailable) {
    this.teamsAvailable = teamsAvailable;
  }

  
  /**
   * Accepts null even though the getter's annotation marks title as required.
   */
  public void setTitle(String title) {
    this.title = title;
  }

  
  public void setTopLevelHint(String topLevelHint) {
    this.topLevelHint = topLevelHint;
  }

  
  public void setTopLevelsAvailable(Boolean topLevelsAvailable) {
    this.topLevelsAvailable = topLevelsAvailable;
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

  
  /**
   * Changing uid on an object already used as a hash key alters its hashCode result.
   */
  public void setUid(Integer uid) {
    this.uid = uid;
  }

  
  public void setUseAllWays(Boolean useAllWays) {
    this.useAllWays = useAllWays;
  }

public Contest startTime(Integer startTime) {
    this.startTime = startTime;
    return this;
  }

public Contest teamCaptainJoinMemberConfirmation(Boolean teamCaptainJoinMemberConfirmation) {
    this.teamCaptainJoinMemberConfirmation = teamCaptainJoinMemberConfirmation;
    return this;
  }

public Contest teamCategoriesAvailable(Boolean teamCategoriesAvailable) {
    this.teamCategoriesAvailable = teamCategoriesAvailable;
    return this;
  }

public Contest teamMessagesAvailable(Boolean teamMessagesAvailable) {
    this.teamMessagesAvailable = teamMessagesAvailable;
    return this;
  }

public Contest teamsAvailable(Boolean teamsAvailable) {
    this.teamsAvailable = teamsAvailable;
    return this;
  }

public Contest title(String title) {
    this.title = title;
    return this;
  }

  
  /**
   * Builds a multi-line dump headed class Contest {. Each field gets one line in declaration
   * order: four spaces, the field name, a colon, then the value from toIndentedString. A closing
   * brace ends the dump. Null fields print as null, and Float values use Float.toString, so 12.5f
   * prints as 12.5.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Contest {\n");
    
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("    rulesPageLink: ").append(toIndentedString(rulesPageLink)).append("\n");
    sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
    sb.append("    headerImageUrl: ").append(toIndentedString(headerImageUrl)).append("\n");
    // The label here is the Java field name _package, not the JSON key package, so this output
    // does not match the JSON key names one for one.
    sb.append("    _package: ").append(toIndentedString(_package)).append("\n");
    sb.append("    useAllWays: ").append(toIndentedString(useAllWays)).append("\n");
    sb.append("    reselectionOfWays: ").append(toIndentedString(reselectionOfWays)).append("\n");
    sb.append("    currentMemberCount: ").append(toIndentedString(currentMemberCount)).append("\n");
    sb.append("    maxMembers: ").append(toIndentedString(maxMembers)).append("\n");
    sb.append("    maxTeamMembers: ").append(toIndentedString(maxTeamMembers)).append("\n");
    sb.append("    maxUploadedWayDistance: ").append(toIndentedString(maxUploadedWayDistance)).append("\n");
    sb.append("    isPublicContest: ").append(toIndentedString(isPublicContest)).append("\n");
    sb.append("    topLevelsAvailable: ").append(toIndentedString(topLevelsAvailable)).append("\n");
    sb.append("    teamsAvailable: ").append(toIndentedString(teamsAvailable)).append("\n");
    sb.append("    teamMessagesAvailable: ").append(toIndentedString(teamMessagesAvailable)).append("\n");
    sb.append("    isSendTeamMessagesAllowed: ").append(toIndentedString(isSendTeamMessagesAllowed)).append("\n");
    sb.append("    isSendTeamMessagesAllowedByMembers: ").append(toIndentedString(isSendTeamMessagesAllowedByMembers)).append("\n");
    sb.append("    memberCategoriesAvailable: ").append(toIndentedString(memberCategoriesAvailable)).append("\n");
    sb.append("    teamCategoriesAvailable: ").append(toIndentedString(teamCategoriesAvailable)).append("\n");
    sb.append("    isCreateTeamsEnabled: ").append(toIndentedString(isCreateTeamsEnabled)).append("\n");
    sb.append("    teamCaptainJoinMemberConfirmation: ").append(toIndentedString(teamCaptainJoinMemberConfirmation)).append("\n");
    sb.append("    globalHeatmapUrl: ").append(toIndentedString(globalHeatmapUrl)).append("\n");
    sb.append("    isHeatmapEnabled: ").append(toIndentedString(isHeatmapEnabled)).append("\n");
    sb.append("    isTeamHeatmapEnabled: ").append(toIndentedString(isTeamHeatmapEnabled)).append("\n");
    sb.append("    isTeamModificationAllowed: ").append(toIndentedString(isTeamModificationAllowed)).append("\n");
    sb.append("    isSendContestDistanceNotificationEnabled: ").append(toIndentedString(isSendContestDistanceNotificationEnabled)).append("\n");
    sb.append("    isFeatured: ").append(toIndentedString(isFeatured)).append("\n");
    sb.append("    isUserCreated: ").append(toIndentedString(isUserCreated)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    isFinished: ").append(toIndentedString(isFinished)).append("\n");
    sb.append("    isStarted: ").append(toIndentedString(isStarted)).append("\n");
    // A List prints through its own toString, for example as [a, b], and line breaks inside its
    // elements' output get the extra indent too.
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    totalKm: ").append(toIndentedString(totalKm)).append("\n");
    sb.append("    totalKmInsideBoundary: ").append(toIndentedString(totalKmInsideBoundary)).append("\n");
    sb.append("    totalDrivenTime: ").append(toIndentedString(totalDrivenTime)).append("\n");
    sb.append("    availableRankings: ").append(toIndentedString(availableRankings)).append("\n");
    sb.append("    controlQuestion: ").append(toIndentedString(controlQuestion)).append("\n");
    sb.append("    topLevelHint: ").append(toIndentedString(topLevelHint)).append("\n");
    sb.append("    categoryHint: ").append(toIndentedString(categoryHint)).append("\n");
    sb.append("}");
    return sb.toString();
  }

public Contest topLevelHint(String topLevelHint) {
    this.topLevelHint = topLevelHint;
    return this;
  }

public Contest topLevelsAvailable(Boolean topLevelsAvailable) {
    this.topLevelsAvailable = topLevelsAvailable;
    return this;
  }

public Contest totalDrivenTime(Float totalDrivenTime) {
    this.totalDrivenTime = totalDrivenTime;
    return this;
  }

public Contest totalKm(Float totalKm) {
    this.totalKm = totalKm;
    return this;
  }

public Contest totalKmInsideBoundary(Float totalKmInsideBoundary) {
    this.totalKmInsideBoundary = totalKmInsideBoundary;
    return this;
  }
public Contest uid(Integer uid) {
    this.uid = uid;
    return this;
  }

public Contest useAllWays(Boolean useAllWays) {
    this.useAllWays = useAllWays;
    return this;
  }

 
}
