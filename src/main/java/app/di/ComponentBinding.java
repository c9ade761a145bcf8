package app.di;

/**
 * Binds the application's injection targets to the singleton component.
 */
public interface ComponentBinding {}
