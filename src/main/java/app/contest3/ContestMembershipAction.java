/*
 * Performs one membership change for id: type 0 joins a team, 1 leaves a contest, and any other
 * type leaves a team. succeeded is set once the request returns without throwing; no response is
 * inspected.
 */
package app.contest3;

import android.content.Context;

public final class ContestMembershipAction
extends ContestApiTask
{
    public final int actionType;
    public final int id;


    public ContestMembershipAction(Context context, int id, int actionType)
    {
        super(context);

        this.actionType = actionType;
        this.id = id;
    }


    @Override
    public void call()
    {
        switch(actionType)
        {
            case 0:
            {
                contestApi.contestJoinToTeamIdPut(id);

                succeeded = true;

                break;
            }

            case 1:
            {
                contestApi.contestLeaveFromContestIdDelete(id);

                succeeded = true;

                break;
            }

            default:
            {
                contestApi.contestLeaveFromTeamIdDelete(id);

                succeeded = true;

                break;
            }
        }
    }
}
