/*
 * Loads contests filtered by top level, category and search text and wraps each into a ContestItem
 * in contestList. The constructor can null out filters through a bitmask. It also fixes, once,
 * whether only the user's own contests are fetched, depending on whether the profile is
 * configured. call then picks the matching request.
 */
package app.contest3;

import android.content.Context;

import app.contest2.ContestItem;
import app.userprofile.ProfileDefaults2;

import io.swagger.client.model.ContestResponse;

import java.util.ArrayList;
import java.util.List;

public final class ContestListLoader
extends ContestApiTask
{
    public final Integer categoryId;
    public final Integer topLevelId;
    public final String searchText;

    /**
     * Read once at construction, so a later profile change does not affect this instance.
     */
    public final boolean ownedOnly;

    public final ArrayList contestList;


    public ContestListLoader(Context context, Integer categoryId, Integer topLevelId, String searchText, int defaults)
    {
        super(context);

        // Each set bit in defaults leaves the matching parameter at null.
        this.categoryId = (defaults & 2) != 0 ? null : categoryId;
        this.topLevelId = (defaults & 4) != 0 ? null : topLevelId;
        this.searchText = (defaults & 8) != 0 ? null : searchText;

        this.ownedOnly = ProfileDefaults2.INSTANCE.isProfileConfigured(context);

        this.contestList = new ArrayList();
    }


    @Override
    public void call()
    {
        List<ContestResponse> cls;

        if(ownedOnly)
        {
            cls = contest2Api.findContestsWithUser(topLevelId, categoryId, searchText, null);
        }
        else
        {
            cls = contest2Api.findContests(topLevelId, categoryId, searchText, null);
        }

        // Clearing first makes a repeated call replace the list rather than append to it.
        contestList.clear();

        for(ContestResponse cr : cls)
        {
            // Entries that are null or lack a contest are skipped, not failed.
            if((cr != null) && (cr.getContest() != null))
            {
                contestList.add(new ContestItem(cr.getContest(), cr.isIsOwnContest(), null, null));
            }
        }

        // Unlike the other loaders here, an empty result counts as failure.
        succeeded = !contestList.isEmpty();
    }
}
