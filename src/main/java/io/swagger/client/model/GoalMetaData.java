/*
 * Describes the bounds and currency of one kind of goal as a mutable Gson bean: a goal type
 * string, minimum, maximum and default amounts as Float, and a currency code and symbol. Fields
 * are filled through chained methods that return this or through plain setters, and all of them
 * start null. Several getters are marked required in their ApiModelProperty annotations, but
 * nothing in this class rejects a null field. It also never checks that the minimum is at most the
 * default and the default at most the maximum.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

/**
 * GoalMetaData
 */

public class GoalMetaData   implements Serializable{
	/**
	 * Kept fixed so Java serialization still reads stored instances after fields are edited
	 * compatibly.
	 */
	private static final long serialVersionUID = 1L;

	@SerializedName("typeOfGoal")
  private String typeOfGoal = null;

  @SerializedName("quantitativeMin")
  private Float quantitativeMin = null;

  @SerializedName("quantitativeMax")
  private Float quantitativeMax = null;

  @SerializedName("quantitativeDefault")
  private Float quantitativeDefault = null;

  @SerializedName("currencyCode")
  private String currencyCode = null;

  @SerializedName("currencySymbol")
  private String currencySymbol = null;


  /**
   * currency code (ISO), e.g. EUR
   * @return this
   */
  public GoalMetaData currencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }
  /**
   * currency symbol, e.g. €
   * @return this
   */
  public GoalMetaData currencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
    return this;
  }
  
  
  /**
   * Shifts continuation lines of a multi-line value four spaces right for toString and prints null
   * as the word null; the Float and String fields here rarely contain newlines, so mostly only the
   * null case applies.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass instead of instanceof keeps a subclass instance from ever equalling a GoalMetaData.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GoalMetaData goalMetaData = (GoalMetaData) o;
    // The Float fields use Float.equals, so NaN equals NaN but 0.0f and -0.0f differ; currency
    // strings compare exactly and case-sensitively, so "EUR" and "eur" are not equal.
    return Objects.equals(this.typeOfGoal, goalMetaData.typeOfGoal) &&
        Objects.equals(this.quantitativeMin, goalMetaData.quantitativeMin) &&
        Objects.equals(this.quantitativeMax, goalMetaData.quantitativeMax) &&
        Objects.equals(this.quantitativeDefault, goalMetaData.quantitativeDefault) &&
            Objects.equals(this.currencyCode, goalMetaData.currencyCode) &&
            Objects.equals(this.currencySymbol, goalMetaData.currencySymbol);
  }

  /**
   * currency code (ISO), e.g. EUR
   * @return currencyCode
   **/
  @ApiModelProperty(required = true, value = "currency code (ISO), e.g. EUR")
  public String getCurrencyCode() {
    return currencyCode;
  }
  /**
   * currency symbol, e.g. €
   * @return currencySymbol
  **/
  @ApiModelProperty(required = true, value = "currency symbol, e.g. €")
  public String getCurrencySymbol() {
    return currencySymbol;
  }


  /**
   * Quantitative default (e.g. monetary value)
   * @return quantitativeDefault
  **/
  @ApiModelProperty(value = "Quantitative default (e.g. monetary value)")
  public Float getQuantitativeDefault() {
    return quantitativeDefault;
  }


  /**
   * Quantitative maximum (e.g. monetary value)
   * @return quantitativeMax
  **/
  @ApiModelProperty(required = true, value = "Quantitative maximum (e.g. monetary value)")
  public Float getQuantitativeMax() {
    return quantitativeMax;
  }


  /**
   * Quantitative minimum (e.g. monetary value)
   * @return quantitativeMin
  **/
  @ApiModelProperty(required = true, value = "Quantitative minimum (e.g. monetary value)")
  public Float getQuantitativeMin() {
    return quantitativeMin;
  }


  /**
   * The type of a goal (e.g. poi-category or distance-goal)
  * @return typeOfGoal
  **/
 @ApiModelProperty(required = true, value = "The type of a goal (e.g. poi-category or distance-goal)")
 public String getTypeOfGoal() {
   return typeOfGoal;
 }


  @Override
  public int hashCode() {
    // Takes the same six fields equals compares, so equal objects get equal hashes; mutating a
    // field after using the object as a hash key breaks lookups.
    return Objects.hash(typeOfGoal, quantitativeMin, quantitativeMax, quantitativeDefault, currencyCode , currencySymbol);
  }

  public GoalMetaData quantitativeDefault(Float quantitativeDefault) {
    this.quantitativeDefault = quantitativeDefault;
    return this;
  }

  public GoalMetaData quantitativeMax(Float quantitativeMax) {
    this.quantitativeMax = quantitativeMax;
    return this;
  }

  /**
   * Stores the value as given, with no check against quantitativeMax or quantitativeDefault; min
   * 10 with max 5 is accepted.
   */
  public GoalMetaData quantitativeMin(Float quantitativeMin) {
    this.quantitativeMin = quantitativeMin;
    return this;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }


  public void setQuantitativeDefault(Float quantitativeDefault) {
    this.quantitativeDefault = quantitativeDefault;
  }


  public void setQuantitativeMax(Float quantitativeMax) {
    this.quantitativeMax = quantitativeMax;
  }


  public void setQuantitativeMin(Float quantitativeMin) {
    this.quantitativeMin = quantitativeMin;
  }


  public void setTypeOfGoal(String typeOfGoal) {
    this.typeOfGoal = typeOfGoal;
  }

  @Override
  public String toString() {
    // Prints one field per indented line inside "class GoalMetaData { }", with unset fields shown
    // as null, e.g. "typeOfGoal: null".
    StringBuilder sb = new StringBuilder();
    sb.append("class GoalMetaData {\n");

    sb.append("    typeOfGoal: ").append(toIndentedString(typeOfGoal)).append("\n");
    sb.append("    quantitativeMin: ").append(toIndentedString(quantitativeMin)).append("\n");
    sb.append("    quantitativeMax: ").append(toIndentedString(quantitativeMax)).append("\n");
    sb.append("    quantitativeDefault: ").append(toIndentedString(quantitativeDefault)).append("\n");
    sb.append("    currencyCode: ").append(toIndentedString(currencyCode)).append("\n");
    sb.append("    currencySymbol: ").append(toIndentedString(currencySymbol)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The type of a goal (e.g. poi-category or distance-goal)
   * @return this
   */
  public GoalMetaData typeOfGoal(String typeOfGoal) {
    this.typeOfGoal = typeOfGoal;
    return this;
  }
}
