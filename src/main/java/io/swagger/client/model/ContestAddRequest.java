/*
 * Holds the body of a request that adds a contest, in a form Gson writes to and reads from JSON
 * through the @SerializedName keys. Every field starts null and is filled either through the void
 * setters or through the same-named methods that return this, so calls can be chained. The two
 * add...Item methods build their lists on demand. Equals, hashCode and toString all walk the same
 * six fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class ContestAddRequest
  implements Serializable
{
  /**
   * Fixed version id for Java serialization; serializing an instance also needs each non-null
   * field value, such as the contest and the list elements, to be serializable at runtime.
   */
  private static final long serialVersionUID = 1L;
  @SerializedName("contest")
  private Contest contest = null;
  @SerializedName("topLevel")
  private List<ContestTopLevel> topLevel = null;
  @SerializedName("rankingTypes")
  private List<ContestRankingType> rankingTypes = null;
  @SerializedName("userContestOrderUid")
  private Integer userContestOrderUid = null;
  @SerializedName("sku")
  private String sku = null;
  @SerializedName("templateTitle")
  private String templateTitle = null;
  
  /**
   * Moves every line after the first four spaces right, so a nested object's multi-line toString
   * sits one level deeper: "a\nb" becomes "a\n    b". A null value prints as the text null.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Creates the list on first use, so the first call on a fresh request leaves a one-element
   * ArrayList. After rankingTypes or setRankingTypes, the item goes into the caller's list,
   * because that list is stored by reference, not copied.
   */
  public ContestAddRequest addRankingTypesItem(ContestRankingType rankingType)
  {
    if (this.rankingTypes == null) {
      this.rankingTypes = new ArrayList();
    }
    this.rankingTypes.add(rankingType);
    return this;
  }
  
  /**
   * Uses the same lazy creation as addRankingTypesItem: a null topLevel becomes a new ArrayList
   * before the item is appended, and a list set from outside is appended to in place.
   */
  public ContestAddRequest addTopLevelItem(ContestTopLevel topLevelItem)
  {
    if (this.topLevel == null) {
      this.topLevel = new ArrayList();
    }
    this.topLevel.add(topLevelItem);
    return this;
  }
  
  public ContestAddRequest contest(Contest contest)
  {
    this.contest = contest;
    return this;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means a subclass instance never equals a plain
    // ContestAddRequest, which keeps equals symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ContestAddRequest other = (ContestAddRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly built requests compare equal; the
    // lists match only with equal items in the same order.
    if ((Objects.equals(this.contest, other.contest)) && (Objects.equals(this.topLevel, other.topLevel)) && (Objects.equals(this.rankingTypes, other.rankingTypes)) && (Objects.equals(this.userContestOrderUid, other.userContestOrderUid)) && (Objects.equals(this.sku, other.sku)) && (Objects.equals(this.templateTitle, other.templateTitle))) {
      return true;
    }
    return false;
  }
  
  @ApiModelProperty("")
  public Contest getContest()
  {
    return this.contest;
  }
  
  @ApiModelProperty("")
  public List<ContestRankingType> getRankingTypes()
  {
    return this.rankingTypes;
  }
  
  @ApiModelProperty("")
  public String getSku()
  {
    return this.sku;
  }
  
  @ApiModelProperty("")
  public String getTemplateTitle()
  {
    return this.templateTitle;
  }
  
  @ApiModelProperty("")
  public List<ContestTopLevel> getTopLevel()
  {
    return this.topLevel;
  }
  
  @ApiModelProperty("")
  public Integer getUserContestOrderUid()
  {
    return this.userContestOrderUid;
  }
  
  @Override
  public int hashCode()
  {
    // Hashes exactly the fields equals compares, so equal requests get equal codes; a field added
    // to one method has to be added to the other.
    return Objects.hash(new Object[] { this.contest, this.topLevel, this.rankingTypes, this.userContestOrderUid, this.sku, this.templateTitle });
  }
  
  public ContestAddRequest rankingTypes(List<ContestRankingType> rankingTypes)
  {
    this.rankingTypes = rankingTypes;
    return this;
  }
  
  public void setContest(Contest contest)
  {
    this.contest = contest;
  }
  
  public void setRankingTypes(List<ContestRankingType> rankingTypes)
  {
    this.rankingTypes = rankingTypes;
  }
  
  public void setSku(String sku)
  {
    this.sku = sku;
  }
  
  public void setTemplateTitle(String templateTitle)
  {
    this.templateTitle = templateTitle;
  }
  
  public void setTopLevel(List<ContestTopLevel> topLevel)
  {
    this.topLevel = topLevel;
  }
  
  public void setUserContestOrderUid(Integer userContestOrderUid)
  {
    this.userContestOrderUid = userContestOrderUid;
  }
  
  public ContestAddRequest sku(String sku)
  {
    this.sku = sku;
    return this;
  }
  
  public ContestAddRequest templateTitle(String templateTitle)
  {
    this.templateTitle = templateTitle;
    return this;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class ContestAddRequest {\n");
    builder.append("    contest: ").append(toIndentedString(this.contest)).append("\n");
    builder.append("    topLevel: ").append(toIndentedString(this.topLevel)).append("\n");
    builder.append("    rankingTypes: ").append(toIndentedString(this.rankingTypes)).append("\n");
    builder.append("    userContestOrderUid: ").append(toIndentedString(this.userContestOrderUid)).append("\n");
    builder.append("    sku: ").append(toIndentedString(this.sku)).append("\n");
    builder.append("    templateTitle: ").append(toIndentedString(this.templateTitle)).append("\n");
    builder.append("}");
    return builder.toString();
  }
  
  public ContestAddRequest topLevel(List<ContestTopLevel> topLevel)
  {
    this.topLevel = topLevel;
    return this;
  }
  
  public ContestAddRequest userContestOrderUid(Integer userContestOrderUid)
  {
    this.userContestOrderUid = userContestOrderUid;
    return this;
  }
}
