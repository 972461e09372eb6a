/*
 * Holds an error body as a plain serializable model, not a Throwable, so it cannot be thrown. Gson
 * fills six fields from JSON keys of the same names: an exception class name, a numeric code, a
 * message, a title and message meant for the user, and a trace id. Each field has a getter, a void
 * setter and a fluent setter that returns this so calls can chain. None of them validate, so code
 * and message, marked required in the annotations, can still be null after parsing. toString,
 * equals and hashCode cover all six fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


import util.MathUtils;

public class MibevelApiException implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("exceptionClass")
  private String exceptionClass = null;

  /**
   * Boxed Integer, so a missing "code" key leaves null rather than 0; unboxing it into an int
   * would throw NullPointerException.
   */
  @SerializedName("code")
  private Integer code = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("errorUserTitle")
  private String errorUserTitle = null;

  @SerializedName("errorUserMessage")
  private String errorUserMessage = null;

  @SerializedName("traceId")
  private String traceId = null;

  /**
   * Get code
   * @return code
   **/
  @ApiModelProperty(required = true, value = "")

  public Integer getCode() {
    // Can return null when the JSON lacked "code", despite the required flag.
    return code;
  }

  /**
   * Get errorUserMessage
   * @return errorUserMessage
   **/
  @ApiModelProperty("")

  public String getErrorUserMessage() {
    return errorUserMessage;
  }

  /**
   * Get errorUserTitle
   * @return errorUserTitle
   **/
  @ApiModelProperty("")

  public String getErrorUserTitle() {
    return errorUserTitle;
  }

  /**
   * Get exceptionClass
   * @return exceptionClass
   **/
  @ApiModelProperty("")

  public String getExceptionClass() {
    return exceptionClass;
  }

  /**
   * Get message
   * @return message
   **/
  @ApiModelProperty(required = true, value = "")

  public String getMessage() {
    return message;
  }

  /**
   * Get traceId
   * @return traceId
   **/
  @ApiModelProperty("")

  public String getTraceId() {
    return traceId;
  }

  /**
   * Shifts each line after the first four spaces right so nested text lines up; null prints as
   * "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set code
   *
   * @param code code
   */
  public void setCode(Integer code) {
    this.code = code;
  }

  /**
   * Set errorUserMessage
   *
   * @param errorUserMessage errorUserMessage
   */
  public void setErrorUserMessage(String errorUserMessage) {
    this.errorUserMessage = errorUserMessage;
  }

  /**
   * Set errorUserTitle
   *
   * @param errorUserTitle errorUserTitle
   */
  public void setErrorUserTitle(String errorUserTitle) {
    this.errorUserTitle = errorUserTitle;
  }

  /**
   * Set exceptionClass
   *
   * @param exceptionClass exceptionClass
   */
  public void setExceptionClass(String exceptionClass) {
    this.exceptionClass = exceptionClass;
  }

  /**
   * Set message
   *
   * @param message message
   */
  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Set traceId
   *
   * @param traceId traceId
   */
  public void setTraceId(String traceId) {
    this.traceId = traceId;
  }

  /**
   * Set code
   * @param code
   * @return MibevelApiException
   **/
  public MibevelApiException code(Integer code) {
    // Returns this, so calls chain, as in new MibevelApiException().code(404).message("x").
    this.code = code;
    return this;
  }

  /**
   * Set errorUserMessage
   * @param errorUserMessage
   * @return MibevelApiException
   **/
  public MibevelApiException errorUserMessage(String errorUserMessage) {
    this.errorUserMessage = errorUserMessage;
    return this;
  }

  /**
   * Set errorUserTitle
   * @param errorUserTitle
   * @return MibevelApiException
   **/
  public MibevelApiException errorUserTitle(String errorUserTitle) {
    this.errorUserTitle = errorUserTitle;
    return this;
  }

  /**
   * Set exceptionClass
   * @param exceptionClass
   * @return MibevelApiException
   **/
  public MibevelApiException exceptionClass(String exceptionClass) {
    this.exceptionClass = exceptionClass;
    return this;
  }

  /**
   * Set message
   * @param message
   * @return MibevelApiException
   **/
  public MibevelApiException message(String message) {
    this.message = message;
    return this;
  }

  /**
   * Set traceId
   * @param traceId
   * @return MibevelApiException
   **/
  public MibevelApiException traceId(String traceId) {
    this.traceId = traceId;
    return this;
  }

  @Override
  public String toString() {
    // With code 404 and every other field null, the text starts with "class MibevelApiException
    // {", then "    exceptionClass: null", then "    code: 404", each on its own line.
    StringBuilder builder = (new StringBuilder("class MibevelApiException {\n    exceptionClass: ")).append(this.toIndentedString(this.exceptionClass)).append("\n    code: ");
    builder.append(this.toIndentedString(this.code)).append("\n    message: ").append(this.toIndentedString(this.message));
    builder.append("\n    errorUserTitle: ").append(this.toIndentedString(this.errorUserTitle)).append("\n    errorUserMessage: ").append(this.toIndentedString(this.errorUserMessage));
    return builder.append("\n    traceId: ").append(this.toIndentedString(this.traceId)).append("\n}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance never equals a plain one, because the classes must match exactly.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    MibevelApiException other = (MibevelApiException) o;
    // Objects.equals treats two nulls as equal, so two empty instances compare equal.
    return Objects.equals(this.exceptionClass, other.exceptionClass)
         && Objects.equals(this.code, other.code)
         && Objects.equals(this.message, other.message)
         && Objects.equals(this.errorUserTitle, other.errorUserTitle)
         && Objects.equals(this.errorUserMessage, other.errorUserMessage)
         && Objects.equals(this.traceId, other.traceId);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal objects always get equal hash codes.
    return Objects.hash(this.exceptionClass, this.code, this.message, this.errorUserTitle, this.errorUserMessage, this.traceId);
  }
}
