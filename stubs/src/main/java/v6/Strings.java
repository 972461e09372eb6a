// Stand-in: an R8 outline at the start of a coroutine step (kotlin.ResultKt.throwOnFailure, then the step's new result list).
package v6;

import java.util.ArrayList;

public final class Strings {
    public static ArrayList toArrayList(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new ArrayList();
    }
}
