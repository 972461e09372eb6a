// Stand-in: R8-merged statics (kotlin ResultKt.throwOnFailure); hands on to kotlin.
package app.stdlib;

public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
