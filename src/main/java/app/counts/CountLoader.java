// no body in the tree: the server count StartupTask 3 adds to the home badge has no endpoint in the tree's API
// (io.swagger.client.api), so call() asks nothing and the load stays unsucceeded (the badge adds 0).
package app.counts;

import android.content.Context;

import app.api.ApiCall;

/** Loads the count the server reports for the home badge (StartupTask 3). */
public final class CountLoader extends ApiCall {
    /** The loaded count; read only when succeeded. */
    public Integer value;

    public CountLoader(Context context) {
        super(context);
    }

    @Override
    public final void call() {
    }
}
