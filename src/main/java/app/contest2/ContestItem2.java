/*
 * Common contract for contest entries: an integer uid, and a display name built with an Android
 * Context.
 */
package app.contest2;

import android.content.Context;

public interface ContestItem2 {
    int getUid2();
    String getDisplayName(Context context);
}
