/*
 * Thread factory that gives every new thread the same fixed name and daemon flag. Threads are not
 * numbered, so all threads it makes share one name.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {

        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.name);
        t.setDaemon(this.daemon);
        return t;
    }
}
