package app.di2;

import javax.inject.Provider;

/**
 * Provider that {@link DoubleCheck} can wrap.
 */
public interface ScopedProvider extends Provider {}
