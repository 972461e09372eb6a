/*
 * Describes one contest category with its distance and driving-time figures, a rank and a numeric
 * type, as Gson maps them from JSON keys. Values are stored exactly as given: nothing here derives
 * the per-member figures from the totals or checks that type holds one of the values listed in its
 * annotation. Each of the twelve serialized fields has a void setter and a chained method
 * returning this, and equals, hashCode and toString cover those twelve fields. The locked flag
 * sits outside that set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestCategory
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("uid")
  private Integer uid = null;
  @SerializedName("title")
  private String title = null;
  @SerializedName("logo")
  private String logo = null;
  /**
   * The distance and time figures are boxed Float, so each stays null until set, and unboxing a
   * null one for arithmetic throws NullPointerException.
   */
  @SerializedName("totalKm")
  private Float totalKm = null;
  @SerializedName("totalKmInsideBoundary")
  private Float totalKmInsideBoundary = null;
  @SerializedName("kmPerMember")
  private Float kmPerMember = null;
  @SerializedName("kmPerMemberInsideBoundary")
  private Float kmPerMemberInsideBoundary = null;
  @SerializedName("totalDrivenTime")
  private Float totalDrivenTime = null;
  @SerializedName("drivenTimePerMember")
  private Float drivenTimePerMember = null;
  @SerializedName("numberOfMember")
  private Integer numberOfMember = null;
  @SerializedName("rank")
  private Integer rank = null;
  @SerializedName("type")
  private Integer type = null;
  
  /**
   * Shifts each line after the first four spaces right so nested values line up under their label.
   * A null value prints as null.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public ContestCategory drivenTimePerMember(Float drivenTimePerMember)
  {
    this.drivenTimePerMember = drivenTimePerMember;
    return this;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ContestCategory other = (ContestCategory) o;
    // Float fields compare through Float.equals, which counts two NaN values as equal and 0.0f and
    // -0.0f as different, unlike the == operator on float.
    if ((Objects.equals(this.uid, other.uid)) && (Objects.equals(this.title, other.title)) && (Objects.equals(this.logo, other.logo)) && (Objects.equals(this.totalKm, other.totalKm)) && (Objects.equals(this.totalKmInsideBoundary, other.totalKmInsideBoundary)) && (Objects.equals(this.kmPerMember, other.kmPerMember)) && (Objects.equals(this.kmPerMemberInsideBoundary, other.kmPerMemberInsideBoundary)) && (Objects.equals(this.totalDrivenTime, other.totalDrivenTime)) && (Objects.equals(this.drivenTimePerMember, other.drivenTimePerMember)) && (Objects.equals(this.numberOfMember, other.numberOfMember)) && (Objects.equals(this.rank, other.rank)) && (Objects.equals(this.type, other.type))) {
      return true;
    }
    return false;
  }
  
  @ApiModelProperty("Driven time per member")
  public Float getDrivenTimePerMember()
  {
    return this.drivenTimePerMember;
  }
  
  @ApiModelProperty("The kilometers per member")
  public Float getKmPerMember()
  {
    return this.kmPerMember;
  }
  
  @ApiModelProperty("The kilometers within the contest / top level boundary per member")
  public Float getKmPerMemberInsideBoundary()
  {
    return this.kmPerMemberInsideBoundary;
  }
  
  @ApiModelProperty("The url of the logo")
  public String getLogo()
  {
    return this.logo;
  }
  
  @ApiModelProperty("Number of member")
  public Integer getNumberOfMember()
  {
    return this.numberOfMember;
  }
  
  @ApiModelProperty("The rank/placement.")
  public Integer getRank()
  {
    return this.rank;
  }
  
  @ApiModelProperty(required = true, value = "The title")
  public String getTitle()
  {
    return this.title;
  }
  
  @ApiModelProperty("Total driven time")
  public Float getTotalDrivenTime()
  {
    return this.totalDrivenTime;
  }
  
  @ApiModelProperty("The total kilometers of team")
  public Float getTotalKm()
  {
    return this.totalKm;
  }
  
  @ApiModelProperty("The kilometers within the boundary")
  public Float getTotalKmInsideBoundary()
  {
    return this.totalKmInsideBoundary;
  }
  
  /**
   * Returns the raw number; no code here checks it, so a value such as 2 is stored and returned
   * unchanged.
   */
  @ApiModelProperty("* 0 - Team Category * 1 - Member Category")
  public Integer getType()
  {
    return this.type;
  }
  
  /**
   * required = true only marks the API documentation; uid still starts null and nothing in this
   * class rejects a null.
   */
  @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
  public Integer getUid()
  {
    return this.uid;
  }
  
  @Override
  public int hashCode()
  {
    // Float values hash by their bit pattern, so 0.0f and -0.0f give different codes, which
    // matches how equals treats them.
    return Objects.hash(new Object[] { this.uid, this.title, this.logo, this.totalKm, this.totalKmInsideBoundary, this.kmPerMember, this.kmPerMemberInsideBoundary, this.totalDrivenTime, this.drivenTimePerMember, this.numberOfMember, this.rank, this.type });
  }
  
  public ContestCategory kmPerMember(Float kmPerMember)
  {
    this.kmPerMember = kmPerMember;
    return this;
  }
  
  public ContestCategory kmPerMemberInsideBoundary(Float kmPerMemberInsideBoundary)
  {
    this.kmPerMemberInsideBoundary = kmPerMemberInsideBoundary;
    return this;
  }
  
  public ContestCategory logo(String logo)
  {
    this.logo = logo;
    return this;
  }
  
  public ContestCategory numberOfMember(Integer numberOfMember)
  {
    this.numberOfMember = numberOfMember;
    return this;
  }
  
  public ContestCategory rank(Integer rank)
  {
    this.rank = rank;
    return this;
  }
  
  public void setDrivenTimePerMember(Float drivenTimePerMember)
  {
    this.drivenTimePerMember = drivenTimePerMember;
  }
  
  public void setKmPerMember(Float kmPerMember)
  {
    this.kmPerMember = kmPerMember;
  }
  
  public void setKmPerMemberInsideBoundary(Float kmPerMemberInsideBoundary)
  {
    this.kmPerMemberInsideBoundary = kmPerMemberInsideBoundary;
  }
  
  public void setLogo(String logo)
  {
    this.logo = logo;
  }
  
  public void setNumberOfMember(Integer numberOfMember)
  {
    this.numberOfMember = numberOfMember;
  }
  
  public void setRank(Integer rank)
  {
    this.rank = rank;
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
  
  public void setType(Integer type)
  {
    this.type = type;
  }
  
  public void setUid(Integer uid)
  {
    this.uid = uid;
  }
  
  public ContestCategory title(String title)
  {
    this.title = title;
    return this;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class ContestCategory {\n");
    // Prints the fields in the order they are declared, the same order equals and hashCode use.
    // The locked flag is left out.
    builder.append("    uid: ").append(toIndentedString(this.uid)).append("\n");
    builder.append("    title: ").append(toIndentedString(this.title)).append("\n");
    builder.append("    logo: ").append(toIndentedString(this.logo)).append("\n");
    builder.append("    totalKm: ").append(toIndentedString(this.totalKm)).append("\n");
    builder.append("    totalKmInsideBoundary: ").append(toIndentedString(this.totalKmInsideBoundary)).append("\n");
    builder.append("    kmPerMember: ").append(toIndentedString(this.kmPerMember)).append("\n");
    builder.append("    kmPerMemberInsideBoundary: ").append(toIndentedString(this.kmPerMemberInsideBoundary)).append("\n");
    builder.append("    totalDrivenTime: ").append(toIndentedString(this.totalDrivenTime)).append("\n");
    builder.append("    drivenTimePerMember: ").append(toIndentedString(this.drivenTimePerMember)).append("\n");
    builder.append("    numberOfMember: ").append(toIndentedString(this.numberOfMember)).append("\n");
    builder.append("    rank: ").append(toIndentedString(this.rank)).append("\n");
    builder.append("    type: ").append(toIndentedString(this.type)).append("\n");
    builder.append("}");
    return builder.toString();
  }
  
  public ContestCategory totalDrivenTime(Float totalDrivenTime)
  {
    this.totalDrivenTime = totalDrivenTime;
    return this;
  }
  
  public ContestCategory totalKm(Float totalKm)
  {
    this.totalKm = totalKm;
    return this;
  }
  
  public ContestCategory totalKmInsideBoundary(Float totalKmInsideBoundary)
  {
    this.totalKmInsideBoundary = totalKmInsideBoundary;
    return this;
  }
  
  public ContestCategory type(Integer type)
  {
    this.type = type;
    return this;
  }
  
  public ContestCategory uid(Integer uid)
  {
    this.uid = uid;
    return this;
  }

  // The category lock flag that the contest details screen checks before a category change
  // (ContestNavigationAction). The REST model has no such field: written here, never set, so
  // every category is unlocked.
  private transient boolean locked = false;

  /**
   * Because the field is transient, Java serialization drops it and a deserialized copy reads
   * false. Gson also skips transient fields by default, so JSON cannot supply a value either.
   */
  public boolean isLocked() {
    return locked;
  }
}
