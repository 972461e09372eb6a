/*
 * Keeps the one ApiClient, made at class load, that every no-argument API constructor shares.
 */
package io.swagger.client;

public class Configuration {
    private static final ApiClient defaultApiClient = new ApiClient();

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
