/*
 * Builds the shared RouteUtils on a background thread if it does not exist yet. The main storage
 * path comes from the saved "environmentMainPath" setting, or else from the first writable storage
 * path.
 */
package app.common;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.persistence.UserPrefs;

/**
 * Creates the shared {@link RouteUtils} instance in the background if it does not exist yet.
 */
public final class EnvironmentLoaderThread extends Thread {

    public final Context context;

    public EnvironmentLoaderThread(@NonNull Context context) {
        super();
        this.context = context;
    }

    @Override
    public void run() {
        Context context = this.context;
        // Checking and assigning inside one lock on the RouteUtils class keeps two loader threads
        // from both creating an instance.
        synchronized (RouteUtils.class) {
            if (RouteUtils.instance == null) {
                String mainPath = UserPrefs.getInstance(context).prefs.getString("environmentMainPath", null);
                if (mainPath == null) {
                    ArrayList paths = RouteUtils.Companion.getWritableStoragePaths(context);
                    if (!paths.isEmpty()) {
                        mainPath = (String) paths.get(0);
                    }
                }

                // mainPath is still null when there is neither a saved setting nor a writable
                // path, and RouteUtils is then built with null.
                RouteUtils.instance = new RouteUtils(mainPath);
            }
        }
    }
}
