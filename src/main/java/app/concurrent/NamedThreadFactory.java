/*
 * Makes threads through the platform default factory and names them with the prefix and a shared
 * counter. Each thread runs the given runnable inside a TaskWrapper of kind 2, which also receives
 * this factory.
 */
package app.concurrent;

import android.os.StrictMode;

import app.task.TaskWrapper;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Thread factory that names its threads with a prefix and a running counter. */
public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final String namePrefix;

    public final int priority;

    public final StrictMode.ThreadPolicy threadPolicy;

    public final AtomicLong threadCounter = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        TaskWrapper taskWrapper = new TaskWrapper(2, this, runnable);
        Thread thread = DEFAULT_FACTORY.newThread(taskWrapper);
        Locale locale = Locale.ROOT;
        // getAndIncrement gives concurrent callers distinct numbers starting at 0; a prefix of io
        // yields io Thread #0, then io Thread #1.
        long j = this.threadCounter.getAndIncrement();
        thread.setName(this.namePrefix + " Thread #" + j);
        return thread;
    }
}
