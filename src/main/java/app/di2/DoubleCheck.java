/*
 * Caches a ScopedProvider's result behind the UNINITIALIZED sentinel, taking the lock only while
 * the sentinel is still in place.
 */
package app.di2;

import app.serial.sink.ValueSink;
import javax.inject.Provider;

/**
 * Provider that asks its delegate only once and then keeps returning the cached value,
 * guarded by double-checked locking.
 */
public final class DoubleCheck implements ValueSink {

  public volatile ScopedProvider delegate;
  public volatile Object instance;

  public static Provider of(ScopedProvider delegate) {
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    DoubleCheck doubleCheck = new DoubleCheck();
    // A sentinel rather than null marks the empty state, so a delegate that returns null is still
    // cached.
    doubleCheck.instance = UNINITIALIZED;
    doubleCheck.delegate = delegate;
    return doubleCheck;
  }

  public static final Object UNINITIALIZED = new Object();

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The lock is reentrant, so a recursive get on the same thread may already have stored a
          // value; a different result there throws rather than replacing it.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentInstance + " & " + result + ". This is likely "
                + "due to a circular dependency.");
          }
          instance = result;
          // Dropping the delegate releases it once the value is stored.
          delegate = null;
        }
      }
    }
    return result;
  }
}
