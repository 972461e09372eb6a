/*
 * Builds the URL of a team heatmap web page for the team id in the intent and passes it with a
 * fixed title to showPrompt. Without a valid team id the URL stays null.
 */
package org.mibevel.lib.ui.contest;

import android.os.Bundle;

import app.coroutines.AlertDialogHost;

import org.mibevel.R;

import app.persistence.UserPrefs;

import app.common.ServerUrls;

public final class ContestTeamHeatmapActivity extends AlertDialogHost {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int teamId = getIntent().getIntExtra("keyContestTeamId", -1);

        String heatmapUrl = null;
        // check if we have a team
        if (teamId > -1) {
            String accessToken = UserPrefs.holder.getInstance(getApplicationContext()).getAccessToken();
            String contestUrl = ServerUrls.apiUrl;
            // Unlike the personal heatmap, this URL uses the general API URL with a "/Contest/2"
            // path and sends no color. For example, teamId 7 ends the URL with
            // "&teamId=7&oauth=<token>".
            heatmapUrl = System.getProperty("mibevel.heatmap", "https://heatmaps.bikeapp.example") + "/personalheatmap/index.html?api="
                + contestUrl
                + "/Contest/2&teamId="
                + teamId
                + "&oauth="
                + accessToken;
        }

        String title = getString(R.string.ContestsHeatmapTeam);
        super.showPrompt(title, heatmapUrl);
    }
}
