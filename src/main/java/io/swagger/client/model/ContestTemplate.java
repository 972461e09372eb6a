/*
 * Describes a contest template: a title, a product id, an image URL and a nested
 * ContestAddRequest, each mapped to a JSON key by @SerializedName. Fields start null and are
 * filled by setters or by fluent methods that return the object so calls can be chained. equals,
 * hashCode and toString cover the same four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestTemplate implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title = null;

    @SerializedName("productId")
    private Integer productId = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    /**
     * Held as a reference to the nested request, so equals and hashCode here depend on how
     * ContestAddRequest defines its own.
     */
    @SerializedName("contestRequest")
    private ContestAddRequest contestRequest = null;

    /**
     * Shifts nested multi-line text four spaces right, so the nested request's own toString lines
     * sit under the contestRequest label. Null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public ContestTemplate contestRequest(ContestAddRequest contestAddRequest) {
        this.contestRequest = contestAddRequest;
        return this;
    }

    /**
     * Requires exactly the same class. Through Objects.equals, null fields match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ContestTemplate contestTemplate = (ContestTemplate) o;
            return Objects.equals(this.title, contestTemplate.title) && Objects.equals(this.productId, contestTemplate.productId) && Objects.equals(this.imageUrl, contestTemplate.imageUrl) && Objects.equals(this.contestRequest, contestTemplate.contestRequest);
        } else {
            return false;
        }
    }

    @ApiModelProperty("")
    public ContestAddRequest getContestRequest() {
        return this.contestRequest;
    }

    @ApiModelProperty("")
    public String getImageUrl() {
        return this.imageUrl;
    }

    @ApiModelProperty("")
    public Integer getProductId() {
        return this.productId;
    }

    @ApiModelProperty("")
    public String getTitle() {
        return this.title;
    }

    /**
     * Uses the same four fields as equals, so equal templates hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.title, this.productId, this.imageUrl, this.contestRequest);
    }

    public ContestTemplate imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ContestTemplate productId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public void setContestRequest(ContestAddRequest contestAddRequest) {
        this.contestRequest = contestAddRequest;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ContestTemplate title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "class ContestTemplate {\n    title: " + this.toIndentedString(this.title) + "\n    productId: " + this.toIndentedString(this.productId) + "\n    imageUrl: " + this.toIndentedString(this.imageUrl) + "\n    contestRequest: " + this.toIndentedString(this.contestRequest) + "\n}";
    }
}
