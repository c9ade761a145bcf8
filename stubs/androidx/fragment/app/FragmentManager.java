// Stand-in for androidx.fragment's FragmentManager: the fragments of one activity by tag;
// transactions take effect when committed.
package androidx.fragment.app;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    private final Activity activity;
    final Map<String, Fragment> fragments = new LinkedHashMap<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * A reused tag overwrites the earlier fragment in this map, so that fragment's onRemoved never
     * runs; the library keeps both.
     */
    void add(Fragment fragment, String tag) {
        fragment.activity = activity;
        fragments.put(tag, fragment);
        fragment.onAdded();
    }

    void remove(Fragment fragment) {
        if (fragments.values().remove(fragment)) fragment.onRemoved();
    }
}
