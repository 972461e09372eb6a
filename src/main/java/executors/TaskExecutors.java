/*
 * Singleton created in a static block that also derives two pool sizes from the processor count,
 * and that owns a main-thread DispatchExecutor built with mode 0.
 */
package executors;

public final class TaskExecutors {
    public static final int corePoolSize;
    public static final TaskExecutors INSTANCE;
    public static final int maxPoolSize;
    public final DispatchExecutor mainThreadExecutor;

    static {
        TaskExecutors taskExecutors = new TaskExecutors();
        INSTANCE = taskExecutors;
        int processors = Runtime.getRuntime().availableProcessors();
        // With 4 processors, the core size is 5 and the max size is 9.
        corePoolSize = processors + 1;
        maxPoolSize = (processors * 2) + 1;
    }

    public TaskExecutors() {
        this.mainThreadExecutor = new DispatchExecutor(0);
    }
}
