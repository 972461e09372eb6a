/*
 * Exchanges an authorization code for tokens by posting form parameters to the token URL, and the
 * raw response bytes are then handed to onSuccess. A response whose "error" member is present and
 * non-null leaves succeeded untouched. Otherwise the access and refresh tokens are stored in the
 * shared user preferences and the app theme's login state is refreshed.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.common.ServerUrls;
import app.persistence.UserPrefs;

import kotlin.text.Charsets;

import theme.AppTheme;

public final class AuthTokenTask extends RestCall {

	public final String authCode;
	public final String redirectUri;

	public AuthTokenTask(Context context, String authCode, String redirectUri) {
		super(context);
		this.authCode = authCode;
		this.redirectUri = redirectUri;
	}

	@Override
	public final void prepare() {
		String client_id = ServerUrls.clientId;
		addPostParam("client_id", client_id);
		addPostParam("client_secret", "YOUR_CLIENT_SECRET");
		addPostParam("code", authCode);
		addPostParam("grant_type","authorization_code");
		addPostParam("redirect_uri", redirectUri);
		addPostParam("scope", "way profile contest");
	}

	@Override
	public final void buildUrl() {
		this.urlBuilder = Uri.parse(ServerUrls.tokenUrl).buildUpon();
	}

	@Override
	public final void onSuccess() {
		// The body is decoded as UTF-8 and must be a JSON object, because getAsJsonObject throws
		// for any other JSON value.
		String json = new String(responseBody, Charsets.UTF_8);
		JsonObject result = JsonParser.parseString(json).getAsJsonObject();
		if(result.has("error") && !result.get("error").isJsonNull()) {
			// TODO: Something went wrong...
			return;
		}
		succeeded = true;

		UserPrefs pref = UserPrefs.Companion.getInstance(appContext);
		SharedPreferences.Editor editor = pref.editor;

		String accessToken = result.get("access_token").getAsString();
		editor.putString("access_token", accessToken);
		editor.commit();

		String refreshToken = result.get("refresh_token").getAsString();
		editor.putString("refresh_token", refreshToken);
		editor.commit();

		// Runs after both commits, so anything it reads from the preferences already sees the new
		// tokens.
		AppTheme.refreshLoginState(appContext);
	}
}
