/*
 * Picks a main dispatcher factory once, when the class loads, and builds a HandlerDispatcher bound
 * to the Android main looper. Any failure along the way is thrown from static initialization, so
 * code that touches mainDispatcher fails instead of seeing null.
 */
package app.collections.heap;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.exception.HandlerDispatcher;
import app.exception.MainDispatcherFactory;
import app.exception.MainHandler;
import app.util.Sequences;

public abstract class MainDispatcherLoader {

    public static final HandlerDispatcher mainDispatcher;

    static {
        int processors = SystemProps.availableProcessors;
        MainDispatcherFactory factory = null;
        String property = null;
        try {
            // A SecurityException while reading the property is swallowed and leaves property
            // null.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator iterator;
        try {
            // The candidate list holds a single factory instance; a throw while building it is
            // rethrown as ServiceConfigurationError with the same message and cause.
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = Sequences.toList(Sequences.asSequence(iterator)).iterator();
        // Takes the first factory and walks past the remaining ones
        if (factories.hasNext()) {
            factory = (MainDispatcherFactory) factories.next();
            while (factories.hasNext()) {
                factories.next();
            }
        }
        // Reached with null only when the candidate list turned out empty.
        if (factory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        Looper mainLooper = Looper.getMainLooper();
        // Fails fast with its own message, so the dispatcher is never built around a missing main
        // looper.
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        mainDispatcher = new HandlerDispatcher(MainHandler.asHandler(mainLooper));
    }
}
