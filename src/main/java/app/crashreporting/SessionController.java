/*
 * Starts with default source and delegate objects and an empty listener list, then registers a
 * Callback bound to this controller with the given provider.
 */
package app.crashreporting;

import K2.r_2;

import i3.e;

import java.util.ArrayList;

public final class SessionController {
    public volatile P2.a_2 source;
    public final ArrayList listeners;
    public volatile O2.a_2 delegate;

    public SessionController(r_2 provider) {
        P2.b_2 initialSource = new P2.b_2();
        e initialDelegate = new e(12);
        this.source = initialSource;
        this.listeners = new ArrayList();
        this.delegate = initialDelegate;
        // Registering last means the callback sees every field set, even if the provider runs it
        // at once.
        provider.a(new Callback(this));
    }
}
