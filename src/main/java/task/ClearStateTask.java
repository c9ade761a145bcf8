/*
 * Clears the shared lastPayload in the background, so the next non-zero-mode ViewHierarchyTask
 * compares against null. finish then receives null.
 */
package task;

import app.remote.task.TaskState;

public final class ClearStateTask extends SendTask {
    @Override
    public final Object doInBackground(Object[] params) {
        this.state.lastPayload = null;
        return null;
    }

    public ClearStateTask(TaskState state) {
        super(state);
    }
}
