/*
 * Holds the data of one way (identifiers, timestamps, geometry lines, routing data, recorded value
 * series, counters and flags) as a plain mutable object that Gson maps to and from JSON through
 * the @SerializedName keys. Each field has a getter, a chaining setter that returns this, and a
 * void setter, and the two list fields also have an add method. No method parses, validates or
 * derives a value, so what goes in comes out unchanged. equals, hashCode and toString each walk
 * all instance fields, so any field that is added or removed must be changed in all three to keep
 * them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * Implements Serializable so instances can go through Java object serialization as well as JSON.
 * Every instance field is a boxed type, a String or a List, so each one can hold null to mean "not
 * set".
 */
public class Way implements Serializable {
  /**
   * Fixing the serialVersionUID keeps serialized instances readable after recompiling. Changing it
   * makes streams written earlier fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
  @SerializedName("uid")
  private Integer uid = null;

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("serverId")
  private Integer serverId = null;

  @SerializedName("pid")
  private Integer pid = null;

  @SerializedName("tstamp")
  private Integer tstamp = null;

  @SerializedName("crdate")
  private Integer crdate = null;

  @SerializedName("duration")
  private Integer duration = null;

  @SerializedName("routeInstructions")
  private String routeInstructions = null;

  @SerializedName("viaPoints")
  private String viaPoints = null;

  @SerializedName("viaIndices")
  private String viaIndices = null;

  @SerializedName("routingProfile")
  private String routingProfile = null;

  @SerializedName("roundtripValue")
  private Integer roundtripValue = null;

  @SerializedName("heightProfile")
  private String heightProfile = null;

  @SerializedName("cadenceAndTime")
  private String cadenceAndTime = null;

  @SerializedName("pulseAndTime")
  private String pulseAndTime = null;

  @SerializedName("speedAndTime")
  private String speedAndTime = null;

  @SerializedName("timeOfGeom")
  private String timeOfGeom = null;

  /**
   * geom starts as an empty list rather than null, so getGeom and addGeomItem work on a fresh
   * instance. With Gson's default settings a fresh Way writes "geom": [], while fields that are
   * still null are left out of the JSON.
   */
  @SerializedName("geom")
  private List<String> geom = new ArrayList<String>();

  /**
   * km and accuracy are Float, which holds only about seven significant digits. For example,
   * 12345.678 km is kept as roughly 12345.68.
   */
  @SerializedName("km")
  private Float km = null;

  @SerializedName("accuracy")
  private Float accuracy = null;

  @SerializedName("pointCount")
  private Integer pointCount = null;

  @SerializedName("wayContentid")
  private Integer wayContentid = null;

  @SerializedName("waySource")
  private Integer waySource = null;

  @SerializedName("wayType")
  private Integer wayType = null;

  @SerializedName("privateWay")
  private Integer privateWay = null;

  @SerializedName("feUserid")
  private Integer feUserid = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("exportCount")
  private Integer exportCount = null;

  @SerializedName("reportCount")
  private Integer reportCount = null;

  @SerializedName("ratingCount")
  private Integer ratingCount = null;

  @SerializedName("ratingAvg")
  private Integer ratingAvg = null;

  /**
   * pictures starts as null, unlike geom, so a fresh Way has no pictures key in Gson's default
   * output until a list is set or an item is added.
   */
  @SerializedName("pictures")
  private List<Picture> pictures = null;

  @SerializedName("typeOfBicycleUsed")
  private Integer typeOfBicycleUsed = null;

  @SerializedName("purposeOfTrip")
  private Integer purposeOfTrip = null;

  @SerializedName("device")
  private String device = null;

  @SerializedName("deviceOrigin")
  private String deviceOrigin = null;

  @SerializedName("preview")
  private String preview = null;

  /**
   * This is the only Long field in the class, so it can hold ids beyond Integer.MAX_VALUE
   * (2147483647).
   */
  @SerializedName("osmRelationsId")
  private Long osmRelationsId = null;

  /**
   * The getter for this Boolean is named isPremiumWay rather than getPremiumWay, and it can return
   * null.
   */
  @SerializedName("premiumWay")
  private Boolean premiumWay = null;

  @SerializedName("surfaces")
  private String surfaces = null;

  @SerializedName("warnings")
  private String warnings = null;

  /**
   * The unique local id. If the way is synchronised with the server this is same as serverId
   * @return uid
  */

  @io.swagger.annotations.ApiModelProperty(required = true, value = "The unique local id. If the way is synchronised with the server this is same as serverId")
  public Integer getUid() {
    // Getters return the stored value as is. Because the types are boxed, a caller that unboxes
    // directly, as in int id = way.getUid(), throws NullPointerException while the field is still
    // null.
    return uid;
  }

  /**
   * The chaining setter returns this so several fields can be set in one expression, e.g. new
   * Way().uid(5).title("Loop").km(12.5f).
   */
  public Way uid(Integer uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Makes the same assignment as uid(...) but returns nothing, following the JavaBeans setter
   * pattern.
   */
  public void setUid(Integer uid) {
    this.uid = uid;
  }

  /**
   * unique identifier to avoid duplicates, mostly created by clients (apps)
   * @return uuid
  */

  @io.swagger.annotations.ApiModelProperty(value = "unique identifier to avoid duplicates, mostly created by clients (apps)")
  public String getUuid() {
    return uuid;
  }

  public Way uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * A title for the way
   * @return title
  */

  @io.swagger.annotations.ApiModelProperty(required = true, value = "A title for the way")
  public String getTitle() {
    // title is marked required only in the Swagger annotation. Nothing in this class enforces it,
    // so a fresh Way returns null here.
    return title;
  }

  public Way title(String title) {
    this.title = title;
    return this;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The id of the way on server or -1 if the way isn't synchronised with server
   * @return serverId
  */

  @io.swagger.annotations.ApiModelProperty(value = "The id of the way on server or -1 if the way isn't synchronised with server")
  public Integer getServerId() {
    // Returns whatever was last stored. The class never relates serverId to uid, so keeping them
    // consistent is up to the callers.
    return serverId;
  }

  public Way serverId(Integer serverId) {
    this.serverId = serverId;
    return this;
  }

  public void setServerId(Integer serverId) {
    this.serverId = serverId;
  }

  /**
   * TYPO3 parent folder id
   * @return pid
  */

  @io.swagger.annotations.ApiModelProperty(value = "TYPO3 parent folder id")
  public Integer getPid() {
    return pid;
  }

  public Way pid(Integer pid) {
    this.pid = pid;
    return this;
  }

  public void setPid(Integer pid) {
    this.pid = pid;
  }

  /**
   * The time of last update of the way in seconds since 1.1.1970
   * @return tstamp
  */

  @io.swagger.annotations.ApiModelProperty(value = "The time of last update of the way in seconds since 1.1.1970")
  public Integer getTstamp() {
    // The time values are stored as raw Integer seconds with no conversion. Callers that need a
    // Date must multiply by 1000 to get milliseconds.
    return tstamp;
  }

  public Way tstamp(Integer tstamp) {
    this.tstamp = tstamp;
    return this;
  }

  public void setTstamp(Integer tstamp) {
    this.tstamp = tstamp;
  }

  /**
   * The time of way creation on the server in seconds since 1.1.1970
   * @return crdate
  */

  @io.swagger.annotations.ApiModelProperty(value = "The time of way creation on the server in seconds since 1.1.1970")
  public Integer getCrdate() {
    return crdate;
  }

  public Way crdate(Integer crdate) {
    this.crdate = crdate;
    return this;
  }

  public void setCrdate(Integer crdate) {
    this.crdate = crdate;
  }

  /**
   * The duration of the route in seconds
   * @return duration
  */

  @io.swagger.annotations.ApiModelProperty(value = "The duration of the route in seconds")
  public Integer getDuration() {
    return duration;
  }

  public Way duration(Integer duration) {
    this.duration = duration;
    return this;
  }

  public void setDuration(Integer duration) {
    this.duration = duration;
  }

  /**
   * Turn-by-turn routing instructions for the way geom in JSON-Format
   * @return routeInstructions
  */

  @io.swagger.annotations.ApiModelProperty(value = "Turn-by-turn routing instructions for the way geom in JSON-Format")
  public String getRouteInstructions() {
    // Returned as the raw string that was stored. This class does not parse or check the content.
    return routeInstructions;
  }

  public Way routeInstructions(String routeInstructions) {
    this.routeInstructions = routeInstructions;
    return this;
  }

  public void setRouteInstructions(String routeInstructions) {
    this.routeInstructions = routeInstructions;
  }

  /**
   * The start-, destination-, and via-points used for this way
   * @return viaPoints
  */

  @io.swagger.annotations.ApiModelProperty(value = "The start-, destination-, and via-points used for this way")
  public String getViaPoints() {
    return viaPoints;
  }

  public Way viaPoints(String viaPoints) {
    this.viaPoints = viaPoints;
    return this;
  }

  public void setViaPoints(String viaPoints) {
    this.viaPoints = viaPoints;
  }

  /**
   * The routing instructions for the points used as viaPoints
   * @return viaIndices
  */

  @io.swagger.annotations.ApiModelProperty(value = "The routing instructions for the points used as viaPoints")
  public String getViaIndices() {
    return viaIndices;
  }

  public Way viaIndices(String viaIndices) {
    this.viaIndices = viaIndices;
    return this;
  }

  public void setViaIndices(String viaIndices) {
    this.viaIndices = viaIndices;
  }

  /**
   * The nam of the routing profile used for calculation of the route
   * @return routingProfile
  */

  @io.swagger.annotations.ApiModelProperty(value = "The nam of the routing profile used for calculation of the route")
  public String getRoutingProfile() {
    return routingProfile;
  }

  public Way routingProfile(String routingProfile) {
    this.routingProfile = routingProfile;
    return this;
  }

  public void setRoutingProfile(String routingProfile) {
    this.routingProfile = routingProfile;
  }

  /**
   * If this way is a roundtrip, this is the distance used for roundtrip calculation
   * @return roundtripValue
  */

  @io.swagger.annotations.ApiModelProperty(value = "If this way is a roundtrip, this is the distance used for roundtrip calculation")
  public Integer getRoundtripValue() {
    return roundtripValue;
  }

  public Way roundtripValue(Integer roundtripValue) {
    this.roundtripValue = roundtripValue;
    return this;
  }

  public void setRoundtripValue(Integer roundtripValue) {
    this.roundtripValue = roundtripValue;
  }

  /**
   * The heightprofile recorded for current route or received by ele-service
   * @return heightProfile
  */

  @io.swagger.annotations.ApiModelProperty(value = "The heightprofile recorded for current route or received by ele-service")
  public String getHeightProfile() {
    return heightProfile;
  }

  public Way heightProfile(String heightProfile) {
    this.heightProfile = heightProfile;
    return this;
  }

  public void setHeightProfile(String heightProfile) {
    this.heightProfile = heightProfile;
  }

  /**
   * If recorded, the cadence values with timestamps
   * @return cadenceAndTime
  */

  @io.swagger.annotations.ApiModelProperty(value = "If recorded, the cadence values with timestamps")
  public String getCadenceAndTime() {
    return cadenceAndTime;
  }

  public Way cadenceAndTime(String cadenceAndTime) {
    this.cadenceAndTime = cadenceAndTime;
    return this;
  }

  public void setCadenceAndTime(String cadenceAndTime) {
    this.cadenceAndTime = cadenceAndTime;
  }

  /**
   * If recorded, the pulse values with timestamps
   * @return pulseAndTime
  */

  @io.swagger.annotations.ApiModelProperty(value = "If recorded, the pulse values with timestamps")
  public String getPulseAndTime() {
    return pulseAndTime;
  }

  public Way pulseAndTime(String pulseAndTime) {
    this.pulseAndTime = pulseAndTime;
    return this;
  }

  public void setPulseAndTime(String pulseAndTime) {
    this.pulseAndTime = pulseAndTime;
  }

  /**
   * If recorded, the speed values with timestamps
   * @return speedAndTime
  */

  @io.swagger.annotations.ApiModelProperty(value = "If recorded, the speed values with timestamps")
  public String getSpeedAndTime() {
    return speedAndTime;
  }

  public Way speedAndTime(String speedAndTime) {
    this.speedAndTime = speedAndTime;
    return this;
  }

  public void setSpeedAndTime(String speedAndTime) {
    this.speedAndTime = speedAndTime;
  }

  /**
   * If recorded, the timestamps to recorded locations
   * @return timeOfGeom
  */

  @io.swagger.annotations.ApiModelProperty(value = "If recorded, the timestamps to recorded locations")
  public String getTimeOfGeom() {
    return timeOfGeom;
  }

  public Way timeOfGeom(String timeOfGeom) {
    this.timeOfGeom = timeOfGeom;
    return this;
  }

  public void setTimeOfGeom(String timeOfGeom) {
    this.timeOfGeom = timeOfGeom;
  }

  /**
   * Linestrings of recorded or calculated way parts
   * @return geom
  */

  @io.swagger.annotations.ApiModelProperty(required = true, value = "Linestrings of recorded or calculated way parts")
  public List<String> getGeom() {
    // Returns the live internal list rather than a copy. Adding or removing elements through this
    // reference changes this Way, including its equals and hashCode results.
    return geom;
  }

  public Way geom(List<String> geom) {
    // Stores the caller's list reference itself, so later changes the caller makes to that list
    // show up in this Way. Passing null replaces the default empty list.
    this.geom = geom;
    return this;
  }

  /**
   * Appends to the current geom list in order. The list must be non-null and modifiable: after
   * geom(null) or setGeom(null) this throws NullPointerException, and an unmodifiable list from
   * List.of throws UnsupportedOperationException.
   */
  public Way addGeomItem(String geomItem) {
    this.geom.add(geomItem);
    return this;
  }

  public void setGeom(List<String> geom) {
    // Same effect as geom(...): the reference is stored as is, with no copy.
    this.geom = geom;
  }

  /**
   * The length in kilometers of this route
   * @return km
  */

  @io.swagger.annotations.ApiModelProperty(value = "The length in kilometers of this route")
  public Float getKm() {
    return km;
  }

  public Way km(Float km) {
    this.km = km;
    return this;
  }

  public void setKm(Float km) {
    this.km = km;
  }

  /**
   * The average accuracy of all recorded points
   * @return accuracy
  */

  @io.swagger.annotations.ApiModelProperty(value = "The average accuracy of all recorded points")
  public Float getAccuracy() {
    return accuracy;
  }

  public Way accuracy(Float accuracy) {
    this.accuracy = accuracy;
    return this;
  }

  public void setAccuracy(Float accuracy) {
    this.accuracy = accuracy;
  }

  /**
   * The sum of all recorded points
   * @return pointCount
  */

  @io.swagger.annotations.ApiModelProperty(value = "The sum of all recorded points")
  public Integer getPointCount() {
    // pointCount is stored independently. Nothing here ties it to the number of entries in geom or
    // to any other field.
    return pointCount;
  }

  public Way pointCount(Integer pointCount) {
    this.pointCount = pointCount;
    return this;
  }

  public void setPointCount(Integer pointCount) {
    this.pointCount = pointCount;
  }

  /**
   * If way is bookmarked, this is the id of the original way
   * @return wayContentid
  */

  @io.swagger.annotations.ApiModelProperty(value = "If way is bookmarked, this is the id of the original way")
  public Integer getWayContentid() {
    return wayContentid;
  }

  public Way wayContentid(Integer wayContentid) {
    this.wayContentid = wayContentid;
    return this;
  }

  public void setWayContentid(Integer wayContentid) {
    this.wayContentid = wayContentid;
  }

  /**
   * The source of the way. 1 = realpath, 10 = linkedPath
   * @return waySource
  */

  @io.swagger.annotations.ApiModelProperty(value = "The source of the way. 1 = realpath, 10 = linkedPath")
  public Integer getWaySource() {
    return waySource;
  }

  public Way waySource(Integer waySource) {
    this.waySource = waySource;
    return this;
  }

  public void setWaySource(Integer waySource) {
    this.waySource = waySource;
  }

  /**
   * The type of the way. 0 = RecordedPath, 1 = RoutingRequest, 2 = UploadedPath, 3 = PaintedPath, 4 = Roundtrip, 5 = MatchedPath, 6 = DummyPath
   * @return wayType
  */

  @io.swagger.annotations.ApiModelProperty(value = "The type of the way. 0 = RecordedPath, 1 = RoutingRequest, 2 = UploadedPath, 3 = PaintedPath, 4 = Roundtrip, 5 = MatchedPath, 6 = DummyPath")
  public Integer getWayType() {
    return wayType;
  }

  public Way wayType(Integer wayType) {
    this.wayType = wayType;
    // Any Integer is stored without a range check, including values outside the documented codes
    // such as 7 or -1, and including null.
    return this;
  }

  public void setWayType(Integer wayType) {
    this.wayType = wayType;
  }

  /**
   * The visibility of the path. 0 = visible to all users, 1 = visible only to path owner, 2 = visible for all with shared link
   * @return privateWay
  */

  @io.swagger.annotations.ApiModelProperty(value = "The visibility of the path. 0 = visible to all users, 1 = visible only to path owner, 2 = visible for all with shared link")
  public Integer getPrivateWay() {
    return privateWay;
  }

  public Way privateWay(Integer privateWay) {
    this.privateWay = privateWay;
    // Stored as given with no check against the documented visibility codes, so callers must not
    // assume the value lies in 0 to 2.
    return this;
  }

  public void setPrivateWay(Integer privateWay) {
    this.privateWay = privateWay;
  }

  /**
   * The id of the user which owns this path or -1 if not synchronised with server
   * @return feUserid
  */

  @io.swagger.annotations.ApiModelProperty(value = "The id of the user which owns this path or -1 if not synchronised with server")
  public Integer getFeUserid() {
    return feUserid;
  }

  public Way feUserid(Integer feUserid) {
    this.feUserid = feUserid;
    return this;
  }

  public void setFeUserid(Integer feUserid) {
    this.feUserid = feUserid;
  }

  /**
   * A description text for this way
   * @return description
  */

  @io.swagger.annotations.ApiModelProperty(value = "A description text for this way")
  public String getDescription() {
    return description;
  }

  public Way description(String description) {
    this.description = description;
    return this;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * A counter how often the way was exported
   * @return exportCount
  */

  @io.swagger.annotations.ApiModelProperty(value = "A counter how often the way was exported")
  public Integer getExportCount() {
    return exportCount;
  }

  public Way exportCount(Integer exportCount) {
    this.exportCount = exportCount;
    return this;
  }

  public void setExportCount(Integer exportCount) {
    this.exportCount = exportCount;
  }

  /**
   * A counter how often the way was reported
   * @return reportCount
  */

  @io.swagger.annotations.ApiModelProperty(value = "A counter how often the way was reported")
  public Integer getReportCount() {
    return reportCount;
  }

  public Way reportCount(Integer reportCount) {
    this.reportCount = reportCount;
    return this;
  }

  public void setReportCount(Integer reportCount) {
    this.reportCount = reportCount;
  }

  /**
   * A counter how often the way was rated
   * @return ratingCount
  */

  @io.swagger.annotations.ApiModelProperty(value = "A counter how often the way was rated")
  public Integer getRatingCount() {
    return ratingCount;
  }

  public Way ratingCount(Integer ratingCount) {
    this.ratingCount = ratingCount;
    return this;
  }

  public void setRatingCount(Integer ratingCount) {
    this.ratingCount = ratingCount;
  }

  /**
   * the average rating by users of this way
   * @return ratingAvg
  */

  @io.swagger.annotations.ApiModelProperty(value = "the average rating by users of this way")
  public Integer getRatingAvg() {
    return ratingAvg;
  }

  public Way ratingAvg(Integer ratingAvg) {
    this.ratingAvg = ratingAvg;
    return this;
  }

  public void setRatingAvg(Integer ratingAvg) {
    this.ratingAvg = ratingAvg;
  }

  /**
   * Pictures which are shown on this way
   * @return pictures
  */

  @io.swagger.annotations.ApiModelProperty(value = "Pictures which are shown on this way")
  public List<Picture> getPictures() {
    // Unlike getGeom, this returns null on a fresh instance until pictures(...), setPictures(...)
    // or addPicturesItem(...) has been called.
    return pictures;
  }

  public Way pictures(List<Picture> pictures) {
    // Stores the caller's list by reference, as geom(...) does.
    this.pictures = pictures;
    return this;
  }

  /**
   * Appends one picture and creates the list on first use, so it works on a fresh Way whose
   * pictures field is still null.
   */
  public Way addPicturesItem(Picture picturesItem) {
    // The lazy creation is needed because pictures starts as null. Without it the first add would
    // throw NullPointerException. After pictures(null) the next call creates a fresh list again.
    if (this.pictures == null) {
      this.pictures = new ArrayList<Picture>();
    }
    // A null picturesItem is appended like any other element, because ArrayList accepts null.
    this.pictures.add(picturesItem);
    return this;
  }

  public void setPictures(List<Picture> pictures) {
    this.pictures = pictures;
  }

  /**
   * Type of bicycle used for this trip. 0 = owned bike, 1 = owned e-bike, 2 = shared bike, 3 = shared e-bike, 4 = n/a
   * @return typeOfBicycleUsed
  */

  @io.swagger.annotations.ApiModelProperty(value = "Type of bicycle used for this trip. 0 = owned bike, 1 = owned e-bike, 2 = shared bike, 3 = shared e-bike, 4 = n/a")
  public Integer getTypeOfBicycleUsed() {
    return typeOfBicycleUsed;
  }

  public Way typeOfBicycleUsed(Integer typeOfBicycleUsed) {
    // Stored without checking the documented code range. The same holds for purposeOfTrip below.
    this.typeOfBicycleUsed = typeOfBicycleUsed;
    return this;
  }

  public void setTypeOfBicycleUsed(Integer typeOfBicycleUsed) {
    this.typeOfBicycleUsed = typeOfBicycleUsed;
  }

  /**
   * Purpose of this trip. 0 = home-to-work, 1 = home-to-school, 2 = leisure, 3 = other, 4 = n/a
   * @return purposeOfTrip
  */

  @io.swagger.annotations.ApiModelProperty(value = "Purpose of this trip. 0 = home-to-work, 1 = home-to-school, 2 = leisure, 3 = other, 4 = n/a")
  public Integer getPurposeOfTrip() {
    return purposeOfTrip;
  }

  public Way purposeOfTrip(Integer purposeOfTrip) {
    this.purposeOfTrip = purposeOfTrip;
    return this;
  }

  public void setPurposeOfTrip(Integer purposeOfTrip) {
    this.purposeOfTrip = purposeOfTrip;
  }

  /**
   * Name of the device (web,ios,and,win)
   * @return device
  */

  @io.swagger.annotations.ApiModelProperty(value = "Name of the device (web,ios,and,win)")
  public String getDevice() {
    return device;
  }

  public Way device(String device) {
    this.device = device;
    return this;
  }

  public void setDevice(String device) {
    this.device = device;
  }

  /**
   * Origin of app derivatives
   * @return deviceOrigin
  */

  @io.swagger.annotations.ApiModelProperty(value = "Origin of 'Routely' derivatives (org.routely)")
  public String getDeviceOrigin() {
    return deviceOrigin;
  }

  public Way deviceOrigin(String deviceOrigin) {
    this.deviceOrigin = deviceOrigin;
    return this;
  }

  public void setDeviceOrigin(String deviceOrigin) {
    this.deviceOrigin = deviceOrigin;
  }

  /**
   * path to preview image (optional)
   * @return preview
  */

  @io.swagger.annotations.ApiModelProperty(value = "path to preview image (optional)")
  public String getPreview() {
    return preview;
  }

  public Way preview(String preview) {
    this.preview = preview;
    return this;
  }

  public void setPreview(String preview) {
    this.preview = preview;
  }

  /**
   * relation id of the original osm relation (optional)
   * @return osmRelationsId
  */

  @io.swagger.annotations.ApiModelProperty(value = "relation id of the original osm relation (optional)")
  public Long getOsmRelationsId() {
    // Returns the boxed Long, or null if no id was set.
    return osmRelationsId;
  }

  public Way osmRelationsId(Long osmRelationsId) {
    this.osmRelationsId = osmRelationsId;
    return this;
  }

  public void setOsmRelationsId(Long osmRelationsId) {
    this.osmRelationsId = osmRelationsId;
  }

  /**
   * whether a way is marked as premium route
   * @return premiumWay
  */

  @io.swagger.annotations.ApiModelProperty(value = "whether a way is marked as premium route")
  public Boolean isPremiumWay() {
    // Returns a Boolean with three states (TRUE, FALSE or null). A test such as if
    // (way.isPremiumWay()) throws NullPointerException when the value is null, so compare with
    // Boolean.TRUE.equals(...) instead.
    return premiumWay;
  }

  public Way premiumWay(Boolean premiumWay) {
    this.premiumWay = premiumWay;
    return this;
  }

  public void setPremiumWay(Boolean premiumWay) {
    this.premiumWay = premiumWay;
  }

  /**
   * JSON-Object as string which contains used surfaces as well as the percentage of paved and unpaved surfaces
   * @return surfaces
  */

  @io.swagger.annotations.ApiModelProperty(value = "JSON-Object as string which contains used surfaces as well as the percentage of paved and unpaved surfaces")
  public String getSurfaces() {
    // Returned exactly as stored. Any structure inside the string is the caller's to parse.
    return surfaces;
  }

  public Way surfaces(String surfaces) {
    this.surfaces = surfaces;
    return this;
  }

  public void setSurfaces(String surfaces) {
    this.surfaces = surfaces;
  }

  /**
   * JSON-Object as string which contains appearing warnings
   * @return warnings
  */

  @io.swagger.annotations.ApiModelProperty(value = "JSON-Object as string which contains appearing warnings")
  public String getWarnings() {
    return warnings;
  }

  public Way warnings(String warnings) {
    this.warnings = warnings;
    return this;
  }

  public void setWarnings(String warnings) {
    // This is the last field setter. Any field added after it must also be added to equals,
    // hashCode and toString below.
    this.warnings = warnings;
  }


  /**
   * Two ways are equal only when they have the same runtime class and every instance field is
   * pairwise equal. Identifiers such as uid and uuid count no more than any other field.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: comparing an object with itself returns true without checking the fields.
    if (this == o) {
      return true;
    }
    // Returns false for null and for any object whose runtime class differs, including a subclass
    // of Way. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the getClass check above guarantees o is exactly a Way.
    Way way = (Way) o;
    // Objects.equals treats two nulls as equal and null against non-null as unequal. Lists compare
    // element by element in order, so a null pictures field does not equal an empty list. Float
    // uses floatToIntBits, so NaN equals NaN but 0.0f does not equal -0.0f. The && chain stops at
    // the first field that differs.
    return Objects.equals(this.uid, way.uid) &&
        Objects.equals(this.uuid, way.uuid) &&
        Objects.equals(this.title, way.title) &&
        Objects.equals(this.serverId, way.serverId) &&
        Objects.equals(this.pid, way.pid) &&
        Objects.equals(this.tstamp, way.tstamp) &&
        Objects.equals(this.crdate, way.crdate) &&
        Objects.equals(this.duration, way.duration) &&
        Objects.equals(this.routeInstructions, way.routeInstructions) &&
        Objects.equals(this.viaPoints, way.viaPoints) &&
        Objects.equals(this.viaIndices, way.viaIndices) &&
        Objects.equals(this.routingProfile, way.routingProfile) &&
        Objects.equals(this.roundtripValue, way.roundtripValue) &&
        Objects.equals(this.heightProfile, way.heightProfile) &&
        Objects.equals(this.cadenceAndTime, way.cadenceAndTime) &&
        Objects.equals(this.pulseAndTime, way.pulseAndTime) &&
        Objects.equals(this.speedAndTime, way.speedAndTime) &&
        Objects.equals(this.timeOfGeom, way.timeOfGeom) &&
        Objects.equals(this.geom, way.geom) &&
        Objects.equals(this.km, way.km) &&
        Objects.equals(this.accuracy, way.accuracy) &&
        Objects.equals(this.pointCount, way.pointCount) &&
        Objects.equals(this.wayContentid, way.wayContentid) &&
        Objects.equals(this.waySource, way.waySource) &&
        Objects.equals(this.wayType, way.wayType) &&
        Objects.equals(this.privateWay, way.privateWay) &&
        Objects.equals(this.feUserid, way.feUserid) &&
        Objects.equals(this.description, way.description) &&
        Objects.equals(this.exportCount, way.exportCount) &&
        Objects.equals(this.reportCount, way.reportCount) &&
        Objects.equals(this.ratingCount, way.ratingCount) &&
        Objects.equals(this.ratingAvg, way.ratingAvg) &&
        Objects.equals(this.pictures, way.pictures) &&
        Objects.equals(this.typeOfBicycleUsed, way.typeOfBicycleUsed) &&
        Objects.equals(this.purposeOfTrip, way.purposeOfTrip) &&
        Objects.equals(this.device, way.device) &&
        Objects.equals(this.deviceOrigin, way.deviceOrigin) &&
        Objects.equals(this.preview, way.preview) &&
        Objects.equals(this.osmRelationsId, way.osmRelationsId) &&
        Objects.equals(this.premiumWay, way.premiumWay) &&
        Objects.equals(this.surfaces, way.surfaces) &&
        Objects.equals(this.warnings, way.warnings);
  }

  /**
   * Kept consistent with equals by hashing the same fields, so equal ways always produce equal
   * hashes.
   */
  @Override
  public int hashCode() {
    // Objects.hash computes the same value as Arrays.hashCode over these fields in this order,
    // with null contributing 0. Because lists and setters can change the fields, a Way mutated
    // while it sits in a HashSet or HashMap key may no longer be found there.
    return Objects.hash(uid, uuid, title, serverId, pid, tstamp, crdate, duration, routeInstructions, viaPoints, viaIndices, routingProfile, roundtripValue, heightProfile, cadenceAndTime, pulseAndTime, speedAndTime, timeOfGeom, geom, km, accuracy, pointCount, wayContentid, waySource, wayType, privateWay, feUserid, description, exportCount, reportCount, ratingCount, ratingAvg, pictures, typeOfBicycleUsed, purposeOfTrip, device, deviceOrigin, preview, osmRelationsId, premiumWay, surfaces, warnings);
  }

  /**
   * Builds a multi-line debug dump with one "    name: value" line per field in declaration order,
   * wrapped in "class Way {" and "}". Values that were never set print as null.
   */
  @Override
  public String toString() {
    // A single StringBuilder collects all lines, which avoids creating an intermediate String for
    // each field.
    StringBuilder sb = new StringBuilder();
    sb.append("class Way {\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    serverId: ").append(toIndentedString(serverId)).append("\n");
    sb.append("    pid: ").append(toIndentedString(pid)).append("\n");
    sb.append("    tstamp: ").append(toIndentedString(tstamp)).append("\n");
    sb.append("    crdate: ").append(toIndentedString(crdate)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    routeInstructions: ").append(toIndentedString(routeInstructions)).append("\n");
    sb.append("    viaPoints: ").append(toIndentedString(viaPoints)).append("\n");
    sb.append("    viaIndices: ").append(toIndentedString(viaIndices)).append("\n");
    sb.append("    routingProfile: ").append(toIndentedString(routingProfile)).append("\n");
    sb.append("    roundtripValue: ").append(toIndentedString(roundtripValue)).append("\n");
    sb.append("    heightProfile: ").append(toIndentedString(heightProfile)).append("\n");
    sb.append("    cadenceAndTime: ").append(toIndentedString(cadenceAndTime)).append("\n");
    sb.append("    pulseAndTime: ").append(toIndentedString(pulseAndTime)).append("\n");
    sb.append("    speedAndTime: ").append(toIndentedString(speedAndTime)).append("\n");
    sb.append("    timeOfGeom: ").append(toIndentedString(timeOfGeom)).append("\n");
    // geom prints through the list's own toString, for example [a, b], after toIndentedString has
    // indented any line breaks inside it.
    sb.append("    geom: ").append(toIndentedString(geom)).append("\n");
    sb.append("    km: ").append(toIndentedString(km)).append("\n");
    sb.append("    accuracy: ").append(toIndentedString(accuracy)).append("\n");
    sb.append("    pointCount: ").append(toIndentedString(pointCount)).append("\n");
    sb.append("    wayContentid: ").append(toIndentedString(wayContentid)).append("\n");
    sb.append("    waySource: ").append(toIndentedString(waySource)).append("\n");
    sb.append("    wayType: ").append(toIndentedString(wayType)).append("\n");
    sb.append("    privateWay: ").append(toIndentedString(privateWay)).append("\n");
    sb.append("    feUserid: ").append(toIndentedString(feUserid)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    exportCount: ").append(toIndentedString(exportCount)).append("\n");
    sb.append("    reportCount: ").append(toIndentedString(reportCount)).append("\n");
    sb.append("    ratingCount: ").append(toIndentedString(ratingCount)).append("\n");
    sb.append("    ratingAvg: ").append(toIndentedString(ratingAvg)).append("\n");
    // When pictures is null this line reads "    pictures: null". Otherwise each picture's
    // toString is embedded, and any newlines in it are indented one extra level.
    sb.append("    pictures: ").append(toIndentedString(pictures)).append("\n");
    sb.append("    typeOfBicycleUsed: ").append(toIndentedString(typeOfBicycleUsed)).append("\n");
    sb.append("    purposeOfTrip: ").append(toIndentedString(purposeOfTrip)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    deviceOrigin: ").append(toIndentedString(deviceOrigin)).append("\n");
    sb.append("    preview: ").append(toIndentedString(preview)).append("\n");
    sb.append("    osmRelationsId: ").append(toIndentedString(osmRelationsId)).append("\n");
    sb.append("    premiumWay: ").append(toIndentedString(premiumWay)).append("\n");
    sb.append("    surfaces: ").append(toIndentedString(surfaces)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    // The closing brace is written without a trailing newline, so a caller nesting this output
    // controls what comes after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Handling null here avoids calling toString on a missing value and prints the text null
    // instead.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline so nested multi-line values line up under their field.
    // For example, "a\nb" becomes "a\n    b". The first line gets no extra indent because it
    // follows the "name: " label.
    return o.toString().replace("\n", "\n    ");
  }

}
