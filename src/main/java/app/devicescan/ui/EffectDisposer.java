/*
 * Disposal result whose a() acts on container according to number. With 0, container is treated as
 * a DeviceConnection and disposed when non-null. With any other value, it is treated as a
 * MutableState of RoomUiState, and the remote_icon_stored preference is set when its items are
 * non-empty.
 */
package app.devicescan.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import app.bluetooth.DeviceConnection;

import app.prefs.AppPrefs;

import rooms.RoomUiState;

public final class EffectDisposer implements DisposableEffectResult {

    public final int number;
    public final Object container;

    public EffectDisposer(Object target, int connection) {

        super();

        number = connection;
        container = target;
    }

    @Override
    public void a() {

        switch (number) {

            default:
                if (!((RoomUiState) ((MutableState) container).getValue()).items.isEmpty()) {
                    AppPrefs.putBoolean("remote_icon_stored", true);
                }

                return;

            case 0:
                break;
        }

        DeviceConnection connection = (DeviceConnection) container;

        if (connection != null) {
            connection.dispose();
        }

    }

}
