/*
 * Carries one page of contests returned by the API along with its offset, limit and count, with
 * each field bound to a JSON key by Gson's @SerializedName. Chainable methods that return this and
 * plain setters write the same fields, so either style can build an instance. equals, hashCode and
 * toString all work over the same four fields. Only contests begins non-null, as an empty list;
 * the three paging integers stay null until set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The contest list response object.
 */
public class ContestsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * contests(...) and setContests store the given list reference directly, so later changes the
     * caller makes to that list show up here and the reverse; passing null makes addContestsItem
     * throw NullPointerException.
     */
    @SerializedName("contests")
    private List<Contest> contests = new ArrayList<>();

    /**
     * The offset (default=0)
     */
    @SerializedName("offset")
    private Integer offset = null;

    /**
     * The limit (default=20)
     */
    @SerializedName("limit")
    private Integer limit = null;

    /**
     * The max object count
     */
    @SerializedName("count")
    private Integer count = null;

    /**
     * Returns this so several items can be added in one chained expression; for example, new
     * ContestsResponse().addContestsItem(a).addContestsItem(b) yields contests [a, b] in that
     * order.
     */
    public ContestsResponse addContestsItem(Contest contestsItem) {
        this.contests.add(contestsItem);
        return this;
    }

    public ContestsResponse contests(List<Contest> contests) {
        this.contests = contests;
        return this;
    }

    public ContestsResponse count(Integer count) {
        this.count = count;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContestsResponse contestsResponse = (ContestsResponse) o;
        // Each element is compared with Contest.equals in list order; the paging integers compare
        // by value, and two nulls count as equal.
        return Objects.equals(this.contests, contestsResponse.contests) &&
                Objects.equals(this.offset, contestsResponse.offset) &&
                Objects.equals(this.limit, contestsResponse.limit) &&
                Objects.equals(this.count, contestsResponse.count);
    }

    /**
     * Get contests
     *
     * @return contests
     **/
    @ApiModelProperty(required = true, value = "")
    public List<Contest> getContests() {
        return contests;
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
     * The offset (default=0)
     *
     * @return offset
     **/
    @ApiModelProperty(required = true, value = "The offset (default=0)")
    public Integer getOffset() {
        return offset;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, in the same order, so equal responses always hash alike.
        return Objects.hash(contests, offset, limit, count);
    }

    public ContestsResponse limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public ContestsResponse offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public void setContests(List<Contest> contests) {
        this.contests = contests;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        // Nested contests and the list brackets are printed through toIndentedString, so their
        // inner lines stay indented inside the outer braces.
        return "class ContestsResponse {\n" +
                "    contests: " + toIndentedString(contests) + "\n" +
                "    offset: " + toIndentedString(offset) + "\n" +
                "    limit: " + toIndentedString(limit) + "\n" +
                "    count: " + toIndentedString(count) + "\n" +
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
        // Only line breaks inside a value are shifted; a single-line value such as a count of 42
        // prints unchanged as "42", and a null field prints as the text "null".
        return o.toString().replace("\n", "\n    ");
    }

}
