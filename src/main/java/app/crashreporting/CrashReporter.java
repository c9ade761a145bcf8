/*
 * Sends exceptions to a t_2 core held from construction; getInstance fetches the registered
 * reporter through g, and recordException queues an r_2 built from the core and exception.
 */
package app.crashreporting;

import D2.g;

import Q2.r_2;
import Q2.t_2;

import java.util.Collections;

public final class CrashReporter {
    public final t_2 core;

    public CrashReporter(t_2 core) {
        this.core = core;
    }

    public static CrashReporter getInstance() {
        CrashReporter reporter = (CrashReporter) g.c().b(CrashReporter.class);
        if (reporter != null) {
            return reporter;
        }
        // A missing registration fails fast here rather than returning null to callers.
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void recordException(Exception exc) {
        Collections.emptyMap();
        t_2 core = this.core;
        core.o.a.a(new r_2(core, exc));
    }
}
