/*
 * Carries one picture entry: an id and title, file names for the image, marker and thumbnail, a
 * map position as two Floats, and status values such as deleted and source, all mapped by Gson
 * through @SerializedName. Only uid and title are flagged required in the API metadata, yet every
 * field starts null and stays null until one of its two setters runs. Each field has a chaining
 * method that returns this and a void setter, and equals, hashCode and toString all use the same
 * eleven fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


/**
 * Picture
 */

public class Picture implements Serializable {
  /**
   * Fixed serialization version; changing it breaks reading instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("image")
  private String image = null;

  /**
   * Coordinates are single-precision Floats with about seven significant digits; nothing here
   * checks them against the usual ranges of -180 to 180 and -90 to 90.
   */
  @SerializedName("mapLongitude")
  private Float mapLongitude = null;

  @SerializedName("mapLatitude")
  private Float mapLatitude = null;

  @SerializedName("marker")
  private String marker = null;

  /**
   * Any Integer or null can be stored here because no setter limits it to the two values its
   * description names, so test it by comparing with 1.
   */
  @SerializedName("deleted")
  private Integer deleted = null;

  @SerializedName("source")
  private Integer source = null;

  /**
   * Kept as free text; the class attaches no fixed values to it.
   */
  @SerializedName("extern")
  private String extern = null;

  @SerializedName("thumbnail")
  private String thumbnail = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Chaining setter: stores the value and returns this so further setters can follow in the same
   * expression.
   */
  public Picture deleted(Integer deleted) {
    this.deleted = deleted;
    return this;
  }

   /**
   * If Picture deleted 1 otherwise 0
   * @return deleted
  **/
  @ApiModelProperty(value = "If Picture deleted 1 otherwise 0")
  public Integer getDeleted() {
    return deleted;
  }

  public Picture description(String description) {
    this.description = description;
    return this;
  }

   /**
   * A description text for the picture
   * @return description
  **/
  @ApiModelProperty(value = "A description text for the picture")
  public String getDescription() {
    return description;
  }

  public Picture extern(String extern) {
    this.extern = extern;
    return this;
  }

   /**
   * Determines if picture is from extern source
   * @return extern
  **/
  @ApiModelProperty(value = "Determines if picture is from extern source")
  public String getExtern() {
    return extern;
  }

  public Picture image(String image) {
    this.image = image;
    return this;
  }

   /**
   * The file name of the image
   * @return image
  **/
  @ApiModelProperty(value = "The file name of the image")
  public String getImage() {
    return image;
  }

  /**
   * Latitude and longitude have separate setters, so setting one leaves the other as it was,
   * possibly null.
   */
  public Picture mapLatitude(Float mapLatitude) {
    this.mapLatitude = mapLatitude;
    return this;
  }

   /**
   * Latitude of the position
   * @return mapLatitude
  **/
  @ApiModelProperty(value = "Latitude of the position")
  public Float getMapLatitude() {
    return mapLatitude;
  }

  public Picture mapLongitude(Float mapLongitude) {
    this.mapLongitude = mapLongitude;
    return this;
  }

   /**
   * Longitude of the position
   * @return mapLongitude
  **/
  @ApiModelProperty(value = "Longitude of the position")
  public Float getMapLongitude() {
    return mapLongitude;
  }

  public Picture marker(String marker) {
    this.marker = marker;
    return this;
  }

   /**
   * The file name of the picture marker
   * @return marker
  **/
  @ApiModelProperty(value = "The file name of the picture marker")
  public String getMarker() {
    return marker;
  }

  public Picture source(Integer source) {
    this.source = source;
    return this;
  }

   /**
   * The source of the image
   * @return source
  **/
  @ApiModelProperty(value = "The source of the image")
  public Integer getSource() {
    return source;
  }

  public Picture thumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
    return this;
  }

   /**
   * A thumbnail of the picture
   * @return thumbnail
  **/
  @ApiModelProperty(value = "A thumbnail of the picture")
  public String getThumbnail() {
    return thumbnail;
  }

  public Picture title(String title) {
    this.title = title;
    return this;
  }

   /**
   * A title of this picture
   * @return title
  **/
  @ApiModelProperty(required = true, value = "A title of this picture")
  public String getTitle() {
    return title;
  }
  
  public Picture uid(Integer uid) {
    this.uid = uid;
    return this;
  }

   /**
   * The id of the picture
   * @return uid
  **/
  @ApiModelProperty(required = true, value = "The id of the picture")
  public Integer getUid() {
    return uid;
  }
  
  /**
   * The void setters write the same fields as the chaining methods above and return nothing.
   */
  public void setDeleted(Integer deleted) {
    this.deleted = deleted;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setExtern(String extern) {
    this.extern = extern;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setMapLatitude(Float mapLatitude) {
    this.mapLatitude = mapLatitude;
  }

  public void setMapLongitude(Float mapLongitude) {
    this.mapLongitude = mapLongitude;
  }

  public void setMarker(String marker) {
    this.marker = marker;
  }

  public void setSource(Integer source) {
    this.source = source;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public void setTitle(String title) {
    this.title = title;
  }
  
  public void setUid(Integer uid) {
    this.uid = uid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() check means a subclass instance never equals a plain Picture.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Picture picture = (Picture) o;
    // The Float fields compare through Float.equals, so two NaN coordinates count as equal while
    // 0.0f and -0.0f do not.
    return Objects.equals(this.uid, picture.uid) &&
        Objects.equals(this.title, picture.title) &&
        Objects.equals(this.image, picture.image) &&
        Objects.equals(this.mapLongitude, picture.mapLongitude) &&
        Objects.equals(this.mapLatitude, picture.mapLatitude) &&
        Objects.equals(this.marker, picture.marker) &&
        Objects.equals(this.deleted, picture.deleted) &&
        Objects.equals(this.source, picture.source) &&
        Objects.equals(this.extern, picture.extern) &&
        Objects.equals(this.thumbnail, picture.thumbnail) &&
        Objects.equals(this.description, picture.description);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the eleven values in an array and hashes it, with a null value counting as
    // 0, in the same field order that equals uses.
    return Objects.hash(uid, title, image, mapLongitude, mapLatitude, marker, deleted, source, extern, thumbnail, description);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For a picture with uid 5 and title Lake, the first field lines read uid: 5 and title: Lake,
    // and each unset field prints null.
    builder.append("class Picture {\n");
    
    builder.append("    uid: ").append(toIndentedString(uid)).append("\n");
    builder.append("    title: ").append(toIndentedString(title)).append("\n");
    builder.append("    image: ").append(toIndentedString(image)).append("\n");
    // Float values print through Float.toString, so 8.5f shows as 8.5.
    builder.append("    mapLongitude: ").append(toIndentedString(mapLongitude)).append("\n");
    builder.append("    mapLatitude: ").append(toIndentedString(mapLatitude)).append("\n");
    builder.append("    marker: ").append(toIndentedString(marker)).append("\n");
    builder.append("    deleted: ").append(toIndentedString(deleted)).append("\n");
    builder.append("    source: ").append(toIndentedString(source)).append("\n");
    builder.append("    extern: ").append(toIndentedString(extern)).append("\n");
    builder.append("    thumbnail: ").append(toIndentedString(thumbnail)).append("\n");
    builder.append("    description: ").append(toIndentedString(description)).append("\n");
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
    // Four spaces are put after each newline, so a multi-line description stays indented inside
    // the block.
    return o.toString().replace("\n", "\n    ");
  }
}
