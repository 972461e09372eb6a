/*
 * Holds one page of contest top levels with the paging values offset, limit and count, an optional
 * search key and sort text, and a single optional "me" entry. Fields map to JSON keys through
 * @SerializedName. They are set either by setters or by fluent methods that return the object for
 * chaining. equals, hashCode and toString each cover the same seven fields in the same order, so a
 * field added to the class must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class ContestTopLevelsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Begins as an empty list so addTopLevelsItem works without setup. setTopLevels and
     * topLevels(...) swap in the caller's list, and later adds then go into that list.
     */
    @SerializedName("topLevels")
    private List<ContestTopLevel> topLevels = new ArrayList<>();

    @SerializedName("offset")
    private Integer offset = null;

    @SerializedName("limit")
    private Integer limit = null;

    @SerializedName("count")
    private Integer count = null;

    @SerializedName("searchKey")
    private String searchKey = null;

    @SerializedName("sort")
    private String sort = null;

    /**
     * A single ContestTopLevel rather than a list, so there is no add method for it. It stays null
     * until set.
     */
    @SerializedName("me")
    private ContestTopLevel me = null;

    /**
     * Puts four spaces after each line break, so a nested value printing "a\nb" appears as "a\n
     * b" under its label. Null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends to the current list in place and keeps duplicates, then returns the same object for
     * chaining.
     */
    public ContestTopLevelsResponse addTopLevelsItem(ContestTopLevel item) {
        this.topLevels.add(item);
        return this;
    }

    public ContestTopLevelsResponse count(Integer count) {
        this.count = count;
        return this;
    }

    /**
     * Matches only exactly this class. Objects.equals treats two null fields as equal and compares
     * topLevels element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ContestTopLevelsResponse contestTopLevelsResponse = (ContestTopLevelsResponse) o;
            return Objects.equals(this.topLevels, contestTopLevelsResponse.topLevels) && Objects.equals(this.offset, contestTopLevelsResponse.offset) && Objects.equals(this.limit, contestTopLevelsResponse.limit) && Objects.equals(this.count, contestTopLevelsResponse.count) && Objects.equals(this.searchKey, contestTopLevelsResponse.searchKey) && Objects.equals(this.sort, contestTopLevelsResponse.sort) && Objects.equals(this.me, contestTopLevelsResponse.me);
        } else {
            return false;
        }
    }

    @ApiModelProperty(required = true, value = "The max object count")
    public Integer getCount() {
        return this.count;
    }

    @ApiModelProperty(required = true, value = "The limit (default=20)")
    public Integer getLimit() {
        return this.limit;
    }

    @ApiModelProperty("")
    public ContestTopLevel getMe() {
        return this.me;
    }

    @ApiModelProperty(required = true, value = "The offset (default=0)")
    public Integer getOffset() {
        return this.offset;
    }

    @ApiModelProperty("The search key")
    public String getSearchKey() {
        return this.searchKey;
    }

    @ApiModelProperty("The sort ordering")
    public String getSort() {
        return this.sort;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's equality and
     * hash.
     */
    @ApiModelProperty(required = true, value = "")
    public List<ContestTopLevel> getTopLevels() {
        return this.topLevels;
    }

    /**
     * Hashes the same fields that equals compares, so equal responses give equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.topLevels, this.offset, this.limit, this.count, this.searchKey, this.sort, this.me);
    }

    public ContestTopLevelsResponse limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public ContestTopLevelsResponse me(ContestTopLevel contestTopLevel) {
        this.me = contestTopLevel;
        return this;
    }

    public ContestTopLevelsResponse offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public ContestTopLevelsResponse searchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMe(ContestTopLevel contestTopLevel) {
        this.me = contestTopLevel;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTopLevels(List<ContestTopLevel> topLevels) {
        this.topLevels = topLevels;
    }

    public ContestTopLevelsResponse sort(String sort) {
        this.sort = sort;
        return this;
    }

    @Override
    public String toString() {
        return "class ContestTopLevelsResponse {\n    topLevels: " + this.toIndentedString(this.topLevels) + "\n    offset: " + this.toIndentedString(this.offset) + "\n    limit: " + this.toIndentedString(this.limit) + "\n    count: " + this.toIndentedString(this.count) + "\n    searchKey: " + this.toIndentedString(this.searchKey) + "\n    sort: " + this.toIndentedString(this.sort) + "\n    me: " + this.toIndentedString(this.me) + "\n}";
    }

    public ContestTopLevelsResponse topLevels(List<ContestTopLevel> topLevels) {
        this.topLevels = topLevels;
        return this;
    }
}
