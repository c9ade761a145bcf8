// Stand-in for the Android TV remote library (com.github.kunal52): events of one TV session.
package com.github.kunal52;

public interface AndroidTvListener {
    void onSessionCreated();

    void onSecretRequested();

    void onPaired();

    void onConnectingToRemote();

    void onConnected();

    void onDisconnect();

    void onError(String error);
}
