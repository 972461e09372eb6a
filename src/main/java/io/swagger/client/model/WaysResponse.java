/*
 * ways starts as an empty list, so a reply without that key yields an empty list.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WaysResponse {
    @SerializedName("ways")
    private List<Way> ways = new ArrayList<>();

    public List<Way> getWays() {
        return ways;
    }
}
