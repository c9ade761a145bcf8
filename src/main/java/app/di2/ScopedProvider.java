package app.di2;

import inject.Provider;

/**
 * Provider that {@link DoubleCheck} can wrap.
 */
public interface ScopedProvider extends Provider {}
