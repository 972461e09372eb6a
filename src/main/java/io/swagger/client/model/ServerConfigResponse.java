/*
 * Bundles the server configuration sent to the client: a list of RoutingServer profiles and one
 * SolrServer value, both mapped by Gson under their JSON keys. The list starts null and is created
 * on the first addRoutingServersItem call, so a fresh instance reports null until something is
 * added or set. equals, hashCode and toString use both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * ServerConfigResponse
 */

public class ServerConfigResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null means no list has been given; addRoutingServersItem creates one when needed.
   */
  @SerializedName("routingServers")
  private List<RoutingServer> routingServers = null;

  @SerializedName("solrServer")
  private SolrServer solrServer = null;

  public ServerConfigResponse routingServers(List<RoutingServer> routingServers) {
    this.routingServers = routingServers;
    return this;
  }

  public ServerConfigResponse addRoutingServersItem(RoutingServer routingServersItem) {
    // Creates the list on first use: new
    // ServerConfigResponse().addRoutingServersItem(a).addRoutingServersItem(b) ends with [a, b]; a
    // list passed in earlier is appended to instead, so it must support add.
    if (this.routingServers == null) {
      this.routingServers = new ArrayList<RoutingServer>();
    }
    this.routingServers.add(routingServersItem);
    return this;
  }

   /**
   * Get routingServers
   * @return routingServers
  **/
  @ApiModelProperty(value = "")
  public List<RoutingServer> getRoutingServers() {
    // Returns the held list itself or null, not a copy.
    return routingServers;
  }

  public ServerConfigResponse solrServer(SolrServer solrServer) {
    this.solrServer = solrServer;
    return this;
  }

   /**
   * Get solrServer
   * @return solrServer
  **/
  @ApiModelProperty(value = "")
  public SolrServer getSolrServer() {
    return solrServer;
  }
  
  public void setRoutingServers(List<RoutingServer> routingServers) {
    this.routingServers = routingServers;
  }
  
  public void setSolrServer(SolrServer solrServer) {
    this.solrServer = solrServer;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServerConfigResponse serverConfigResponse = (ServerConfigResponse) o;
    // Lists compare element by element with RoutingServer.equals, and a null list equals only
    // another null list, never an empty one.
    return Objects.equals(this.routingServers, serverConfigResponse.routingServers) &&
        Objects.equals(this.solrServer, serverConfigResponse.solrServer);
  }

  @Override
  public int hashCode() {
    return Objects.hash(routingServers, solrServer);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("class ServerConfigResponse {\n");
    
    // Each RoutingServer's multi-line block is pushed four spaces further in by toIndentedString.
    builder.append("    routingServers: ").append(toIndentedString(routingServers)).append("\n");
    builder.append("    solrServer: ").append(toIndentedString(solrServer)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null for a missing list or a missing SolrServer value.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
