/*
 * Read from the image upload reply; Serializable, so it can be Java-serialized.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class UploadResponse implements java.io.Serializable {
    @SerializedName("url")
    private String url = null;

    public String getUrl() {
        return url;
    }
}
