/*
 * Holds one user's profile as a mutable bean whose nullable boxed fields Gson maps to and from the
 * JSON keys named in each @SerializedName annotation. A field can be filled three ways: by a
 * fluent method that returns this for chaining, by a plain setter, or by Gson during
 * deserialization. Getters, which are is-prefixed for Boolean fields, return the stored reference
 * unchanged. equals and hashCode both cover every instance field, and toString prints each field
 * on its own line through toIndentedString. No call order is required, and a new instance starts
 * with every instance field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;



public class UserProfile implements Serializable {
/**
 * Keeping this fixed at 1L lets Java serialization read streams written before compatible field
 * changes; changing it makes earlier serialized instances fail with InvalidClassException.
 */
private static final long serialVersionUID = 1L;
/**
 * Each annotation string is the JSON key Gson reads and writes, so renaming a Java field leaves
 * the wire format alone while editing the string changes it. Fields start null, so a key missing
 * from the JSON stays null instead of becoming 0 or false.
 */
@SerializedName("uid")
private Integer uid = null;

@SerializedName("username")
private String username = null;

@SerializedName("averageSpeed")
private Integer averageSpeed = null;

/**
 * The key itself starts with "is", so the Boolean accessor below ends up as isIsECCContestMember.
 * Gson goes by the annotation, not the accessor name, so that prefix does not touch the JSON.
 */
@SerializedName("isECCContestMember")
private Boolean isECCContestMember = null;

@SerializedName("showDialogForWayAttributes")
private Boolean showDialogForWayAttributes = null;

@SerializedName("showLocationBasedUserInput")
private Boolean showLocationBasedUserInput = null;

/**
 * Null by default rather than an empty list, so readers of getContests must handle null;
 * addContestsItem creates the list on first use.
 */
@SerializedName("contests")
private List<Integer> contests = null;

@SerializedName("gender")
private Integer gender = null;

@SerializedName("bodyWeight")
private Integer bodyWeight = null;

@SerializedName("bodySize")
private Integer bodySize = null;

/**
 * Kept as a plain Integer; nothing in this class converts or checks it, so the number passes
 * through exactly as it appears in the JSON.
 */
@SerializedName("dateOfBirth")
private Integer dateOfBirth = null;

@SerializedName("vehicleClass")
private Integer vehicleClass = null;

@SerializedName("vehicleEngineType")
private Integer vehicleEngineType = null;

@SerializedName("gasConsumption")
private Double gasConsumption = null;

@SerializedName("profileImage")
private String profileImage = null;

@SerializedName("energyUnit")
private Integer energyUnit = null;

@SerializedName("lengthUnit")
private Integer lengthUnit = null;

@SerializedName("emailAddress")
private String emailAddress = null;

@SerializedName("newsletter")
private Boolean newsletter = null;

@SerializedName("profilePublic")
private Boolean profilePublic = null;

@SerializedName("bikeType")
private Integer bikeType = null;

@SerializedName("individualCo2PerKm")
private Double individualCo2PerKm = null;

@SerializedName("carCostsCurrencyPerKm")
private Double carCostsCurrencyPerKm = null;

@SerializedName("wayPrivacy")
private Integer wayPrivacy = null;

@SerializedName("currencyCode")
private String currencyCode = null;

@SerializedName("currencySymbol")
private String currencySymbol = null;

@SerializedName("language")
private String language = null;

@SerializedName("permissionPremiumWay")
private Boolean permissionPremiumWay = null;


/**
 * Same effect as setUid but returns this, so a profile can be built in one expression, for example
 * new UserProfile().uid(5).username("a"); every fluent method below follows this pattern.
 */
public UserProfile uid(Integer uid) {
this.uid = uid;
return this;
}
/**
 * The id of the user on the server
 * @return uid
 **/
@ApiModelProperty(value = "The id of the user on the server", required = true)
public Integer getUid() {
// May return null even though the annotation says required; ApiModelProperty only documents the
// model and nothing in this class enforces it.
return uid;
}

/**
 * Void counterpart of uid(...), for code that expects bean-style setters.
 */
public void setUid(Integer uid) {
this.uid = uid;
}


public UserProfile username(String username) {
this.username = username;
return this;
}
/**
 * The unique username chosen by the user
 * @return username
 **/
@ApiModelProperty(value = "The unique username chosen by the user", required = true)
public String getUsername() {
return username;
}

public void setUsername(String username) {
this.username = username;
}


/**
 * Stores any Integer, including null, negative or zero, with no range check.
 */
public UserProfile averageSpeed(Integer averageSpeed) {
this.averageSpeed = averageSpeed;
return this;
}

/**
 * The average speed a user has set in his profile
 * @return averageSpeed
 **/
@ApiModelProperty(value = "The average speed a user has set in his profile")

public Integer getAverageSpeed() {
return averageSpeed;
}

public void setAverageSpeed(Integer averageSpeed) {
this.averageSpeed = averageSpeed;
}


public UserProfile isECCContestMember(Boolean isECCContestMember) {
this.isECCContestMember = isECCContestMember;
return this;
}
/**
 * Is set to true if the user is Member of the ECC Contest
 * @return isECCContestMember
 **/
@ApiModelProperty(value = "Is set to true if the user is Member of the ECC Contest")
public Boolean isIsECCContestMember() {
// Returns the Boolean object, which may be null; unboxing it directly in an if statement throws
// NullPointerException, so Boolean.TRUE.equals(...) is the null-tolerant test.
return isECCContestMember;
}

public void setIsECCContestMember(Boolean isECCContestMember) {
this.isECCContestMember = isECCContestMember;
}

public UserProfile showDialogForWayAttributes(Boolean showDialogForWayAttributes) {
this.showDialogForWayAttributes = showDialogForWayAttributes;
return this;
}
/**
 * Is set to true if dialog for way-attributes should be shown
 * @return showDialogForWayAttributes
 **/
@ApiModelProperty(value = "Is set to true if dialog for way-attributes should be shown")
public Boolean isShowDialogForWayAttributes() {
return showDialogForWayAttributes;
}

public void setShowDialogForWayAttributes(Boolean showDialogForWayAttributes) {
this.showDialogForWayAttributes = showDialogForWayAttributes;
}

public UserProfile showLocationBasedUserInput(Boolean showLocationBasedUserInput) {
this.showLocationBasedUserInput = showLocationBasedUserInput;
return this;
}
/**
 * True if there is a functionality for the user to give location based feedback.
 * @return showLocationBasedUserInput
 **/
@ApiModelProperty(value = "True if there is a functionality for the user to give location based feedback.")
public Boolean isShowLocationBasedUserInput() {
return showLocationBasedUserInput;
}

public void setShowLocationBasedUserInput(Boolean showLocationBasedUserInput) {
this.showLocationBasedUserInput = showLocationBasedUserInput;
}

/**
 * Stores the caller's list reference without copying, so later changes to that list show up in
 * this profile, and addContestsItem adds into the caller's list too.
 */
public UserProfile contests(List<Integer> contests) {
this.contests = contests;
return this;
}

/**
 * Appends one id, creating an ArrayList first when the field is null. Duplicates and null items
 * are accepted: on a fresh profile, addContestsItem(3) twice gives [3, 3]. If the list came from
 * contests(...) or setContests and is unmodifiable, add throws UnsupportedOperationException.
 */
public UserProfile addContestsItem(Integer contestsItem) {
// Needed because the field starts null; without it the first add on a fresh profile throws
// NullPointerException.
if (this.contests == null) {
this.contests = new ArrayList<Integer>();
}
this.contests.add(contestsItem);
return this;
}

/**
 * Contests in which the user participates.
 * @return contests
 **/
@ApiModelProperty(value = "Contests in which the user participates.")

public List<Integer> getContests() {
// Returns the internal list itself, so changing it changes this profile, including its equals and
// hashCode results.
return contests;
}

/**
 * Passing null returns the field to unset, and the next addContestsItem then starts a new list.
 */
public void setContests(List<Integer> contests) {
this.contests = contests;
}


public UserProfile gender(Integer gender) {
this.gender = gender;
return this;
}
/**
 * Gender of the User
 * @return gender
 **/
@ApiModelProperty(value = "Gender of the User")
public Integer getGender() {
return gender;
}

public void setGender(Integer gender) {
this.gender = gender;
}

public UserProfile bodyWeight(Integer bodyWeight) {
this.bodyWeight = bodyWeight;
return this;
}
/**
 * Body Weight of the User
 * @return bodyWeight
 **/
@ApiModelProperty(value = "Body Weight of the User")
public Integer getBodyWeight() {
return bodyWeight;
}

public void setBodyWeight(Integer bodyWeight) {
this.bodyWeight = bodyWeight;
}

public UserProfile bodySize(Integer bodySize) {
this.bodySize = bodySize;
return this;
}
/**
 * Body Size of the User
 * @return bodySize
 **/
@ApiModelProperty(value = "Body Size of the User")
public Integer getBodySize() {
return bodySize;
}

public void setBodySize(Integer bodySize) {
this.bodySize = bodySize;
}

public UserProfile dateOfBirth(Integer dateOfBirth) {
this.dateOfBirth = dateOfBirth;
return this;
}
/**
 * Date of Birth of the User
 * @return dateOfBirth
 **/
@ApiModelProperty(value = "Date of Birth of the User")
public Integer getDateOfBirth() {
return dateOfBirth;
}

public void setDateOfBirth(Integer dateOfBirth) {
this.dateOfBirth = dateOfBirth;
}

public UserProfile vehicleClass(Integer vehicleClass) {
this.vehicleClass = vehicleClass;
return this;
}
/**
 * Vehicle Class of the User
 * @return vehicleClass
 **/
@ApiModelProperty(value = "Vehicle Class of the User")
public Integer getVehicleClass() {
return vehicleClass;
}

public void setVehicleClass(Integer vehicleClass) {
this.vehicleClass = vehicleClass;
}

public UserProfile vehicleEngineType(Integer vehicleEngineType) {
this.vehicleEngineType = vehicleEngineType;
return this;
}
/**
 * Engine Type of the User's vehicle
 * @return vehicleEngineType
 **/
@ApiModelProperty(value = "Engine Type of the User's vehicle")
public Integer getVehicleEngineType() {
return vehicleEngineType;
}

public void setVehicleEngineType(Integer vehicleEngineType) {
this.vehicleEngineType = vehicleEngineType;
}

/**
 * The value is stored whatever vehicleClass holds; the two fields are not checked against each
 * other here.
 */
public UserProfile gasConsumption(Double gasConsumption) {
this.gasConsumption = gasConsumption;
return this;
}
/**
 * user's engine consumption in liters per 100 kilometers (in case vehicleClass = individual)
 * @return gasConsumption
 **/
@ApiModelProperty(value = "user's engine consumption in liters per 100 kilometers (in case vehicleClass = individual)")
public Double getGasConsumption() {
return gasConsumption;
}

public void setGasConsumption(Double gasConsumption) {
this.gasConsumption = gasConsumption;
}

public UserProfile profileImage(String profileImage) {
this.profileImage = profileImage;
return this;
}

/**
 * URL to an profile image of this user, optional
 * @return profileImage
 **/
@ApiModelProperty(value = "URL to an profile image of this user, optional")

public String getProfileImage() {
return profileImage;
}

public void setProfileImage(String profileImage) {
this.profileImage = profileImage;
}


/**
 * The codes are not validated; any Integer, including ones outside the documented set, is stored
 * and serialized as is.
 */
public UserProfile energyUnit(Integer energyUnit) {
this.energyUnit = energyUnit;
return this;
}

/**
 * 10 = kcal, 20 = kJ
 * @return energyUnit
 **/
@ApiModelProperty(value = "10 = kcal, 20 = kJ")

public Integer getEnergyUnit() {
return energyUnit;
}

public void setEnergyUnit(Integer energyUnit) {
this.energyUnit = energyUnit;
}


/**
 * Null and 0 are different values here: null means the key was absent or never set, while 0 is an
 * explicit value, and equals treats them as unequal.
 */
public UserProfile lengthUnit(Integer lengthUnit) {
this.lengthUnit = lengthUnit;
return this;
}

/**
 * 0 = undefined, 10 = metric, 20 = imperial
 * @return lengthUnit
 **/
@ApiModelProperty(value = "0 = undefined, 10 = metric, 20 = imperial")

public Integer getLengthUnit() {
return lengthUnit;
}

public void setLengthUnit(Integer lengthUnit) {
this.lengthUnit = lengthUnit;
}


public UserProfile emailAddress(String emailAddress) {
this.emailAddress = emailAddress;
return this;
}

/**
 * users email address
 * @return emailAddress
 **/
@ApiModelProperty(value = "users email address")

public String getEmailAddress() {
return emailAddress;
}

public void setEmailAddress(String emailAddress) {
this.emailAddress = emailAddress;
}


public UserProfile newsletter(Boolean newsletter) {
this.newsletter = newsletter;
return this;
}

/**
 * if user want receive the newsletter, true or false
 * @return newsletter
 **/
@ApiModelProperty(value = "if user want receive the newsletter, true or false")

public Boolean isNewsletter() {
return newsletter;
}

public void setNewsletter(Boolean newsletter) {
this.newsletter = newsletter;
}


public UserProfile profilePublic(Boolean profilePublic) {
this.profilePublic = profilePublic;
return this;
}

/**
 * if user profile should be public, true or false
 * @return profilePublic
 **/
@ApiModelProperty(value = "if user profile should be public, true or false")

public Boolean isProfilePublic() {
return profilePublic;
}

public void setProfilePublic(Boolean profilePublic) {
this.profilePublic = profilePublic;
}


/**
 * No check that the value is one of the documented codes; out-of-range numbers are kept unchanged.
 */
public UserProfile bikeType(Integer bikeType) {
this.bikeType = bikeType;
return this;
}
/**
 * 0 = bike (without drive support), 1 = ebike, 2 = spedelec
 * @return bikeType
 **/
@ApiModelProperty(value = "0 = bike (without drive support), 1 = ebike, 2 = spedelec")
public Integer getBikeType() {
return bikeType;
}

public void setBikeType(Integer bikeType) {
this.bikeType = bikeType;
}

/**
 * Stored as a Double with no unit conversion or range check, so negative or NaN values are kept as
 * given.
 */
public UserProfile individualCo2PerKm(Double individualCo2PerKm) {
this.individualCo2PerKm = individualCo2PerKm;
return this;
}
/**
 * individual co2 consumption in g per km
 * @return individualCo2PerKm
 **/
@ApiModelProperty(value = "individual co2 consumption in g per km")
public Double getIndividualCo2PerKm() {
return individualCo2PerKm;
}

public void setIndividualCo2PerKm(Double individualCo2PerKm) {
this.individualCo2PerKm = individualCo2PerKm;
}

public UserProfile carCostsCurrencyPerKm(Double carCostsCurrencyPerKm) {
this.carCostsCurrencyPerKm = carCostsCurrencyPerKm;
return this;
}
/**
 * individual car costs in user currency (e.g. EUR, not cents) per km
 * @return carCostsCurrencyPerKm
 **/
@ApiModelProperty(value = "individual car costs in user currency (e.g. EUR, not cents) per km")
public Double getCarCostsCurrencyPerKm() {
return carCostsCurrencyPerKm;
}

public void setCarCostsCurrencyPerKm(Double carCostsCurrencyPerKm) {
this.carCostsCurrencyPerKm = carCostsCurrencyPerKm;
}

/**
 * Not validated against the documented codes; any Integer is kept.
 */
public UserProfile wayPrivacy(Integer wayPrivacy) {
this.wayPrivacy = wayPrivacy;
return this;
}
/**
 * default privacy of ways for this user (0=public, 1=private, 2=shared)
 * @return wayPrivacy
 **/
@ApiModelProperty(value = "default privacy of ways for this user (0=public, 1=private, 2=shared)")
public Integer getWayPrivacy() {
return wayPrivacy;
}

public void setWayPrivacy(Integer wayPrivacy) {
this.wayPrivacy = wayPrivacy;
}

/**
 * Stored as given with no ISO format check, so "eur" and "EUR" are kept as different values.
 */
public UserProfile currencyCode(String currencyCode) {
this.currencyCode = currencyCode;
return this;
}

/**
 * currency code (ISO), e.g. EUR
 * @return currencyCode
 **/
@ApiModelProperty(value = "currency code (ISO), e.g. EUR")

public String getCurrencyCode() {
return currencyCode;
}

public void setCurrencyCode(String currencyCode) {
this.currencyCode = currencyCode;
}


public UserProfile currencySymbol(String currencySymbol) {
this.currencySymbol = currencySymbol;
return this;
}

/**
 * currency symbol, e.g. &euro;
 * @return currencySymbol
 **/
@ApiModelProperty(value = "currency symbol, e.g. \u20ac")

public String getCurrencySymbol() {
return currencySymbol;
}

public void setCurrencySymbol(String currencySymbol) {
this.currencySymbol = currencySymbol;
}


/**
 * Uppercase is not enforced: "de" is stored unchanged, and because equals is case-sensitive a
 * profile with "de" does not equal one with "DE".
 */
public UserProfile language(String language) {
this.language = language;
return this;
}

/**
 * user language, e.g. DE, should be uppercase
 * @return language
 **/
@ApiModelProperty(value = "user language, e.g. DE, should be uppercase")

public String getLanguage() {
return language;
}

public void setLanguage(String language) {
this.language = language;
}


/**
 * Like the other Boolean fields, null here is distinct from false for equals, hashCode and
 * toString.
 */
public UserProfile permissionPremiumWay(Boolean permissionPremiumWay) {
this.permissionPremiumWay = permissionPremiumWay;
return this;
}
/**
 * Permission, whether a user is allowed to mark ways as premium route
 * @return permissionPremiumWay
 **/
@ApiModelProperty(value = "Permission, whether a user is allowed to mark ways as premium route")
public Boolean isPermissionPremiumWay() {
return permissionPremiumWay;
}

public void setPermissionPremiumWay(Boolean permissionPremiumWay) {
this.permissionPremiumWay = permissionPremiumWay;
}


/**
 * Value equality over all 28 instance fields, so two separately built profiles with the same data
 * are equal.
 */
@Override
public boolean equals(java.lang.Object o) {
// Identity shortcut that skips the field comparisons when both references are the same object.
if (this == o) {
return true;
}
// Uses getClass instead of instanceof, so a subclass instance never equals a plain UserProfile
// even with identical fields, which keeps equals symmetric.
if (o == null || getClass() != o.getClass()) {
return false;
}
UserProfile userProfile = (UserProfile) o;
return Objects.equals(this.uid, userProfile.uid) &&
Objects.equals(this.username, userProfile.username) &&
Objects.equals(this.averageSpeed, userProfile.averageSpeed) &&
Objects.equals(this.isECCContestMember, userProfile.isECCContestMember) &&
Objects.equals(this.showDialogForWayAttributes, userProfile.showDialogForWayAttributes) &&
Objects.equals(this.showLocationBasedUserInput, userProfile.showLocationBasedUserInput) &&
Objects.equals(this.contests, userProfile.contests) &&
Objects.equals(this.gender, userProfile.gender) &&
Objects.equals(this.bodyWeight, userProfile.bodyWeight) &&
Objects.equals(this.bodySize, userProfile.bodySize) &&
Objects.equals(this.dateOfBirth, userProfile.dateOfBirth) &&
Objects.equals(this.vehicleClass, userProfile.vehicleClass) &&
Objects.equals(this.vehicleEngineType, userProfile.vehicleEngineType) &&
Objects.equals(this.gasConsumption, userProfile.gasConsumption) &&
Objects.equals(this.profileImage, userProfile.profileImage) &&
Objects.equals(this.energyUnit, userProfile.energyUnit) &&
Objects.equals(this.lengthUnit, userProfile.lengthUnit) &&
Objects.equals(this.emailAddress, userProfile.emailAddress) &&
Objects.equals(this.newsletter, userProfile.newsletter) &&
Objects.equals(this.profilePublic, userProfile.profilePublic) &&
Objects.equals(this.bikeType, userProfile.bikeType) &&
Objects.equals(this.individualCo2PerKm, userProfile.individualCo2PerKm) &&
Objects.equals(this.carCostsCurrencyPerKm, userProfile.carCostsCurrencyPerKm) &&
Objects.equals(this.wayPrivacy, userProfile.wayPrivacy) &&
Objects.equals(this.currencyCode, userProfile.currencyCode) &&
Objects.equals(this.currencySymbol, userProfile.currencySymbol) &&
Objects.equals(this.language, userProfile.language) &&
Objects.equals(this.permissionPremiumWay, userProfile.permissionPremiumWay);
}

/**
 * Hashes the same fields as equals, so equal profiles get equal hashes; a new field must be added
 * to equals, hashCode and toString together. Changing a field after using a profile as a HashMap
 * key or HashSet element moves its hash, and the entry can no longer be found.
 */
@Override
public int hashCode() {
return Objects.hash(uid, username, averageSpeed, isECCContestMember, showDialogForWayAttributes, showLocationBasedUserInput, contests, gender, bodyWeight, bodySize, dateOfBirth, vehicleClass, vehicleEngineType, gasConsumption, profileImage, energyUnit, lengthUnit, emailAddress, newsletter, profilePublic, bikeType, individualCo2PerKm, carCostsCurrencyPerKm, wayPrivacy, currencyCode, currencySymbol, language, permissionPremiumWay);
}

/**
 * Lists fields in declaration order with their values in clear text, so logging the result writes
 * every stored value, the email address included.
 */
@Override
public String toString() {
StringBuilder sb = new StringBuilder();
sb.append("class UserProfile {\n");

sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
sb.append("    username: ").append(toIndentedString(username)).append("\n");
sb.append("    averageSpeed: ").append(toIndentedString(averageSpeed)).append("\n");
sb.append("    isECCContestMember: ").append(toIndentedString(isECCContestMember)).append("\n");
sb.append("    showDialogForWayAttributes: ").append(toIndentedString(showDialogForWayAttributes)).append("\n");
sb.append("    showLocationBasedUserInput: ").append(toIndentedString(showLocationBasedUserInput)).append("\n");
sb.append("    contests: ").append(toIndentedString(contests)).append("\n");
sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
sb.append("    bodyWeight: ").append(toIndentedString(bodyWeight)).append("\n");
sb.append("    bodySize: ").append(toIndentedString(bodySize)).append("\n");
sb.append("    dateOfBirth: ").append(toIndentedString(dateOfBirth)).append("\n");
sb.append("    vehicleClass: ").append(toIndentedString(vehicleClass)).append("\n");
sb.append("    vehicleEngineType: ").append(toIndentedString(vehicleEngineType)).append("\n");
sb.append("    gasConsumption: ").append(toIndentedString(gasConsumption)).append("\n");
sb.append("    profileImage: ").append(toIndentedString(profileImage)).append("\n");
sb.append("    energyUnit: ").append(toIndentedString(energyUnit)).append("\n");
sb.append("    lengthUnit: ").append(toIndentedString(lengthUnit)).append("\n");
sb.append("    emailAddress: ").append(toIndentedString(emailAddress)).append("\n");
sb.append("    newsletter: ").append(toIndentedString(newsletter)).append("\n");
sb.append("    profilePublic: ").append(toIndentedString(profilePublic)).append("\n");
sb.append("    bikeType: ").append(toIndentedString(bikeType)).append("\n");
sb.append("    individualCo2PerKm: ").append(toIndentedString(individualCo2PerKm)).append("\n");
sb.append("    carCostsCurrencyPerKm: ").append(toIndentedString(carCostsCurrencyPerKm)).append("\n");
sb.append("    wayPrivacy: ").append(toIndentedString(wayPrivacy)).append("\n");
sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
sb.append("    language: ").append(toIndentedString(language)).append("\n");
// The last field is appended separately so that the closing brace directly follows it, for example
// ending in "    permissionPremiumWay: null" and then "}" on the next line.
sb.append("    permissionPremiumWay: ");
return sb.append(toIndentedString(permissionPremiumWay)).append("\n}").toString();
}

/**
 * Convert the given object to string with each line indented by 4 spaces
 * (except the first line).
 */
private String toIndentedString(Object o) {
// Returns "null" for an unset field instead of calling toString on null, which would throw.
if (o == null) {
return "null";
}
// Indents every line after the first by four spaces so a multi-line value stays under its label:
// "a\nb" becomes "a\n    b". A List prints on one line, such as "[1, 2]", and is left unchanged.
return o.toString().replace("\n", "\n    ");
}

}
