// Stand-in for androidx.fragment's DialogFragment: a fragment shown as the dialog it makes; removing
// the fragment dismisses the dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private FragmentManager manager;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void show(FragmentManager manager, String tag) {
        this.manager = manager;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (manager != null) manager.beginTransaction().remove(this).commit();
    }

    @Override
    void onAdded() {
        dialog = onCreateDialog(null);
        dialog.show();
    }

    @Override
    void onRemoved() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
