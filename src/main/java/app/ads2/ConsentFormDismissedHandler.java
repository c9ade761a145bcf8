/*
 * Handles the consent form being dismissed. It logs a warning under the ConsentHelper's tag as
 * "code: message", which reads "null: null" when no error came, then hands the same error to the
 * callback.
 */
package app.ads2;

import app.ui.screens.ActivityActionHandler;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissedHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentHelper owner;
    public final ActivityActionHandler callback;

    public ConsentFormDismissedHandler(ConsentHelper owner, ActivityActionHandler callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        Log.w(this.owner.tag,
                String.format("%s: %s",
                        formError != null ? formError.getErrorCode() : null,
                        formError != null ? formError.getMessage() : null
                )
        );
        // The callback runs even when formError is null.
        this.callback.invoke(formError);
    }
}
