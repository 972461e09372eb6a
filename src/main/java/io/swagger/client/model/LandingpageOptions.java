/*
 * Carries four integer display settings as a Gson-bound bean, each matched to its JSON key by
 * @SerializedName. Each field is a boxed Integer that stays null until it is set or read from
 * JSON. Every field has a getter, a setter and a chaining method that returns this. equals,
 * hashCode and toString all cover the same four fields, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class LandingpageOptions implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Boxed Integer, so null (key absent) is different from 0, and a JSON number such as 1 binds
   * directly.
   */
  @SerializedName("showCategories")
  private Integer showCategories = null;
  
  @SerializedName("targetWithAddress")
  private Integer targetWithAddress = null;
  
  @SerializedName("hideInLayer")
  private Integer hideInLayer = null;
  
  @SerializedName("disableClusterLayer")
  private Integer disableClusterLayer = null;

  /**
   * Landingpage Categories
   * @return showCategories
  **/
  @ApiModelProperty(value = "Landingpage Categories")
  public Integer getShowCategories() {
    return showCategories;
  }

  public void setShowCategories(Integer showCategories) {
    this.showCategories = showCategories;
  }

  /**
   * Returns this so settings chain, as in new
   * LandingpageOptions().showCategories(1).hideInLayer(0); the other three fields follow the same
   * pattern.
   */
  public LandingpageOptions showCategories(Integer showCategories) {
    this.showCategories = showCategories;
    return this;
  }

  /**
   * Target with Address
   * @return targetWithAddress
  **/
  @ApiModelProperty(value = "Target with Address")
  public Integer getTargetWithAddress() {
    return targetWithAddress;
  }

  public void setTargetWithAddress(Integer targetWithAddress) {
    this.targetWithAddress = targetWithAddress;
  }

  public LandingpageOptions targetWithAddress(Integer targetWithAddress) {
    this.targetWithAddress = targetWithAddress;
    return this;
  }

  /**
   * Hide in Layer
   * @return hideInLayer
  **/
  @ApiModelProperty(value = "Hide in Layer")
  public Integer getHideInLayer() {
    return hideInLayer;
  }

  public void setHideInLayer(Integer hideInLayer) {
    this.hideInLayer = hideInLayer;
  }

  public LandingpageOptions hideInLayer(Integer hideInLayer) {
    this.hideInLayer = hideInLayer;
    return this;
  }

  /**
   * Disable ClusterLayer
   * @return disableClusterLayer
  **/
  @ApiModelProperty(value = "Disable ClusterLayer")
  public Integer getDisableClusterLayer() {
    return disableClusterLayer;
  }

  public void setDisableClusterLayer(Integer disableClusterLayer) {
    this.disableClusterLayer = disableClusterLayer;
  }

  public LandingpageOptions disableClusterLayer(Integer disableClusterLayer) {
    this.disableClusterLayer = disableClusterLayer;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality stops subclass instances from ever matching, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LandingpageOptions landingpageOptions = (LandingpageOptions) o;
    // Null-safe comparison per field: two nulls match, but null and 0 do not, so an object with
    // showCategories null differs from one with showCategories 0.
    return Objects.equals(this.showCategories, landingpageOptions.showCategories) &&
        Objects.equals(this.targetWithAddress, landingpageOptions.targetWithAddress) &&
        Objects.equals(this.hideInLayer, landingpageOptions.hideInLayer) &&
        Objects.equals(this.disableClusterLayer, landingpageOptions.disableClusterLayer);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal options always give equal hashes.
    return Objects.hash(showCategories, targetWithAddress, hideInLayer, disableClusterLayer);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LandingpageOptions {\n");
    
    sb.append("    showCategories: ").append(toIndentedString(showCategories)).append("\n");
    sb.append("    targetWithAddress: ").append(toIndentedString(targetWithAddress)).append("\n");
    sb.append("    hideInLayer: ").append(toIndentedString(hideInLayer)).append("\n");
    sb.append("    disableClusterLayer: ").append(toIndentedString(disableClusterLayer)).append("\n");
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
    // Indents each line after the first by four spaces so nested output lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
