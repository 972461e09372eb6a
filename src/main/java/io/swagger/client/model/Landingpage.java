/*
 * Holds one landingpage record as a plain bean that Gson fills from JSON and writes back out,
 * matching each field to the key in its @SerializedName. Every field starts null, so a key missing
 * from the JSON leaves the field null. Each property has a getter, a setter and a chaining method
 * that returns this; routingServers also has an add method that creates its list on first use.
 * equals, hashCode and toString all cover the same sixteen fields, so a new field must be added to
 * all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Landingpage implements Serializable {
  /**
   * Java serialization checks this id against the class when reading a stream, so it has to change
   * whenever fields change in an incompatible way.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Gson binds by the annotation string, not the Java name: renaming the field leaves the JSON key
   * as is, while editing the string changes what is read and written. The required flag on getUid
   * is documentation only, and nothing in this class rejects a null uid.
   */
  @SerializedName("uid")
  private Integer uid = null;
  
  @SerializedName("pid")
  private Integer pid = null;
  
  @SerializedName("title")
  private String title = null;
  
  @SerializedName("description")
  private String description = null;
  
  @SerializedName("www")
  private String www = null;
  
  @SerializedName("color")
  private String color = null;
  
  /**
   * The key is spelled adress and Gson matches keys literally, so the annotation must keep that
   * spelling for the field to bind.
   */
  @SerializedName("adress")
  private String adress = null;
  
  @SerializedName("logo")
  private String logo = null;
  
  /**
   * Because the type is Object, Gson keeps the JSON value in its generic form (maps, lists,
   * doubles, strings) instead of a typed model, so callers must check the runtime type before
   * using it.
   */
  @SerializedName("options")
  private Object options = null;
  
  @SerializedName("mapZoom")
  private Integer mapZoom = null;
  
  @SerializedName("mapLayers")
  private String mapLayers = null;
  
  /**
   * Float holds about seven significant digits. Near 50 degrees the gap between adjacent values is
   * 2^-18, about 3.8e-6 degrees, or roughly 0.4 m of latitude, so finer positions are rounded.
   */
  @SerializedName("mapLongitude")
  private Float mapLongitude = null;
  
  @SerializedName("mapLatitude")
  private Float mapLatitude = null;
  
  /**
   * As with options, this is left as Gson's generic structure, not a typed object.
   */
  @SerializedName("solrServer")
  private Object solrServer = null;
  
  @SerializedName("solrCategoryJson")
  private String solrCategoryJson = null;
  
  /**
   * Unlike the list in LandingpageResponse this starts null, so getRoutingServers returns null
   * until a list is set or an item is added.
   */
  @SerializedName("routingServers")
  private List<RoutingServer> routingServers = null;

  /**
   * Unique id in Typo3 database table
   * @return uid
  **/
  @ApiModelProperty(required = true, value = "Unique id in Typo3 database table")
  public Integer getUid() {
    return uid;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  /**
   * Sets the field and returns this so calls can chain, as in new Landingpage().uid(1).title("A");
   * every property below has the same pattern.
   */
  public Landingpage uid(Integer uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Unique pid in Typo3 database table
   * @return pid
  **/
  @ApiModelProperty(value = "Unique pid in Typo3 database table")
  public Integer getPid() {
    return pid;
  }

  public void setPid(Integer pid) {
    this.pid = pid;
  }

  public Landingpage pid(Integer pid) {
    this.pid = pid;
    return this;
  }

  /**
   * The title
   * @return title
  **/
  @ApiModelProperty(required = true, value = "The title")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Landingpage title(String title) {
    this.title = title;
    return this;
  }

  /**
   * The description
   * @return description
  **/
  @ApiModelProperty(value = "The description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Landingpage description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Url of the landingpage
   * @return www
  **/
  @ApiModelProperty(value = "Url of the landingpage")
  public String getWww() {
    return www;
  }

  public void setWww(String www) {
    this.www = www;
  }

  public Landingpage www(String www) {
    this.www = www;
    return this;
  }

  /**
   * Color of the landingpage
   * @return color
  **/
  @ApiModelProperty(value = "Color of the landingpage")
  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public Landingpage color(String color) {
    this.color = color;
    return this;
  }

  /**
   * Postal adress for the landingpage
   * @return adress
  **/
  @ApiModelProperty(value = "Postal adress for the landingpage")
  public String getAdress() {
    return adress;
  }

  public void setAdress(String adress) {
    this.adress = adress;
  }

  public Landingpage adress(String adress) {
    this.adress = adress;
    return this;
  }

  /**
   * Logo of the landingpage
   * @return logo
  **/
  @ApiModelProperty(value = "Logo of the landingpage")
  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public Landingpage logo(String logo) {
    this.logo = logo;
    return this;
  }

  /**
   * Landipage Options
   * @return options
  **/
  @ApiModelProperty(value = "Landipage Options")
  public Object getOptions() {
    return options;
  }

  public void setOptions(Object options) {
    this.options = options;
  }

  public Landingpage options(Object options) {
    this.options = options;
    return this;
  }

  /**
   * Zoom of the map
   * @return mapZoom
  **/
  @ApiModelProperty(value = "Zoom of the map")
  public Integer getMapZoom() {
    return mapZoom;
  }

  public void setMapZoom(Integer mapZoom) {
    this.mapZoom = mapZoom;
  }

  public Landingpage mapZoom(Integer mapZoom) {
    this.mapZoom = mapZoom;
    return this;
  }

  /**
   * Layer of the map
   * @return mapLayers
  **/
  @ApiModelProperty(value = "Layer of the map")
  public String getMapLayers() {
    return mapLayers;
  }

  public void setMapLayers(String mapLayers) {
    this.mapLayers = mapLayers;
  }

  public Landingpage mapLayers(String mapLayers) {
    this.mapLayers = mapLayers;
    return this;
  }

  /**
   * Longitude of the map
   * @return mapLongitude
  **/
  @ApiModelProperty(value = "Longitude of the map")
  public Float getMapLongitude() {
    return mapLongitude;
  }

  public void setMapLongitude(Float mapLongitude) {
    this.mapLongitude = mapLongitude;
  }

  public Landingpage mapLongitude(Float mapLongitude) {
    this.mapLongitude = mapLongitude;
    return this;
  }

  /**
   * Latitude of the map
   * @return mapLatitude
  **/
  @ApiModelProperty(value = "Latitude of the map")
  public Float getMapLatitude() {
    return mapLatitude;
  }

  public void setMapLatitude(Float mapLatitude) {
    this.mapLatitude = mapLatitude;
  }

  public Landingpage mapLatitude(Float mapLatitude) {
    this.mapLatitude = mapLatitude;
    return this;
  }

  /**
   * Solr Server
   * @return solrServer
  **/
  @ApiModelProperty(value = "Solr Server")
  public Object getSolrServer() {
    return solrServer;
  }

  public void setSolrServer(Object solrServer) {
    this.solrServer = solrServer;
  }

  public Landingpage solrServer(Object solrServer) {
    this.solrServer = solrServer;
    return this;
  }

  /**
   * Category Json of solr
   * @return solrCategoryJson
  **/
  @ApiModelProperty(value = "Category Json of solr")
  public String getSolrCategoryJson() {
    return solrCategoryJson;
  }

  public void setSolrCategoryJson(String solrCategoryJson) {
    this.solrCategoryJson = solrCategoryJson;
  }

  public Landingpage solrCategoryJson(String solrCategoryJson) {
    this.solrCategoryJson = solrCategoryJson;
    return this;
  }

  /**
   * List of routing servers
   * @return routingServers
  **/
  @ApiModelProperty(value = "List of routing servers")
  public List<RoutingServer> getRoutingServers() {
    return routingServers;
  }

  /**
   * Stores the caller's list reference as is, so later changes to that list show here. If the list
   * is unmodifiable, addRoutingServersItem will throw when it appends.
   */
  public void setRoutingServers(List<RoutingServer> routingServers) {
    this.routingServers = routingServers;
  }

  public Landingpage routingServers(List<RoutingServer> routingServers) {
    this.routingServers = routingServers;
    return this;
  }

  /**
   * Creates an ArrayList the first time it is needed, so two adds on a new object give a list of
   * size 2. After setRoutingServers(null), the next add starts a fresh list.
   */
  public Landingpage addRoutingServersItem(RoutingServer routingServersItem) {
    if (this.routingServers == null) {
      this.routingServers = new ArrayList<RoutingServer>();
    }
    this.routingServers.add(routingServersItem);
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns true at once and skips the sixteen field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // Landingpage, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Landingpage landingpage = (Landingpage) o;
    // Objects.equals is null-safe, so two null fields count as equal. Lists compare element by
    // element in order. The Float fields compare by bit pattern, so NaN equals NaN but 0.0f does
    // not equal -0.0f.
    return Objects.equals(this.uid, landingpage.uid) &&
        Objects.equals(this.pid, landingpage.pid) &&
        Objects.equals(this.title, landingpage.title) &&
        Objects.equals(this.description, landingpage.description) &&
        Objects.equals(this.www, landingpage.www) &&
        Objects.equals(this.color, landingpage.color) &&
        Objects.equals(this.adress, landingpage.adress) &&
        Objects.equals(this.logo, landingpage.logo) &&
        Objects.equals(this.options, landingpage.options) &&
        Objects.equals(this.mapZoom, landingpage.mapZoom) &&
        Objects.equals(this.mapLayers, landingpage.mapLayers) &&
        Objects.equals(this.mapLongitude, landingpage.mapLongitude) &&
        Objects.equals(this.mapLatitude, landingpage.mapLatitude) &&
        Objects.equals(this.solrServer, landingpage.solrServer) &&
        Objects.equals(this.solrCategoryJson, landingpage.solrCategoryJson) &&
        Objects.equals(this.routingServers, landingpage.routingServers);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects hash alike. Changing any field
    // after storing the object in a HashSet or HashMap key makes it unfindable there.
    return Objects.hash(uid, pid, title, description, www, color, adress, logo, options, mapZoom, mapLayers, mapLongitude, mapLatitude, solrServer, solrCategoryJson, routingServers);
  }


  @Override
  public String toString()  {
    // Builds one line per field inside a class header; nested values pass through toIndentedString
    // so their own lines sit under this object's indentation.
    StringBuilder sb = new StringBuilder();
    sb.append("class Landingpage {\n");
    
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    pid: ").append(toIndentedString(pid)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    www: ").append(toIndentedString(www)).append("\n");
    sb.append("    color: ").append(toIndentedString(color)).append("\n");
    sb.append("    adress: ").append(toIndentedString(adress)).append("\n");
    sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
    sb.append("    options: ").append(toIndentedString(options)).append("\n");
    sb.append("    mapZoom: ").append(toIndentedString(mapZoom)).append("\n");
    sb.append("    mapLayers: ").append(toIndentedString(mapLayers)).append("\n");
    sb.append("    mapLongitude: ").append(toIndentedString(mapLongitude)).append("\n");
    sb.append("    mapLatitude: ").append(toIndentedString(mapLatitude)).append("\n");
    sb.append("    solrServer: ").append(toIndentedString(solrServer)).append("\n");
    sb.append("    solrCategoryJson: ").append(toIndentedString(solrCategoryJson)).append("\n");
    sb.append("    routingServers: ").append(toIndentedString(routingServers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the nested text, so "a\nb" becomes "a\n    b". The
    // first line is left as is because it follows the "name: " label.
    return o.toString().replace("\n", "\n    ");
  }

}
