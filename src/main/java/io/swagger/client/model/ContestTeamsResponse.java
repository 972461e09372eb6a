/*
 * Holds one page of contest teams as exchanged in JSON, with the paging values offset, limit and
 * count, an optional search key and sort text, and an optional "me" list. Each field is tied to a
 * JSON key through @SerializedName. Values come in through plain setters or through same-named
 * fluent methods that return the object for chaining. equals, hashCode and toString all cover the
 * same seven fields, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class ContestTeamsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so addTeamsItem can append at once. teams(...) and setTeams(...)
     * replace the list itself, so later adds go into whatever list was passed in.
     */
    @SerializedName("teams")
    private List<ContestTeam> teams = new ArrayList<>();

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
     * Unlike teams, this starts null. An object with no "me" data therefore equals only others
     * whose me is also null, not ones holding an empty list.
     */
    @SerializedName("me")
    private List<ContestTeam> me = null;

    /**
     * Indents nested output one level by putting four spaces after each line break. For example,
     * "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }", and a null value prints
     * as "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on first use, so the first call turns a null me into a one-item list. Later
     * calls append, and duplicates are kept.
     */
    public ContestTeamsResponse addMeItem(ContestTeam item) {
        if (this.me == null) {
            this.me = new ArrayList<>();
        }

        this.me.add(item);
        return this;
    }

    public ContestTeamsResponse addTeamsItem(ContestTeam item) {
        this.teams.add(item);
        return this;
    }

    public ContestTeamsResponse count(Integer count) {
        this.count = count;
        return this;
    }

    /**
     * The exact class comparison means an instance of a subclass never equals this class.
     * Objects.equals lets two null fields match and compares the lists element by element in
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ContestTeamsResponse contestTeamsResponse = (ContestTeamsResponse) o;
            return Objects.equals(this.teams, contestTeamsResponse.teams) && Objects.equals(this.offset, contestTeamsResponse.offset) && Objects.equals(this.limit, contestTeamsResponse.limit) && Objects.equals(this.count, contestTeamsResponse.count) && Objects.equals(this.searchKey, contestTeamsResponse.searchKey) && Objects.equals(this.sort, contestTeamsResponse.sort) && Objects.equals(this.me, contestTeamsResponse.me);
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
    public List<ContestTeam> getMe() {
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
     * Returns the stored list itself, so a caller's changes to it also change this object's equals
     * and hashCode results.
     */
    @ApiModelProperty(required = true, value = "")
    public List<ContestTeam> getTeams() {
        return this.teams;
    }

    /**
     * Hashes the same fields in the same order that equals compares, so equal objects get equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.teams, this.offset, this.limit, this.count, this.searchKey, this.sort, this.me);
    }

    public ContestTeamsResponse limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public ContestTeamsResponse me(List<ContestTeam> me) {
        this.me = me;
        return this;
    }

    public ContestTeamsResponse offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public ContestTeamsResponse searchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMe(List<ContestTeam> me) {
        this.me = me;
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

    public void setTeams(List<ContestTeam> teams) {
        this.teams = teams;
    }

    public ContestTeamsResponse sort(String sort) {
        this.sort = sort;
        return this;
    }

    public ContestTeamsResponse teams(List<ContestTeam> teams) {
        this.teams = teams;
        return this;
    }

    @Override
    public String toString() {
        return "class ContestTeamsResponse {\n    teams: " + this.toIndentedString(this.teams) + "\n    offset: " + this.toIndentedString(this.offset) + "\n    limit: " + this.toIndentedString(this.limit) + "\n    count: " + this.toIndentedString(this.count) + "\n    searchKey: " + this.toIndentedString(this.searchKey) + "\n    sort: " + this.toIndentedString(this.sort) + "\n    me: " + this.toIndentedString(this.me) + "\n}";
    }
}
