/*
 * Wraps the per-ranking-type data list sent under the JSON key rankingData, with an empty
 * ArrayList as its start so entries can be added at once through addRankingDataItem; equals,
 * hashCode and toString depend on that list alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class ContestRankingTypesDataResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    
  @SerializedName("rankingData")
  private List<ContestRankingTypeData> rankingData = new ArrayList<ContestRankingTypeData>();

  @ApiModelProperty(required = true, value = "")
  public List<ContestRankingTypeData> getRankingData() {
    // Hands out the live list, so edits by the caller change this response directly.
    return rankingData;
  }

  public void setRankingData(List<ContestRankingTypeData> rankingData) {
    this.rankingData = rankingData;
  }

  public ContestRankingTypesDataResponse rankingData(List<ContestRankingTypeData> rankingData) {
    this.rankingData = rankingData;
    return this;
  }

  /**
   * Appends to whatever list is stored, so it throws if setRankingData or rankingData left null or
   * an unmodifiable list there.
   */
  public ContestRankingTypesDataResponse addRankingDataItem(ContestRankingTypeData rankingDataItem) {
    this.rankingData.add(rankingDataItem);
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
    ContestRankingTypesDataResponse contestRankingTypesDataResponse = (ContestRankingTypesDataResponse) o;
    return Objects.equals(this.rankingData, contestRankingTypesDataResponse.rankingData);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the list in an array, so the result follows the list's own element-wise
    // hash and changes whenever the list does.
    return Objects.hash(rankingData);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContestRankingTypesDataResponse {\n");
    
    sb.append("    rankingData: ").append(toIndentedString(rankingData)).append("\n");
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
