/*
 * Watches for content changes and, on each one, recomputes the music-stream volume as a fraction
 * of its maximum. When that fraction differs from the last value seen, it is stored in the shared
 * volume state and sent to the device session of every registered provider.
 */
package app.volume;

import provider.ProviderModule;

import registry.ClearActionCallback;
import registry.FabDefaults;
import registry.VolumeCaller;
import session.DeviceSession;

import config.AppConfig;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {

    public final Context context;

    public final AudioManager audioManager;

    public final AppConfig listener;

    public final ClearActionCallback volumeState;
    /**
     * Last published fraction, from 0 to 1; it starts at 0, so the first change to a non-zero
     * level publishes.
     */
    public float volume;

    public VolumeObserver(Handler handler, Context context, AppConfig listener, ClearActionCallback volumeState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
        this.volumeState = volumeState;
    }

    public final float currentVolume() {
        AudioManager audioManager = this.audioManager;
        // stream 3 is the music stream
        int currentVolume = audioManager.getStreamVolume(3);
        int maxVolume = audioManager.getStreamMaxVolume(3);
        this.listener.getClass();
        // Avoids dividing by zero and treats a silent or negative level as 0; e.g. 7 of 15 gives
        // about 0.467, and the clamp keeps the result at most 1.
        if (maxVolume <= 0 || currentVolume <= 0) {
            return 0.0f;
        }
        float ratio = (float) currentVolume / maxVolume;
        return ratio > 1.0f ? 1.0f : ratio;
    }

    public final void publishVolume() {
        float volume = this.volume;
        ClearActionCallback volumeState = this.volumeState;
        volumeState.volume = volume;
        // The provider registry is filled in lazily, falling back to the shared default instance.
        if (volumeState.defaults == null) {
            volumeState.defaults = FabDefaults.DEFAULT;
        }
        for (Iterator iterator = Collections.unmodifiableCollection(((FabDefaults) volumeState.defaults).providers).iterator(); iterator.hasNext();) {
            ProviderModule providerModule = (ProviderModule) iterator.next();
            DeviceSession session = providerModule.session;
            VolumeCaller.caller.call(session.connection(), "setDeviceVolume", volume, session.deviceId);
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float currentVolume = currentVolume();

        // Exact float comparison, so repeated notifications at the same level publish nothing.
        if (currentVolume != volume) {
            volume = currentVolume;
            publishVolume();
        }
    }
}
