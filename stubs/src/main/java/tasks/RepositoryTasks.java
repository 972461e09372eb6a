// Stand-in: WorkManager's CancelWorkRunnable.cancel(WorkManagerImpl, String) (private; its accessor is synthetic) under
// the name the decompiled runnable calls: cancels the work with that id and its dependents. Hands on to the library's
// own method by reflection.
package tasks;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RepositoryTasks {
    private RepositoryTasks() {}

    public static void process(WorkManagerImpl workManager, String workSpecId) {
        try {
            Method method = CancelWorkRunnable.class.getDeclaredMethod("cancel", WorkManagerImpl.class, String.class);
            method.setAccessible(true);
            method.invoke(null, workManager, workSpecId);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CancelWorkRunnable.cancel", e);
        }
    }
}
