/*
 * Runs one contest request picked by actionType and leaves its result in payload. Type 0 loads the
 * category with this id, 1 loads the contest with this id plus the caller's member entry, and any
 * other type sends payload as a team message. The String constructor fixes the type at 2. The int
 * constructor leaves payload null until call fills it. succeeded is set only when a lookup returns
 * non-null, or once the send returns.
 */
package app.contest3;

import android.content.Context;

import app.contest2.ContestCategoryItem;
import app.contest2.ContestItem;
import app.contest2.ContestMemberItem;

import io.swagger.client.model.ContestCategory;
import io.swagger.client.model.ContestResponse;
import io.swagger.client.model.ContestTeamMessage;

import java.util.Objects;

public final class ContestDataLoader
extends ContestApiTask
{
    public final int actionType;
    public final int id;
    public Object payload;


    /**
     * Builds a send-message task: id is the target team and message becomes the content.
     */
    public ContestDataLoader(Context context, int id, String message)
    {
        super(context);

        this.actionType = 2;
        this.id = id;
        this.payload = message;
    }


    public ContestDataLoader(Context context, int id, int actionType)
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
                ContestCategory category = contest2Api.findCategoryById(id);

                if(category != null)
                {
                    payload = new ContestCategoryItem(category);

                    succeeded = true;
                }

                break;
            }

            case 1:
            {
                ContestResponse cr = contestApi.contestFindContestIdGet(id);

                if(cr != null)
                {
                    // requireNonNull throws NullPointerException if the response carries no
                    // contest, so a response without one fails instead of producing an empty item.
                    ContestItem ci = new ContestItem(Objects.requireNonNull(cr.getContest()), null, null, null);

                    ci.teamRoster = new ContestMemberItem(cr.getMe());
                    ci.selectedTeamId = cr.getUnreadTeamMessagesCount();

                    payload = ci;
                    succeeded = true;
                }

                break;
            }

            default:
            {
                ContestTeamMessage message = new ContestTeamMessage();

                message.setTeamId(id);
                // payload must hold a String here; a task built with the int constructor and a
                // type other than 0 or 1 still has a null payload at this point.
                message.setContent((String)payload);

                contest2Api.sendMessageToTeam(message);

                succeeded = true;

                break;
            }
        }
    }
}
