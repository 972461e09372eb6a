/*
 * Shows a composable web view page on top of the banner-ad base activity, and reads from the
 * launch intent whether links should open outside the app.
 */
package org.mibevel.lib.ui;

import android.os.Bundle;

import composables.ComposableLambda;

import content.ComposeContent;

import app.ui.screens.BannerAdActivity;
import app.ui.screens.InfoWebViewContent;

public class InfoWebViewActivity extends BannerAdActivity {
    /**
     * False when the intent lacks the extra; InfoWebViewContent receives this activity and can
     * read it from there.
     */
    public boolean openLinksExternal;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.openLinksExternal = getIntent().getBooleanExtra("keyOpenLinksExternal", false);
        ComposeContent.setContent(this, new ComposableLambda(1089912935, new InfoWebViewContent(this, 0), true));
    }
}
