package app.hilt.internal;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the creation extras an activity's view models are made with, while the activity lives.
 */
public final class SavedStateHandleHolder {
    public CreationExtras creationExtras;

    /** Whether the holder can take extras: true while no extras are kept. */
    public boolean isReady() {
        return creationExtras == null;
    }
}
