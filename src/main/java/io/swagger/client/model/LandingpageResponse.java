/*
 * Wraps the list of Landingpage objects that the findAllWithWays call in LandingpageApi
 * deserializes into. The list starts as an empty ArrayList, so items can be added right away.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LandingpageResponse implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * If the JSON lacks this key, the initial empty list stays in place.
   */
  @SerializedName("landingpages")
  private List<Landingpage> landingpages = new ArrayList<Landingpage>();

  /**
   * Get landingpages
   * @return landingpages
  **/
  @ApiModelProperty(required = true, value = "")
  public List<Landingpage> getLandingpages() {
    return landingpages;
  }

  /**
   * Accepts null; after that, addLandingpagesItem throws NullPointerException, since unlike
   * Landingpage it never recreates the list.
   */
  public void setLandingpages(List<Landingpage> landingpages) {
    this.landingpages = landingpages;
  }

  public LandingpageResponse landingpages(List<Landingpage> landingpages) {
    this.landingpages = landingpages;
    return this;
  }

  public LandingpageResponse addLandingpagesItem(Landingpage landingpagesItem) {
    this.landingpages.add(landingpagesItem);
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
    LandingpageResponse landingpageResponse = (LandingpageResponse) o;
    // List equality depends on order: the same landingpages in a different order are not equal.
    return Objects.equals(this.landingpages, landingpageResponse.landingpages);
  }

  @Override
  public int hashCode() {
    return Objects.hash(landingpages);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LandingpageResponse {\n");
    
    sb.append("    landingpages: ").append(toIndentedString(landingpages)).append("\n");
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
    // Indents nested lines by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
