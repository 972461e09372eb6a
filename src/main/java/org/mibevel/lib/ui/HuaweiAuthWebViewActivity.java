/*
 * Builds the one-time values for an OAuth authorization-code request with PKCE and shows the
 * authorization page in a composable web view. The constructor draws a random state and a code
 * verifier, then derives the S256 challenge from the verifier. onCreate adds the scope from the
 * launching intent and hands the finished URL, together with the activity, to
 * HuaweiAuthWebViewContent.
 */
package org.mibevel.lib.ui;

import android.os.Bundle;
import android.util.Base64;

import composables.ComposableLambda;

import content.ComposeContent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import app.ui.screens.BaseActivity;
import app.ui.screens.HuaweiAuthWebViewContent;

import kotlin.text.Charsets;

public final class HuaweiAuthWebViewActivity extends BaseActivity {
    public String scope;
    public final String codeVerifier;
    /**
     * Only this SHA-256 hash of the verifier goes into the URL; the verifier itself stays on this
     * instance.
     */
    public final String codeChallenge;
    public final String state;

    public HuaweiAuthWebViewActivity() throws NoSuchAlgorithmException {
        // Generate and save a state parameter
        SecureRandom secureRandom = new SecureRandom();
        // 16 random bytes encode to 22 URL-safe characters, because padding is dropped.
        byte[] stateBytes = new byte[16];
        secureRandom.nextBytes(stateBytes);
        this.state = Base64.encodeToString(stateBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // Generate a code_verifier
        SecureRandom sr = new SecureRandom();
        // 32 bytes encode to 43 characters, the shortest verifier length PKCE accepts.
        byte[] code = new byte[32];
        sr.nextBytes(code);
        this.codeVerifier = Base64.encodeToString(code, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // Generate a code_challenge
        byte[] bytes = codeVerifier.getBytes(Charsets.UTF_8);
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // The hash runs over the verifier's encoded text, not its raw bytes; the 32-byte digest
        // again encodes to 43 characters.
        byte[] digest = messageDigest.digest(bytes);
        this.codeChallenge = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves scope null, and the URL then carries an empty scope parameter.
        this.scope = getIntent().getStringExtra("scope");
        String url = "https://oauth-login.cloud.huawei.com/oauth2/v3/authorize?client_id=YOUR_CLIENT_ID&redirect_uri=https://auth.example/huaweiauthcallback&response_type=code" +
                "&scope=" + (this.scope != null ? this.scope : "") +
                "&state=" + this.state +
                "&display=touch&access_type=offline&code_challenge=" + this.codeChallenge + "&code_challenge_method=S256";
        ComposeContent.setContent(this, new ComposableLambda(-68977239, new HuaweiAuthWebViewContent(this, url, 0), true));
    }
}
