/*
 * Builds the URL of a personal heatmap web page for the user id in the intent and passes it with a
 * fixed title to showPrompt. Without a valid user id the URL stays null.
 */
package org.mibevel.lib.ui.contest;

import android.os.Bundle;

import app.coroutines.AlertDialogHost;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import org.mibevel.R;

import app.persistence.UserPrefs;

import app.common.ServerUrls;

public final class ContestPersonalHeatmapActivity extends AlertDialogHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int userId = getIntent().getIntExtra("keyContestUserId", -1);

        String heatmapUrl = null;
        // check if we have a user
        if (userId > -1) {
            String accessToken = UserPrefs.holder.getInstance(getApplicationContext()).getAccessToken();
            int color = ContextCompat.getColor(this, R.color.personalPathColor);
            // The mask keeps only the RGB bits and drops alpha. For example, 0xFF3366CC becomes
            // "3366CC", and %06X keeps leading zeros.
            String geomHexColor = String.format("%06X",
                    Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & color)}, 1));
            String contestUrl = ServerUrls.contestUrl;
            // The URL puts the stored access token in its query string next to the user id and
            // color.
            heatmapUrl = com.google.protobuf.a_2.G(new StringBuilder(System.getProperty("mibevel.heatmap", "https://heatmaps.bikeapp.example") + "/personalheatmap/index.html?api=")
                    .append(contestUrl)
                    .append("&id=")
                    .append(userId)
                    .append("&oauth="), accessToken, "&geomHexColor=", geomHexColor);
        }

        String title = getString(R.string.ContestsHeatmap);
        super.showPrompt(title, heatmapUrl);
    }
}
