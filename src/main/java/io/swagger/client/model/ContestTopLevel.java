/*
 * Holds one contest top-level entry as a mutable data object that Gson fills from JSON using the
 * @SerializedName keys, and that callers can also build by hand. Every field is a boxed type that
 * starts as null, so a key missing from the JSON stays null rather than becoming zero or false.
 * Each field has a getter, a void setter and a fluent setter that returns this for chaining. None
 * of them validates or derives anything, so ratios and proportional values are kept exactly as
 * received. equals, hashCode and toString each read every field, so a new field must be added to
 * all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;



/**
 * Implements Serializable, so Java serialization writes every non-transient field, including the
 * nested controlQuestion object, whose class must then be serializable too or writeObject throws
 * NotSerializableException.
 */
public class ContestTopLevel
  implements Serializable
{
  /**
   * Fixed at 1L, so a stream written before a compatible field change still matches this class and
   * any added fields come back at their defaults. Changing the value makes older streams fail with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  @SerializedName("uid")
  private Integer uid = null;
  @SerializedName("title")
  private String title = null;
  @SerializedName("shortTitle")
  private String shortTitle = null;
  @SerializedName("logo")
  private String logo = null;
  @SerializedName("contestId")
  private Integer contestId = null;
  /**
   * Held as a raw Integer code; nothing in this class maps it to a meaning or checks its range.
   */
  @SerializedName("type")
  private Integer type = null;
  /**
   * The Boolean flags are effectively three-state: true, false, or null when the JSON left them
   * out.
   */
  @SerializedName("isHeatmapEnabled")
  private Boolean isHeatmapEnabled = null;
  @SerializedName("isTeamModificationAllowed")
  private Boolean isTeamModificationAllowed = null;
  /**
   * Float keeps about seven significant digits. For example, 123456.78 is stored as 123456.78125,
   * because floats near that size are spaced 0.0078125 apart, so large totals lose their
   * fractional precision.
   */
  @SerializedName("totalKm")
  private Float totalKm = null;
  @SerializedName("totalKmInsideBoundary")
  private Float totalKmInsideBoundary = null;
  /**
   * The counts and the per-person, per-member and per-active-member ratios are independent fields.
   * Setting totalKm to 500 and numberOfMember to 20 does not make kmPerMember 25; it keeps
   * whatever value was last set.
   */
  @SerializedName("numberOfPeople")
  private Integer numberOfPeople = null;
  @SerializedName("kmPerPeople")
  private Float kmPerPeople = null;
  @SerializedName("kmPerPeopleInsideBoundary")
  private Float kmPerPeopleInsideBoundary = null;
  @SerializedName("numberOfMember")
  private Integer numberOfMember = null;
  @SerializedName("kmPerMember")
  private Float kmPerMember = null;
  @SerializedName("kmPerMemberInsideBoundary")
  private Float kmPerMemberInsideBoundary = null;
  @SerializedName("numberOfActiveMember")
  private Integer numberOfActiveMember = null;
  @SerializedName("kmPerActiveMember")
  private Float kmPerActiveMember = null;
  @SerializedName("kmPerActiveMemberInsideBoundary")
  private Float kmPerActiveMemberInsideBoundary = null;
  /**
   * Percentages are stored as given, with no range check, so values outside 0 to 100 are accepted
   * unchanged.
   */
  @SerializedName("percentageOfMembers")
  private Float percentageOfMembers = null;
  @SerializedName("percentageOfActiveMembers")
  private Float percentageOfActiveMembers = null;
  /**
   * Each proportional value sits beside its plain counterpart and is set on its own; nothing here
   * computes one from the other.
   */
  @SerializedName("totalKmProportional")
  private Float totalKmProportional = null;
  @SerializedName("totalKmInsideBoundaryProportional")
  private Float totalKmInsideBoundaryProportional = null;
  @SerializedName("kmPerPeopleProportional")
  private Float kmPerPeopleProportional = null;
  @SerializedName("kmPerPeopleInsideBoundaryProportional")
  private Float kmPerPeopleInsideBoundaryProportional = null;
  @SerializedName("kmPerMemberProportional")
  private Float kmPerMemberProportional = null;
  @SerializedName("kmPerMemberInsideBoundaryProportional")
  private Float kmPerMemberInsideBoundaryProportional = null;
  @SerializedName("kmPerActiveMemberProportional")
  private Float kmPerActiveMemberProportional = null;
  @SerializedName("kmPerActiveMemberInsideBoundaryProportional")
  private Float kmPerActiveMemberInsideBoundaryProportional = null;
  /**
   * The driven-time fields follow the same pattern as the kilometre fields: a total plus three
   * ratios, all set and read independently.
   */
  @SerializedName("totalDrivenTime")
  private Float totalDrivenTime = null;
  @SerializedName("drivenTimePerPeople")
  private Float drivenTimePerPeople = null;
  @SerializedName("drivenTimePerMember")
  private Float drivenTimePerMember = null;
  @SerializedName("drivenTimePerActiveMember")
  private Float drivenTimePerActiveMember = null;
  /**
   * A null rank means no rank was supplied. The class does not compare or order entries by this
   * value.
   */
  @SerializedName("rank")
  private Integer rank = null;
  /**
   * As floats, coordinates of magnitude 32 to 64 degrees are spaced about 3.8e-6 degrees apart,
   * which is roughly 0.4 m of latitude. Longitude comes before latitude here and in toString, but
   * the JSON keys do not depend on that order.
   */
  @SerializedName("mapLongitude")
  private Float mapLongitude = null;
  @SerializedName("mapLatitude")
  private Float mapLatitude = null;
  /**
   * The nested object is held by reference, and equals, hashCode and toString all delegate to its
   * own implementations.
   */
  @SerializedName("controlQuestion")
  private ContestControlQuestion controlQuestion = null;
  /**
   * startTime and endTime sit beside this flag, but no code here ties them together: either time
   * may be set while the flag is false or null.
   */
  @SerializedName("withTimePeriod")
  private Boolean withTimePeriod = null;
  /**
   * Stored as an Integer, so the largest value it can hold is 2147483647. No check compares
   * startTime with endTime.
   */
  @SerializedName("startTime")
  private Integer startTime = null;
  @SerializedName("endTime")
  private Integer endTime = null;
  /**
   * isFinished and isStarted are separate flags; no code here keeps them consistent with each
   * other or with the times.
   */
  @SerializedName("isFinished")
  private Boolean isFinished = null;
  @SerializedName("isStarted")
  private Boolean isStarted = null;

  /**
   * Formats one field value for toString. Any line breaks inside the value's own text are followed
   * by four extra spaces, so a nested object's multi-line output lines up under its key.
   */
  private String toIndentedString(Object o)
  {
    // Returns the literal text "null" for unset fields, because calling toString on a null
    // reference would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // For example, a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", so its lines are indented one level deeper than the enclosing fields.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setters assign the field and return this, so calls chain, for example new
   * ContestTopLevel().uid(5).title("A"). They write the same field as the matching void setter.
   */
  public ContestTopLevel contestId(Integer contestId)
  {
    this.contestId = contestId;
    return this;
  }

  /**
   * Stores the reference as given, so later changes to that object show through this one.
   */
  public ContestTopLevel controlQuestion(ContestControlQuestion controlQuestion)
  {
    this.controlQuestion = controlQuestion;
    return this;
  }

  public ContestTopLevel drivenTimePerActiveMember(Float drivenTimePerActiveMember)
  {
    this.drivenTimePerActiveMember = drivenTimePerActiveMember;
    return this;
  }

  public ContestTopLevel drivenTimePerMember(Float drivenTimePerMember)
  {
    this.drivenTimePerMember = drivenTimePerMember;
    return this;
  }

  public ContestTopLevel drivenTimePerPeople(Float drivenTimePerPeople)
  {
    this.drivenTimePerPeople = drivenTimePerPeople;
    return this;
  }

  public ContestTopLevel endTime(Integer endTime)
  {
    this.endTime = endTime;
    return this;
  }

  /**
   * Two instances are equal only when every field is pairwise equal, with a null equal only to
   * another null. Floats compare through Float.equals, so two NaN values count as equal while 0.0f
   * and -0.0f do not.
   */
  @Override
  public boolean equals(Object o)
  {
    // Identity shortcut: an object always equals itself, and this skips the field-by-field
    // comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // ContestTopLevel, even with identical fields.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ContestTopLevel other = (ContestTopLevel)o;
    // The && chain stops at the first differing field. Objects.equals handles nulls, so no field
    // needs a separate null check.
    return (Objects.equals(this.uid, other.uid)) && (Objects.equals(this.title, other.title))
        && (Objects.equals(this.shortTitle, other.shortTitle)) && (Objects.equals(this.logo, other.logo))
        && (Objects.equals(this.contestId, other.contestId)) && (Objects.equals(this.type, other.type))
        && (Objects.equals(this.isHeatmapEnabled, other.isHeatmapEnabled))
        && (Objects.equals(this.isTeamModificationAllowed, other.isTeamModificationAllowed))
        && (Objects.equals(this.totalKm, other.totalKm))
        && (Objects.equals(this.totalKmInsideBoundary, other.totalKmInsideBoundary))
        && (Objects.equals(this.numberOfPeople, other.numberOfPeople))
        && (Objects.equals(this.kmPerPeople, other.kmPerPeople))
        && (Objects.equals(this.kmPerPeopleInsideBoundary, other.kmPerPeopleInsideBoundary))
        && (Objects.equals(this.numberOfMember, other.numberOfMember))
        && (Objects.equals(this.kmPerMember, other.kmPerMember))
        && (Objects.equals(this.kmPerMemberInsideBoundary, other.kmPerMemberInsideBoundary))
        && (Objects.equals(this.numberOfActiveMember, other.numberOfActiveMember))
        && (Objects.equals(this.kmPerActiveMember, other.kmPerActiveMember))
        && (Objects.equals(this.kmPerActiveMemberInsideBoundary, other.kmPerActiveMemberInsideBoundary))
        && (Objects.equals(this.percentageOfMembers, other.percentageOfMembers))
        && (Objects.equals(this.percentageOfActiveMembers, other.percentageOfActiveMembers))
        && (Objects.equals(this.totalKmProportional, other.totalKmProportional))
        && (Objects.equals(this.totalKmInsideBoundaryProportional, other.totalKmInsideBoundaryProportional))
        && (Objects.equals(this.kmPerPeopleProportional, other.kmPerPeopleProportional))
        && (Objects.equals(this.kmPerPeopleInsideBoundaryProportional, other.kmPerPeopleInsideBoundaryProportional))
        && (Objects.equals(this.kmPerMemberProportional, other.kmPerMemberProportional))
        && (Objects.equals(this.kmPerMemberInsideBoundaryProportional, other.kmPerMemberInsideBoundaryProportional))
        && (Objects.equals(this.kmPerActiveMemberProportional, other.kmPerActiveMemberProportional))
        && (Objects.equals(this.kmPerActiveMemberInsideBoundaryProportional, other.kmPerActiveMemberInsideBoundaryProportional))
        && (Objects.equals(this.totalDrivenTime, other.totalDrivenTime))
        && (Objects.equals(this.drivenTimePerPeople, other.drivenTimePerPeople))
        && (Objects.equals(this.drivenTimePerMember, other.drivenTimePerMember))
        && (Objects.equals(this.drivenTimePerActiveMember, other.drivenTimePerActiveMember))
        && (Objects.equals(this.rank, other.rank)) && (Objects.equals(this.mapLongitude, other.mapLongitude))
        && (Objects.equals(this.mapLatitude, other.mapLatitude))
        && (Objects.equals(this.controlQuestion, other.controlQuestion))
        && (Objects.equals(this.withTimePeriod, other.withTimePeriod))
        && (Objects.equals(this.startTime, other.startTime)) && (Objects.equals(this.endTime, other.endTime))
        && (Objects.equals(this.isFinished, other.isFinished)) && (Objects.equals(this.isStarted, other.isStarted));
  }

  @ApiModelProperty("Unique id of contest")
  public Integer getContestId()
  {
    return this.contestId;
  }

  /**
   * Returns the stored reference, not a copy, so changing the returned object changes this
   * instance and its hash code.
   */
  @ApiModelProperty("")
  public ContestControlQuestion getControlQuestion()
  {
    return this.controlQuestion;
  }

  @ApiModelProperty("Driven time per active member")
  public Float getDrivenTimePerActiveMember()
  {
    return this.drivenTimePerActiveMember;
  }

  @ApiModelProperty("Total driven time")
  public Float getDrivenTimePerMember()
  {
    return this.drivenTimePerMember;
  }

  @ApiModelProperty("Driven time per 1000 people")
  public Float getDrivenTimePerPeople()
  {
    return this.drivenTimePerPeople;
  }

  /**
   * Returns the Integer unboxed by nothing, so callers doing arithmetic on it must first check for
   * null to avoid NullPointerException.
   */
  @ApiModelProperty("enddate, time in seconds since 1.1.1970, optional")
  public Integer getEndTime()
  {
    return this.endTime;
  }

  @ApiModelProperty("The kilometers per active member")
  public Float getKmPerActiveMember()
  {
    return this.kmPerActiveMember;
  }

  @ApiModelProperty("The kilometers per active member within the boundary")
  public Float getKmPerActiveMemberInsideBoundary()
  {
    return this.kmPerActiveMemberInsideBoundary;
  }

  @ApiModelProperty("ranking value proportional to current period progress")
  public Float getKmPerActiveMemberInsideBoundaryProportional()
  {
    return this.kmPerActiveMemberInsideBoundaryProportional;
  }

  @ApiModelProperty("ranking value proportional to current period progress")
  public Float getKmPerActiveMemberProportional()
  {
    return this.kmPerActiveMemberProportional;
  }

  @ApiModelProperty("The kilometers per member")
  public Float getKmPerMember()
  {
    return this.kmPerMember;
  }

  @ApiModelProperty("The kilometers per member within the boundary")
  public Float getKmPerMemberInsideBoundary()
  {
    return this.kmPerMemberInsideBoundary;
  }

  @ApiModelProperty("ranking value proportional to current period progress")
  public Float getKmPerMemberInsideBoundaryProportional()
  {
    return this.kmPerMemberInsideBoundaryProportional;
  }

  @ApiModelProperty("ranking value proportional to current period progress")
  public Float getKmPerMemberProportional()
  {
    return this.kmPerMemberProportional;
  }

  @ApiModelProperty("The kilometers per 1000 people")
  public Float getKmPerPeople()
  {
    return this.kmPerPeople;
  }

  @ApiModelProperty("The kilometers within the boundary per 1000 people")
  public Float getKmPerPeopleInsideBoundary()
  {
    return this.kmPerPeopleInsideBoundary;
  }

  @ApiModelProperty("ranking value proportional to current period progress")
  public Float getKmPerPeopleInsideBoundaryProportional()
  {
    return this.kmPerPeopleInsideBoundaryProportional;
  }

  @ApiModelProperty("ranking value proportional to current period progress")
  public Float getKmPerPeopleProportional()
  {
    return this.kmPerPeopleProportional;
  }

  @ApiModelProperty("The url of the logo")
  public String getLogo()
  {
    return this.logo;
  }

  @ApiModelProperty("Latitude of the position")
  public Float getMapLatitude()
  {
    return this.mapLatitude;
  }

  @ApiModelProperty("Longitude of the position")
  public Float getMapLongitude()
  {
    return this.mapLongitude;
  }

  /**
   * As with every getter here, returns null when the JSON omitted the key or no setter was called.
   */
  @ApiModelProperty("Number of active participants (he/she has cycled more than 10km.)")
  public Integer getNumberOfActiveMember()
  {
    return this.numberOfActiveMember;
  }

  @ApiModelProperty("Number of participants")
  public Integer getNumberOfMember()
  {
    return this.numberOfMember;
  }

  @ApiModelProperty("Number of people")
  public Integer getNumberOfPeople()
  {
    return this.numberOfPeople;
  }

  @ApiModelProperty("Percentage of active members based on the total number of people")
  public Float getPercentageOfActiveMembers()
  {
    return this.percentageOfActiveMembers;
  }

  @ApiModelProperty("Percentage of members based on the total number of people")
  public Float getPercentageOfMembers()
  {
    return this.percentageOfMembers;
  }

  @ApiModelProperty("The rank/placement.")
  public Integer getRank()
  {
    return this.rank;
  }

  @ApiModelProperty("a short title")
  public String getShortTitle()
  {
    return this.shortTitle;
  }

  @ApiModelProperty("startdate, time in seconds since 1.1.1970, optional")
  public Integer getStartTime()
  {
    return this.startTime;
  }

  /**
   * required=true only feeds the API documentation annotation; this class still accepts and
   * returns a null title.
   */
  @ApiModelProperty(required=true, value="The title")
  public String getTitle()
  {
    return this.title;
  }

  @ApiModelProperty("Total driven time")
  public Float getTotalDrivenTime()
  {
    return this.totalDrivenTime;
  }

  @ApiModelProperty("The total kilometers")
  public Float getTotalKm()
  {
    return this.totalKm;
  }

  @ApiModelProperty("The kilometers within the boundary")
  public Float getTotalKmInsideBoundary()
  {
    return this.totalKmInsideBoundary;
  }

  @ApiModelProperty("ranking value proportional to current period progress")
  public Float getTotalKmInsideBoundaryProportional()
  {
    return this.totalKmInsideBoundaryProportional;
  }

  @ApiModelProperty("ranking value proportional to current period progress")
  public Float getTotalKmProportional()
  {
    return this.totalKmProportional;
  }

  /**
   * Passes the stored code through unchanged; any interpretation of the number belongs to the
   * caller.
   */
  @ApiModelProperty("The type of the top level (e.g. 0 = City)")
  public Integer getType()
  {
    return this.type;
  }

  @ApiModelProperty(required=true, value="Unique id in Typo3 database table")
  public Integer getUid()
  {
    return this.uid;
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hashes. Since every
   * field is mutable, changing one after the object is placed in a HashSet or used as a HashMap
   * key makes it impossible to find there again.
   */
  @Override
  public int hashCode()
  {
    // Objects.hash wraps the values in an array and applies Arrays.hashCode, so each null field
    // contributes 0, and the field order here affects the result.
    return Objects.hash(new Object[] { this.uid, this.title, this.shortTitle, this.logo, this.contestId, this.type, this.isHeatmapEnabled, this.isTeamModificationAllowed, this.totalKm, this.totalKmInsideBoundary, this.numberOfPeople, this.kmPerPeople, this.kmPerPeopleInsideBoundary, this.numberOfMember, this.kmPerMember, this.kmPerMemberInsideBoundary, this.numberOfActiveMember, this.kmPerActiveMember, this.kmPerActiveMemberInsideBoundary, this.percentageOfMembers, this.percentageOfActiveMembers, this.totalKmProportional, this.totalKmInsideBoundaryProportional, this.kmPerPeopleProportional, this.kmPerPeopleInsideBoundaryProportional, this.kmPerMemberProportional, this.kmPerMemberInsideBoundaryProportional, this.kmPerActiveMemberProportional, this.kmPerActiveMemberInsideBoundaryProportional, this.totalDrivenTime, this.drivenTimePerPeople, this.drivenTimePerMember, this.drivenTimePerActiveMember, this.rank, this.mapLongitude, this.mapLatitude, this.controlQuestion, this.withTimePeriod, this.startTime, this.endTime, this.isFinished, this.isStarted });
  }

  /**
   * The fluent setter keeps the field name isFinished, while the getter adds another "is" prefix,
   * giving isIsFinished.
   */
  public ContestTopLevel isFinished(Boolean isFinished)
  {
    this.isFinished = isFinished;
    return this;
  }

  public ContestTopLevel isHeatmapEnabled(Boolean isHeatmapEnabled)
  {
    this.isHeatmapEnabled = isHeatmapEnabled;
    return this;
  }

  /**
   * Returns a Boolean that may be null. Writing if (x.isIsFinished()) unboxes it and throws
   * NullPointerException when the flag was never set.
   */
  @ApiModelProperty("If TRUE, then the contest is finished")
  public Boolean isIsFinished()
  {
    return this.isFinished;
  }

  @ApiModelProperty("If TRUE, then the heatmap is enabled")
  public Boolean isIsHeatmapEnabled()
  {
    return this.isHeatmapEnabled;
  }

  @ApiModelProperty("If TRUE, then the contest is started")
  public Boolean isIsStarted()
  {
    return this.isStarted;
  }

  @ApiModelProperty("If TRUE, then the team modification is enabled")
  public Boolean isIsTeamModificationAllowed()
  {
    return this.isTeamModificationAllowed;
  }

  public ContestTopLevel isStarted(Boolean isStarted)
  {
    this.isStarted = isStarted;
    return this;
  }

  public ContestTopLevel isTeamModificationAllowed(Boolean isTeamModificationAllowed)
  {
    this.isTeamModificationAllowed = isTeamModificationAllowed;
    return this;
  }

  /**
   * Named isWithTimePeriod because the field has no "is" prefix, unlike the other flag getters. It
   * can still return null.
   */
  @ApiModelProperty("true if this top level has a time period restriction, optional")
  public Boolean isWithTimePeriod()
  {
    return this.withTimePeriod;
  }

  public ContestTopLevel kmPerActiveMember(Float kmPerActiveMember)
  {
    this.kmPerActiveMember = kmPerActiveMember;
    return this;
  }

  public ContestTopLevel kmPerActiveMemberInsideBoundary(Float kmPerActiveMemberInsideBoundary)
  {
    this.kmPerActiveMemberInsideBoundary = kmPerActiveMemberInsideBoundary;
    return this;
  }

  public ContestTopLevel kmPerActiveMemberInsideBoundaryProportional(Float kmPerActiveMemberInsideBoundaryProportional)
  {
    this.kmPerActiveMemberInsideBoundaryProportional = kmPerActiveMemberInsideBoundaryProportional;
    return this;
  }

  public ContestTopLevel kmPerActiveMemberProportional(Float kmPerActiveMemberProportional)
  {
    this.kmPerActiveMemberProportional = kmPerActiveMemberProportional;
    return this;
  }

  public ContestTopLevel kmPerMember(Float kmPerMember)
  {
    this.kmPerMember = kmPerMember;
    return this;
  }

  public ContestTopLevel kmPerMemberInsideBoundary(Float kmPerMemberInsideBoundary)
  {
    this.kmPerMemberInsideBoundary = kmPerMemberInsideBoundary;
    return this;
  }

  public ContestTopLevel kmPerMemberInsideBoundaryProportional(Float kmPerMemberInsideBoundaryProportional)
  {
    this.kmPerMemberInsideBoundaryProportional = kmPerMemberInsideBoundaryProportional;
    return this;
  }

  public ContestTopLevel kmPerMemberProportional(Float kmPerMemberProportional)
  {
    this.kmPerMemberProportional = kmPerMemberProportional;
    return this;
  }

  public ContestTopLevel kmPerPeople(Float kmPerPeople)
  {
    this.kmPerPeople = kmPerPeople;
    return this;
  }

  public ContestTopLevel kmPerPeopleInsideBoundary(Float kmPerPeopleInsideBoundary)
  {
    this.kmPerPeopleInsideBoundary = kmPerPeopleInsideBoundary;
    return this;
  }

  public ContestTopLevel kmPerPeopleInsideBoundaryProportional(Float kmPerPeopleInsideBoundaryProportional)
  {
    this.kmPerPeopleInsideBoundaryProportional = kmPerPeopleInsideBoundaryProportional;
    return this;
  }

  public ContestTopLevel kmPerPeopleProportional(Float kmPerPeopleProportional)
  {
    this.kmPerPeopleProportional = kmPerPeopleProportional;
    return this;
  }

  public ContestTopLevel logo(String logo)
  {
    this.logo = logo;
    return this;
  }

  public ContestTopLevel mapLatitude(Float mapLatitude)
  {
    this.mapLatitude = mapLatitude;
    return this;
  }

  public ContestTopLevel mapLongitude(Float mapLongitude)
  {
    this.mapLongitude = mapLongitude;
    return this;
  }

  public ContestTopLevel numberOfActiveMember(Integer numberOfActiveMember)
  {
    this.numberOfActiveMember = numberOfActiveMember;
    return this;
  }

  public ContestTopLevel numberOfMember(Integer numberOfMember)
  {
    this.numberOfMember = numberOfMember;
    return this;
  }

  public ContestTopLevel numberOfPeople(Integer numberOfPeople)
  {
    this.numberOfPeople = numberOfPeople;
    return this;
  }

  public ContestTopLevel percentageOfActiveMembers(Float percentageOfActiveMembers)
  {
    this.percentageOfActiveMembers = percentageOfActiveMembers;
    return this;
  }

  public ContestTopLevel percentageOfMembers(Float percentageOfMembers)
  {
    this.percentageOfMembers = percentageOfMembers;
    return this;
  }

  public ContestTopLevel rank(Integer rank)
  {
    this.rank = rank;
    return this;
  }

  /**
   * Void setters write the same fields as the fluent methods and accept null, which resets a field
   * to its unset state.
   */
  public void setContestId(Integer contestId)
  {
    this.contestId = contestId;
  }

  public void setControlQuestion(ContestControlQuestion controlQuestion)
  {
    this.controlQuestion = controlQuestion;
  }

  public void setDrivenTimePerActiveMember(Float drivenTimePerActiveMember)
  {
    this.drivenTimePerActiveMember = drivenTimePerActiveMember;
  }

  public void setDrivenTimePerMember(Float drivenTimePerMember)
  {
    this.drivenTimePerMember = drivenTimePerMember;
  }

  public void setDrivenTimePerPeople(Float drivenTimePerPeople)
  {
    this.drivenTimePerPeople = drivenTimePerPeople;
  }

  public void setEndTime(Integer endTime)
  {
    this.endTime = endTime;
  }

  /**
   * Passing null here clears the flag back to the same state as a JSON object that omitted
   * isFinished.
   */
  public void setIsFinished(Boolean isFinished)
  {
    this.isFinished = isFinished;
  }

  public void setIsHeatmapEnabled(Boolean isHeatmapEnabled)
  {
    this.isHeatmapEnabled = isHeatmapEnabled;
  }

  public void setIsStarted(Boolean isStarted)
  {
    this.isStarted = isStarted;
  }

  public void setIsTeamModificationAllowed(Boolean isTeamModificationAllowed)
  {
    this.isTeamModificationAllowed = isTeamModificationAllowed;
  }

  public void setKmPerActiveMember(Float kmPerActiveMember)
  {
    this.kmPerActiveMember = kmPerActiveMember;
  }

  public void setKmPerActiveMemberInsideBoundary(Float kmPerActiveMemberInsideBoundary)
  {
    this.kmPerActiveMemberInsideBoundary = kmPerActiveMemberInsideBoundary;
  }

  public void setKmPerActiveMemberInsideBoundaryProportional(Float kmPerActiveMemberInsideBoundaryProportional)
  {
    this.kmPerActiveMemberInsideBoundaryProportional = kmPerActiveMemberInsideBoundaryProportional;
  }

  public void setKmPerActiveMemberProportional(Float kmPerActiveMemberProportional)
  {
    this.kmPerActiveMemberProportional = kmPerActiveMemberProportional;
  }

  public void setKmPerMember(Float kmPerMember)
  {
    this.kmPerMember = kmPerMember;
  }

  public void setKmPerMemberInsideBoundary(Float kmPerMemberInsideBoundary)
  {
    this.kmPerMemberInsideBoundary = kmPerMemberInsideBoundary;
  }

  public void setKmPerMemberInsideBoundaryProportional(Float kmPerMemberInsideBoundaryProportional)
  {
    this.kmPerMemberInsideBoundaryProportional = kmPerMemberInsideBoundaryProportional;
  }

  public void setKmPerMemberProportional(Float kmPerMemberProportional)
  {
    this.kmPerMemberProportional = kmPerMemberProportional;
  }

  public void setKmPerPeople(Float kmPerPeople)
  {
    this.kmPerPeople = kmPerPeople;
  }

  public void setKmPerPeopleInsideBoundary(Float kmPerPeopleInsideBoundary)
  {
    this.kmPerPeopleInsideBoundary = kmPerPeopleInsideBoundary;
  }

  public void setKmPerPeopleInsideBoundaryProportional(Float kmPerPeopleInsideBoundaryProportional)
  {
    this.kmPerPeopleInsideBoundaryProportional = kmPerPeopleInsideBoundaryProportional;
  }

  public void setKmPerPeopleProportional(Float kmPerPeopleProportional)
  {
    this.kmPerPeopleProportional = kmPerPeopleProportional;
  }

  public void setLogo(String logo)
  {
    this.logo = logo;
  }

  public void setMapLatitude(Float mapLatitude)
  {
    this.mapLatitude = mapLatitude;
  }

  public void setMapLongitude(Float mapLongitude)
  {
    this.mapLongitude = mapLongitude;
  }

  public void setNumberOfActiveMember(Integer numberOfActiveMember)
  {
    this.numberOfActiveMember = numberOfActiveMember;
  }

  public void setNumberOfMember(Integer numberOfMember)
  {
    this.numberOfMember = numberOfMember;
  }

  public void setNumberOfPeople(Integer numberOfPeople)
  {
    this.numberOfPeople = numberOfPeople;
  }

  public void setPercentageOfActiveMembers(Float percentageOfActiveMembers)
  {
    this.percentageOfActiveMembers = percentageOfActiveMembers;
  }

  public void setPercentageOfMembers(Float percentageOfMembers)
  {
    this.percentageOfMembers = percentageOfMembers;
  }

  public void setRank(Integer rank)
  {
    this.rank = rank;
  }

  public void setShortTitle(String shortTitle)
  {
    this.shortTitle = shortTitle;
  }

  public void setStartTime(Integer startTime)
  {
    this.startTime = startTime;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setTotalDrivenTime(Float totalDrivenTime)
  {
    this.totalDrivenTime = totalDrivenTime;
  }

  public void setTotalKm(Float totalKm)
  {
    this.totalKm = totalKm;
  }

  public void setTotalKmInsideBoundary(Float totalKmInsideBoundary)
  {
    this.totalKmInsideBoundary = totalKmInsideBoundary;
  }

  public void setTotalKmInsideBoundaryProportional(Float totalKmInsideBoundaryProportional)
  {
    this.totalKmInsideBoundaryProportional = totalKmInsideBoundaryProportional;
  }

  public void setTotalKmProportional(Float totalKmProportional)
  {
    this.totalKmProportional = totalKmProportional;
  }

  public void setType(Integer type)
  {
    this.type = type;
  }

  public void setUid(Integer uid)
  {
    this.uid = uid;
  }

  /**
   * No checks run here: enabling the time period does not require startTime or endTime to be set.
   */
  public void setWithTimePeriod(Boolean withTimePeriod)
  {
    this.withTimePeriod = withTimePeriod;
  }

  public ContestTopLevel shortTitle(String shortTitle)
  {
    this.shortTitle = shortTitle;
    return this;
  }

  public ContestTopLevel startTime(Integer startTime)
  {
    this.startTime = startTime;
    return this;
  }

  public ContestTopLevel title(String title)
  {
    this.title = title;
    return this;
  }

  /**
   * Builds a multi-line dump with one "    name: value" line per field, in declaration order,
   * wrapped in "class ContestTopLevel {" and "}". Every value goes through toIndentedString, so
   * nulls print as null and a nested controlQuestion is indented.
   */
  @Override
  public String toString()
  {
    // A single StringBuilder is reused across the appends, which avoids creating one intermediate
    // string per field.
    StringBuilder builder = new StringBuilder().append("class ContestTopLevel {\n").append("    uid: ").append(toIndentedString(this.uid)).append("\n");
    builder.append("    title: ").append(toIndentedString(this.title)).append("\n").append("    shortTitle: ").append(toIndentedString(this.shortTitle)).append("\n").append("    logo: ").append(toIndentedString(this.logo)).append("\n");
    builder.append("    contestId: ").append(toIndentedString(this.contestId)).append("\n").append("    type: ").append(toIndentedString(this.type)).append("\n").append("    isHeatmapEnabled: ").append(toIndentedString(this.isHeatmapEnabled)).append("\n");
    builder.append("    isTeamModificationAllowed: ").append(toIndentedString(this.isTeamModificationAllowed)).append("\n").append("    totalKm: ").append(toIndentedString(this.totalKm)).append("\n").append("    totalKmInsideBoundary: ").append(toIndentedString(this.totalKmInsideBoundary)).append("\n");
    builder.append("    numberOfPeople: ").append(toIndentedString(this.numberOfPeople)).append("\n").append("    kmPerPeople: ").append(toIndentedString(this.kmPerPeople)).append("\n").append("    kmPerPeopleInsideBoundary: ").append(toIndentedString(this.kmPerPeopleInsideBoundary)).append("\n");
    builder.append("    numberOfMember: ").append(toIndentedString(this.numberOfMember)).append("\n").append("    kmPerMember: ").append(toIndentedString(this.kmPerMember)).append("\n").append("    kmPerMemberInsideBoundary: ").append(toIndentedString(this.kmPerMemberInsideBoundary)).append("\n");
    builder.append("    numberOfActiveMember: ").append(toIndentedString(this.numberOfActiveMember)).append("\n").append("    kmPerActiveMember: ").append(toIndentedString(this.kmPerActiveMember)).append("\n").append("    kmPerActiveMemberInsideBoundary: ").append(toIndentedString(this.kmPerActiveMemberInsideBoundary)).append("\n");
    builder.append("    percentageOfMembers: ").append(toIndentedString(this.percentageOfMembers)).append("\n").append("    percentageOfActiveMembers: ").append(toIndentedString(this.percentageOfActiveMembers)).append("\n").append("    totalKmProportional: ").append(toIndentedString(this.totalKmProportional)).append("\n");
    builder.append("    totalKmInsideBoundaryProportional: ").append(toIndentedString(this.totalKmInsideBoundaryProportional)).append("\n").append("    kmPerPeopleProportional: ").append(toIndentedString(this.kmPerPeopleProportional)).append("\n").append("    kmPerPeopleInsideBoundaryProportional: ").append(toIndentedString(this.kmPerPeopleInsideBoundaryProportional)).append("\n");
    builder.append("    kmPerMemberProportional: ").append(toIndentedString(this.kmPerMemberProportional)).append("\n").append("    kmPerMemberInsideBoundaryProportional: ").append(toIndentedString(this.kmPerMemberInsideBoundaryProportional)).append("\n").append("    kmPerActiveMemberProportional: ").append(toIndentedString(this.kmPerActiveMemberProportional)).append("\n");
    builder.append("    kmPerActiveMemberInsideBoundaryProportional: ").append(toIndentedString(this.kmPerActiveMemberInsideBoundaryProportional)).append("\n").append("    totalDrivenTime: ").append(toIndentedString(this.totalDrivenTime)).append("\n").append("    drivenTimePerPeople: ").append(toIndentedString(this.drivenTimePerPeople)).append("\n");
    builder.append("    drivenTimePerMember: ").append(toIndentedString(this.drivenTimePerMember)).append("\n").append("    drivenTimePerActiveMember: ").append(toIndentedString(this.drivenTimePerActiveMember)).append("\n").append("    rank: ").append(toIndentedString(this.rank)).append("\n");
    builder.append("    mapLongitude: ").append(toIndentedString(this.mapLongitude)).append("\n").append("    mapLatitude: ").append(toIndentedString(this.mapLatitude)).append("\n").append("    controlQuestion: ").append(toIndentedString(this.controlQuestion)).append("\n");
    builder.append("    withTimePeriod: ").append(toIndentedString(this.withTimePeriod)).append("\n").append("    startTime: ").append(toIndentedString(this.startTime)).append("\n").append("    endTime: ").append(toIndentedString(this.endTime)).append("\n");
    // The label for isStarted is appended here, but its value and the closing brace follow in the
    // return statement, so the two statements must stay together.
    builder.append("    isFinished: ").append(toIndentedString(this.isFinished)).append("\n").append("    isStarted: ");
    // appends the last value and the closing brace, then returns the built string
    return builder.append(toIndentedString(this.isStarted)).append("\n}").toString();
  }

  /**
   * Like the other fluent setters, it only assigns the field; totalDrivenTime is never recomputed
   * from the per-person driven times.
   */
  public ContestTopLevel totalDrivenTime(Float totalDrivenTime)
  {
    this.totalDrivenTime = totalDrivenTime;
    return this;
  }

  /**
   * Changing totalKm leaves every ratio and proportional field unchanged; they must be set
   * separately to stay consistent.
   */
  public ContestTopLevel totalKm(Float totalKm)
  {
    this.totalKm = totalKm;
    return this;
  }

  public ContestTopLevel totalKmInsideBoundary(Float totalKmInsideBoundary)
  {
    this.totalKmInsideBoundary = totalKmInsideBoundary;
    return this;
  }

  public ContestTopLevel totalKmInsideBoundaryProportional(Float totalKmInsideBoundaryProportional)
  {
    this.totalKmInsideBoundaryProportional = totalKmInsideBoundaryProportional;
    return this;
  }

  public ContestTopLevel totalKmProportional(Float totalKmProportional)
  {
    this.totalKmProportional = totalKmProportional;
    return this;
  }

  public ContestTopLevel type(Integer type)
  {
    this.type = type;
    return this;
  }

  /**
   * Assigns the id without checking it. Equal uid values alone do not make two instances equal,
   * because equals compares every field.
   */
  public ContestTopLevel uid(Integer uid)
  {
    this.uid = uid;
    return this;
  }

  /**
   * Last fluent setter. Chaining it with startTime and endTime, for example
   * withTimePeriod(true).startTime(s).endTime(e), sets all three in one expression.
   */
  public ContestTopLevel withTimePeriod(Boolean withTimePeriod)
  {
    this.withTimePeriod = withTimePeriod;
    return this;
  }
}
