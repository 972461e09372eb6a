package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

public class UploadResponse {
    @SerializedName("url")
    private String url = null;

    public String getUrl() {
        return url;
    }
}
