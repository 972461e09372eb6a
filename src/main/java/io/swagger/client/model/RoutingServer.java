/*
 * Describes one routing profile offered by the server: where routing requests go, a name for
 * internal matching and one for display, a default speed, visibility and type codes, and two
 * optional round-trip request addresses. Gson maps the ten fields through @SerializedName, and
 * each field has a chaining method that returns this and a void setter, both writing the same
 * field. uid, routingUrl and profileName are the only fields flagged required in the API metadata,
 * yet all of them start null. equals, hashCode and toString cover all ten fields in declaration
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


/**
 * RoutingServer
 */

public class RoutingServer implements Serializable {
  /**
   * Fixed serialization version; changing it breaks reading instances serialized under the old
   * value.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("routingUrl")
  private String routingUrl = null;

  @SerializedName("profileName")
  private String profileName = null;

  /**
   * A whole number of km/h, so a fractional speed cannot be stored; null means no speed was sent.
   */
  @SerializedName("defaultSpeed")
  private Integer defaultSpeed = null;

  /**
   * A Boolean with three states: true, false, and null when no value was sent.
   */
  @SerializedName("useForRoundTrip")
  private Boolean useForRoundTrip = null;

  @SerializedName("frontendName")
  private String frontendName = null;

  /**
   * visibility and profileType are Integer codes with no checks, so any value, including ones
   * beyond those their descriptions name, is kept as is.
   */
  @SerializedName("visibility")
  private Integer visibility = null;

  @SerializedName("profileType")
  private Integer profileType = null;

  /**
   * The two round-trip addresses are independent of routingUrl, and each stays null unless the
   * input carries it.
   */
  @SerializedName("roundtripMultiRequestUrl")
  private String roundtripMultiRequestUrl = null;

  @SerializedName("roundtripSingleRequestUrl")
  private String roundtripSingleRequestUrl = null;

  /**
   * Chaining setter that returns this, so a profile can be built in one expression, e.g.
   * uid(1).routingUrl(u).profileName(p).
   */
  public RoutingServer defaultSpeed(Integer defaultSpeed) {
    this.defaultSpeed = defaultSpeed;
    return this;
  }

   /**
   * The default speed in km/h for this routing profile
   * @return defaultSpeed
  **/
  @ApiModelProperty(value = "The default speed in km/h for this routing profile")
  public Integer getDefaultSpeed() {
    return defaultSpeed;
  }

  public RoutingServer frontendName(String frontendName) {
    this.frontendName = frontendName;
    return this;
  }

   /**
   * Localized name for the frontend
   * @return frontendName
  **/
  @ApiModelProperty(value = "Localized name for the frontend")
  public String getFrontendName() {
    return frontendName;
  }

  public RoutingServer profileName(String profileName) {
    this.profileName = profileName;
    return this;
  }

   /**
   * Internal name to match the routing profile with In-App Purchases
   * @return profileName
  **/
  @ApiModelProperty(required = true, value = "Internal name to match the routing profile with In-App Purchases")
  public String getProfileName() {
    // Flagged required in the API metadata, but this returns null until profileName(...) or
    // setProfileName has run.
    return profileName;
  }

  public RoutingServer profileType(Integer profileType) {
    this.profileType = profileType;
    return this;
  }

   /**
   * Determines if a profile should be used for special routing request i.e. matching
   * @return profileType
  **/
  @ApiModelProperty(value = "Determines if a profile should be used for special routing request i.e. matching")
  public Integer getProfileType() {
    return profileType;
  }

  public RoutingServer roundtripMultiRequestUrl(String roundtripMultiRequestUrl) {
    this.roundtripMultiRequestUrl = roundtripMultiRequestUrl;
    return this;
  }

   /**
   * Url for Roundtrip-API for multi route requests
   * @return roundtripMultiRequestUrl
  **/
  @ApiModelProperty(value = "Url for Roundtrip-API for multi route requests")
  public String getRoundtripMultiRequestUrl() {
    return roundtripMultiRequestUrl;
  }

  public RoutingServer roundtripSingleRequestUrl(String roundtripSingleRequestUrl) {
    this.roundtripSingleRequestUrl = roundtripSingleRequestUrl;
    return this;
  }

   /**
   * Url for Roundtrip-API for single route requests
   * @return roundtripSingleRequestUrl
  **/
  @ApiModelProperty(value = "Url for Roundtrip-API for single route requests")
  public String getRoundtripSingleRequestUrl() {
    return roundtripSingleRequestUrl;
  }

  public RoutingServer routingUrl(String routingUrl) {
    this.routingUrl = routingUrl;
    return this;
  }

   /**
   * Url with OSRM Routing server
   * @return routingUrl
  **/
  @ApiModelProperty(required = true, value = "Url with OSRM Routing server")
  public String getRoutingUrl() {
    // Returned exactly as stored; no format check or trimming happens in this class.
    return routingUrl;
  }

  public RoutingServer uid(Integer uid) {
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
   * The void setters write the same fields as the chaining methods and return nothing.
   */
  public void setDefaultSpeed(Integer defaultSpeed) {
    this.defaultSpeed = defaultSpeed;
  }

  public void setFrontendName(String frontendName) {
    this.frontendName = frontendName;
  }

  public void setProfileName(String profileName) {
    this.profileName = profileName;
  }

  
  public void setProfileType(Integer profileType) {
    this.profileType = profileType;
  }

  public void setRoundtripMultiRequestUrl(String roundtripMultiRequestUrl) {
    this.roundtripMultiRequestUrl = roundtripMultiRequestUrl;
  }

  public void setRoundtripSingleRequestUrl(String roundtripSingleRequestUrl) {
    this.roundtripSingleRequestUrl = roundtripSingleRequestUrl;
  }

  public void setRoutingUrl(String routingUrl) {
    this.routingUrl = routingUrl;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  /**
   * Declared apart from the other chaining methods but works the same way, writing the one field
   * that isUseForRoundTrip reads.
   */
  public RoutingServer useForRoundTrip(Boolean useForRoundTrip) {
    this.useForRoundTrip = useForRoundTrip;
    return this;
  }

   /**
   * If true, than the routing server is allowed for round trip calculations
   * @return useForRoundTrip
  **/
  @ApiModelProperty(value = "If true, than the routing server is allowed for round trip calculations")
  public Boolean isUseForRoundTrip() {
    // May return null, and using this result directly in a condition then throws
    // NullPointerException on unboxing.
    return useForRoundTrip;
  }
  

  public void setUseForRoundTrip(Boolean useForRoundTrip) {
    this.useForRoundTrip = useForRoundTrip;
  }

  /**
   * Chaining setter for the visibility code; it stores any Integer, including null.
   */
  public RoutingServer visibility(Integer visibility) {
    this.visibility = visibility;
    return this;
  }

   /**
   * Determines if profile should be visible for users - 0 invisible - 1 visible
   * @return visibility
  **/
  @ApiModelProperty(value = "Determines if profile should be visible for users - 0 invisible - 1 visible")
  public Integer getVisibility() {
    return visibility;
  }

  public void setVisibility(Integer visibility) {
    this.visibility = visibility;
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() check means a subclass instance never equals a plain RoutingServer.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoutingServer routingServer = (RoutingServer) o;
    // Ten null-aware comparisons joined by &&, so the first field that differs ends the check.
    return Objects.equals(this.uid, routingServer.uid) &&
        Objects.equals(this.routingUrl, routingServer.routingUrl) &&
        Objects.equals(this.profileName, routingServer.profileName) &&
        Objects.equals(this.defaultSpeed, routingServer.defaultSpeed) &&
        Objects.equals(this.useForRoundTrip, routingServer.useForRoundTrip) &&
        Objects.equals(this.frontendName, routingServer.frontendName) &&
        Objects.equals(this.visibility, routingServer.visibility) &&
        Objects.equals(this.profileType, routingServer.profileType) &&
        Objects.equals(this.roundtripMultiRequestUrl, routingServer.roundtripMultiRequestUrl) &&
        Objects.equals(this.roundtripSingleRequestUrl, routingServer.roundtripSingleRequestUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, which keeps equal profiles at equal hash
    // codes.
    return Objects.hash(uid, routingUrl, profileName, defaultSpeed, useForRoundTrip, frontendName, visibility, profileType, roundtripMultiRequestUrl, roundtripSingleRequestUrl);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Builds one line per field, each indented four spaces, between an opening class RoutingServer
    // { line and a closing brace.
    builder.append("class RoutingServer {\n");
    
    builder.append("    uid: ").append(toIndentedString(uid)).append("\n");
    builder.append("    routingUrl: ").append(toIndentedString(routingUrl)).append("\n");
    builder.append("    profileName: ").append(toIndentedString(profileName)).append("\n");
    builder.append("    defaultSpeed: ").append(toIndentedString(defaultSpeed)).append("\n");
    // The Boolean prints as true, false, or null when unset.
    builder.append("    useForRoundTrip: ").append(toIndentedString(useForRoundTrip)).append("\n");
    builder.append("    frontendName: ").append(toIndentedString(frontendName)).append("\n");
    builder.append("    visibility: ").append(toIndentedString(visibility)).append("\n");
    builder.append("    profileType: ").append(toIndentedString(profileType)).append("\n");
    builder.append("    roundtripMultiRequestUrl: ").append(toIndentedString(roundtripMultiRequestUrl)).append("\n");
    builder.append("    roundtripSingleRequestUrl: ").append(toIndentedString(roundtripSingleRequestUrl)).append("\n");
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
    // Four spaces are put after each newline in the value's text, so nested lines stay inside this
    // block.
    return o.toString().replace("\n", "\n    ");
  }
}
