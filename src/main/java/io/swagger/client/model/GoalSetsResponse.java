/*
 * Models a list of goal-set objects that Gson reads from and writes to the JSON key "goals". The
 * list starts as null; addGoalsItem creates it on the first add, while setGoals and goals()
 * replace the reference outright. toString, equals and hashCode all depend on that single list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


import util.MathUtils;

@ApiModel(description = "A list of goal-set objects")
public class GoalSetsResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stays null until a caller sets it or adds an item, so getGoals can return null and callers
   * must check before iterating.
   */
  @SerializedName("goals")
  private List<GoalSetResponse> goals = null;

  /**
   * Get goals
   * @return goals
   **/
  @ApiModelProperty("")

  public List<GoalSetResponse> getGoals() {
    return goals;
  }

  /**
   * Indents each line break in a nested value's text by four spaces, so multi-line nested output
   * lines up under its field label; null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set goals
   *
   * @param goals goals
   */
  public void setGoals(List<GoalSetResponse> goals) {
    this.goals = goals;
  }

  /**
   * Creates the list on the first call, then appends and returns this so calls can chain.
   */
  public GoalSetsResponse addGoalsItem(GoalSetResponse goalsItem) {
    if (this.goals == null) {
      this.goals = new ArrayList<>();
    }
    this.goals.add(goalsItem);
    return this;
  }

  /**
   * Set goals
   * @param goals
   * @return GoalSetsResponse
   **/
  public GoalSetsResponse goals(List<GoalSetResponse> goals) {
    this.goals = goals;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("class GoalSetsResponse {\n    goals: ");
    return builder.append(this.toIndentedString(this.goals)).append("\n}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain one.
    if (o == null || this.getClass() != o.getClass()) {
      return false;
    }
    GoalSetsResponse other = (GoalSetsResponse) o;
    return Objects.equals(this.goals, other.goals);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps its argument in an array, so a null list hashes to 31, not 0.
    return Objects.hash(this.goals);
  }
}
