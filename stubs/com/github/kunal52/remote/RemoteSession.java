// Stand-in for the Android TV remote library (com.github.kunal52): the remote-control session.
package com.github.kunal52.remote;

public final class RemoteSession {
    private RemoteSession() {
    }

    public interface RemoteSessionListener {
        void onConnected();

        void onSslError();

        void onDisconnected();

        void onError(String error);
    }
}
