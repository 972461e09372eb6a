/*
 * Carries the data for an invoice request: a billing address, an integer tax hash and a locale
 * string, mapped to JSON keys by Gson. Values are stored as given; these methods neither format
 * nor check the locale, and they neither compute nor verify the tax hash. Equals, hashCode and
 * toString each cover the three fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestInvoiceRequest
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("billingAddress")
  private BillingAddress billingAddress = null;
  /**
   * A boxed Integer, so a negative hash is a valid value and null means none has been set.
   */
  @SerializedName("taxHash")
  private Integer taxHash = null;
  @SerializedName("locale")
  private String locale = null;
  
  /**
   * Indents the continuation lines of the nested billing address's output by four spaces; a null
   * value prints as null.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public ContestInvoiceRequest billingAddress(BillingAddress billingAddress)
  {
    this.billingAddress = billingAddress;
    return this;
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ContestInvoiceRequest other = (ContestInvoiceRequest) o;
    // The billing addresses are compared with their own equals, so the result also depends on how
    // BillingAddress defines equality.
    if ((Objects.equals(this.billingAddress, other.billingAddress)) && (Objects.equals(this.taxHash, other.taxHash)) && (Objects.equals(this.locale, other.locale))) {
      return true;
    }
    return false;
  }
  
  /**
   * Returns the stored object itself, so changes made to it through this reference show up in the
   * request.
   */
  @ApiModelProperty(required = true, value = "")
  public BillingAddress getBillingAddress()
  {
    return this.billingAddress;
  }
  
  @ApiModelProperty(required = true, value = "Locale of the browser. This is used to format the numbers and dates on the invoice")
  public String getLocale()
  {
    return this.locale;
  }
  
  @ApiModelProperty(required = true, value = "Hashcode of the tax calculation. This is included in the TaxCalculationResponse")
  public Integer getTaxHash()
  {
    return this.taxHash;
  }
  
  @Override
  public int hashCode()
  {
    return Objects.hash(new Object[] { this.billingAddress, this.taxHash, this.locale });
  }
  
  public ContestInvoiceRequest locale(String locale)
  {
    this.locale = locale;
    return this;
  }
  
  public void setBillingAddress(BillingAddress billingAddress)
  {
    this.billingAddress = billingAddress;
  }
  
  public void setLocale(String locale)
  {
    this.locale = locale;
  }
  
  public void setTaxHash(Integer taxHash)
  {
    this.taxHash = taxHash;
  }
  
  public ContestInvoiceRequest taxHash(Integer taxHash)
  {
    this.taxHash = taxHash;
    return this;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class ContestInvoiceRequest {\n");
    builder.append("    billingAddress: ").append(toIndentedString(this.billingAddress)).append("\n");
    builder.append("    taxHash: ").append(toIndentedString(this.taxHash)).append("\n");
    builder.append("    locale: ").append(toIndentedString(this.locale)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
