package com.calverel.universal.remote.tvremote.interfaces;

/**
 * The answers of the exit sheet.
 */
public interface BottomExitFragmentListner {
    void noExitClicked();

    void yesExitClicked();
}
