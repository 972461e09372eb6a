/*
 * Holds one page of contest ways returned by the API, together with the paging values and the
 * search key used, and maps each field to a JSON key through Gson's @SerializedName. Callers fill
 * it either with the fluent methods, which return the same instance so calls can be chained, or
 * with the void setters; both write the same fields. The ways list is the only field that starts
 * non-null, so addWaysItem works on a fresh instance, while offset, limit, count and searchKey
 * stay null until set. equals, hashCode and toString all cover the same five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The contest way list response object.
 */
public class ContestWaysResponse implements Serializable {
    /**
     * Java serialization checks this value when reading an object back; if writer and reader
     * disagree, deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty ArrayList so addWaysItem can append without a null check; ways(...) and
     * setWays replace it with the caller's list itself, not a copy.
     */
    @SerializedName("ways")
    private List<ContestWay> ways = new ArrayList<>();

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
     * The search key
     */
    @SerializedName("searchKey")
    private String searchKey = null;

    /**
     * Appends to whatever list ways currently refers to, so after setWays(someList) the item also
     * lands in someList; if ways was set to null, this throws NullPointerException.
     */
    public ContestWaysResponse addWaysItem(ContestWay waysItem) {
        this.ways.add(waysItem);
        return this;
    }

    public ContestWaysResponse count(Integer count) {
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
        ContestWaysResponse contestWaysResponse = (ContestWaysResponse) o;
        // List equality is element by element and order-sensitive, using ContestWay.equals, so two
        // responses holding the same ways in a different order are not equal.
        return Objects.equals(this.ways, contestWaysResponse.ways) &&
                Objects.equals(this.offset, contestWaysResponse.offset) &&
                Objects.equals(this.limit, contestWaysResponse.limit) &&
                Objects.equals(this.count, contestWaysResponse.count) &&
                Objects.equals(this.searchKey, contestWaysResponse.searchKey);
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
     * Get ways
     *
     * @return ways
     **/
    @ApiModelProperty(required = true, value = "")
    public List<ContestWay> getWays() {
        return ways;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes;
        // because every field is mutable, changing one after the object is stored in a HashSet or
        // used as a HashMap key makes it unfindable there.
        return Objects.hash(ways, offset, limit, count, searchKey);
    }

    public ContestWaysResponse limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public ContestWaysResponse offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    public ContestWaysResponse searchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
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

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setWays(List<ContestWay> ways) {
        this.ways = ways;
    }

    @Override
    public String toString() {
        // Each value goes through toIndentedString so that the multi-line output of every nested
        // ContestWay lines up under its field label.
        return "class ContestWaysResponse {\n" +
                "    ways: " + toIndentedString(ways) + "\n" +
                "    offset: " + toIndentedString(offset) + "\n" +
                "    limit: " + toIndentedString(limit) + "\n" +
                "    count: " + toIndentedString(count) + "\n" +
                "    searchKey: " + toIndentedString(searchKey) + "\n" +
                "}";
    }

    public ContestWaysResponse ways(List<ContestWay> ways) {
        this.ways = ways;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a nested "class ContestWay {\n    uid: 5\n}" becomes "class ContestWay {\n
        // uid: 5\n    }", four spaces deeper; the first line is left as is because it follows the
        // field label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
