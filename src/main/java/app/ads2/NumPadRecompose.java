package app.ads2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/**
 * Runs once both installation tasks of a Remote Config fetch have finished: a failed one fails the
 * fetch with its error, otherwise the fetch goes on with the installation id.
 */
public final class NumPadRecompose implements Continuation<List<Task<?>>, Task<Object>> {

    public final v3.l_2 client;
    public final Task<?> idTask;
    public final Task<?> tokenTask;
    public final int kind;

    public NumPadRecompose(v3.l_2 client, Task<?> idTask, Task<?> tokenTask, int kind) {
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<List<Task<?>>> finished) {
        if (!idTask.isSuccessful()) {
            return Tasks.forException(idTask.getException());
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(tokenTask.getException());
        }
        return Tasks.forResult((Object) idTask.getResult());
    }
}
