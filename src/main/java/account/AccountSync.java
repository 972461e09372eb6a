// App class the code names (no file holds it), from its callers: hands the signed-in account id (-1: none) to analytics.
package account;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AccountSync {
    public AccountSync(Context context, long userId, boolean atStartup) {
        FirebaseAnalytics.getInstance(context).setUserId(userId >= 0 ? String.valueOf(userId) : null);
    }
}
