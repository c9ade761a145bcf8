// Stand-in for androidx.fragment's Fragment (the real library needs the real androidx.activity
// chain, a stand-in here): a part of an activity, added and removed under a tag by its
// FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class Fragment {
    Activity activity;

    public final Activity getActivity() {
        return activity;
    }

    void onAdded() {
    }

    void onRemoved() {
    }
}
