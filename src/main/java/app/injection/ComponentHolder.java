package app.injection;

import android.content.Context;

import app.bridge2.AppEventBridge;
import app.di.AppComponent;
import pipeline.PipelineModule;

/**
 * Creates the application's singleton component on first use and keeps it. The supplier bridge
 * carries the application whose context the component is built with.
 */
public final class ComponentHolder {
    public final AppEventBridge supplier;
    public volatile Object component;
    public final Object lock = new Object();

    public ComponentHolder(AppEventBridge supplier) {
        this.supplier = supplier;
    }

    public final Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new AppComponent(new PipelineModule((Context) supplier.getTarget()));
                }
            }
        }
        return component;
    }
}
