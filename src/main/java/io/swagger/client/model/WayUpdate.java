/*
 * Body of updateAllUserWays; its one settable value is sent under the JSON key privateWay.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class WayUpdate {
    @SerializedName("privateWay")
    private Integer privateWay = null;

    public void setPrivateWay(Integer privateWay) {
        this.privateWay = privateWay;
    }

    public Integer getPrivateWay() {
        return privateWay;
    }
}
