/*
 * Serves as an InvocationHandler for dynamic proxies, and kind decides what a call does. With kind
 * 0 it looks up the called method again by name and parameter types, through the class loader of
 * the target WebMessageListenerAdapter, and invokes it on that adapter. With any other kind it
 * stores the called Method on the target in field a and returns null.
 */
package app.bridge;

import androidx.webkit.internal.WebMessageListenerAdapter;

import com.facebook.ads.internal.dynamicloading.g;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProxyHandler implements InvocationHandler {
    /**
     * Only 0 is tested, so every other value takes the recording branch.
     */
    public final int kind;
    public final Object target;

    public ReflectiveProxyHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (this.kind) {
            case 0: {
                // Forwards the call to the same method resolved through the adapter's class loader
                WebMessageListenerAdapter adapter = (WebMessageListenerAdapter) this.target;
                ClassLoader classLoader = adapter.getClass().getClassLoader();
                try {
                    // Resolving the declaring type by name in the adapter's own loader lets an
                    // interface type from another loader match the adapter's copy. The true
                    // argument asks for class initialization.
                    Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    return declaringClass.getDeclaredMethod(method.getName(), parameterTypes).invoke(adapter, args);
                } catch (InvocationTargetException e) {
                    // Rethrows what the forwarded method threw, so the proxy's caller sees that
                    // throwable and not the reflection wrapper.
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e2) {
                    // Failed class or method lookups and access errors become an unchecked
                    // exception that names the method.
                    throw new RuntimeException("Reflection failed for method " + method, e2);
                }
            }
            default:
                // Records the invoked method, ignoring toString
                if (!"toString".equals(method.getName())) {
                    ((g) this.target).a = method;
                }
                // toString calls also land here: they return null without touching the target.
                return null;
        }
    }
}
