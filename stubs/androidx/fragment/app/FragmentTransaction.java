// Stand-in for androidx.fragment's FragmentTransaction: adds and removes run in order on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> steps = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        steps.add(() -> manager.add(fragment, tag));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        steps.add(() -> manager.remove(fragment));
        return this;
    }

    /**
     * Runs the steps at once and returns 0, whereas the library defers a commit and, without
     * addToBackStack, returns a negative number.
     */
    public int commit() {
        for (Runnable step : steps) step.run();
        return 0;
    }
}
