/*
 * Base AsyncTask for these tasks. The background result, cast to String, reaches finish, which
 * clears the listener's extra and calls executeNext. If the listener is null, nothing happens.
 */
package task;

import app.remote.task.RemoteTask;
import app.remote.task.TaskState;

import android.os.AsyncTask;

public abstract class SendTask extends AsyncTask {
    public RemoteTask listener;
    public final TaskState state;

    public SendTask(TaskState state) {
        this.state = state;
    }

    public void finish(String str) {
        RemoteTask remoteTask = this.listener;
        if (remoteTask != null) {
            remoteTask.extra = null;
            remoteTask.executeNext();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        finish((String) result);
    }
}
