/*
 * Holds the two values of a contest order request, a product id and a tax hash, which Gson writes
 * as JSON under the keys productId and taxHash. Both start null and are set through chained
 * methods that return this or through void setters, for example new
 * ContestOrderCreateRequest().productId(5).taxHash(h). equals, hashCode and toString all use both
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

public class ContestOrderCreateRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("productId")
    private Integer productId = null;

    /**
     * Kept as a boxed Integer and passed through untouched; nothing here computes or checks it, so
     * the value sent is whatever the caller stored, null included.
     */
    @SerializedName("taxHash")
    private Integer taxHash = null;

    /**
     * Uid of the ContestProduct object for which to create an order
     *
     * @return productId
     **/
    @ApiModelProperty(required = true, value = "Uid of the ContestProduct object for which to create an order")
    public Integer getProductId() {
        return productId;
    }

    /**
     * Hashcode of the tax calculation. This is included in the TaxCalculationResponse
     *
     * @return taxHash
     **/
    @ApiModelProperty(required = true, value = "Hashcode of the tax calculation. This is included in the TaxCalculationResponse")
    public Integer getTaxHash() {
        return taxHash;
    }

    @Override
    public int hashCode() {
        return Objects.hash(productId, taxHash);
    }

    /**
     * Chained setter that stores the value and returns this, so productId and taxHash can be set
     * in one expression.
     */
    public ContestOrderCreateRequest productId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setTaxHash(Integer taxHash) {
        this.taxHash = taxHash;
    }

    public ContestOrderCreateRequest taxHash(Integer taxHash) {
        this.taxHash = taxHash;
        return this;
    }

    /**
     * Prints both fields on their own indented lines, with null shown as the word null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class ContestOrderCreateRequest {\n    productId: ");
        builder.append(toIndentedString(productId)).append("\n");
        builder.append("    taxHash: ");
        return builder.append(toIndentedString(taxHash)).append("\n}").toString();
    }

    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContestOrderCreateRequest contestOrderCreateRequest = (ContestOrderCreateRequest) obj;

        // Equal only when productId and taxHash both match through Objects.equals, where two nulls
        // count as a match; hashCode hashes the same pair, so equal requests share a hash.
        return Objects.equals(this.productId, contestOrderCreateRequest.productId) && Objects.equals(this.taxHash, contestOrderCreateRequest.taxHash);
    }
}
