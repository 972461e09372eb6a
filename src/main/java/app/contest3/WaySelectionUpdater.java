/*
 * Sends the selected state of one way. succeeded is set once the request returns without throwing.
 */
package app.contest3;

import android.content.Context;

public final class WaySelectionUpdater
extends ContestApiTask
{
    public final int wayId;
    public final boolean selected;


    public WaySelectionUpdater(Context context, int wayId, boolean selected)
    {
        super(context);

        this.wayId = wayId;
        this.selected = selected;
    }


    @Override
    public void call()
    {
        contestApi.contestUpdateWaySelectStateIdPut(wayId, selected);

        succeeded = true;
    }
}
