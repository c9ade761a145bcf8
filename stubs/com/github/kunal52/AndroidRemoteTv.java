// Stand-in for the Android TV remote library (com.github.kunal52): a client that connects to the
// TV at a host, pairs with the code shown on the TV, and sends remote keys to it.
package com.github.kunal52;

import android.content.Context;

import com.github.kunal52.remote.Remotemessage;

public class AndroidRemoteTv {
    private AndroidTvDevice device;
    private AndroidTvListener listener;
    private boolean connected;

    public AndroidRemoteTv(Context context) {
    }

    /** Opens a session; a TV not paired yet asks for its pairing code first. */
    public void connect(String host, AndroidTvListener listener) {
        this.listener = listener;
        this.device = host == null ? null : AndroidTvDevice.at(host);
        if (device == null) {
            listener.onError("No Android TV answers at " + host);
            return;
        }
        device.session = this;
        listener.onSessionCreated();
        if (device.paired) {
            open();
        } else {
            listener.onSecretRequested();
        }
    }

    /** Pairs with the code the TV shows; a wrong code ends in onError. */
    public void sendSecret(String code) {
        if (device == null || listener == null) {
            return;
        }
        if (device.pairingCode.equals(code)) {
            device.paired = true;
            listener.onPaired();
            open();
        } else {
            listener.onError("Pairing failed: wrong code");
        }
    }

    private void open() {
        listener.onConnectingToRemote();
        connected = true;
        listener.onConnected();
    }

    /** Sends one key press; nothing is sent without a connected session. */
    public void sendCommand(Remotemessage.RemoteKeyCode keyCode) {
        if (connected) {
            device.receivedKeys.add(keyCode);
        }
    }

    /** Asks the TV to open the app of this link; nothing is sent without a connected session. */
    public void sendAppLink(String link) {
        if (connected) {
            device.openedLinks.add(link);
        }
    }

    public void abort() {
        if (connected) {
            connected = false;
            listener.onDisconnect();
        }
    }
}
