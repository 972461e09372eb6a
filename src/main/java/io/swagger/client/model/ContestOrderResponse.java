/*
 * Holds the reply to a contest order as two strings, orderId and payPalStatus, which Gson maps
 * from JSON. Both start null and stay null when the JSON leaves them out. Each can be set through
 * a chained method or a void setter, and equals, hashCode and toString use both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

public class ContestOrderResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("orderId")
    private String orderId = null;

    /**
     * Kept as free text; no set of values or mapping to states is defined here, so callers compare
     * the raw string.
     */
    @SerializedName("payPalStatus")
    private String payPalStatus = null;

    /**
     * Get orderId
     *
     * @return orderId
     **/
    @ApiModelProperty(value = "")
    public String getOrderId() {
        return orderId;
    }

    /**
     * Get payPalStatus
     *
     * @return payPalStatus
     **/
    @ApiModelProperty(value = "")
    public String getPayPalStatus() {
        return payPalStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderId, payPalStatus);
    }

    public ContestOrderResponse orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ContestOrderResponse payPalStatus(String payPalStatus) {
        this.payPalStatus = payPalStatus;
        return this;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayPalStatus(String payPalStatus) {
        this.payPalStatus = payPalStatus;
    }

    /**
     * Prints both fields on their own indented lines, with null shown as the word null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class ContestOrderResponse {\n    orderId: ");
        builder.append(toIndentedString(orderId)).append("\n");
        builder.append("    payPalStatus: ");
        return builder.append(toIndentedString(payPalStatus)).append("\n}").toString();
    }

    private String toIndentedString(Object obj) {
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }

    /**
     * Equal only when both strings match exactly, case included, through Objects.equals, where two
     * nulls count as a match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContestOrderResponse contestOrderResponse = (ContestOrderResponse) obj;

        return Objects.equals(this.orderId, contestOrderResponse.orderId) && Objects.equals(this.payPalStatus, contestOrderResponse.payPalStatus);
    }
}
