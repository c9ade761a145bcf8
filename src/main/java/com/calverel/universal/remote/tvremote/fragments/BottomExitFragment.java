/*
 * A DialogFragment that builds an AlertDialog with Cancel and Exit buttons and passes each choice
 * to its host activity, cast to the listener interface.
 */
package com.calverel.universal.remote.tvremote.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.calverel.universal.remote.tvremote.interfaces.BottomExitFragmentListner;

/**
 * Asks whether to leave the app and hands the answer to its activity, a BottomExitFragmentListner.
 */
public class BottomExitFragment extends DialogFragment {

    public static BottomExitFragment newInstance() {
        return new BottomExitFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws ClassCastException when the dialog is created if the host activity does
        // not implement the listener.
        final BottomExitFragmentListner listener = (BottomExitFragmentListner) getActivity();
        return new AlertDialog.Builder(getActivity())
                .setMessage("Do you want to exit now?")
                .setNegativeButton("Cancel", (dialog, which) -> listener.noExitClicked())
                .setPositiveButton("Exit", (dialog, which) -> listener.yesExitClicked())
                .create();
    }
}
