/*
 * Holds one contest product record as a mutable bean whose fields map one-to-one onto JSON keys
 * through Gson's @SerializedName, so a deserializer fills the private fields directly and callers
 * read or change them through getters, setters or fluent methods that return this for chaining.
 * Every field is a boxed type starting as null, which keeps an absent JSON key distinguishable
 * from zero or false. equals, hashCode and toString walk the same fifteen fields in the same
 * order, and toString relies on toIndentedString to keep nested values aligned.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.math.BigDecimal;

import util.MathUtils;

/**
 * ContestProduct
 */
public class ContestProduct implements Serializable {
  /**
   * Java serialization compares this value when reading a stream; keeping it at 1 while adding or
   * removing fields lets old streams load with unmatched fields left at their defaults, while
   * changing it makes such streams fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * The annotation string is the JSON key, so renaming the Java field leaves the wire format
   * intact, but changing the string breaks the mapping for existing payloads.
   */
  @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("sku")
  private String sku = null;

  /**
   * BigDecimal keeps the decimal amount exact instead of passing it through binary floating point;
   * its equals also compares scale, so a price of 9.90 and one of 9.9 are not equal in equals
   * below.
   */
  @SerializedName("price")
  private BigDecimal price = null;

  @SerializedName("oldPrice")
  private BigDecimal oldPrice = null;

  @SerializedName("maxMemberCount")
  private Integer maxMemberCount = null;

  /**
   * The flags from here down are Boolean rather than boolean, so each can be true, false or null
   * when the key was absent; unboxing a null flag into a primitive throws NullPointerException.
   */
  @SerializedName("isTopLevelAllowed")
  private Boolean isTopLevelAllowed = null;

  @SerializedName("isMemberCategoryAllowed")
  private Boolean isMemberCategoryAllowed = null;

  @SerializedName("isTeamAllowed")
  private Boolean isTeamAllowed = null;

  @SerializedName("isControlQuestionForTopLevelAllowed")
  private Boolean isControlQuestionForTopLevelAllowed = null;

  @SerializedName("isPersonalHeatmapAllowed")
  private Boolean isPersonalHeatmapAllowed = null;

  @SerializedName("isTeamHeatmapAllowed")
  private Boolean isTeamHeatmapAllowed = null;

  @SerializedName("isContestHeatmapAllowed")
  private Boolean isContestHeatmapAllowed = null;

  @SerializedName("isTeamMessageAllowed")
  private Boolean isTeamMessageAllowed = null;

  @SerializedName("isPushMessagingAllowed")
  private Boolean isPushMessagingAllowed = null;

  @SerializedName("maxDurationDays")
  private Integer maxDurationDays = null;

  /**
   * 
   * @return uid
   */
  @ApiModelProperty(value = "")
  public Integer getUid() {
    return uid;
  }

  /**
   * Stores the argument as given with no range or null check, so a negative or null uid is
   * accepted.
   */
  public void setUid(Integer uid) {
    this.uid = uid;
  }

  /**
   * Assigns and returns this, so values chain: new ContestProduct().uid(7).sku("basic") yields one
   * object with both fields set.
   */
  public ContestProduct uid(Integer uid) {
    this.uid = uid;
    return this;
  }

  /**
   * 
   * @return sku
   */
  @ApiModelProperty(value = "")
  public String getSku() {
    return sku;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  public ContestProduct sku(String sku) {
    this.sku = sku;
    return this;
  }

  /**
   * 
   * @return price
   */
  @ApiModelProperty(value = "")
  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public ContestProduct price(BigDecimal price) {
    this.price = price;
    return this;
  }

  /**
   * 
   * @return oldPrice
   */
  @ApiModelProperty(value = "")
  public BigDecimal getOldPrice() {
    return oldPrice;
  }

  public void setOldPrice(BigDecimal oldPrice) {
    this.oldPrice = oldPrice;
  }

  public ContestProduct oldPrice(BigDecimal oldPrice) {
    this.oldPrice = oldPrice;
    return this;
  }

  /**
   * 
   * @return maxMemberCount
   */
  @ApiModelProperty(value = "")
  public Integer getMaxMemberCount() {
    return maxMemberCount;
  }

  public void setMaxMemberCount(Integer maxMemberCount) {
    this.maxMemberCount = maxMemberCount;
  }

  public ContestProduct maxMemberCount(Integer maxMemberCount) {
    this.maxMemberCount = maxMemberCount;
    return this;
  }

  /**
   * 
   * @return isTopLevelAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsTopLevelAllowed() {
    // The accessor name puts the usual is prefix in front of the field's own is prefix, and it
    // returns the boxed value, so an unset flag comes back as null, not false.
    return isTopLevelAllowed;
  }

  public void setIsTopLevelAllowed(Boolean isTopLevelAllowed) {
    this.isTopLevelAllowed = isTopLevelAllowed;
  }

  public ContestProduct isTopLevelAllowed(Boolean isTopLevelAllowed) {
    this.isTopLevelAllowed = isTopLevelAllowed;
    return this;
  }

  /**
   * 
   * @return isMemberCategoryAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsMemberCategoryAllowed() {
    return isMemberCategoryAllowed;
  }

  public void setIsMemberCategoryAllowed(Boolean isMemberCategoryAllowed) {
    this.isMemberCategoryAllowed = isMemberCategoryAllowed;
  }

  public ContestProduct isMemberCategoryAllowed(Boolean isMemberCategoryAllowed) {
    this.isMemberCategoryAllowed = isMemberCategoryAllowed;
    return this;
  }

  /**
   * 
   * @return isTeamAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsTeamAllowed() {
    return isTeamAllowed;
  }

  public void setIsTeamAllowed(Boolean isTeamAllowed) {
    this.isTeamAllowed = isTeamAllowed;
  }

  public ContestProduct isTeamAllowed(Boolean isTeamAllowed) {
    this.isTeamAllowed = isTeamAllowed;
    return this;
  }

  /**
   * 
   * @return isControlQuestionForTopLevelAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsControlQuestionForTopLevelAllowed() {
    return isControlQuestionForTopLevelAllowed;
  }

  public void setIsControlQuestionForTopLevelAllowed(Boolean isControlQuestionForTopLevelAllowed) {
    this.isControlQuestionForTopLevelAllowed = isControlQuestionForTopLevelAllowed;
  }

  public ContestProduct isControlQuestionForTopLevelAllowed(Boolean isControlQuestionForTopLevelAllowed) {
    this.isControlQuestionForTopLevelAllowed = isControlQuestionForTopLevelAllowed;
    return this;
  }

  /**
   * 
   * @return isPersonalHeatmapAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsPersonalHeatmapAllowed() {
    return isPersonalHeatmapAllowed;
  }

  public void setIsPersonalHeatmapAllowed(Boolean isPersonalHeatmapAllowed) {
    this.isPersonalHeatmapAllowed = isPersonalHeatmapAllowed;
  }

  public ContestProduct isPersonalHeatmapAllowed(Boolean isPersonalHeatmapAllowed) {
    this.isPersonalHeatmapAllowed = isPersonalHeatmapAllowed;
    return this;
  }

  /**
   * 
   * @return isTeamHeatmapAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsTeamHeatmapAllowed() {
    return isTeamHeatmapAllowed;
  }

  public void setIsTeamHeatmapAllowed(Boolean isTeamHeatmapAllowed) {
    this.isTeamHeatmapAllowed = isTeamHeatmapAllowed;
  }

  public ContestProduct isTeamHeatmapAllowed(Boolean isTeamHeatmapAllowed) {
    this.isTeamHeatmapAllowed = isTeamHeatmapAllowed;
    return this;
  }

  /**
   * 
   * @return isContestHeatmapAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsContestHeatmapAllowed() {
    return isContestHeatmapAllowed;
  }

  public void setIsContestHeatmapAllowed(Boolean isContestHeatmapAllowed) {
    this.isContestHeatmapAllowed = isContestHeatmapAllowed;
  }

  public ContestProduct isContestHeatmapAllowed(Boolean isContestHeatmapAllowed) {
    this.isContestHeatmapAllowed = isContestHeatmapAllowed;
    return this;
  }

  /**
   * 
   * @return isTeamMessageAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsTeamMessageAllowed() {
    return isTeamMessageAllowed;
  }

  public void setIsTeamMessageAllowed(Boolean isTeamMessageAllowed) {
    this.isTeamMessageAllowed = isTeamMessageAllowed;
  }

  public ContestProduct isTeamMessageAllowed(Boolean isTeamMessageAllowed) {
    this.isTeamMessageAllowed = isTeamMessageAllowed;
    return this;
  }

  /**
   * 
   * @return isPushMessagingAllowed
   */
  @ApiModelProperty(value = "")
  public Boolean isIsPushMessagingAllowed() {
    return isPushMessagingAllowed;
  }

  public void setIsPushMessagingAllowed(Boolean isPushMessagingAllowed) {
    this.isPushMessagingAllowed = isPushMessagingAllowed;
  }

  /**
   * Like the other fluent methods, it mutates this instance rather than building a copy, so every
   * reference to the object sees the change.
   */
  public ContestProduct isPushMessagingAllowed(Boolean isPushMessagingAllowed) {
    this.isPushMessagingAllowed = isPushMessagingAllowed;
    return this;
  }

  /**
   * 
   * @return maxDurationDays
   */
  @ApiModelProperty(value = "")
  public Integer getMaxDurationDays() {
    return maxDurationDays;
  }

  public void setMaxDurationDays(Integer maxDurationDays) {
    this.maxDurationDays = maxDurationDays;
  }

  public ContestProduct maxDurationDays(Integer maxDurationDays) {
    this.maxDurationDays = maxDurationDays;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Comparing an object with itself returns at once without touching any field.
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means an instance of a subclass never equals a
    // ContestProduct, which keeps equals symmetric between the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContestProduct contestProduct = (ContestProduct) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with every field unset
    // compare equal; the && chain stops at the first field that differs.
    return Objects.equals(this.uid, contestProduct.uid) &&
        Objects.equals(this.sku, contestProduct.sku) &&
        Objects.equals(this.price, contestProduct.price) &&
        Objects.equals(this.oldPrice, contestProduct.oldPrice) &&
        Objects.equals(this.maxMemberCount, contestProduct.maxMemberCount) &&
        Objects.equals(this.isTopLevelAllowed, contestProduct.isTopLevelAllowed) &&
        Objects.equals(this.isMemberCategoryAllowed, contestProduct.isMemberCategoryAllowed) &&
        Objects.equals(this.isTeamAllowed, contestProduct.isTeamAllowed) &&
        Objects.equals(this.isControlQuestionForTopLevelAllowed, contestProduct.isControlQuestionForTopLevelAllowed) &&
        Objects.equals(this.isPersonalHeatmapAllowed, contestProduct.isPersonalHeatmapAllowed) &&
        Objects.equals(this.isTeamHeatmapAllowed, contestProduct.isTeamHeatmapAllowed) &&
        Objects.equals(this.isContestHeatmapAllowed, contestProduct.isContestHeatmapAllowed) &&
        Objects.equals(this.isTeamMessageAllowed, contestProduct.isTeamMessageAllowed) &&
        Objects.equals(this.isPushMessagingAllowed, contestProduct.isPushMessagingAllowed) &&
        Objects.equals(this.maxDurationDays, contestProduct.maxDurationDays);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects share a hash code; adding a
    // field to one method without the other breaks that contract and lookups in HashMap or
    // HashSet.
    return Objects.hash(uid, sku, price, oldPrice, maxMemberCount, isTopLevelAllowed, isMemberCategoryAllowed, isTeamAllowed, isControlQuestionForTopLevelAllowed, isPersonalHeatmapAllowed, isTeamHeatmapAllowed, isContestHeatmapAllowed, isTeamMessageAllowed, isPushMessagingAllowed, maxDurationDays);
  }

  @Override
  public String toString()  {
    // Builds multi-line text with a header, one name: value line per field and a closing brace,
    // meant for logs and debugging rather than parsing.
    StringBuilder sb = new StringBuilder();
    sb.append("class ContestProduct {\n");
    
    // Each value goes through toIndentedString, so a null field prints as null and a value
    // spanning several lines stays indented under its key.
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    sku: ").append(toIndentedString(sku)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    oldPrice: ").append(toIndentedString(oldPrice)).append("\n");
    sb.append("    maxMemberCount: ").append(toIndentedString(maxMemberCount)).append("\n");
    sb.append("    isTopLevelAllowed: ").append(toIndentedString(isTopLevelAllowed)).append("\n");
    sb.append("    isMemberCategoryAllowed: ").append(toIndentedString(isMemberCategoryAllowed)).append("\n");
    sb.append("    isTeamAllowed: ").append(toIndentedString(isTeamAllowed)).append("\n");
    sb.append("    isControlQuestionForTopLevelAllowed: ").append(toIndentedString(isControlQuestionForTopLevelAllowed)).append("\n");
    sb.append("    isPersonalHeatmapAllowed: ").append(toIndentedString(isPersonalHeatmapAllowed)).append("\n");
    sb.append("    isTeamHeatmapAllowed: ").append(toIndentedString(isTeamHeatmapAllowed)).append("\n");
    sb.append("    isContestHeatmapAllowed: ").append(toIndentedString(isContestHeatmapAllowed)).append("\n");
    sb.append("    isTeamMessageAllowed: ").append(toIndentedString(isTeamMessageAllowed)).append("\n");
    sb.append("    isPushMessagingAllowed: ").append(toIndentedString(isPushMessagingAllowed)).append("\n");
    sb.append("    maxDurationDays: ").append(toIndentedString(maxDurationDays)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the word null here avoids calling toString on a missing value, which would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every line break, so "a\nb" becomes "a\n    b"; the first line
    // gets no extra indent because the caller has already written it after the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
