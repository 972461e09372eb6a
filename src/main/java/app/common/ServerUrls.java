package app.common;

public abstract class ServerUrls {

    public static final String WEB_BASE_URL;

    public static final String API_BASE_URL;

    public static final String CONTEST_URL;

    public static final String STATISTICS_URL;

    public static final String WAY_MAP_URL;

    public static final String ACTIVATED_ACCOUNT_URL;

    public static final String OAUTH_LOGIN_URL;

    public static final String OAUTH_LOGIN_SUCCEEDED_URL;

    public static final String OAUTH_AUTH_URL;

    public static final String OAUTH_AUTH_RESULT_URL;

    public static final String OAUTH_TOKEN_URL;

    public static final String CLIENT_ID;

    static {
        // Every URL below comes from this one server choice, so changing it switches all endpoints
        // together.
        MibevelServer mibevelServer = MibevelServer.RELEASE_SSL;
        String webBaseUrl = mibevelServer.getWebBaseUrl();
        WEB_BASE_URL = webBaseUrl;
        String apiBaseUrl = mibevelServer.getApiBaseUrl();
        API_BASE_URL = apiBaseUrl;
        // API paths start with a slash, while web and OAuth paths do not. Those bases are
        // therefore expected to end with one.
        CONTEST_URL = mibevelServer.getApiBaseUrl().concat("/Contest");
        STATISTICS_URL = apiBaseUrl.concat("/Statistics");
        WAY_MAP_URL = webBaseUrl.concat("static/map/way");
        // This uses getOAuth2Url, unlike the login endpoints below, which use getOAuthUrl.
        ACTIVATED_ACCOUNT_URL = mibevelServer.getOAuth2Url().concat("api/user/activatedAccount");
        String oAuthUrl = mibevelServer.getOAuthUrl();
        OAUTH_LOGIN_URL = oAuthUrl.concat("oauth/login/mobile.html");
        OAUTH_LOGIN_SUCCEEDED_URL = oAuthUrl.concat("oauth/loginsucceeded/mobile.html");
        OAUTH_AUTH_URL = oAuthUrl.concat("oauth/auth/mobile.html");
        OAUTH_AUTH_RESULT_URL = oAuthUrl.concat("oauth/authResult/mobile.html");
        OAUTH_TOKEN_URL = oAuthUrl.concat("oauth/token/mobile.html");
        CLIENT_ID = mibevelServer.getClientId();
    }
}
