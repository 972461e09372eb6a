/*
 * Holds one user's energy statistics as a serializable value object whose field names match the
 * JSON keys Gson uses. The statistics are average speed, CO2 saved, saved car costs in two forms,
 * calories, an energy unit code and a currency symbol. Each field can be written through a fluent
 * method that returns this, or through a void setter; both assign directly with no checks. equals,
 * hashCode and toString all cover the same seven fields, and toString formats each one through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

public class UserEnergy implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as null, so a key missing from the JSON stays null rather than becoming
     * zero.
     */
    @SerializedName("avgSpeed")
    private Double avgSpeed = null;

    @SerializedName("co2Savings")
    private Double co2Savings = null;

    @SerializedName("savedCarCosts")
    private Double savedCarCosts = null;

    @SerializedName("savedCarCostsConverted")
    private Double savedCarCostsConverted = null;

    @SerializedName("caloriesBurned")
    private Double caloriesBurned = null;

    /**
     * This is a raw Integer. Nothing in this class checks it against the codes listed on
     * getEnergyUnit.
     */
    @SerializedName("energyUnit")
    private Integer energyUnit = null;

    @SerializedName("currencySymbol")
    private String currencySymbol = null;

    /**
     * Returns "null" for a null value. Otherwise it indents every line after the first by four
     * spaces, so multi-line values stay under their label in toString; for example "a\nb" becomes
     * "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this so calls can be chained, as in new UserEnergy().avgSpeed(12.5).co2Savings(0.3).
     */
    public UserEnergy avgSpeed(Double avgSpeed) {
        this.avgSpeed = avgSpeed;
        return this;
    }

    public UserEnergy caloriesBurned(Double caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
        return this;
    }

    public UserEnergy co2Savings(Double co2Savings) {
        this.co2Savings = co2Savings;
        return this;
    }

    public UserEnergy currencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
        return this;
    }

    public UserEnergy energyUnit(Integer energyUnit) {
        this.energyUnit = energyUnit;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // UserEnergy, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserEnergy userEnergy = (UserEnergy) o;
        // Objects.equals treats two nulls as equal. Double.equals compares bit patterns, so 0.0
        // and -0.0 differ while NaN equals NaN.
        return Objects.equals(this.avgSpeed, userEnergy.avgSpeed) && Objects.equals(this.co2Savings, userEnergy.co2Savings) && Objects.equals(this.savedCarCosts, userEnergy.savedCarCosts) && Objects.equals(this.savedCarCostsConverted, userEnergy.savedCarCostsConverted) && Objects.equals(this.caloriesBurned, userEnergy.caloriesBurned) && Objects.equals(this.energyUnit, userEnergy.energyUnit) && Objects.equals(this.currencySymbol, userEnergy.currencySymbol);
    }

    @ApiModelProperty(required = true, value = "Average speed in Km/h")
    public Double getAvgSpeed() {
        return this.avgSpeed;
    }

    @ApiModelProperty(required = true, value = "Burned calories in Kcal")
    public Double getCaloriesBurned() {
        return this.caloriesBurned;
    }

    @ApiModelProperty(required = true, value = "CO2 saved in kg")
    public Double getCo2Savings() {
        return this.co2Savings;
    }

    @ApiModelProperty(required = true, value = "symbol of current currency as string (e.g. EUR)")
    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    @ApiModelProperty(required = true, value = "10 = kcal, 20 = kJ")
    public Integer getEnergyUnit() {
        return this.energyUnit;
    }

    @ApiModelProperty(required = true, value = "Costs saved in euros.")
    public Double getSavedCarCosts() {
        return this.savedCarCosts;
    }

    /**
     * Unlike the other properties this one is not marked required, so callers should expect null
     * here.
     */
    @ApiModelProperty("Costs saved in current client currency.")
    public Double getSavedCarCostsConverted() {
        return this.savedCarCostsConverted;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes; a null
        // field contributes 0.
        return Objects.hash(this.avgSpeed, this.co2Savings, this.savedCarCosts, this.savedCarCostsConverted, this.caloriesBurned, this.energyUnit, this.currencySymbol);
    }

    public UserEnergy savedCarCosts(Double savedCarCosts) {
        this.savedCarCosts = savedCarCosts;
        return this;
    }

    public UserEnergy savedCarCostsConverted(Double savedCarCostsConverted) {
        this.savedCarCostsConverted = savedCarCostsConverted;
        return this;
    }

    /**
     * The void setters write the same fields as the fluent methods. Use them where a bean-style
     * setter is needed.
     */
    public void setAvgSpeed(Double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setCaloriesBurned(Double caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }

    public void setCo2Savings(Double co2Savings) {
        this.co2Savings = co2Savings;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setEnergyUnit(Integer energyUnit) {
        this.energyUnit = energyUnit;
    }

    public void setSavedCarCosts(Double savedCarCosts) {
        this.savedCarCosts = savedCarCosts;
    }

    public void setSavedCarCostsConverted(Double savedCarCostsConverted) {
        this.savedCarCostsConverted = savedCarCostsConverted;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, one per indented line, with null shown as the text
        // null.
        StringBuilder builder = new StringBuilder("class UserEnergy {\n    avgSpeed: ").append(toIndentedString(this.avgSpeed)).append("\n    co2Savings: ").append(toIndentedString(this.co2Savings)).append("\n    savedCarCosts: ").append(toIndentedString(this.savedCarCosts)).append("\n    savedCarCostsConverted: ").append(toIndentedString(this.savedCarCostsConverted)).append("\n    caloriesBurned: ").append(toIndentedString(this.caloriesBurned)).append("\n    energyUnit: ").append(toIndentedString(this.energyUnit)).append("\n    currencySymbol: ");
        return builder.append(toIndentedString(this.currencySymbol)).append("\n}").toString();
    }
}
