/*
 * Application base that owns a ComponentHolder from construction and, before the platform onCreate
 * runs, stores the billing client taken from the application component.
 */
package app.di;

import android.app.Application;

import billing.BillingClient;
import app.bridge2.AppEventBridge;
import app.generated.GeneratedApplication;
import app.injection.ComponentHolder;

import com.example.newuniversalremotecontrol_fas.RemoteApplication;

/**
 * Base Application that resolves its generated component from a ComponentHolder
 * and injects member dependencies exactly once.
 */
public abstract class InjectingApplication extends Application implements GeneratedApplication {
    public boolean injected = false;
    public final ComponentHolder componentHolder = new ComponentHolder(new AppEventBridge(this, 12));

    @Override
    public final Object getGeneratedComponent() {
        return componentHolder.get();
    }

    @Override
    public void onCreate() {
        // The flag is set before the lookup, so a repeated onCreate skips it, and a failure in the
        // casts below still leaves it true.
        if (!injected) {
            injected = true;
            ComponentBinding component = (ComponentBinding) componentHolder.get();
            ((RemoteApplication) this).appBillingClient = (BillingClient) ((AppComponent) component).billingProvider.get();
        }
        super.onCreate();
    }
}
