package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

public class Interferer implements Serializable {
  /**
   * Keep at 1L while the serialized form stays compatible; changing it makes previously serialized
   * instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("image")
  private String image = null;

  @SerializedName("package")
  private String _package = null;

  /**
   * Boxed Integer: a switch or arithmetic on a null value throws NullPointerException, so check
   * for null first. The setter stores any value, including ones outside the documented types.
   */
  @SerializedName("interfererType")
  private Integer interfererType = null;

  @SerializedName("pageUrl")
  private String pageUrl = null;

  @SerializedName("contestId")
  private Integer contestId = null;

  /**
   * isVisibleForAll and isInternalPage are boxed Booleans whose getters are named
   * isIsVisibleForAll and isIsInternalPage; a null value throws NullPointerException when unboxed
   * in a condition.
   */
  @SerializedName("isVisibleForAll")
  private Boolean isVisibleForAll = null;

  @SerializedName("isInternalPage")
  private Boolean isInternalPage = null;

  @SerializedName("extrasSkuIos")
  private String extrasSkuIos = null;

  @SerializedName("extrasSkuAndroid")
  private String extrasSkuAndroid = null;

  /**
   * Unique id of contest
   * @return contestId
   **/
  @ApiModelProperty("Unique id of contest")

  public Integer getContestId() {
    return contestId;
  }

  /**
   * Android SKU of specified purchase item when interferer type is -extra-
   * @return extrasSkuAndroid
   **/
  @ApiModelProperty("Android SKU of specified purchase item when interferer type is -extra-")

  public String getExtrasSkuAndroid() {
    return extrasSkuAndroid;
  }

  /**
   * iOS SKU of specified purchase item when interferer type is -extra-
   * @return extrasSkuIos
   **/
  @ApiModelProperty("iOS SKU of specified purchase item when interferer type is -extra-")

  public String getExtrasSkuIos() {
    return extrasSkuIos;
  }

  /**
   * The image
   * @return image
   **/
  @ApiModelProperty("The image")

  public String getImage() {
    return image;
  }

  /**
   * Interferer type: 0 = info, 1 = contest, 2 - extra
   * @return interfererType
   **/
  @ApiModelProperty(required = true, value = "Interferer type: 0 = info, 1 = contest, 2 - extra")

  public Integer getInterfererType() {
    return interfererType;
  }

  /**
   * Package name of Mibevel - derivative
   * @return _package
   **/
  @ApiModelProperty(required = true, value = "Package name of Mibevel - derivative")

  public String getPackage() {
    return _package;
  }

  /**
   The web page url
   @return pageUrl
   **/
  @ApiModelProperty("The web page url")

  public String getPageUrl() {
    return pageUrl;
  }

  /**
   * The title
   * @return title
   **/
  @ApiModelProperty(required = true, value = "The title")

  public String getTitle() {
    return title;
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
   If true, the page is a typo3 site
   @return isInternalPage
   **/
  @ApiModelProperty("If true, the page is a typo3 site")

  public Boolean isIsInternalPage() {
    return isInternalPage;
  }

  /**
   If true, only visible for registered users
   @return isVisibleForAll
   **/
  @ApiModelProperty("If true, only visible for registered users")

  public Boolean isIsVisibleForAll() {
    return isVisibleForAll;
  }

  /**
   * Indents nested multi-line values by four spaces under their label; null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Unique id of contest
   *
   * @param contestId contestId
   */
  public void setContestId(Integer contestId) {
    this.contestId = contestId;
  }

  /**
   * Android SKU of specified purchase item when interferer type is -extra-
   *
   * @param extrasSkuAndroid extrasSkuAndroid
   */
  public void setExtrasSkuAndroid(String extrasSkuAndroid) {
    this.extrasSkuAndroid = extrasSkuAndroid;
  }

  /**
   * iOS SKU of specified purchase item when interferer type is -extra-
   *
   * @param extrasSkuIos extrasSkuIos
   */
  public void setExtrasSkuIos(String extrasSkuIos) {
    this.extrasSkuIos = extrasSkuIos;
  }

  /**
   * The image
   *
   * @param image image
   */
  public void setImage(String image) {
    this.image = image;
  }

  /**
   * Interferer type: 0 = info, 1 = contest, 2 - extra
   *
   * @param interfererType interfererType
   */
  public void setInterfererType(Integer interfererType) {
    this.interfererType = interfererType;
  }

  /**
   * If true, the page is a typo3 site
   *
   * @param isInternalPage isInternalPage
   */
  public void setIsInternalPage(Boolean isInternalPage) {
    this.isInternalPage = isInternalPage;
  }

  /**
   * If true, only visible for registered users
   *
   * @param isVisibleForAll isVisibleForAll
   */
  public void setIsVisibleForAll(Boolean isVisibleForAll) {
    this.isVisibleForAll = isVisibleForAll;
  }

  /**
   * Package name of Mibevel - derivative
   *
   * @param _package _package
   */
  public void setPackage(String _package) {
    this._package = _package;
  }

  /**
   * The web page url
   *
   * @param pageUrl pageUrl
   */
  public void setPageUrl(String pageUrl) {
    this.pageUrl = pageUrl;
  }

  /**
   * The title
   *
   * @param title title
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Unique id in Typo3 database table
   *
   * @param uid uid
   */
  public void setUid(Integer uid) {
    this.uid = uid;
  }

  /**
   * Package name of Mibevel - derivative
   * @param _package
   * @return Interferer
   **/
  public Interferer _package(String _package) {
    // Fluent setter for the "package" key; assigns the same field as setPackage and returns this
    // for chaining.
    this._package = _package;
    return this;
  }

  /**
   * Unique id of contest
   * @param contestId
   * @return Interferer
   **/
  public Interferer contestId(Integer contestId) {
    this.contestId = contestId;
    return this;
  }

  /**
   * Android SKU of specified purchase item when interferer type is -extra-
   * @param extrasSkuAndroid
   * @return Interferer
   **/
  public Interferer extrasSkuAndroid(String extrasSkuAndroid) {
    this.extrasSkuAndroid = extrasSkuAndroid;
    return this;
  }

  /**
   * iOS SKU of specified purchase item when interferer type is -extra-
   * @param extrasSkuIos
   * @return Interferer
   **/
  public Interferer extrasSkuIos(String extrasSkuIos) {
    this.extrasSkuIos = extrasSkuIos;
    return this;
  }

  /**
   * The image
   * @param image
   * @return Interferer
   **/
  public Interferer image(String image) {
    this.image = image;
    return this;
  }

  /**
   * Interferer type: 0 = info, 1 = contest, 2 - extra
   * @param interfererType
   * @return Interferer
   **/
  public Interferer interfererType(Integer interfererType) {
    this.interfererType = interfererType;
    return this;
  }

  /**
   * If true, the page is a typo3 site
   * @param isInternalPage
   * @return Interferer
   **/
  public Interferer isInternalPage(Boolean isInternalPage) {
    this.isInternalPage = isInternalPage;
    return this;
  }

  /**
   * If true, only visible for registered users
   * @param isVisibleForAll
   * @return Interferer
   **/
  public Interferer isVisibleForAll(Boolean isVisibleForAll) {
    this.isVisibleForAll = isVisibleForAll;
    return this;
  }

  /**
   * The web page url
   * @param pageUrl
   * @return Interferer
   **/
  public Interferer pageUrl(String pageUrl) {
    this.pageUrl = pageUrl;
    return this;
  }

  /**
   * The title
   * @param title
   * @return Interferer
   **/
  public Interferer title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Unique id in Typo3 database table
   * @param uid
   * @return Interferer
   **/
  public Interferer uid(Integer uid) {
    this.uid = uid;
    return this;
  }

  @Override
  public String toString() {
    // Fields are printed in declaration order. The final label, extrasSkuAndroid and the closing
    // brace go to DimensionUtils.finish.
    StringBuilder builder = (new StringBuilder("class Interferer {\n    uid: ")).append(this.toIndentedString(this.uid)).append("\n    title: ");
    builder.append(this.toIndentedString(this.title)).append("\n    image: ").append(this.toIndentedString(this.image));
    builder.append("\n    _package: ").append(this.toIndentedString(this._package)).append("\n    interfererType: ").append(this.toIndentedString(this.interfererType)).append("\n    pageUrl: ").append(this.toIndentedString(this.pageUrl));
    builder.append("\n    contestId: ").append(this.toIndentedString(this.contestId)).append("\n    isVisibleForAll: ").append(this.toIndentedString(this.isVisibleForAll)).append("\n    isInternalPage: ").append(this.toIndentedString(this.isInternalPage));
    builder.append("\n    extrasSkuIos: ").append(this.toIndentedString(this.extrasSkuIos));
    return builder.append("\n    extrasSkuAndroid: ").append(this.toIndentedString(this.extrasSkuAndroid)).append("\n}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance is never equal to an Interferer.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    Interferer other = (Interferer) o;
    // Compares every field with null-safe Objects.equals. A field added to the class needs adding
    // here and in hashCode.
    return Objects.equals(this.uid, other.uid)
         && Objects.equals(this.title, other.title)
         && Objects.equals(this.image, other.image)
         && Objects.equals(this._package, other._package)
         && Objects.equals(this.interfererType, other.interfererType)
         && Objects.equals(this.pageUrl, other.pageUrl)
         && Objects.equals(this.contestId, other.contestId)
         && Objects.equals(this.isVisibleForAll, other.isVisibleForAll)
         && Objects.equals(this.isInternalPage, other.isInternalPage)
         && Objects.equals(this.extrasSkuIos, other.extrasSkuIos)
         && Objects.equals(this.extrasSkuAndroid, other.extrasSkuAndroid);
  }

  @Override
  public int hashCode() {
    // The same eleven fields as equals, in the same order, so equal interferers hash alike.
    return Objects.hash(
         this.uid,
         this.title,
         this.image,
         this._package,
         this.interfererType,
         this.pageUrl,
         this.contestId,
         this.isVisibleForAll,
         this.isInternalPage,
         this.extrasSkuIos,
         this.extrasSkuAndroid
    );
  }
}
