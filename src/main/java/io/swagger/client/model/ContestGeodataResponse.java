/*
 * Wraps a list of Geodata items under the JSON key geom. The list starts empty rather than null,
 * addGeomItem appends to it, and equals, hashCode and toString all depend on that one list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class ContestGeodataResponse
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  @SerializedName("geom")
  private List<Geodata> geom = new ArrayList();
  
  private String toIndentedString(Object o)
  {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  public ContestGeodataResponse addGeomItem(Geodata geodata)
  {
    // Appends to the current list, which after geom or setGeom is the caller's own list, held by
    // reference. If that list was set to null, this call throws NullPointerException.
    this.geom.add(geodata);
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
    ContestGeodataResponse other = (ContestGeodataResponse) o;
    return Objects.equals(this.geom, other.geom);
  }
  
  public ContestGeodataResponse geom(List<Geodata> geom)
  {
    this.geom = geom;
    return this;
  }
  
  @ApiModelProperty(required = true, value = "")
  public List<Geodata> getGeom()
  {
    return this.geom;
  }
  
  @Override
  public int hashCode()
  {
    // Objects.hash over one value gives 31 plus that value's hash. A fresh instance with its empty
    // ArrayList (hash 1) therefore hashes to 32, and one with a null geom hashes to 31.
    return Objects.hash(new Object[] { this.geom });
  }
  
  public void setGeom(List<Geodata> geom)
  {
    this.geom = geom;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("class ContestGeodataResponse {\n");
    builder.append("    geom: ").append(toIndentedString(this.geom)).append("\n");
    builder.append("}");
    return builder.toString();
  }
}
