/*
 * Wraps a list of Interferer objects that Gson maps to the JSON key "interferers". The list starts
 * empty, so addInterferersItem can append without a null check. setInterferers and interferers()
 * store the given reference without copying, so a null passed there makes the next
 * addInterferersItem throw NullPointerException. Equality and hash code follow the list alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import util.MathUtils;

public class InterfererResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Starts as an empty list, matching the required flag on its getter.
   */
  @SerializedName("interferers")
  private List<Interferer> interferers = new ArrayList<>();

  /**
   * Get interferers
   * @return interferers
   **/
  @ApiModelProperty(required = true, value = "")

  public List<Interferer> getInterferers() {
    return interferers;
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set interferers
   *
   * @param interferers interferers
   */
  public void setInterferers(List<Interferer> interferers) {
    this.interferers = interferers;
  }

  /**
   * Appends to whichever list is current, including one a caller passed in, so the caller sees the
   * new item too.
   */
  public InterfererResponse addInterferersItem(Interferer interferersItem) {
    this.interferers.add(interferersItem);
    return this;
  }

  /**
   * Set interferers
   * @param interferers
   * @return InterfererResponse
   **/
  public InterfererResponse interferers(List<Interferer> interferers) {
    this.interferers = interferers;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("class InterfererResponse {\n    interferers: ");
    // Nested Interferer text is indented four spaces per line by toIndentedString.
    return builder.append(this.toIndentedString(this.interferers)).append("\n}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    InterfererResponse other = (InterfererResponse) o;
    return Objects.equals(this.interferers, other.interferers);
  }

  @Override
  public int hashCode() {
    // Hashes a one-element array, so an empty list gives 31 + 1 = 32.
    return Objects.hash(this.interferers);
  }
}
