/*
 * Calls the user endpoints: addUserInput and updateUser send a model as the JSON body with POST
 * and PUT, while findUser and the two energy lookups send one query parameter with GET. Every
 * method hands path, method, query pairs, body and an empty form map to call, which sets headers,
 * builds the request with the OauthSecurity auth name and returns the deserialized data.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.model.UserEnergy;
import io.swagger.client.model.UserInput;
import io.swagger.client.model.UserProfile;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class User2Api {
    private ApiClient apiClient;

    public User2Api() {
        this(Configuration.getDefaultApiClient());
    }

    public User2Api(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public Integer addUserInput(UserInput data) {
        // The server's reply is read as a single Integer.
        return this.<Integer>call("/User/addUserInput/", "POST", query(), data, new HashMap<String, Object>(), new TypeToken<Integer>() {}.getType());
    }

    public void updateUser(UserProfile data) {
        // No return type is given and the value call returns is dropped, so nothing comes back to
        // the caller.
        call("/User/update/", "PUT", query(), data, new HashMap<String, Object>(), null);
    }

    public UserProfile findUser(String username) {
        return this.<UserProfile>call("/User/findUser/", "GET", query("username", username), null, new HashMap<String, Object>(), new TypeToken<UserProfile>() {}.getType());
    }

    public UserEnergy findEnergyWithUser(Double km) {
        // findEnergyWithUser and findEnergyAnonymous differ only in path; both pass km, for
        // example 12.5, as the only query argument.
        return this.<UserEnergy>call("/User/findEnergyWithUser/", "GET", query("km", km), null, new HashMap<String, Object>(), new TypeToken<UserEnergy>() {}.getType());
    }

    public UserEnergy findEnergyAnonymous(Double km) {
        return this.<UserEnergy>call("/User/findEnergyAnonymous/", "GET", query("km", km), null, new HashMap<String, Object>(), new TypeToken<UserEnergy>() {}.getType());
    }

    /** Builds and runs one call as the generated methods do: JSON in and out, OauthSecurity credentials. */
    private <T> T call(String path, String method, List<Pair> queryParams, Object body, Map<String, Object> formParams, Type returnType) {
        Map<String, String> headerParams = new HashMap<String, String>();
        String localVarAccept = apiClient.selectHeaderAccept(new String[]{"application/json"});
        if (localVarAccept != null) headerParams.put("Accept", localVarAccept);
        // Every method in this class passes an empty form map, so its requests are always sent as
        // application/json.
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(formParams.isEmpty() ? new String[]{"application/json"} : new String[]{"multipart/form-data"}));
        Call call = apiClient.buildCall(path, method, queryParams, new ArrayList<Pair>(), body, headerParams, formParams, new String[]{"OauthSecurity"}, null);
        return apiClient.<T>execute(call, returnType).getData();
    }

    private List<Pair> query(Object... namesAndValues) {
        List<Pair> queryParams = new ArrayList<Pair>();
        for (int i = 0; i < namesAndValues.length; i += 2)
            queryParams.addAll(apiClient.parameterToPair((String) namesAndValues[i], namesAndValues[i + 1]));
        return queryParams;
    }
}
