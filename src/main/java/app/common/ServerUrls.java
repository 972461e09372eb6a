/*
 * Builds every endpoint string once, at class load, from the single ApiServer.RELEASE_SSL
 * constant, so changing that constant moves all endpoints together. API paths are appended with a
 * leading slash, while web and OAuth paths are appended without one, so each base URL's own
 * trailing slash decides the joined form.
 */
package app.common;

public abstract class ServerUrls {

    public static final String webBaseUrl;

    public static final String apiUrl;

    public static final String contestUrl;

    public static final String statisticsUrl;

    public static final String mapWayUrl;

    public static final String activatedAccountUrl;

    public static final String loginUrl;

    public static final String loginSucceededUrl;

    public static final String authUrl;

    public static final String authResultUrl;

    public static final String tokenUrl;

    public static final String clientId;

    static {
        ApiServer mibevelServer = ApiServer.RELEASE_SSL;
        webBaseUrl = mibevelServer.getWebBaseUrl();
        String apiBaseUrl = mibevelServer.getApiBaseUrl();
        apiUrl = apiBaseUrl;
        contestUrl = mibevelServer.getApiBaseUrl().concat("/Contest");
        statisticsUrl = apiBaseUrl.concat("/Statistics");
        mapWayUrl = webBaseUrl.concat("static/map/way");
        // This one is built from getOAuth2Url, a different base from the getOAuthUrl used by the
        // login and token URLs below.
        activatedAccountUrl = mibevelServer.getOAuth2Url().concat("api/user/activatedAccount");
        String oAuthUrl = mibevelServer.getOAuthUrl();
        loginUrl = oAuthUrl.concat("oauth/login/mobile.html");
        loginSucceededUrl = oAuthUrl.concat("oauth/loginsucceeded/mobile.html");
        authUrl = oAuthUrl.concat("oauth/auth/mobile.html");
        authResultUrl = oAuthUrl.concat("oauth/authResult/mobile.html");
        tokenUrl = oAuthUrl.concat("oauth/token/mobile.html");
        clientId = mibevelServer.getClientId();
    }
}
