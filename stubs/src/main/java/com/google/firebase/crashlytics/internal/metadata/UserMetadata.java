// Stand-in: firebase-crashlytics' UserMetadata (R8-named rollouts update b; nothing is reported here).
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

public class UserMetadata {
    public static void b(UserMetadata metadata, List<?> rollouts) {}
}
