/*
 * Carries one page of contest members as Gson reads and writes it in JSON, together with the
 * paging values offset, limit and count, the searchKey and sort strings, and a separate me entry.
 * members starts as an empty list so addMembersItem can append at once, while every other field
 * starts null. All fields are stored and returned as given, and nothing checks that offset, limit,
 * count and the list size agree. equals, hashCode and toString cover all seven fields, and
 * toString indents each nested ContestMember through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import util.MathUtils;

public class ContestMembersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other fields, this starts as an empty list, so a fresh response serializes
     * members as an empty JSON array and addMembersItem needs no null check.
     */
    @SerializedName("members")
    private List<ContestMember> members = new ArrayList<ContestMember>();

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
     * A ContestMember held apart from the members list; nothing here links the two or checks
     * whether it also appears in the list.
     */
    @SerializedName("me")
    private ContestMember me = null;

    /**
     * Appends straight to the stored list. After members(null) or setMembers(null) this throws
     * NullPointerException, and after members(list) it changes the caller's own list.
     */
    public ContestMembersResponse addMembersItem(ContestMember membersItem) {
        this.members.add(membersItem);
        return this;
    }

    public ContestMembersResponse count(Integer count) {
        this.count = count;
        return this;
    }

    /**
     * The max object count
     *
     * @return count
     **/
    @ApiModelProperty(required = true, value = "The max object count")
    public Integer getCount() {
        return count;
    }

    /**
     * The limit (default=20)
     *
     * @return limit
     **/
    @ApiModelProperty(required = true, value = "The limit (default=20)")
    public Integer getLimit() {
        return limit;
    }

    /**
     * Get me
     *
     * @return me
     **/
    @ApiModelProperty(value = "")
    public ContestMember getMe() {
        return me;
    }

    /**
     * Get members
     *
     * @return members
     **/
    @ApiModelProperty(required = true, value = "")
    public List<ContestMember> getMembers() {
        return members;
    }

    /**
     * The offset (default=0)
     *
     * @return offset
     **/
    @ApiModelProperty(required = true, value = "The offset (default=0)")
    public Integer getOffset() {
        return offset;
    }

    /**
     * The search key
     *
     * @return searchKey
     **/
    @ApiModelProperty(value = "The search key")
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * The sort ordering
     *
     * @return sort
     **/
    @ApiModelProperty(value = "The sort ordering")
    public String getSort() {
        return sort;
    }

    /**
     * Hashes the same seven fields equals compares; because getMembers returns the live list,
     * adding to that list changes this hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(members, offset, limit, count, searchKey, sort, me);
    }

    public ContestMembersResponse limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public ContestMembersResponse me(ContestMember me) {
        this.me = me;
        return this;
    }

    /**
     * Stores the caller's list reference rather than a copy, replacing the starting empty list.
     */
    public ContestMembersResponse members(List<ContestMember> members) {
        this.members = members;
        return this;
    }

    public ContestMembersResponse offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public ContestMembersResponse searchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setMe(ContestMember me) {
        this.me = me;
    }

    public void setMembers(List<ContestMember> members) {
        this.members = members;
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

    public ContestMembersResponse sort(String sort) {
        this.sort = sort;
        return this;
    }

    /**
     * The members list prints through the list's own toString, and toIndentedString pushes each
     * member's inner lines four spaces further in, so nested members stay aligned two levels deep.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class ContestMembersResponse {\n    members: ");
        builder.append(toIndentedString(members)).append("\n");
        builder.append("    offset: ").append(toIndentedString(offset)).append("\n");
        builder.append("    limit: ").append(toIndentedString(limit)).append("\n");
        builder.append("    count: ").append(toIndentedString(count)).append("\n");
        builder.append("    searchKey: ").append(toIndentedString(searchKey)).append("\n");
        builder.append("    sort: ").append(toIndentedString(sort)).append("\n");
        builder.append("    me: ");
        return builder.append(toIndentedString(me)).append("\n}").toString();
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
        ContestMembersResponse contestMembersResponse = (ContestMembersResponse) obj;

        // members compares as lists, so the same members in a different order make two responses
        // unequal; two null fields count as a match.
        return Objects.equals(this.members, contestMembersResponse.members) && Objects.equals(this.offset, contestMembersResponse.offset) && Objects.equals(this.limit, contestMembersResponse.limit) && Objects.equals(this.count, contestMembersResponse.count) && Objects.equals(this.searchKey, contestMembersResponse.searchKey) && Objects.equals(this.sort, contestMembersResponse.sort) && Objects.equals(this.me, contestMembersResponse.me);
    }
}
