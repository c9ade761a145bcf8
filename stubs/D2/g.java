// Stand-in for the obfuscated Firebase app (c = getInstance, b = get a component). Its component
// container builds a component on first request from the component's constructor that takes the
// Crashlytics core, and keeps it.
package D2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import Q2.t_2;

public final class g {
    private static final g instance = new g();
    private final t_2 core = new t_2();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private g() {}

    public static g c() {
        return instance;
    }

    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                Constructor<T> constructor = type.getConstructor(t_2.class);
                component = constructor.newInstance(core);
            } catch (ReflectiveOperationException e) {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
