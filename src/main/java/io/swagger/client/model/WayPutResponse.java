/*
 * Reply to the way insert and update calls, with three Integer values under serverId, crdate and
 * tstamp; an absent key leaves its field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class WayPutResponse {
    @SerializedName("serverId")
    private Integer serverId = null;

    @SerializedName("crdate")
    private Integer crdate = null;

    @SerializedName("tstamp")
    private Integer tstamp = null;

    public Integer getServerId() {
        return serverId;
    }

    public Integer getCrdate() {
        return crdate;
    }

    public Integer getTstamp() {
        return tstamp;
    }
}
