// Stand-in: WorkManager's StartStopTokens store under an invented name (a = the tokens by work id; f = token for, i = remove); the caller holds the lock; hands on to androidx.work.impl.StartStopToken.
package app.profile.queries;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import java.util.LinkedHashMap;

public final class e0_2 {
    public final LinkedHashMap<WorkGenerationalId, StartStopToken> a = new LinkedHashMap<>();

    public StartStopToken f(WorkGenerationalId id) {
        StartStopToken token = a.get(id);
        if (token == null) {
            token = new StartStopToken(id);
            a.put(id, token);
        }
        return token;
    }

    public StartStopToken i(WorkGenerationalId id) {
        return a.remove(id);
    }
}
