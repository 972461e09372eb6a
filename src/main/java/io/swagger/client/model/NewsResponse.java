/*
 * Wraps the list of news entries carried by one response, which Gson maps under the key news. The
 * list starts empty so addNewsItem can append at once, and equality, hash and text form all come
 * from that list alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * NewsResponse
 */

public class NewsResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Starts as an empty ArrayList rather than null, so when the input has no news key the empty
   * list stays in place.
   */
  @SerializedName("news")
  private List<News> news = new ArrayList<News>();

  /**
   * Appends to whatever list is held at the time, so a list set earlier through news(...) or
   * setNews must be non-null and support add.
   */
  public NewsResponse addNewsItem(News newsItem) {
    this.news.add(newsItem);
    return this;
  }

   /**
   * Get news
   * @return news
  **/
  @ApiModelProperty(required = true, value = "")
  public List<News> getNews() {
    // Returns the held list itself, not a copy, so changes made through it show up in this object.
    return news;
  }

  /**
   * Replaces the list reference; later addNewsItem calls then add to the list passed in here.
   */
  public NewsResponse news(List<News> news) {
    this.news = news;
    return this;
  }
  
  public void setNews(List<News> news) {
    this.news = news;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NewsResponse newsResponse = (NewsResponse) o;
    // List equality goes element by element in order and uses News.equals for each pair.
    return Objects.equals(this.news, newsResponse.news);
  }

  @Override
  public int hashCode() {
    return Objects.hash(news);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class NewsResponse {\n");
    
    // The list's text contains each News block, and toIndentedString moves their inner lines four
    // spaces further in.
    builder.append("    news: ").append(toIndentedString(news)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
