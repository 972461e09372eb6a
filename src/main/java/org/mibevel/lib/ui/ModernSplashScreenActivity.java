/*
 * Sends the user straight to the home activity named by the activity factory, passing along any
 * URI it was launched with, and then closes itself whichever path is taken.
 */
package org.mibevel.lib.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class ModernSplashScreenActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = new Intent(
                    this,
                    app.ui.screens.ActivityFactory.Companion.getActivityFactory(this).getHomeActivityClass()
            );

            // Forward the opened URI to the home activity in a fresh task
            Uri data = getIntent().getData();
            if (data != null) {
                intent.setData(data);

                // setFlags replaces any earlier flags: the new task clears the existing one so
                // home becomes its root, and the read grant lets home open the URI.
                intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_GRANT_READ_URI_PERMISSION
                );

                // Clearing the data means later reads of this activity's own intent no longer see
                // the URI.
                getIntent().setData(null);
            }

            startActivity(intent);

        } catch (final SecurityException securityException) {
            // Access to the URI was denied; open home and report the failure
            Intent intent = new Intent(
                    this,
                    app.ui.screens.ActivityFactory.Companion.getActivityFactory(this).getHomeActivityClass()
            );
            // The fallback intent carries no URI or flags, only this boolean extra.
            intent.putExtra("failed_file_open_intent", true);
            startActivity(intent);

        } finally {
            // This runs after both branches and before any other exception propagates, so the
            // splash screen leaves the back stack.
            finish();
        }
    }
}
