// Stand-in: the log tag of WorkManager's NetworkRequestConstraintController; hands on to androidx.work.Logger.
package h8;

import androidx.work.Logger;

public final class j_2 {
    public static final String a = Logger.tagWithPrefix("NetworkRequestConstraintController");

    private j_2() {}
}
