package app.ui.screens;

/**
 * Injects RemoteActivity: the activity component implements it.
 */
public interface RemoteActivityInjector {}
