/*
 * Pairs one ContestTopLevel with an optional ContestMember under the JSON keys "topLevel" and
 * "me". Setters and chaining methods assign the two fields. equals, hashCode and toString all use
 * both fields, and either may be null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;


public class ContestTopLevelResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("topLevel")
    private ContestTopLevel topLevel = null;

    @SerializedName("me")
    private ContestMember me = null;

    /**
     * Adds four spaces after each line break so the nested objects' output indents under their
     * labels. Null becomes "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Two responses are equal only when both are exactly this class and both fields match, with
     * two nulls counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ContestTopLevelResponse contestTopLevelResponse = (ContestTopLevelResponse) o;
            return Objects.equals(this.topLevel, contestTopLevelResponse.topLevel) && Objects.equals(this.me, contestTopLevelResponse.me);
        } else {
            return false;
        }
    }

    @ApiModelProperty("")
    public ContestMember getMe() {
        return this.me;
    }

    @ApiModelProperty(required = true, value = "")
    public ContestTopLevel getTopLevel() {
        return this.topLevel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.topLevel, this.me);
    }

    public ContestTopLevelResponse me(ContestMember contestMember) {
        this.me = contestMember;
        return this;
    }

    public void setMe(ContestMember contestMember) {
        this.me = contestMember;
    }

    public void setTopLevel(ContestTopLevel contestTopLevel) {
        this.topLevel = contestTopLevel;
    }

    @Override
    public String toString() {
        return "class ContestTopLevelResponse {\n    topLevel: " + this.toIndentedString(this.topLevel) + "\n    me: " + this.toIndentedString(this.me) + "\n}";
    }

    public ContestTopLevelResponse topLevel(ContestTopLevel contestTopLevel) {
        this.topLevel = contestTopLevel;
        return this;
    }
}
