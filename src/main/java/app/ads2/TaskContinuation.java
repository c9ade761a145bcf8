package app.ads2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Runs when a Remote Config fetch started by the fetch client has ended, however it ended: the
 * client is free for the next fetch, and the fetch's own task is handed back.
 */
public final class TaskContinuation implements Continuation<List<Task<?>>, Object> {

    public final int kind;
    public final v3.l_2 client;
    public final Task<?> fetch;

    public TaskContinuation(int kind, v3.l_2 client, Task<?> fetch) {
        this.kind = kind;
        this.client = client;
        this.fetch = fetch;
    }

    @Override
    public Object then(Task<List<Task<?>>> finished) {
        client.j(false);
        return fetch;
    }
}
