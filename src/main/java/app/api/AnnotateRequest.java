/*
 * Posts a node-id list, one polygon string and a profile name to an annotation endpoint and turns
 * the JSON reply into an AnnotationResult. The constructor decodes the polygon array up front.
 * prepare adds the three post parameters, buildUrl picks the endpoint, and onSuccess fills result
 * and marks the call succeeded.
 */
package app.api;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.route.AnnotationResult;

import kotlin.text.Charsets;

import util.CollectionUtils;

public final class AnnotateRequest extends RestCall {
    public final String[] polygon;
    public final String nodeIds;
    public final String profile;
    public AnnotationResult result;

    public AnnotateRequest(Context context, byte[] polygonJson, String nodeIds, String profile) {
        super(context);
        // Each getClass call throws NullPointerException for a null argument, so no field is ever
        // set from null.
        polygonJson.getClass();
        nodeIds.getClass();
        profile.getClass();
        this.nodeIds = nodeIds;
        this.profile = profile;
        // polygonJson must be UTF-8 JSON for an array of strings, such as ["a","b"]. A literal
        // null decodes to null and fails the check below. Only the one element chosen by
        // CollectionUtils.firstElement is later posted as poly.
        Object fromJson = new Gson().fromJson(new String(polygonJson, Charsets.UTF_8), String[].class);
        fromJson.getClass();
        this.polygon = (String[]) fromJson;
    }

    @Override
    public final void prepare() {
        addPostParam("nodeIds", this.nodeIds);
        addPostParam("poly", (String) CollectionUtils.firstElement(this.polygon));
        addPostParam("profile", this.profile);
    }

    @Override
    public final void buildUrl() {
        // The system property mibevel.annotate, when set, replaces the built-in endpoint.
        this.urlBuilder = Uri.parse(System.getProperty("mibevel.annotate", "https://annotate.example/annotate")).buildUpon();
    }

    @Override
    public final void onSuccess() {
        JsonObject asJsonObject = JsonParser.parseString(new String(this.responseBody, Charsets.UTF_8)).getAsJsonObject();
        // A missing key yields an empty string. If the key is present but its value is not a JSON
        // object, getAsJsonObject throws.
        String surfaces = asJsonObject.has("surfaces") ? asJsonObject.get("surfaces").getAsJsonObject().toString() : "";
        surfaces.getClass();
        String warnings = asJsonObject.has("warnings") ? asJsonObject.get("warnings").getAsJsonObject().toString() : "";
        warnings.getClass();
        this.result = new AnnotationResult(surfaces, warnings);
        this.succeeded = true;
    }
}
