/*
 * Kind 0 runs the task as is and reports the task's own toString. Any other kind catches an
 * Exception, logs it under the tag Executor and returns, while an Error still propagates.
 * SequentialExecutor wraps its queued tasks with kind 0.
 */
package app.concurrent;

import app.ui.dialog.AbstractEncoder;

/**
 * Runnable wrapper that either runs the task directly or logs and swallows its failures.
 */
public final class LoggingRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public LoggingRunnable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.run();
                return;
            default:
                try {
                    this.task.run();
                } catch (Exception e) {
                    AbstractEncoder.logErrorWithException("Executor", "Background execution failure.", e);
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
