// App class written from its caller (StartupTask 3, the count the home view model adds to the CyvoNex tile's unseen
// ways): the first commit hands that count to the CyvoNex screen as its "unconfirmedGoalsCount" (HomeStateAction 4), the
// goals badge. Guess: an unconfirmed goal is a place goal of the rider's goal sets on the server whose progress lies
// between 0 and 1, the one the goal set's map marks with a question mark and asks to confirm as visited or not
// (MapActionDispatcher 5, Marker's info window); the tree shows no count endpoint, so the goal sets are asked for.
package app.counts;

import android.content.Context;

import app.api.ApiCall;

import io.swagger.client.api.GoalApi;
import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;

/** Loads the count the server reports for the home badge (StartupTask 3). */
public final class CountLoader extends ApiCall {
    /** The loaded count; read only when succeeded. */
    public Integer value;

    public CountLoader(Context context) {
        super(context);
    }

    @Override
    public final void call() {
        int count = 0;
        for (GoalSetResponse goalSet : new GoalApi().goalSetFindAllByUserGet(null, null).getGoals()) {
            for (GoalResponse goal : goalSet.getGoals() == null ? java.util.List.<GoalResponse>of() : goalSet.getGoals()) {
                Float progress = goal.getProgress();
                if (goal.getLatitude() != null && goal.getLongitude() != null && progress != null && progress > 0 && progress < 1) {
                    count++;
                }
            }
        }
        value = count;
        succeeded = true;
    }
}
