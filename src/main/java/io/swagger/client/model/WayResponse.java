/*
 * Wraps the single Way that findWayByUuidWithUser returns under "way".
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class WayResponse {
    @SerializedName("way")
    private Way way = null;

    public Way getWay() {
        return way;
    }
}
