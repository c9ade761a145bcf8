package task2;

import dispatch.DispatchTarget;
import fab.FabDefaults;

// Runnable that passes its target to the task's handler; both kinds do the same
public final class DispatchTask implements Runnable {

    public final int kind;
    public final FabDefaults task;
    public final DispatchTarget target;

    public DispatchTask(FabDefaults task, DispatchTarget target, int kind) {
        this.kind = kind;
        this.task = task;
        this.target = target;
    }

    @Override
    public final void run() {
        // Unknown kind values fall to default, so no value skips the handle call.
        switch (kind) {
            case 0:
                this.task.handle(this.target);
                return;
            default:
                this.task.handle(this.target);
                return;
        }
    }
}
