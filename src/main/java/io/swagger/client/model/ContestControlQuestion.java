/*
 * Holds a control question with its id, question text and answer as Gson maps them from JSON.
 * Fields start null and are set through void setters or chained methods that return this. Equals
 * and hashCode both use all three values, so two instances with the same question and answer but
 * different uid are not equal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestControlQuestion
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("uid")
  private Integer uid = null;
  @SerializedName("question")
  private String question = null;
  @SerializedName("answer")
  private String answer = null;
  
  /**
   * Indents continuation lines of a nested value by four spaces; a null value prints as null.
   */
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public ContestControlQuestion answer(String answer)
  {
    this.answer = answer;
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
    ContestControlQuestion other = (ContestControlQuestion) o;
    // Compares uid, question and answer null-safely and case-sensitively, so an answer of "Yes"
    // does not equal "yes".
    if ((Objects.equals(this.uid, other.uid)) && (Objects.equals(this.question, other.question)) && (Objects.equals(this.answer, other.answer))) {
      return true;
    }
    return false;
  }
  
  @ApiModelProperty(required = true, value = "The answer")
  public String getAnswer()
  {
    return this.answer;
  }
  
  @ApiModelProperty(required = true, value = "The question")
  public String getQuestion()
  {
    return this.question;
  }
  
  @ApiModelProperty(required = true, value = "The id of the object")
  public Integer getUid()
  {
    return this.uid;
  }
  
  @Override
  public int hashCode()
  {
    // Objects.hash of three values gives 31*(31*(31+h(uid))+h(question))+h(answer), with null
    // counting as 0. For example, uid 1 with question and answer null gives 31*(31*32) = 30752.
    return Objects.hash(new Object[] { this.uid, this.question, this.answer });
  }
  
  public ContestControlQuestion question(String question)
  {
    this.question = question;
    return this;
  }
  
  public void setAnswer(String answer)
  {
    this.answer = answer;
  }
  
  public void setQuestion(String question)
  {
    this.question = question;
  }
  
  public void setUid(Integer uid)
  {
    this.uid = uid;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class ContestControlQuestion {\n");
    builder.append("    uid: ").append(toIndentedString(this.uid)).append("\n");
    builder.append("    question: ").append(toIndentedString(this.question)).append("\n");
    builder.append("    answer: ").append(toIndentedString(this.answer)).append("\n");
    builder.append("}");
    return builder.toString();
  }
  
  public ContestControlQuestion uid(Integer uid)
  {
    this.uid = uid;
    return this;
  }
}
