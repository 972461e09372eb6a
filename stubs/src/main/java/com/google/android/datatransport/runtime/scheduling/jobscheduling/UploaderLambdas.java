// Stand-in: the R8 static forms of two of Uploader.logAndUpdateState's lambdas (e: record the events sent as
// successful; h: record the dropped-event counts per log source); hands on to Uploader's own private lambdas
// (by reflection).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class UploaderLambdas {
    private UploaderLambdas() {}

    public static Object e(Uploader uploader, Iterable<?> events) {
        return call(uploader, "lambda$logAndUpdateState$5", Iterable.class, events);
    }

    public static Object h(Uploader uploader, Map<?, ?> countsBySource) {
        return call(uploader, "lambda$logAndUpdateState$7", Map.class, countsBySource);
    }

    private static Object call(Uploader uploader, String name, Class<?> type, Object argument) {
        try {
            Method lambda = Uploader.class.getDeclaredMethod(name, type);
            lambda.setAccessible(true);
            return lambda.invoke(uploader, argument);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
