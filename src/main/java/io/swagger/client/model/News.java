/*
 * Holds one news entry as a mutable bean whose six fields Gson maps to and from JSON through the
 * keys in @SerializedName. Each field can be written either by a chaining method that returns
 * this, as in new News().uid(7).title("Hi"), or by a plain void setter, and both write the same
 * field. equals, hashCode and toString all use the same six fields, so two entries built from the
 * same values compare equal, hash alike and print alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


/**
 * News
 */

public class News implements Serializable {
  /**
   * Fixed serialization version; if it is changed, instances serialized under the old value can no
   * longer be read back into this class.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Wrapper types let every field stay null until set, so an unsent value can be told apart from 0
   * or false.
   */
  @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("link")
  private String link = null;

  @SerializedName("openLinkExternally")
  private Boolean openLinkExternally = null;

  @SerializedName("priority")
  private Integer priority = null;

  /**
   * Chaining setter: it stores the value and returns this same instance, so several calls can be
   * strung together in one expression.
   */
  public News image(String image) {
    this.image = image;
    return this;
  }

   /**
   * Url of the image
   * @return image
  **/
  @ApiModelProperty(value = "Url of the image")
  public String getImage() {
    return image;
  }

  public News link(String link) {
    this.link = link;
    return this;
  }

   /**
   * Url of the news, could also be a deeplink
   * @return link
  **/
  @ApiModelProperty(required = true, value = "Url of the news, could also be a deeplink")
  public String getLink() {
    // The required flag is only API metadata and nothing here checks it, so this returns null
    // until link(...) or setLink has run.
    return link;
  }

  public News openLinkExternally(Boolean openLinkExternally) {
    this.openLinkExternally = openLinkExternally;
    return this;
  }

   /**
   * If true, the link should be opened in an external browser
   * @return openLinkExternally
  **/
  @ApiModelProperty(required = true, value = "If true, the link should be opened in an external browser")
  public Boolean isOpenLinkExternally() {
    // The stored Boolean may be null, and using this result directly in a condition then throws
    // NullPointerException on unboxing.
    return openLinkExternally;
  }

  public News priority(Integer priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Priority of the news
   * @return priority
  **/
  @ApiModelProperty(required = true, value = "Priority of the news")
  public Integer getPriority() {
    return priority;
  }

  public News title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Title of the news
   * @return title
  **/
  @ApiModelProperty(required = true, value = "Title of the news")
  public String getTitle() {
    return title;
  }
  
  public News uid(Integer uid) {
    this.uid = uid;
    return this;
  }

   /**
   * Unique id in Typo3 database table
   * @return uid
  **/
  @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
  public Integer getUid() {
    return uid;
  }
  
  /**
   * The void setters assign the same fields as the chaining methods above, for code that expects
   * the plain bean convention.
   */
  public void setImage(String image) {
    this.image = image;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public void setOpenLinkExternally(Boolean openLinkExternally) {
    this.openLinkExternally = openLinkExternally;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public void setTitle(String title) {
    this.title = title;
  }
  
  public void setUid(Integer uid) {
    this.uid = uid;
  }
  

  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut, which also makes equals reflexive without comparing any fields.
    if (this == o) {
      return true;
    }
    // Because this compares getClass() instead of using instanceof, an instance of a subclass
    // never equals a plain News, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    News news = (News) o;
    // Objects.equals counts two nulls as equal, so entries whose unset fields line up still match.
    return Objects.equals(this.uid, news.uid) &&
        Objects.equals(this.title, news.title) &&
        Objects.equals(this.image, news.image) &&
        Objects.equals(this.link, news.link) &&
        Objects.equals(this.openLinkExternally, news.openLinkExternally) &&
        Objects.equals(this.priority, news.priority);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal entries always get equal hash
    // codes; the argument order affects the resulting value.
    return Objects.hash(uid, title, image, link, openLinkExternally, priority);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Builds one line per field, each indented four spaces, between an opening class News { line
    // and a closing brace.
    builder.append("class News {\n");
    
    builder.append("    uid: ").append(toIndentedString(uid)).append("\n");
    builder.append("    title: ").append(toIndentedString(title)).append("\n");
    builder.append("    image: ").append(toIndentedString(image)).append("\n");
    builder.append("    link: ").append(toIndentedString(link)).append("\n");
    builder.append("    openLinkExternally: ").append(toIndentedString(openLinkExternally)).append("\n");
    builder.append("    priority: ").append(toIndentedString(priority)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Four spaces are put after every newline in the value's own text, so a nested object's lines
    // sit inside this block: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
