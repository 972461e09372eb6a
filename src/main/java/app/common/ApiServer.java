/*
 * Enumerates the two server environments and builds API, web and OAuth URLs by appending fixed
 * paths to each one's base addresses. When the system property mibevel.server is set, it replaces
 * both the base and the OAuth address of every constant.
 */
package app.common;

public enum ApiServer
{
    RELEASE_SSL ("https://www.bikeroutes.example", "https://www.bikeroutes.example"),
    DEV_SSL ("https://dev.bikeroutes.example", "https://t7.bikeroutes.example");

    private final String mBasePath;
    private final String mApiVersion;
    private final String mOAuthPath;
    private final String mClientId;

    ApiServer (String basePath, String oAuthPath) {
        this.mBasePath = System.getProperty("mibevel.server", basePath);
        this.mApiVersion = "v6";
        this.mOAuthPath = System.getProperty("mibevel.server", oAuthPath);
        this.mClientId = "YOUR_CLIENT_ID";
    }

    public final String getApiBaseUrl() {
        // With the fixed version, this yields the base address followed by /routes/api/v6.
        return mBasePath + "/routes/api/" + mApiVersion;
    }


    public final String getWebBaseUrl() {
        return mBasePath + "/en/routes/";
    }

    public final String getClientId() {
        return mClientId;
    }

    public final String getOAuthUrl() {
        return mOAuthPath + "/en/routes/";
    }

    public final String getOAuth2Url() {
        return mOAuthPath + "/oauth2/";
    }

    @Override
    public String toString() {
        return getWebBaseUrl();
    }
}
