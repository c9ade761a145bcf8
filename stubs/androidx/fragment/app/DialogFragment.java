// Stand-in for androidx.fragment's DialogFragment: a fragment shown as the dialog it makes; removing
// the fragment dismisses the dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    private Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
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
