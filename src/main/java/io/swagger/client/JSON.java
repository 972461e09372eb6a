/*
 * Wraps one default Gson for ApiClient: serialize writes request bodies, and deserialize reads
 * response bodies into the type asked for.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JSON {
    private final Gson gson = new GsonBuilder().create();

    public String serialize(Object obj) {
        return gson.toJson(obj);
    }

    @SuppressWarnings("unchecked")
    public <T> T deserialize(String body, Type returnType) {
        try {
            return gson.fromJson(body, returnType);
        } catch (JsonParseException e) {
            // A plain string answer is handed back as it came.
            if (returnType.equals(String.class)) {
                return (T) body;
            }
            // Any other type rethrows the unchecked parse error unchanged. It escapes execute, and
            // executeAsync's onResponse, because both catch only IOException and ApiException.
            throw e;
        }
    }
}
