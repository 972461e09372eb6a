/*
 * Holds one ranking type as a mutable bean that Gson reads from and writes to JSON under the keys
 * given in the SerializedName annotations, not the Java field names. Every property starts as null
 * and has a plain setter and a chaining setter that returns the same instance. All ten fields take
 * part in equals, hashCode and toString, so a field added later must be added to all three to keep
 * equal objects hashing alike and printing fully.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestRankingType implements Serializable {
    /**
     * Fixed version for Java serialization; changing it makes streams written with the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
  /**
   * A key missing from the JSON leaves its field at the null set here, so the required markers on
   * the getters document the API but are not checked by this class.
   */
  @SerializedName("uid")
  private Integer uid = null;
  @SerializedName("title")
  private String title = null;
  @SerializedName("bgImageUrl")
  private String bgImageUrl = null;
  @SerializedName("fgImageUrl")
  private String fgImageUrl = null;
  @SerializedName("level")
  private String level = null;
  @SerializedName("sort")
  private String sort = null;
  @SerializedName("showTopLevel")
  private Boolean showTopLevel = null;
  @SerializedName("showCategory")
  private Boolean showCategory = null;
  @SerializedName("showTeam")
  private Boolean showTeam = null;
  @SerializedName("description")
  private String description = null;

  /**
   * Can still return null when the value was never set or sent.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getUid() {
    return uid;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  /**
   * Chaining form of setUid: it assigns and returns this, so calls can be strung together, as in
   * new ContestRankingType().uid(3).title(t).
   */
  public ContestRankingType uid(Integer uid) {
    this.uid = uid;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public ContestRankingType title(String title) {
    this.title = title;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getBgImageUrl() {
    return bgImageUrl;
  }

  public void setBgImageUrl(String bgImageUrl) {
    this.bgImageUrl = bgImageUrl;
  }

  public ContestRankingType bgImageUrl(String bgImageUrl) {
    this.bgImageUrl = bgImageUrl;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getFgImageUrl() {
    return fgImageUrl;
  }

  public void setFgImageUrl(String fgImageUrl) {
    this.fgImageUrl = fgImageUrl;
  }

  public ContestRankingType fgImageUrl(String fgImageUrl) {
    this.fgImageUrl = fgImageUrl;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public ContestRankingType level(String level) {
    this.level = level;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public ContestRankingType sort(String sort) {
    this.sort = sort;
    return this;
  }

  /**
   * Returns the Boolean wrapper, which may be null; using it directly in a boolean condition
   * unboxes it and throws NullPointerException when null.
   */
  @ApiModelProperty(required = true, value = "")
  public Boolean isShowTopLevel() {
    return showTopLevel;
  }

  public void setShowTopLevel(Boolean showTopLevel) {
    this.showTopLevel = showTopLevel;
  }

  public ContestRankingType showTopLevel(Boolean showTopLevel) {
    this.showTopLevel = showTopLevel;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean isShowCategory() {
    return showCategory;
  }

  public void setShowCategory(Boolean showCategory) {
    this.showCategory = showCategory;
  }

  public ContestRankingType showCategory(Boolean showCategory) {
    this.showCategory = showCategory;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean isShowTeam() {
    return showTeam;
  }

  public void setShowTeam(Boolean showTeam) {
    this.showTeam = showTeam;
  }

  public ContestRankingType showTeam(Boolean showTeam) {
    this.showTeam = showTeam;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ContestRankingType description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Compares all ten fields with the null-safe Objects.equals, so two instances holding null in
   * the same places are equal; the getClass test means an instance of a subclass never equals a
   * plain instance.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContestRankingType contestRankingType = (ContestRankingType) o;
    return Objects.equals(this.uid, contestRankingType.uid) &&
        Objects.equals(this.title, contestRankingType.title) &&
        Objects.equals(this.bgImageUrl, contestRankingType.bgImageUrl) &&
        Objects.equals(this.fgImageUrl, contestRankingType.fgImageUrl) &&
        Objects.equals(this.level, contestRankingType.level) &&
        Objects.equals(this.sort, contestRankingType.sort) &&
        Objects.equals(this.showTopLevel, contestRankingType.showTopLevel) &&
        Objects.equals(this.showCategory, contestRankingType.showCategory) &&
        Objects.equals(this.showTeam, contestRankingType.showTeam) &&
        Objects.equals(this.description, contestRankingType.description);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields as equals, so equal objects give equal hashes; keep both field
    // lists in step.
    return Objects.hash(uid, title, bgImageUrl, fgImageUrl, level, sort, showTopLevel, showCategory, showTeam, description);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a block with one line per field, e.g. uid 3 with all else null gives this header
    // line, then four-space lines such as uid: 3 and title: null, then a closing brace.
    sb.append("class ContestRankingType {\n");
    
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    bgImageUrl: ").append(toIndentedString(bgImageUrl)).append("\n");
    sb.append("    fgImageUrl: ").append(toIndentedString(fgImageUrl)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
    sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
    sb.append("    showTopLevel: ").append(toIndentedString(showTopLevel)).append("\n");
    sb.append("    showCategory: ").append(toIndentedString(showCategory)).append("\n");
    sb.append("    showTeam: ").append(toIndentedString(showTeam)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the text null instead of failing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a multi-line nested value stays under
    // its label: a value printing as a, newline, b becomes a, newline, four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
