/*
 * Holds the two strings of a coupon code answer, a signature and a receipt, mapped to the JSON
 * keys signature and receipt. Values are stored and returned exactly as given; nothing here
 * decodes the signature or checks it against the receipt. Either field can be set with a chainable
 * method or a setter, and equals and hashCode compare both strings.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;

/**
 * A receipt result.
 */
public class CouponCodeResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("signature")
    private String signature = null;

    @SerializedName("receipt")
    private String receipt = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CouponCodeResponse couponCodeResponse = (CouponCodeResponse) o;
        // Both strings must match exactly, case included, and a null signature equals only another
        // null signature.
        return Objects.equals(this.signature, couponCodeResponse.signature) &&
                Objects.equals(this.receipt, couponCodeResponse.receipt);
    }

    /**
     * Get receipt
     *
     * @return receipt
     **/
    @ApiModelProperty(required = true, value = "signed receipt answer")
    public String getReceipt() {
        return receipt;
    }

    /**
     * Get signature
     *
     * @return signature
     **/
    @ApiModelProperty(required = true, value = "base64 encoded signature string")
    public String getSignature() {
        return signature;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields, in the same order as equals, so equal responses hash alike.
        return Objects.hash(signature, receipt);
    }

    public CouponCodeResponse receipt(String receipt) {
        this.receipt = receipt;
        return this;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public CouponCodeResponse signature(String signature) {
        this.signature = signature;
        return this;
    }

    @Override
    public String toString() {
        return "class CouponCodeResponse {\n" +
                "    signature: " + toIndentedString(signature) + "\n" +
                "    receipt: " + toIndentedString(receipt) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A receipt that contains line breaks gets each later line indented four spaces, so it
        // stays inside the braces of the toString output.
        return o.toString().replace("\n", "\n    ");
    }

}
