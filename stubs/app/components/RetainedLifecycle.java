// Stand-in for the Hilt runtime's retained lifecycle of an activity-retained component: it runs
// the listeners added to it when the retained component is cleared.
package app.components;

import java.util.ArrayList;
import java.util.List;

public final class RetainedLifecycle {
    private final List<Runnable> onCleared = new ArrayList<>();

    public void addOnClearedListener(Runnable listener) {
        onCleared.add(listener);
    }

    public void dispatchOnCleared() {
        for (Runnable listener : onCleared) {
            listener.run();
        }
    }
}
