/*
 * Wraps the list of ranking types sent under the JSON key rankingTypes, starting from an empty
 * ArrayList so items can be appended right away through addRankingTypesItem; equals, hashCode and
 * toString all work on that one list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class ContestRankingTypeResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    
  @SerializedName("rankingTypes")
  private List<ContestRankingType> rankingTypes = new ArrayList<ContestRankingType>();

  @ApiModelProperty(required = true, value = "")
  public List<ContestRankingType> getRankingTypes() {
    // Returns the stored list itself, not a copy, so changes the caller makes show up in this
    // object and in its equals and hashCode.
    return rankingTypes;
  }

  /**
   * Keeps the given reference as is; after passing null or an unmodifiable list,
   * addRankingTypesItem throws.
   */
  public void setRankingTypes(List<ContestRankingType> rankingTypes) {
    this.rankingTypes = rankingTypes;
  }

  public ContestRankingTypeResponse rankingTypes(List<ContestRankingType> rankingTypes) {
    this.rankingTypes = rankingTypes;
    return this;
  }

  public ContestRankingTypeResponse addRankingTypesItem(ContestRankingType rankingTypesItem) {
    this.rankingTypes.add(rankingTypesItem);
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
    ContestRankingTypeResponse contestRankingTypeResponse = (ContestRankingTypeResponse) o;
    // List equality goes element by element in order, so the same types in another order make two
    // responses unequal.
    return Objects.equals(this.rankingTypes, contestRankingTypeResponse.rankingTypes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rankingTypes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContestRankingTypeResponse {\n");
    
    sb.append("    rankingTypes: ").append(toIndentedString(rankingTypes)).append("\n");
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
