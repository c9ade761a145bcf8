// Stand-in for Google Play services Tasks: com.google.android.gms.tasks.CancellationToken, handed out
// by a CancellationTokenSource; runs what waits on it once the source is canceled.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class CancellationToken {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean canceled;

    CancellationToken() {
    }

    void onCanceled(Runnable action) {
        synchronized (this) {
            if (!canceled) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    void cancel() {
        List<Runnable> toRun;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : toRun) {
            action.run();
        }
    }
}
