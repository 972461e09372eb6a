/*
 * Carries one page of contest categories read from JSON, along with the paging values offset,
 * limit and count and an optional search key. The categories list starts empty rather than null,
 * so a response built in code can take items at once through addCategoriesItem. The chained and
 * void setters store what they are given as is. Equals, hashCode and toString cover all five
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class ContestCategoriesResponse
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("categories")
  private List<ContestCategory> categories = new ArrayList();
  @SerializedName("offset")
  private Integer offset = null;
  @SerializedName("limit")
  private Integer limit = null;
  @SerializedName("count")
  private Integer count = null;
  @SerializedName("searchKey")
  private String searchKey = null;
  
  /**
   * Pushes each line after the first four spaces right, so nested category entries print indented
   * under "categories:". A null value prints as null.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Appends to whatever list categories currently holds, including one handed in through
   * categories or setCategories, because that list is stored by reference, not copied.
   */
  public ContestCategoriesResponse addCategoriesItem(ContestCategory category)
  {
    this.categories.add(category);
    return this;
  }
  
  public ContestCategoriesResponse categories(List<ContestCategory> categories)
  {
    this.categories = categories;
    return this;
  }
  
  public ContestCategoriesResponse count(Integer count)
  {
    this.count = count;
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
    ContestCategoriesResponse other = (ContestCategoriesResponse) o;
    // Compares all five fields null-safely. The category lists must hold equal items in the same
    // order, so the same page in a different order counts as different.
    if ((Objects.equals(this.categories, other.categories)) && (Objects.equals(this.offset, other.offset)) && (Objects.equals(this.limit, other.limit)) && (Objects.equals(this.count, other.count)) && (Objects.equals(this.searchKey, other.searchKey))) {
      return true;
    }
    return false;
  }
  
  @ApiModelProperty(required = true, value = "")
  public List<ContestCategory> getCategories()
  {
    return this.categories;
  }
  
  @ApiModelProperty(required = true, value = "The max object count")
  public Integer getCount()
  {
    return this.count;
  }
  
  /**
   * The defaults named in the annotation text are documentation only. Here limit and offset stay
   * null until they are set or read from JSON.
   */
  @ApiModelProperty(required = true, value = "The limit (default=20)")
  public Integer getLimit()
  {
    return this.limit;
  }
  
  @ApiModelProperty(required = true, value = "The offset (default=0)")
  public Integer getOffset()
  {
    return this.offset;
  }
  
  @ApiModelProperty("The search key")
  public String getSearchKey()
  {
    return this.searchKey;
  }
  
  @Override
  public int hashCode()
  {
    // Covers the same five fields as equals; keep the two methods in step when fields change.
    return Objects.hash(new Object[] { this.categories, this.offset, this.limit, this.count, this.searchKey });
  }
  
  public ContestCategoriesResponse limit(Integer limit)
  {
    this.limit = limit;
    return this;
  }
  
  public ContestCategoriesResponse offset(Integer offset)
  {
    this.offset = offset;
    return this;
  }
  
  public ContestCategoriesResponse searchKey(String searchKey)
  {
    this.searchKey = searchKey;
    return this;
  }
  
  public void setCategories(List<ContestCategory> categories)
  {
    this.categories = categories;
  }
  
  public void setCount(Integer count)
  {
    this.count = count;
  }
  
  public void setLimit(Integer limit)
  {
    this.limit = limit;
  }
  
  public void setOffset(Integer offset)
  {
    this.offset = offset;
  }
  
  public void setSearchKey(String searchKey)
  {
    this.searchKey = searchKey;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class ContestCategoriesResponse {\n");
    builder.append("    categories: ").append(toIndentedString(this.categories)).append("\n");
    builder.append("    offset: ").append(toIndentedString(this.offset)).append("\n");
    builder.append("    limit: ").append(toIndentedString(this.limit)).append("\n");
    builder.append("    count: ").append(toIndentedString(this.count)).append("\n");
    builder.append("    searchKey: ").append(toIndentedString(this.searchKey)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
